package ixrotec.cashrewards.giftcards

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixrotec.cashrewards.giftcards.Activity_Class.Dashboard_Class
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Starts the app as Android does and prints what its first screen shows; the README's start command. */
@RunWith(RobolectricTestRunner::class)
class Start_Test {

    @Test
    fun launcherShowsDashboard() {
        // This is the manifest's launcher intent, so the test fails if Dashboard_Class is not the
        // launcher.
        val dashboard = launch(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("ixrotec.cashrewards.giftcards")!!)
        val texts = texts(dashboard.window.decorView)
        println(texts.joinToString("\n"))
        // Texts come in layout order, and "0" is the balance with nothing stored.
        assertEquals(listOf("Dashboard", "0", "Daily Check In", "Gift Card"), texts)
        assertEquals(Dashboard_Class::class.java, dashboard.javaClass)
    }
}

/**
 * The walk is depth-first, with children in index order. Views that are not text add nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Builds the activity that an intent names, through its whole start. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun click(view: View) {
    view.performClick()
    // Click handlers may post work, and idling runs it before any assert.
    ShadowLooper.idleMainLooper()
}

/** Opens the Dashboard and taps one of its buttons; returns the activity that the tap starts. */
fun openFromDashboard(buttonId: Int): Activity {
    val dashboard = Robolectric.buildActivity(Dashboard_Class::class.java).setup().get()
    click(dashboard.findViewById(buttonId))
    // Robolectric only records started activities, so the next one is built from its intent.
    return launch(shadowOf(dashboard).nextStartedActivity)
}
