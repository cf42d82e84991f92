/*
 * Groups stateless Android helpers: a country check from the telephony network ISO code, a
 * connectivity check by transport type, a package presence check and launcher, and two intent
 * builders that show a folder or share a zip through a FileProvider. Each method takes the Context
 * or Activity it needs and queries system services on every call, so nothing is cached between
 * calls.
 */
package com.selvirel.tagmods.application.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.telephony.TelephonyManager

import androidx.core.content.FileProvider

import java.io.File

object AppHelper {

    /**
     * Matches the registered network's ISO code only in its all-upper or all-lower form; an empty
     * code gives false.
     */
    fun checkOperator(context: Context): Boolean {

        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val networkCountryIso = systemService.networkCountryIso

        return networkCountryIso.contains("RU"  ) || networkCountryIso.contains("ru")
    }

    /**
     * Returns true only when the active network uses cellular, Wi-Fi or VPN transport, so it
     * reports that a network exists, not that it reaches the internet; Ethernet, a null manager or
     * no active network all give false.
     */
    fun isConnectingToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return true
                    }
                }
            }
        } else {
            if (connectivityManager != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        return true
                    } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        return true
                    } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_VPN) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Needs both an activity that resolves a bare ACTION_VIEW intent and package info for the
     * named package; NameNotFoundException from the lookup maps to false.
     */
    fun isAppInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageManager = context.packageManager
        if (intent.resolveActivity(packageManager) != null) {
            //we check if application with such activity was found
            return try {
                packageManager.getPackageInfo("", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return false
    }

    /**
     * When the package manager has no launch intent, nothing happens and no error is raised.
     */
    fun openApp(context: Context) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage("")
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Asks another app to show the download as a directory, with the Uri parsed straight from the
     * absolute path; unlike openShare it does not check resolveActivity before starting.
     */
    fun openDownloaded(context: Activity, file: File) {
        val uri = Uri.parse(file.absolutePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
        context.startActivity(intent,
            null
        )
    }

    /**
     * The path must be non-null, since the !! throws otherwise, and the file must lie under a
     * location declared for the <packageName>.provider authority, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun openShare(context: Context, path: String?) {
        val file = File(path!!)


        val authority: String = context.packageName + ".provider"
        //we need to generate Uri to locate our file using FileProvider
        val uri: Uri? = FileProvider.getUriForFile(
            context,
            authority,
            file
        )

        val intent = Intent(Intent.ACTION_SEND) //we are about to SEND a file
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //we will need to have Uri permission
        intent.addCategory(Intent.CATEGORY_DEFAULT) //since we are going to open this with external app
        intent.setDataAndType(
            uri,
            "application/zip"
        ) //the shared file is the mod's zip archive
        intent.putExtra(Intent.EXTRA_STREAM, uri) //most important step, providing uri of the file
        //since this is a SEND intent it expects the data to be attached with intent; unlike VIEW intent
        if (intent.resolveActivity(context.packageManager) != null) {
            // If no app accepts ACTION_SEND for application/zip, no chooser is shown.
            context.startActivity(Intent.createChooser(intent, "Share with " + file.name))
        }
    }
}
