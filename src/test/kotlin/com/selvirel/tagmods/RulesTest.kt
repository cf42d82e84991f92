/*
 * Robolectric tests that drive MainActivity and its helpers: splash timing and the launch count,
 * the paid and earned download paths, failures that must stay inside their Rx chains, the download
 * dialog, the offline check, FileHelper's unzip and name cleaning, and MainAdapter's filter and ad
 * rows. The inherited server records every requested path, so a test proves a real download by
 * finding a .zip path in server.requested. BillingStandIn's flag is global state that is read when
 * billing is asked, so a test sets it before the launch or click it should affect.
 */
package com.selvirel.tagmods

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.selvirel.tagmods.application.activity.MainActivity
import com.selvirel.tagmods.application.di.AppModule
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.application.ui.adapters.MainAdapter
import com.selvirel.tagmods.application.ui.dialogs.DownloadDialog
import com.selvirel.tagmods.core.remote.RemoteDataSource
import com.selvirel.tagmods.domain.model.ModEntity
import com.selvirel.tagmods.stubs.BillingStandIn
import com.yandex.mobile.ads.nativeads.NativeAdAssets
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTestBase() {

    /**
     * True only when the latest dialog exists, has the description view, and its text ends with
     * the download folder. Any missing link gives null, which == true turns into false, so this
     * can be polled until a path appears.
     */
    private fun shownPath() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.description)
        ?.text?.endsWith(Constants.PACKAGE_DOWNLOAD) == true

    @Test
    fun splashWaitsTheFullDelayAndSendsAPaidFirstLaunchToMain() {
        BillingStandIn.setPurchasedForTest(true)
        // Robolectric moves the clock while the logo animates, so the delay counts from the launch.
        val launched = SystemClock.uptimeMillis()
        val activity = launch().get()
        // Idles up to exactly 3000 ms after launch: if starting took 700 ms of clock, this idles
        // 2300 ms. The splash must still show there, and the next 200 ms must reach main, which
        // puts the switch between 3000 and 3200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 3000 - SystemClock.uptimeMillis()))
        assertEquals(R.id.splash, destination(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.main, destination(activity))
        assertEquals(1, preferences.getInt(Constants.KEY_COUNT, 0))
    }

    @Test
    fun splashResumedTwiceWithinItsDelayGoesOnOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume()
        // The pause and second resume come inside the delay. Landing on trial with the count still
        // 1 shows the splash went on only once. The flag is left unpaid here, so the path leads to
        // trial.
        controller.pause().resume().visible()
        passSplash()
        assertEquals(R.id.trial, destination(controller.get()))
        assertEquals(1, preferences.getInt(Constants.KEY_COUNT, 0))
    }

    @Test
    fun aPaidUserSubscribesFromTrialAndDownloadsWithoutAVideo() {
        val activity = openMain()
        activity.findViewById<View>(R.id.btn_premium).performClick()
        waitUntil("trial") { destination(activity) == R.id.trial }
        // subscribe answers with the flag as it stands when called, so the flag has to be set
        // before the subscription click.
        BillingStandIn.setPurchasedForTest(true)
        activity.findViewById<View>(R.id.btn_subscription).performClick()
        waitUntil("main") { destination(activity) == R.id.main && recycler(activity).childCount > 1 }

        openMod(activity, 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_download).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_share).visibility)
        catchMediaStoreRows(activity)
        activity.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the downloaded mod") { shownPath() }
        // A requested .zip proves the file came from the server, and the empty list shows a paid
        // download is not recorded as earned.
        assertTrue(server.requested.any { it.endsWith(".zip") })
        assertTrue(activity.getPreferenceStringList("gorilla_mods.KEY_DOWN").isEmpty())
    }

    @Test
    fun anEarnedAndDownloadedModGoesStraightToItsPath() {
        val mod = server.mods[0]
        val activity = openMain()
        // The title goes second, behind another one, so only a match on the title itself counts;
        // the folder is made where a finished download of mods[0] would leave it.
        activity.setPreferenceStringList(arrayListOf("Other Mod", mod.title), "gorilla_mods.KEY_DOWN")
        File(Constants.PACKAGE_DOWNLOAD, "neon_gorilla_skin/${mod.folder}").apply { mkdirs() }
        openMod(activity, 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_download).visibility)

        activity.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the path") { shownPath() }
        assertFalse(server.requested.any { it.endsWith(".zip") })
    }

    @Test
    fun detailsOutliveAMissingRowAndARefusedDownload() {
        val errors = mutableListOf<Throwable>()
        // Only errors that no subscriber received reach RxJava's global handler. Collecting them
        // lets the test end by requiring that none arose.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        BillingStandIn.setPurchasedForTest(true)
        val activity = openMain()
        val dao = dao()
        waitUntil("the rows") { dao.getMods().blockingGet().size == 3 }
        val kept = dao.getModBy(server.mods[0].title).blockingGet()
        dao.deleteData().blockingAwait()
        // Only the first mod's row is left, and its resource now names Missing.zip. The server
        // matches files/1/ to mod 1 but serves no file by that name, so it answers 404.
        dao.insert(kept.copy(resource = "${server.url}files/1/Missing.zip")).blockingAwait()

        // Position 1 belongs to a mod whose row was just deleted, so the details screen has to
        // cope with a lookup that finds nothing.
        recycler(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the details") { destination(activity) == R.id.details }
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the list") { destination(activity) == R.id.main && recycler(activity).childCount > 1 }
        openMod(activity, 0)
        activity.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the refused download") { server.requested.any { it.endsWith("Missing.zip") } }
        settle()
        // An empty list shows that both the missing row and the 404 ended in their own
        // subscribers.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aDownloadTheServerRefusesEndsInAnError() {
        val folder = Files.createTempDirectory("download").toFile()
        // Missing.zip under files/1/ matches mod 1 but none of its files, so the Single must fail
        // with a 404 HttpException within 5 seconds.
        RemoteDataSource(AppModule.provideWebService())
            .getResource("${server.url}files/1/Missing.zip", "Missing", folder)
            .test().awaitDone(5, TimeUnit.SECONDS)
            .assertError { it is HttpException && it.code() == 404 }
    }

    @Test
    fun downloadDialogShowsItsProgressThenTheSuccess() {
        val dialog = DownloadDialog(launch().get())
        dialog.setWatchAdsDownload { }
        dialog.setActionProgress("Downloading")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_done).visibility)
        dialog.setDownloadSuccess("/Download/gorilla_mods") { }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_done).visibility)
    }

    @Test
    fun downloadWithoutNetworkOnlyTellsTheUser() {
        val activity = openMain()
        openMod(activity, 0)
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty capabilities leave the active network without internet, so the click must stop at
        // the toast. The == true check also passes when no dialog was ever shown.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        activity.findViewById<View>(R.id.btn_download).performClick()
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun unzipBeforeAndroid11KeepsEntriesInsideTheFolderAndDropsMacosx() {
        val work = Files.createTempDirectory("unzip").toFile()
        val dest = File(work, "out")
        // dest is work/out, so '../outside.txt' would resolve to work/outside.txt, which must not
        // exist afterwards.
        unzipOnAndroid10(zipOf(File(work, "mod.zip"), "Mod/" to null, "Mod/my file.txt" to "inside",
            "../outside.txt" to "escape", "__MACOSX/" to null, "__MACOSX/._Mod" to "mac"), dest, true)
        // The space is dropped from the written name, and that cleaned name is what
        // downloadedFiles records.
        assertEquals("inside", File(dest, "Mod/myfile.txt").readText())
        assertFalse(File(work, "outside.txt").exists())
        // The __MACOSX directory entry still makes a folder, since list() must not be null, but
        // the file inside it is skipped.
        assertEquals(emptyList<String>(), File(dest, "__MACOSX").list()!!.toList())
        assertTrue(FileHelper.downloadedFiles.contains("Mod/myfile.txt"))

        // Without isDownload, directory entries make no folder, and each file still finds its own.
        val flat = File(work, "flat")
        unzipOnAndroid10(zipOf(File(work, "nested.zip"), "Dir/" to null, "Dir/a.txt" to "a", "Deep/Er/b.txt" to "b"),
            flat, false)
        assertEquals("a", File(flat, "Dir/a.txt").readText())
        assertEquals("b", File(flat, "Deep/Er/b.txt").readText())

        val notZip = File(work, "mod.rar").apply { writeText("x") }
        // The AssertionError is not an IOException, so it escapes the catch and fails the test;
        // only an IOException from unzip lets it pass.
        try {
            FileHelper.unzip(RuntimeEnvironment.getApplication(), notZip, dest.path, true)
            throw AssertionError("a file that is not a zip was unzipped")
        } catch (expected: IOException) {
        }
    }

    /** Entries named with their texts; a null text makes a directory entry. */
    private fun zipOf(zip: File, vararg entries: Pair<String, String?>): File {
        // Entries are written in the given order. An entry counts as a directory by its trailing
        // slash; a null text only means no bytes are written for it.
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
        return zip
    }

    private fun unzipOnAndroid10(zip: File, dest: File, isDownload: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field, so it is set by reflection to API 29 for this one call.
        // The finally restores it even when unzip throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            FileHelper.unzip(RuntimeEnvironment.getApplication(), zip, dest.path, isDownload)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun replaceCharsStripsEveryReservedCharacter() {
        // Spaces, the colon, the parentheses and the exclamation mark go. In the next case the
        // slash, bar, question mark and asterisk go while the dot stays, and underscores survive.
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
            // Filter does its work on a worker thread and publishes on the main looper, hence the
            // wait. itemCount runs one above the matched rows: 'SPEED' finds Speed Boost Mod,
            // 'car' finds no title, and '' brings back three mods plus the ad.
            adapter.getFilter().filter(query)
            waitUntil("'$query' to show $shown") { adapter.itemCount - 1 == shown }
        }
    }

    @Test
    fun adapterDrawsANativeAdIntoItsOwnRow() {
        val bound = mutableListOf<NativeAdViewBinder>()
        val ad = object : com.yandex.mobile.ads.nativeads.NativeAd {
            override val adAssets = object : NativeAdAssets {
                override val title = "Ad"
                override val body = "An ad"
                override val callToAction = "Open"
            }

            // Records each binder the adapter passes, so the test can count the binds and check
            // which view was bound.
            override fun bindNativeAd(binder: NativeAdViewBinder) {
                bound.add(binder)
            }
        }
        val mod = server.mods[0].let { ModEntity(it.id, "", it.title, it.description, emptyList(), "") }
        val recycler = RecyclerView(launch().get())
        recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler.adapter = MainAdapter { _, _ -> }.apply { submitList(listOf(mod, ad)) }
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView create and bind its
        // holders without a window.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertTrue(recycler.findViewHolderForAdapterPosition(1) is MainAdapter.YandexNativeViewHolder)
        // single() fails unless the ad was bound exactly once, and the binder must carry the row's
        // nativeAd_yan view.
        assertEquals(R.id.nativeAd_yan, bound.single().nativeAdView.id)
    }
}
