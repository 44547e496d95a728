/*
 * Shows the home screen: onCreate inflates the layout, binds tv_coin and the two buttons, and
 * starts MyService_Receiver. Each onResume reloads the coin balance from RewardPreferences, so the
 * number is current after returning from another screen. onClick opens the check-in or gift-card
 * screen, chosen by the tapped view's id.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ixrotec.cashrewards.giftcards.R
import ixrotec.cashrewards.giftcards.Receiver_Class.MyService_Receiver

import unnamed.RewardPreferences

class Dashboard_Class : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts window features before content is set, so this call must precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dashboard_class)
        // Binding looks views up in the content view, so it must follow setContentView.
        ButterKnife.bind(this)

        // Kept as a field because onClick and onResume use it to build intents and read
        // preferences.
        context = this

        // Installs are tracked from the first start on.
        startService(Intent(context, MyService_Receiver::class.java))
    }

    @OnClick(R.id.btn_daily_checkin, R.id.btn_gift_card)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_daily_checkin -> startActivity(Intent(context, Daily_Checkin_Class::class.java))

            R.id.btn_gift_card -> startActivity(Intent(context, GiftCard_Class::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The default "0" makes a fresh install, with no balance stored, show 0.
        tv_coin.setText("" + RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0"))
    }
}
