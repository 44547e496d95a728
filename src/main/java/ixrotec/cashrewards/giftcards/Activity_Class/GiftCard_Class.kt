/*
 * Shows the gift card grid: onCreate fills a GiftCard_Adapter with
 * RewardPreferences.giftCardImages, places a banner ad, and each resume refreshes the coin
 * balance. When the network is available, tapping a card stores the tapped position in
 * RewardPreferences.rewardBalance and opens Redeem_Class; without a network, only a toast is
 * shown.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import ixrotec.cashrewards.giftcards.Adpater_Class.GiftCard_Adapter
import ixrotec.cashrewards.giftcards.R

import unnamed.RewardPreferences

class GiftCard_Class : AppCompatActivity() {
    lateinit var context: Context


    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView

    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView

    @BindView(R.id.grid_gift_card)
    lateinit var grid_gift_card: GridView

    lateinit var adapter: GiftCard_Adapter
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.giftcard_class)
        ButterKnife.bind(this)

        context = this

        tv_title.setText("Gift Card")

        val layout = findViewById<RelativeLayout>(R.id.banner_ad)
        adView = AdView(context)
        adView!!.setAdSize(AdSize.SMART_BANNER)
        adView!!.setAdUnitId(RewardPreferences.admobBannerId)
        layout.addView(adView)

        adView!!.loadAd(AdRequest.Builder().build())
        RewardPreferences.showInterstitialAd(context)
        RewardPreferences.initInterstitialAd(context)


        adapter = GiftCard_Adapter(context, RewardPreferences.giftCardImages)
        grid_gift_card.adapter = adapter

    }

    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * The grid position reaches Redeem_Class only through the shared
     * RewardPreferences.rewardBalance field, not as an Intent extra, so it has to be set before
     * startActivity. The position follows the order of giftCardImages given to the adapter.
     */
    @OnItemClick(R.id.grid_gift_card)
    internal fun onItemClick(position: Int) {
        if (RewardPreferences.isNetworkAvailable(context)) {
            val intent = Intent(context, Redeem_Class::class.java)
            RewardPreferences.rewardBalance = position
            startActivity(intent)
        } else {
            RewardPreferences.showNoInternetToast(context)
        }
    }

    /**
     * Refreshes the balance on each resume, so coins written to appCoinKey on other screens, such
     * as the daily check-in, appear when returning here.
     */
    override fun onResume() {
        super.onResume()
        tv_coin.setText("" + RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0"))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
