/*
 * Checks install tracking end to end under Robolectric: the Dashboard starts MyService_Receiver,
 * the service's receiver reacts to ACTION_PACKAGE_ADDED broadcasts, and the results are read from
 * the apps table, RewardPreferences and the notification manager. Installing the package stored
 * under profileValueKey earns 50 coins and notification 13, any other install is only recorded,
 * and BOOT_COMPLETED restarts the service and resets the referral state.
 */
package ixrotec.cashrewards.giftcards

import android.app.NotificationManager
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import ixrotec.cashrewards.giftcards.Activity_Class.Dashboard_Class
import ixrotec.cashrewards.giftcards.Receiver_Class.MyService_Receiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.DatabaseHelper
import unnamed.RewardPreferences

@RunWith(RobolectricTestRunner::class)
class App_Install_Test {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    /**
     * Reads with "" as the default, so an unset key compares equal to "".
     */
    private fun pref(key: String) = RewardPreferences.getString(context, key, "")

    private fun recordedPackages(): List<String> {
        // Queries the table directly because DatabaseHelper offers no read method.
        val cursor = DatabaseHelper(context).readableDatabase.rawQuery("SELECT Database_Package FROM " + DatabaseHelper.appTable, null)
        // Yields one package per row until moveToNext returns false, and closes the cursor only
        // after the list is built.
        return generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList().also { cursor.close() }
    }

    /** Creates the service that the Dashboard starts, the way Android would run it. */
    private fun startServiceFromDashboard(): Service {
        // setup drives the activity through create, start and resume, so the startService call in
        // onCreate has already run.
        val dashboard = Robolectric.buildActivity(Dashboard_Class::class.java).setup().get()
        val started = shadowOf(dashboard).nextStartedService
        assertEquals(MyService_Receiver::class.java.name, started.component!!.className)
        // Robolectric records startService without running the service, so it is built here from
        // the recorded intent; create registers the install receiver.
        return Robolectric.buildService(MyService_Receiver::class.java, started).create().startCommand(0, 1).get()
    }

    private fun install(packageName: String) {
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before the asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun installOfTheOfferedAppIsRewarded() {
        startServiceFromDashboard()
        // The package stored here is the one whose install counts as the offered app.
        RewardPreferences.saveString(context, RewardPreferences.profileValueKey, "com.example.offer")
        install("com.example.offer")

        assertEquals(listOf("com.example.offer"), recordedPackages())
        assertEquals("true", pref(RewardPreferences.referralTaskValueKey))
        assertEquals("50", pref(RewardPreferences.appCoinKey))
        // The reward notification is posted under id 13, and tapping it opens the Dashboard.
        val notification = shadowOf(notifications).getNotification(13)
        assertEquals("Earn Point", shadowOf(notification).contentTitle)
        assertEquals("You have earn +50 Coins", shadowOf(notification).contentText)
        assertEquals(Dashboard_Class::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun otherInstallIsRecordedWithoutNotificationAndNotHeardOnceServiceStops() {
        val service = startServiceFromDashboard()
        RewardPreferences.saveString(context, RewardPreferences.profileValueKey, "com.example.offer")
        install("com.example.other")
        assertEquals(listOf("com.example.other"), recordedPackages())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertEquals("", pref(RewardPreferences.referralTaskValueKey))
        assertEquals("", pref(RewardPreferences.appCoinKey))

        // onDestroy unregisters the receiver, so the later install must leave the table unchanged.
        service.onDestroy()
        install("com.example.late")
        assertEquals(listOf("com.example.other"), recordedPackages())
    }

    @Test
    fun bootStartsServiceAndResetsReferralState() {
        val values = ContentValues()
        values.put("Database_Package", "com.example.offer")
        // Seeds a row and a "true" referral flag so the boot broadcast's resets can be seen.
        DatabaseHelper(context).insertApp(values)
        RewardPreferences.saveString(context, RewardPreferences.referralTaskValueKey, "true")

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()

        // After boot the flag must read "false", not empty, and the table must be empty.
        assertEquals(MyService_Receiver::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertEquals("false", pref(RewardPreferences.referralTaskValueKey))
        assertTrue(recordedPackages().isEmpty())
    }
}
