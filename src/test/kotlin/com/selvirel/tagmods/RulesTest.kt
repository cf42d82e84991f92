package com.selvirel.tagmods

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.application.ui.adapters.MainAdapter
import com.selvirel.tagmods.domain.model.ModEntity
import com.selvirel.tagmods.stubs.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTestBase() {

    private fun shownPath() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.description)
        ?.text?.endsWith(Constants.PACKAGE_DOWNLOAD) == true

    @Test
    fun splashWaitsTheFullDelayAndSendsAPaidFirstLaunchToMain() {
        BillingStandIn.setPurchasedForTest(true)
        // Robolectric moves the clock while the logo animates, so the delay counts from the launch.
        val launched = SystemClock.uptimeMillis()
        val activity = launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 3000 - SystemClock.uptimeMillis()))
        assertEquals(R.id.splash, destination(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.main, destination(activity))
        assertEquals(1, preferences.getInt(Constants.KEY_COUNT, 0))
    }

    @Test
    fun aPaidUserSubscribesFromTrialAndDownloadsWithoutAVideo() {
        val activity = openMain()
        activity.findViewById<View>(R.id.btn_premium).performClick()
        waitUntil("trial") { destination(activity) == R.id.trial }
        BillingStandIn.setPurchasedForTest(true)
        activity.findViewById<View>(R.id.btn_subscription).performClick()
        waitUntil("main") { destination(activity) == R.id.main && recycler(activity).childCount > 1 }

        openMod(activity, 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_download).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_share).visibility)
        catchMediaStoreRows(activity)
        activity.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the downloaded mod") { shownPath() }
        assertTrue(server.requested.any { it.endsWith(".zip") })
        assertTrue(activity.getPreferenceStringList("gorilla_mods.KEY_DOWN").isEmpty())
    }

    @Test
    fun anEarnedAndDownloadedModGoesStraightToItsPath() {
        val mod = server.mods[0]
        val activity = openMain()
        activity.setPreferenceStringList(arrayListOf("Other Mod", mod.title), "gorilla_mods.KEY_DOWN")
        File(Constants.PACKAGE_DOWNLOAD, "neon_gorilla_skin/${mod.folder}").apply { mkdirs() }
        openMod(activity, 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_download).visibility)

        activity.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the path") { shownPath() }
        assertFalse(server.requested.any { it.endsWith(".zip") })
    }

    @Test
    fun downloadWithoutNetworkOnlyTellsTheUser() {
        val activity = openMain()
        openMod(activity, 0)
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        activity.findViewById<View>(R.id.btn_download).performClick()
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun unzipBeforeAndroid11KeepsEntriesInsideTheFolderAndDropsMacosx() {
        val work = Files.createTempDirectory("unzip").toFile()
        val zip = File(work, "mod.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("Mod/" to null, "Mod/my file.txt" to "inside", "../outside.txt" to "escape",
                    "__MACOSX/" to null, "__MACOSX/._Mod" to "mac")) {
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
        val dest = File(work, "out")
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            FileHelper.unzip(RuntimeEnvironment.getApplication(), zip, dest.path, true)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals("inside", File(dest, "Mod/myfile.txt").readText())
        assertFalse(File(work, "outside.txt").exists())
        assertEquals(emptyList<String>(), File(dest, "__MACOSX").list()!!.toList())
        assertTrue(FileHelper.downloadedFiles.contains("Mod/myfile.txt"))

        val notZip = File(work, "mod.rar").apply { writeText("x") }
        try {
            FileHelper.unzip(RuntimeEnvironment.getApplication(), notZip, dest.path, true)
            throw AssertionError("a file that is not a zip was unzipped")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun replaceCharsStripsEveryReservedCharacter() {
        assertEquals("NeonSkinv2", FileHelper.replaceChars("Neon Skin: (v2)!"))
        assertEquals("abc.zip", FileHelper.replaceChars("a/b|c?*.zip"))
        assertEquals("plain_name", FileHelper.replaceChars("plain_name"))
    }

    @Test
    fun adapterFilterMatchesTitlesIgnoringCaseAndRestoresOnEmptyQuery() {
        val mods = server.mods.map { ModEntity(it.id, "", it.title, it.description, emptyList(), "") }
        val ad = object : NativeAd() {}
        val adapter = MainAdapter { _, _ -> }
        adapter.submitList(mods + ad)
        // Blank text passes the empty check: every mod matches and the ad is dropped; empty text restores all.
        for ((query, shown) in listOf("SPEED" to 1, "car" to 0, "  " to 3, "" to 4)) {
            adapter.getFilter().filter(query)
            waitUntil("'$query' to show $shown") { adapter.itemCount - 1 == shown }
        }
    }
}
