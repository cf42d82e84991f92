/*
 * Starts the app the way a launcher would and prints what each screen shows. It resolves the
 * package's launch intent and starts the activity that intent names. It then prints the nav host's
 * visible texts three times: at the splash, after the splash time has passed, and after a back
 * press once every stub mod title is in the list.
 */
package com.selvirel.tagmods

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (README): plays the host's part. Launches the launcher activity that the
 * manifest names against the stub mod server, and prints what each screen shows on the way from
 * the splash to the main list. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost : AppTestBase() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The activity class comes from the launch intent, not a hard-coded MainActivity, so the
        // run follows the manifest. A manifest with no launcher entry fails here on the !!.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        // setup() drives the activity through create, start, resume and visible, so the splash is
        // on screen before the first show.
        val activity = Robolectric.buildActivity(activityClass, Intent(launcher)).setup().get() as ComponentActivity
        fun show(screen: String) = println("[$screen] " + visibleTexts(activity.findViewById<View>(R.id.nav_host_fragment)).joinToString(" | "))

        show("splash")
        passSplash()
        show("trial")
        // Back from the trial screen leads to main, the same route the back-navigation test in
        // JobsTest checks.
        activity.onBackPressedDispatcher.onBackPressed()
        // Polls through waitUntil until every stub mod's title is visible in the list, and fails
        // after its timeout.
        waitUntil("the mods") { server.mods.all { mod -> mod.title in visibleTexts(activity.findViewById(R.id.recycler_mods)) } }
        show("main")
    }
}
