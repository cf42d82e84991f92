/*
 * Holds app-wide names, keys, paths and limits. Keys and the preference file name are prefixed
 * with APP_NAME so they share one namespace, and PACKAGE_INSTALL and PACKAGE_DOWNLOAD are computed
 * once, on first use of the object, from external storage and the SDK level.
 */
package com.selvirel.tagmods.application.helpers

import android.os.Build
import android.os.Environment

import java.io.File

object Constants {
    internal const val APP_NAME = "gorilla_mods"

    /**
     * Each key expands like gorilla_mods.KEY_STRING.
     */
    internal const val KEY_STRING = "$APP_NAME.KEY_STRING"
    internal const val KEY_DOWNLOAD = "$APP_NAME.KEY_DOWN"
    internal const val KEY_FILES = "$APP_NAME.KEY_FILES"
    internal const val KEY_INSTALL = "$APP_NAME.KEY_INSTALL"
    internal const val KEY_TIME = "$APP_NAME.KEY_TIME"
    internal const val KEY_COUNT = "$APP_NAME.KEY_COUNT"

    private const val PACKAGE_MODS = ""
    internal const val PACKAGE_NAME = ""
    internal const val DOWNLOAD = "Download"
    internal const val SHARE = "Share"
    val PACKAGE_INSTALL = File(
        Environment.getExternalStorageDirectory().absolutePath + File.separator,
    ).absolutePath
    /**
     * Below API 30 this is an absolute path such as <Downloads>/gorilla_mods; from API 30 on it is
     * only the bare name gorilla_mods, not a filesystem path.
     */
    val PACKAGE_DOWNLOAD = getExportPath()
    internal const val MOD_TITLE = "mod_title"
    internal const val POSITION = "position"

    internal const val PREF_NAME = "$APP_NAME.PREF_NAME"
    internal const val URL = "http://files-server.example/files/"
    internal const val API = "GorillaTagMods/maintag.json"

    private fun getExportPath(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                    File.separator + APP_NAME
        } else {
            APP_NAME
        }
    }

    const val FROM_SPLASH = "fromSplash"
    const val FROM_PREMIUM = "fromPremium"

    const val NUMBER_OF_ADS = 5
    const val STEP_INDEX_COLUMNS = 4
    /**
     * One minute in milliseconds: 60 * 1000 = 60000.
     */
    const val SHOW_TIME = 60 * 1_000L
}
