package com.dorsalio.holeinone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * The start (README): Robolectric plays Android's part. It creates the manifest's Application,
 * starts the launcher activity, lets the splash's 800 ms pass, starts the activity that the splash
 * asked for and prints which activity shows and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class HoleInOneStart {

    @After
    fun tearDown() {
        // Koin's context is global and outlives a test, so it is stopped here so that the next
        // test's Application can start it again.
        stopKoin()
    }

    @Test
    fun start() {
        val screen = next(launch())
        println("Showing: " + screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach { println("  " + it) }
    }

    companion object {
        /** Starts the launcher activity and lets its 800 ms pass. */
        fun launch(): Activity {
            val context = RuntimeEnvironment.getApplication()
            // The manifest must name a launcher activity, or this throws.
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // The class comes from the launch intent, so the start follows the manifest. setup()
            // runs create, start and resume.
            val splash = Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup().get()
            // Robolectric holds the main looper still. This moves its clock 800 ms, so work posted
            // with a delay up to then runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            return splash
        }

        /** Starts the activity that [from] asked for last, as Android would. */
        fun next(from: Activity): Activity {
            // This takes the last started intent off the shadow. If [from] started nothing, the
            // lookup of its component throws.
            val intent = shadowOf(from).nextStartedActivity
            val activity = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup().get()
            // Runs what is already due, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        @Suppress("UNCHECKED_CAST")
        private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

        /**
         * Hidden views are skipped with their children, both INVISIBLE and GONE. Texts come depth
         * first, in child order.
         */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
