package com.selvirel.tagmods

import android.content.ContentUris
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.selvirel.tagmods.application.activity.MainActivity
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.core.local.contract.RoomContract
import com.selvirel.tagmods.core.local.db.AppDatabase
import com.selvirel.tagmods.stubs.BillingStandIn
import com.selvirel.tagmods.stubs.ModServer
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * Runs the real app under Robolectric against the stub mod server on loopback.
 */
abstract class AppTestBase {
    lateinit var server: ModServer

    @Before
    fun startServer() {
        server = ModServer().start()
        // Set before any activity is launched, so the app started by the test sees this run's stub
        // url.
        System.setProperty("tagmods.url", server.url)
    }

    @After
    fun stopServer() {
        server.close()
        // The purchase flag is set through the class, so it is shared by all tests; resetting it
        // stops one test's purchase from unlocking the next.
        BillingStandIn.setPurchasedForTest(false)
        // Some tests install a held main-thread scheduler; resetting both plugin sets undoes any
        // hook a test left behind.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
        // Constants.PACKAGE_DOWNLOAD is relative on Android 11 and later.
        File(Constants.PACKAGE_DOWNLOAD).deleteRecursively()
    }

    /**
     * A getter, so each use looks up the preferences of the current test's application.
     */
    val preferences get() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Launches as a later start (the splash goes to main) and waits for the list. */
    fun openMain(): MainActivity {
        // KEY_COUNT 1 makes this a later launch. The splash raises it to 2 and goes to main
        // instead of trial, as the splash routing test shows.
        preferences.edit().putInt(Constants.KEY_COUNT, 1).commit()
        val activity = launch().get()
        passSplash()
        // With three stub mods the adapter holds 4 items, the fourth being the progress item. More
        // than 3 items and more than one laid-out child means real mod cells are showing, not just
        // the progress row.
        waitUntil("the list") { recycler(activity).adapter!!.itemCount > 3 && recycler(activity).childCount > 1 }
        return activity
    }

    /**
     * Advances main-looper time by 3100 ms and runs every message due by then, which in these
     * tests is enough for the splash to hand over.
     */
    fun passSplash() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

    /** Lets work that shows nothing on screen reach its end. */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /**
     * Runs up to 400 rounds of idle followed by a 25 ms sleep, about 10 seconds in total. Idling
     * runs main-thread work posted by background threads, and the sleep gives those threads time
     * to work. The condition is checked after every idle, so one that is already true returns
     * after a single idle. Otherwise the test fails naming what it waited for.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Null while the nav controller has no current destination.
     */
    fun destination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** The app's database, as a test reads it from the main thread. */
    fun dao() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, RoomContract.DB)
        .allowMainThreadQueries().build().modDao()

    fun recycler(activity: MainActivity): RecyclerView = activity.findViewById(R.id.recycler_mods)

    fun openMod(activity: MainActivity, position: Int) {
        // The holder must already be laid out; a position off screen has no holder and the !!
        // throws. The title lookup is nullable because the details view may not exist yet while
        // the wait polls.
        recycler(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil("the details") { activity.findViewById<TextView?>(R.id.mod_title)?.text?.isNotEmpty() == true }
    }

    /** The texts a user sees in a view tree. */
    fun visibleTexts(view: View): List<String> {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the walk stops there.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        // Walks depth-first with a view's own text before its children, in child order. The list
        // therefore follows the layout order, which the search test relies on when it compares the
        // whole list.
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
    }

    /** A MediaStore row's stream, and the thread that wrote it. */
    class Row : ByteArrayOutputStream() {
        /**
         * Null until the first array write; afterwards it holds the thread of the latest such
         * write.
         */
        var writer: Thread? = null

        /**
         * Records the writing thread before storing the bytes, so a test can check that a row was
         * filled off the main thread.
         */
        override fun write(b: ByteArray, off: Int, len: Int) {
            writer = Thread.currentThread()
            super.write(b, off, len)
        }
    }

    /** Robolectric runs without its own MediaStore (see pom.xml): the rows' streams are caught here. */
    fun catchMediaStoreRows(activity: MainActivity): Map<Long, Row> {
        val files = MediaStore.Files.getContentUri("external")
        // Registers a Row for ids 1 to 3 under the external Files uri. Inserts that receive those
        // ids then write into streams the test can read back by id.
        return (1L..3L).associateWith { Row() }.onEach { (id, out) ->
            shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(files, id), out)
        }
    }

    /**
     * Reads a raw resource whole as UTF-8, the same text the app is expected to show for that
     * resource.
     */
    fun raw(id: Int): String = RuntimeEnvironment.getApplication().resources.openRawResource(id).reader().readText()
}
