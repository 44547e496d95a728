package ixrotec.cashrewards.giftcards.Receiver_Class

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.text.ParseException
import java.text.SimpleDateFormat
import unnamed.RewardPreferences

/**
 * Fired by Daily_Checkin_Class's repeating alarm: once a day has passed since the stored check-in,
 * clears it so the next claim wins again, and disables itself until the next check-in.
 */
class Daily_Checkin_Receiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val lastClaimTime = RewardPreferences.getString(context, RewardPreferences.dailyCheckinValueKey, "")

        try {
            // The pattern must match the stored check-in. An empty or other value throws
            // ParseException, which leaves the state and the receiver as they are.
            val startTime = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(lastClaimTime)
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which still fits an Int.
            if (System.currentTimeMillis() - startTime.time >= 24 * 60 * 60 * 1000) {
                RewardPreferences.saveString(context, RewardPreferences.dailyCheckinTimeKey, "")
                RewardPreferences.saveString(context, RewardPreferences.dailyCheckinValueKey, "")

                // Disabling stops later alarms from running this. A new claim enables the receiver
                // again.
                context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, Daily_Checkin_Receiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
