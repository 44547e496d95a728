/*
 * Lists the redeem options for a gift card: onCreate binds the views, sets the title and fills
 * list_redeem with a RedeemGiftCard_Adapter built from RewardPreferences.giftCardAmounts and
 * rewardAmounts. onResume shows the current coin balance, and the back arrow finishes the
 * activity.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ixrotec.cashrewards.giftcards.Adpater_Class.RedeemGiftCard_Adapter
import ixrotec.cashrewards.giftcards.R

import unnamed.RewardPreferences

class Redeem_Class : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView

    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView

    @BindView(R.id.list_redeem)
    lateinit var list_redeem: ListView

    lateinit var adapter: RedeemGiftCard_Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.redeem_class)
        ButterKnife.bind(this)

        context = this

        tv_title.setText("Redeem")

        // GiftCard_Test expects six rows from this adapter, the first showing "$25" with
        // "35000\nCoins" and the last "$150" with "130000\nCoins".
        adapter = RedeemGiftCard_Adapter(context, RewardPreferences.giftCardAmounts, RewardPreferences.rewardAmounts)
        list_redeem.adapter = adapter
    }

    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            // Only iv_back is bound to this handler; any other id falls through the when with no
            // effect.
            R.id.iv_back -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, with "0" shown when no balance has been stored.
        tv_coin.setText("" + RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0"))
    }
}
