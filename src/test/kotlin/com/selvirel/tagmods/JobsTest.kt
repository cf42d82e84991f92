/*
 * Runs whole user journeys through the real app: screen routing from the splash, the trial texts,
 * how the main list loads from the server and then from Room, and what download and share produce.
 * Every test starts from AppTestBase's fresh stub server. It acts through clicks and back presses,
 * then polls with waitUntil because results come from background threads and land only when the
 * main looper is idled. Assertions read navigation destinations, visible texts, preferences,
 * stored rows, server requests and the intents the activity started. downloadDialog reaches the
 * dialog of the details fragment the nav host is currently showing.
 */
package com.selvirel.tagmods

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selvirel.tagmods.application.activity.MainActivity
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.ui.fragments.PreviewFragment
import com.selvirel.tagmods.stubs.ModServer
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JobsTest : AppTestBase() {

    /**
     * The nav host's primary navigation fragment is the visible destination, so this cast holds
     * only while the details screen is showing.
     */
    private fun downloadDialog(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PreviewFragment).downloadDialog

    private fun dialogText(activity: MainActivity, id: Int) = downloadDialog(activity).findViewById<TextView>(id).text.toString()

    @Test
    fun startShowsTheSplashWithItsLogoAnimating() {
        val activity = launch().get()
        // Before passSplash the main looper's clock has not moved, so the splash is still the
        // current destination.
        assertEquals(R.id.splash, destination(activity))
        assertTrue(shadowOf(activity.findViewById<View>(R.id.app_ic)).animations.any { it is AlphaAnimation })
        // The splash shows exactly one visible text, the app's name.
        assertEquals(listOf("Tag Mods"), visibleTexts(activity.findViewById(R.id.nav_host_fragment)))
    }

    @Test
    fun splashSendsTheFirstLaunchToTrialAndLaterOnesToMain() {
        val first = launch()
        passSplash()
        assertEquals(R.id.trial, destination(first.get()))
        // KEY_COUNT counts launches. The first launch takes it from 0 to 1 and routes to trial;
        // the second takes it from 1 to 2 and routes to main.
        assertEquals(1, preferences.getInt(Constants.KEY_COUNT, 0))
        // The first activity is torn down so the second launch starts fresh and shares only the
        // preferences.
        first.pause().stop().destroy()

        val second = launch().get()
        passSplash()
        assertEquals(R.id.main, destination(second))
        assertEquals(2, preferences.getInt(Constants.KEY_COUNT, 0))
    }

    @Test
    fun trialShowsIntroThenContentTextsAndStaysWhenUnpaid() {
        val activity = launch().get()
        passSplash()
        val intro = activity.findViewById<View>(R.id.intro_layout)
        val content = activity.findViewById<View>(R.id.fragment_trial)
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.GONE, content.visibility)

        activity.findViewById<View>(R.id.btn_next).performClick()
        // The content screen opens on the subscription text, compared against the same raw
        // resource the app shows.
        waitUntil("the subscription text") { activity.findViewById<TextView>(R.id.setting_text_trial).text.toString() == raw(R.raw.subscription_form) }
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, intro.visibility)

        val text = activity.findViewById<TextView>(R.id.setting_text_trial)
        val buttons = mapOf(R.id.btn_setting_privacy to R.raw.privacy_policy, R.id.btn_setting_terms to R.raw.terms_of_use,
            R.id.btn_setting_subscription to R.raw.subscription_form)
        for ((button, raw) in buttons) {
            activity.findViewById<View>(button).performClick()
            waitUntil("text of $raw") { text.text.toString() == raw(raw) }
            for (other in buttons.keys) {
                // Kotlin's infix and binds tighter than !=, so this tests the masked flag. Each
                // pass expects the underline only on the button just pressed.
                val underlined = activity.findViewById<TextView>(other).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0
                assertEquals(other == button, underlined)
            }
        }

        activity.findViewById<View>(R.id.btn_subscription).performClick()
        // An always-true condition makes waitUntil a single looper idle, letting the click's work
        // run before the check.
        waitUntil("idle") { true }
        // Without a purchase, the subscribe button leaves the user on the trial screen.
        assertEquals(R.id.trial, destination(activity))

        activity.findViewById<View>(R.id.btn_close).performClick()
        waitUntil("main") { destination(activity) == R.id.main }
    }

    @Test
    fun mainListComesFromTheServerThenFromTheDatabase() {
        // Results reach the main thread only when the test lets them, so the loading state shows.
        val held = TestScheduler()
        // From here on every main-thread scheduler use resolves to held, which runs actions only
        // when triggerActions is called.
        RxAndroidPlugins.setMainThreadSchedulerHandler { held }
        val first = launch()
        val activity = first.get()
        passSplash()
        activity.onBackPressedDispatcher.onBackPressed()
        // One child means only the progress item is laid out, since no result has reached the main
        // thread yet.
        waitUntil("main") { recycler(activity).childCount == 1 }
        // The list is a two-column staggered grid.
        assertEquals(2, (recycler(activity).layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, recycler(activity).getChildAt(0).findViewById<View>(R.id.progress_bar).visibility)

        // After the reset, newly scheduled work goes to the real main looper. Actions already
        // queued on held still need triggerActions, which the wait below calls on each round.
        RxAndroidPlugins.reset()
        // Four items: the three stub mods plus the trailing progress item.
        waitUntil("the list") { held.triggerActions(); recycler(activity).adapter!!.itemCount == 4 }
        val titles = server.mods.map { it.title }
        // The first three cells must show their titles and have a preview drawable loaded.
        waitUntil("the titles and previews") {
            visibleTexts(recycler(activity)).containsAll(titles) &&
                (0 until 3).all { recycler(activity).getChildAt(it).findViewById<ImageView>(R.id.ic_mod).drawable != null }
        }
        // The progress item at position 3 is hidden once loading has finished.
        assertEquals(View.GONE, recycler(activity).findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.progress_bar).visibility)
        assertTrue(server.requested.contains(ModServer.CATALOGUE))

        val dao = dao()
        // Rows are saved in the background, so the test polls until all three are stored.
        waitUntil("the rows") { dao.getMods().blockingGet().size == 3 }
        assertEquals(titles.toSet(), dao.getMods().blockingGet().map { it.title }.toSet())
        first.pause().stop().destroy()

        // With the server closed, the second launch can fill the list only from the database rows
        // checked above.
        server.close()
        val second = launch().get()
        passSplash()
        waitUntil("the list from the database") { recycler(second).adapter!!.itemCount == 4 }
        waitUntil("the titles") { visibleTexts(recycler(second)).containsAll(titles) }
    }

    @Test
    fun searchFiltersByTitleAndClosingRestoresTheList() {
        val activity = openMain()
        val button = activity.findViewById<View>(R.id.btn_search)
        val bar = activity.findViewById<View>(R.id.search_layout)
        button.performClick()
        assertEquals(View.VISIBLE, bar.visibility)
        // While the bar is open, the search button's background is the close icon;
        // createdFromResId tells which drawable it was made from.
        assertEquals(R.drawable.ic_close, shadowOf(button.background).createdFromResId)

        val searchView = activity.findViewById<SearchView>(R.id.search_view)
        searchView.performClick()
        // The mixed-case query checks that matching ignores case: 'jUNGLE' matches only 'Jungle
        // Map Pack'.
        searchView.setQuery("jUNGLE", false)
        // Two items: the single match plus the progress item.
        waitUntil("one mod") { recycler(activity).adapter!!.itemCount == 2 }
        // The visible texts are exactly the one title, so the progress item adds no text.
        waitUntil("its title") { visibleTexts(recycler(activity)) == listOf("Jungle Map Pack") }

        button.performClick()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(R.drawable.btn_search, shadowOf(button.background).createdFromResId)
        // Closing the bar brings back all three mods plus the progress item.
        waitUntil("the whole list") { recycler(activity).adapter!!.itemCount == 4 }
    }

    @Test
    fun settingsMenuSlidesInShowsTextsAndClosesSlidingOut() {
        val activity = openMain()
        activity.findViewById<View>(R.id.btn_settings).performClick()
        // The settings menu is a dialog, taken here as the last dialog shown.
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        // The menu view carries a TranslateAnimation when it slides in.
        assertTrue(shadowOf(menu.findViewById<View>(R.id.settings_menu)).animations.any { it is TranslateAnimation })

        val text = menu.findViewById<TextView>(R.id.setting_text)
        for ((button, raw) in listOf(R.id.privacy to R.raw.privacy_policy, R.id.subscription to R.raw.subscription_form, R.id.terms to R.raw.terms_of_use)) {
            menu.findViewById<View>(button).performClick()
            waitUntil("text of $raw") { text.text.toString() == raw(raw) }
            // Each button also makes the scroll area holding the text visible.
            assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.settings_scroll).visibility)
        }

        menu.findViewById<View>(R.id.btn_close).performClick()
        // The dialog closes only after looper work runs, so the test polls instead of checking at
        // once.
        waitUntil("the menu closed") { !menu.isShowing }
    }

    @Test
    fun premiumButtonOpensTrialAtTheSubscriptionText() {
        val activity = openMain()
        activity.findViewById<View>(R.id.btn_premium).performClick()
        waitUntil("trial") { destination(activity) == R.id.trial }
        // Opened from the premium button, the trial screen skips the intro and shows its content
        // straight away.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_trial).visibility)
        waitUntil("the subscription text") { activity.findViewById<TextView>(R.id.setting_text_trial).text.toString() == raw(R.raw.subscription_form) }
    }

    @Test
    fun openingAModShowsItsDetails() {
        val activity = openMain()
        // Position 1 is the second stub mod, matched below by server.mods[1].
        openMod(activity, 1)
        val mod = server.mods[1]
        assertEquals(R.id.details, destination(activity))
        assertEquals(mod.title, activity.findViewById<TextView>(R.id.mod_title).text.toString())
        assertEquals(mod.description, activity.findViewById<TextView>(R.id.text_description).text.toString())
        // The preview pager holds two pages for this mod.
        assertEquals(2, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter!!.count)
        // Both premium marks show before any download; the download test sees the download mark
        // disappear once the mod is saved.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ic_premium_download).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ic_premium_share).visibility)
    }

    @Test
    fun downloadWatchesAVideoThenUnzipsTheModAndOpensItsFolder() {
        val activity = openMain()
        openMod(activity, 0)
        val mod = server.mods[0]
        // The streams must be registered before the click, so the rows the app inserts write into
        // them.
        val written = catchMediaStoreRows(activity)
        activity.findViewById<View>(R.id.btn_download).performClick()
        // Download first opens a confirmation dialog, and its done button starts the work.
        assertEquals("Download mod", dialogText(activity, R.id.title))
        downloadDialog(activity).findViewById<View>(R.id.btn_done).performClick()

        waitUntil("the success dialog") { dialogText(activity, R.id.title) == "Download complete" }
        // The downloaded mod's title is recorded in a string-list preference.
        assertEquals(listOf(mod.title), activity.getPreferenceStringList("gorilla_mods.KEY_DOWN"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_premium_download).visibility)
        // The archive is fetched from the stub server at files/1/<folder>.zip.
        assertTrue(server.requested.contains("files/1/${mod.folder}.zip"))
        val names = shadowOf(activity.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Files.getContentUri("external") }
            .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }
        // Two inserts go into external Files: the folder, then the .mod file. The .mod file's name
        // is the folder name written twice, so a folder named jungle gives junglejungle.mod.
        assertEquals(listOf(mod.folder, "${mod.folder}${mod.folder}.mod"), names)
        // Row 2 is the .mod file; it holds the title and the description, each followed by a
        // newline.
        assertEquals("${mod.title}\n${mod.description}\n", written[2L].toString())
        // The archive is unzipped off the main thread.
        assertTrue(written[2L]!!.writer != Looper.getMainLooper().thread)

        // Done on the success dialog opens the download folder with ACTION_VIEW.
        downloadDialog(activity).findViewById<View>(R.id.btn_done).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.data.toString().endsWith(Constants.PACKAGE_DOWNLOAD))
    }

    @Test
    fun shareWatchesAVideoThenSharesTheZipThroughTheFileProvider() {
        val activity = openMain()
        // Registers a receiving activity for zip shares so the chooser has a target to offer.
        val target = ComponentName("com.example.receiver", "com.example.receiver.Share")
        shadowOf(activity.packageManager).addActivityIfNotPresent(target)
        shadowOf(activity.packageManager).addIntentFilterForActivity(target,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/zip") })
        openMod(activity, 2)
        activity.findViewById<View>(R.id.btn_share).performClick()
        // Done in the dialog starts the share.
        downloadDialog(activity).findViewById<View>(R.id.btn_done).performClick()

        // Polls until the chooser has been started, because the zip is prepared off the main
        // thread first.
        waitUntil("the chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The zip is shared through the app's FileProvider authority, not as a plain file uri.
        assertEquals("com.selvirel.tagmods.provider", uri.authority)
        // The third stub mod's zip must already be saved in the app's files directory when the
        // share starts.
        val zip = File(activity.filesDir, "gorilla_mods/speed_boost_mod.zip")
        assertTrue(zip.length() > 0)
        assertTrue(uri.path!!.endsWith(zip.name))
        // The share button stays enabled once the chooser is up.
        assertTrue(activity.findViewById<View>(R.id.btn_share).isEnabled)
    }

    @Test
    fun backGoesFromDetailsAndTrialToMainAndFromMainOut() {
        val activity = openMain()
        openMod(activity, 1)
        // Back from details returns to the main list.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("main from details") { destination(activity) == R.id.main }

        activity.findViewById<View>(R.id.btn_premium).performClick()
        waitUntil("trial") { destination(activity) == R.id.trial }
        // Back from the trial screen also returns to main.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("main from trial") { destination(activity) == R.id.main }

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on main leaves the app, so the activity is finishing.
        assertTrue(activity.isFinishing)
    }
}
