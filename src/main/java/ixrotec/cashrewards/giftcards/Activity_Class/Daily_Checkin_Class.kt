/*
 * Runs the daily check-in screen. A check-in flag and a timestamp stored in RewardPreferences
 * decide whether a claim shows the reward dialog or a countdown dialog. A first claim clears
 * nothing and opens the win dialog directly. A claim made a day or more after the stored timestamp
 * clears both keys and then opens the win dialog. The win dialog's Done button records the new
 * check-in, adds coins, enables Daily_Checkin_Receiver and schedules a repeating alarm for it.
 * Otherwise computeTimeLeft fills the shared seconds, minutes, hours and days fields with the
 * elapsed time, and showTimeLeftDialog turns them into the time left until 24 hours have passed.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ixrotec.cashrewards.giftcards.R
import ixrotec.cashrewards.giftcards.Receiver_Class.Daily_Checkin_Receiver

import unnamed.RewardPreferences

class Daily_Checkin_Class : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView

    @BindView(R.id.tv_claim)
    lateinit var tv_claim: TextView

    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView


    @BindView(R.id.tv_daily_chekin_points)
    lateinit var tv_daily_chekin_points: TextView

    /**
     * Holds whichever of the two dialogs was built last; the Done listeners dismiss it through
     * this field.
     */
    lateinit var dialog: Dialog
    lateinit var tvDesc: TextView
    lateinit var tvDone: TextView

    lateinit var dateFormat: SimpleDateFormat
    /**
     * Shared by computeTimeLeft and showTimeLeftDialog: they first hold the time elapsed since the
     * last check-in, then showTimeLeftDialog overwrites seconds, minutes and hours with the time
     * remaining.
     */
    private var seconds: Long = 0
    private var minutes: Long = 0
    private var hours: Long = 0
    private var days: Long = 0
    lateinit var calendar: Calendar
    lateinit var timestamp: String
    lateinit var lastClaimTime: String
    lateinit var fullDateFormat: SimpleDateFormat
    lateinit var startTime: Date
    lateinit var endTime: Date
    private var diffMillis: Long = 0

    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.daily_checkin_class)
        ButterKnife.bind(this)

        context = this

        tv_title.setText("Daily Check In")

        // The time key holds "1" once a check-in has been recorded and "" before the first one or
        // after a reset. Opening the screen after a check-in therefore goes straight to
        // claimDaily's countdown or new-reward dialog.
        val claimTime = RewardPreferences.getString(context, RewardPreferences.dailyCheckinTimeKey, "")

        if (claimTime.equals("1", ignoreCase = true)) {
            claimDaily()
        }

        val layout = findViewById<RelativeLayout>(R.id.banner_ad)
        adView = AdView(context)

        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(RewardPreferences.admobBannerId)
        layout.addView(adView)
        adView.loadAd(AdRequest.Builder().build())

        RewardPreferences.showInterstitialAd(context)
        RewardPreferences.initInterstitialAd(context)

    }

    @OnClick(R.id.iv_back, R.id.tv_claim)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()

            R.id.tv_claim -> {
                if (RewardPreferences.isNetworkAvailable(context)) {
                    val isCheckedIn = RewardPreferences.getString(context, RewardPreferences.dailyCheckinTimeKey, "")

                    // An empty key means no check-in is on record, so the reward is offered
                    // without any time check.
                    if (isCheckedIn.equals("", ignoreCase = true)) {
                        showWinDialog()
                    } else {
                        claimDaily()
                    }
                } else {
                    RewardPreferences.showNoInternetToast(context)
                }
            }
        }
    }

    /**
     * Decides between a new reward and a countdown from the days value computed by
     * computeTimeLeft. If the stored timestamp cannot be parsed, the fields keep their previous
     * values, so days stays zero on a fresh activity and the countdown dialog is shown.
     */
    private fun claimDaily() {
        computeTimeLeft()

        try {
            if (days >= 1) {
                // Clearing both keys before the win dialog means a later claim skips the time
                // check until Done records a new timestamp.
                RewardPreferences.saveString(context, RewardPreferences.dailyCheckinTimeKey, "")
                RewardPreferences.saveString(context, RewardPreferences.dailyCheckinValueKey, "")
                refreshCoinText()
                showWinDialog()

            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Turns elapsed time into time remaining by parsing both the elapsed time and "24:00:00" with
     * an HH:mm:ss format and subtracting. The lenient parser reads 24:00:00 as the next day's
     * midnight, so the difference is 24 hours minus the elapsed time; for example, 5 h 30 min 15 s
     * elapsed gives 18 : 29 : 45. Values are printed without zero padding.
     */
    private fun showTimeLeftDialog(hrs: Long, minu: Long, sec: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.daily_checkin_time_left_dialog)
        dialog.setCancelable(false)
        tvDesc = dialog.findViewById<TextView>(R.id.tv_time_left_desc)
        timestamp = "24:00:00"

        lastClaimTime = "" + hrs + ":" + minu + ":" + sec
        dateFormat = SimpleDateFormat("HH:mm:ss")

        try {
            // Remaining time until the next bonus: 24h minus the elapsed time
            startTime = dateFormat.parse(lastClaimTime)
            endTime = dateFormat.parse(timestamp)
            diffMillis = endTime.time - startTime.time
            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            hours = diffMillis / (60 * 60 * 1000) % 24

            val desc = "Sorry! wait for next daily bonus\n\n$hours : $minutes : $seconds"
            tvDesc.setText(desc)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tvDone = dialog.findViewById<TextView>(R.id.tv_time_left_done)

        // Done closes the whole screen, not only the dialog.
        tvDone.setOnClickListener {
            finish()
            dialog.dismiss()
        }

        dialog.show()


    }

    /**
     * Shows the reward amount taken from RewardPreferences.timerLimit. Coins are added only when
     * Done is tapped, and because the dialog cannot be cancelled, Done is the only way out.
     */
    private fun showWinDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.daily_checkin_win_dialog)
        dialog.setCancelable(false)
        tvDesc = dialog.findViewById<TextView>(R.id.tv_desc)
        tvDesc.setText("You have earn " + RewardPreferences.timerLimit + " Coins")

        tvDone = dialog.findViewById<TextView>(R.id.tv_done)

        tvDone.setOnClickListener {
            dialog.dismiss()
            // Writes the flag and timestamp, so any later claim within a day gets the countdown
            // instead of another reward.
            recordCheckin()
            addCoins()

           // Enables the receiver component at runtime before scheduling the alarm that targets
           // it.
           context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, Daily_Checkin_Receiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            val manager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(applicationContext, Daily_Checkin_Receiver::class.java)
            // Uses request code 0 and no flags, so an identical intent matches the existing
            // PendingIntent. Each new setRepeating call therefore replaces the previous alarm
            // rather than adding another.
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, 0)

            // The first trigger is now, then repeats at a 1000 ms interval, waking the device
            // because RTC_WAKEUP is used.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent)

            RewardPreferences.showStartAppAd(context)

        }
        dialog.show()
    }

    /**
     * Coins are stored as a decimal string; with "150" stored and a timerLimit of 10, the new
     * value is "160". Integer.parseInt throws NumberFormatException on a non-numeric stored value,
     * and nothing here catches it.
     */
    private fun addCoins() {
        var currentAmount = RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0")
        var newAmount:Int = Integer.parseInt(currentAmount)
        newAmount += RewardPreferences.timerLimit
        RewardPreferences.saveString(context, RewardPreferences.appCoinKey, "" + newAmount)
        refreshCoinText()
    }

    /**
     * Stores the flag "1" under the time key and the current time as MM/dd/yyyy HH:mm:ss under the
     * value key; computeTimeLeft parses that same pattern back.
     */
    private fun recordCheckin() {

        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        timestamp = dateFormat.format(calendar.time)

        RewardPreferences.saveString(context, RewardPreferences.dailyCheckinTimeKey, "1")
        RewardPreferences.saveString(context, RewardPreferences.dailyCheckinValueKey, timestamp)

    }

    private fun refreshCoinText() {

        tv_coin.setText("" + RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0"))

    }

    /**
     * Parses the stored check-in timestamp and the current time with the same pattern, then splits
     * the difference into whole days plus leftover hours, minutes and seconds. For instance,
     * 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. An empty or malformed stored value
     * makes parse throw, and the catch leaves all fields unchanged.
     */
    private fun computeTimeLeft() {
        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        timestamp = dateFormat.format(calendar.time)

        lastClaimTime = RewardPreferences.getString(context, RewardPreferences.dailyCheckinValueKey, "")!!
        fullDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

        try {
            // Time elapsed since the last stored check-in
            startTime = fullDateFormat.parse(lastClaimTime)
            endTime = fullDateFormat.parse(timestamp)
            diffMillis = endTime.time - startTime.time
            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            hours = diffMillis / (60 * 60 * 1000) % 24
            days = diffMillis / (24 * 60 * 60 * 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Re-reads the coin balance on every resume so changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        refreshCoinText()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
