/*
 * Checks the daily check-in flow: a first claim shows the 10-coin dialog, and Done adds the coins,
 * stores the check-in, enables Daily_Checkin_Receiver and schedules an alarm aimed at it; a second
 * claim shows only the wait dialog. A check-in older than 24 hours is reset either on opening the
 * screen or by the receiver, and without a network a claim only shows a toast.
 */
package ixrotec.cashrewards.giftcards

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.TextView
import ixrotec.cashrewards.giftcards.Activity_Class.Daily_Checkin_Class
import ixrotec.cashrewards.giftcards.Receiver_Class.Daily_Checkin_Receiver
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.RewardPreferences

@RunWith(RobolectricTestRunner::class)
class Daily_Checkin_Test {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val receiver = ComponentName(context, Daily_Checkin_Receiver::class.java)

    private fun pref(key: String) = RewardPreferences.getString(context, key, "")

    /**
     * Uses the same MM/dd/yyyy HH:mm:ss pattern that Daily_Checkin_Receiver parses, so 25 passes
     * its 24-hour check and 1 does not.
     */
    private fun storeCheckin(hoursAgo: Int) {
        // The multiplication is done in Long, so 25 hours is 90,000,000 ms without overflow.
        val time = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Date(System.currentTimeMillis() - hoursAgo * 3600_000L))
        RewardPreferences.saveString(context, RewardPreferences.dailyCheckinTimeKey, "1")
        RewardPreferences.saveString(context, RewardPreferences.dailyCheckinValueKey, time)
    }

    /**
     * Reads from the most recently shown dialog, so it must follow the click that opens it.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun firstClaimWinsThenSecondClaimWaits() {
        val activity = openFromDashboard(R.id.btn_daily_checkin) as Daily_Checkin_Class
        click(activity.tv_claim)
        assertEquals("You have earn 10 Coins", dialogText(R.id.tv_desc))

        // The coins are added when Done is tapped, not when the dialog first appears.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_done))
        assertEquals("10", activity.tv_coin.text.toString())
        assertEquals("1", pref(RewardPreferences.dailyCheckinTimeKey))
        assertTrue(pref(RewardPreferences.dailyCheckinValueKey)!!.isNotEmpty())
        // Claiming enables the receiver that a later call, once a day has passed, disables again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(receiver))
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertEquals(receiver, shadowOf(alarm!!.operation).savedIntent.component)

        click(activity.tv_claim)
        // The countdown digits depend on the clock, so only the shape of the text is matched.
        assertTrue(Regex("Sorry! wait for next daily bonus\n\n\\d+ : \\d+ : \\d+").matches(dialogText(R.id.tv_time_left_desc)))
        // Still 10: the second claim pays nothing.
        assertEquals("10", pref(RewardPreferences.appCoinKey))
    }

    @Test
    fun checkinOlderThanADayGivesTheBonusAgainOnOpening() {
        // 25 hours is past the 24-hour limit, so opening the screen clears the stored check-in and
        // offers the bonus at once.
        storeCheckin(25)
        val activity = Robolectric.buildActivity(Daily_Checkin_Class::class.java).setup().get()
        assertEquals("You have earn 10 Coins", dialogText(R.id.tv_desc))
        assertEquals("", pref(RewardPreferences.dailyCheckinTimeKey))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_done))
        assertEquals("10", activity.tv_coin.text.toString())
    }

    @Test
    fun claimWithoutNetworkOnlyToasts() {
        // With no active network the claim must neither open a dialog nor store a check-in.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Daily_Checkin_Class::class.java).setup().get()
        click(activity.tv_claim)
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("", pref(RewardPreferences.dailyCheckinTimeKey))
    }

    @Test
    fun receiverClearsOnlyACheckinOlderThanADay() {
        // Enabled first, so the disabled state seen after the second call can only come from
        // onReceive.
        context.packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        storeCheckin(1)
        // One hour is under the limit, so the flag and the enabled state must stay as they are.
        Daily_Checkin_Receiver().onReceive(context, Intent(context, Daily_Checkin_Receiver::class.java))
        assertEquals("1", pref(RewardPreferences.dailyCheckinTimeKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(receiver))

        storeCheckin(25)
        Daily_Checkin_Receiver().onReceive(context, Intent(context, Daily_Checkin_Receiver::class.java))
        assertEquals("", pref(RewardPreferences.dailyCheckinTimeKey))
        assertEquals("", pref(RewardPreferences.dailyCheckinValueKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(receiver))
    }
}
