/*
 * Holds one app offer as five mutable strings and, in the companion, app-wide state shared by
 * every caller: preference key names, numeric limits, gift-card tables, ad unit ids and small
 * helper functions. The helpers check the network, show toasts, read and write strings in one
 * private SharedPreferences file, manage a single shared progress dialog, and show StartApp and
 * AdMob interstitial ads. The prefs, progressDialog and interstitialAd fields are overwritten by
 * the helpers that use them. initInterstitialAd must run before showInterstitialAd can show
 * anything, and showProgressDialog must run before dismissProgressDialog has any effect.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener
import ixrotec.cashrewards.giftcards.R

/**
 * Constructor arguments are copied straight into the properties below with no parsing, so each
 * stays a String.
 */
class RewardPreferences(re_App_Name: String, re_App_Logo: String, re_App_Package_Deatils: String, re_App_Point: String, re_App_Keyword: String) {

    var appName: String = re_App_Name
    var appLogo: String = re_App_Logo
    var appPackageDetails: String = re_App_Package_Deatils
    var appPoint: String = re_App_Point
    var appKeyword: String = re_App_Keyword

    /**
     * Every companion member is shared by all instances, and because most are var, reassigning a
     * key here changes which preference entry the helpers read and write.
     */
    companion object {


        var firstNameKey = "Re_Profile_First_Name"
        var lastNameKey = "Re_Profile_Last_Name"
        var mobileNumberKey = "Re_Profile_Mobile_Number"
        var countryKey = "Re_Profile_Country"

        var profileLimit = 50

        var profileValueKey = "Re_Profile_Value"
        var referralTaskValueKey = "Re_Referral_Task_Value"
        var referralTaskLimit = 300

        var coinLimit: Int = 50
        var lastCoinKey = "Re_Last_Coin"

        var appPackageKey = "Re_App_Package"
        var appInstalledKey = "Re_App_Is_Install"


        var flipValueKey = "Flip_Value"
        var extraWinTimerKey = "Re_Extra_Win_Timer_Value"
        var extraWinTimeKey = "Re_Extra_Win_Time"

        var flipLimit = 100

        var rewardBalance = 0

        val specialOfferUrl: String = "http://offers.example/api/offer_api.php?action=special_offer"
        val hotOfferUrl: String = "http://offers.example/api/offer_api.php?action=hot_offer"


        /**
         * Six display amounts, the same count as rewardAmounts.
         */
        var giftCardAmounts: Array<String> = arrayOf("$25", "$40", "$50", "$75", "$100", "$150")

        /**
         * Nine drawables, listed in the same card order as giftCardPlayImages, so one index
         * selects the same card in both arrays.
         */
        var giftCardImages = intArrayOf(
            R.drawable.googlecard,
            R.drawable.itunescard,
            R.drawable.paypalcard,
            R.drawable.amazoncard,
            R.drawable.xboxcard,
            R.drawable.netflixcard,
            R.drawable.visacard,
            R.drawable.steamwalletcard,
            R.drawable.playstationcard)


        var giftCardPlayImages = intArrayOf(
            R.drawable.googleplay_gifycard,
            R.drawable.itunes_giftcard,
            R.drawable.paypal_giftcard,
            R.drawable.amazon_giftcard,
            R.drawable.xbox_giftcard,
            R.drawable.netflix_giftcard,
            R.drawable.visa_giftcard,
            R.drawable.steamwallet_giftcard,
            R.drawable.playstation_giftcard)

        /**
         * Kept as strings, so callers must parse them before doing arithmetic.
         */
        var rewardAmounts: Array<String> = arrayOf("35000", "50000", "60000", "80000", "100000", "130000")


        var loginValueKey: String = "Re_Login_Value"
        var loginEmailKey: String = "Re_Login_Email_Address"
        var firstTimeLaunchKey: String = "Re_First_Time_Launch"
        var appCoinKey: String = "Re_App_Coin"
        var initialCoins: Int = 100

        /**
         * Name of the one preferences file that both saveString and getString open.
         */
        var prefFileName: String = "Re_Pref"

        lateinit var prefs: SharedPreferences
        lateinit var prefsEditor: SharedPreferences.Editor

        /**
         * Only one dialog reference is kept, so a second showProgressDialog call replaces it and
         * the earlier dialog can no longer be reached through dismissProgressDialog.
         */
        var progressDialog: ProgressDialog? = null

        //ADMOB Ads
        var admobAppId = "ca-app-pub-0000000000000000~0000000000"

        var admobBannerId = "ca-app-pub-0000000000000000/0000000001"

        var admobInterstitialId = "ca-app-pub-0000000000000000/0000000002"

        var admobRewardId = "ca-app-pub-0000000000000000/0000000003"

        lateinit var interstitialAd: InterstitialAd


        //StartApp Ads
        lateinit var startAppAd: StartAppAd
        var startAppId = "000000000"

        var facebookValueKey: String = "Re_Facebook_Value"
        var facebookTimeKey: String = "Re_Facebook_Time_Value"

        var twitterValueKey: String = "Re_Twitter_Value"
        var twitterTimeKey: String = "Re_Twitter_Time_Value"

        var googleValueKey: String = "Re_Google_Value"
        var googleTimeKey: String = "Re_Google_Time_Value"

        var instagramValueKey: String = "Re_Instagram_Value"
        var instagramTimeKey: String = "Re_Instagram_Time_Value"

        var dailyCheckinTimeKey: String = "Re_DailyCheckin_Time_Value"

        var dailyCheckinValueKey: String = "Re_DailyCheckin_Value"

        var timerLimit: Int = 10


        /**
         * Returns false when there is no active network, and true while a connection is up or
         * still being set up.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }


        fun showNoInternetToast(context: Context) {

            showLongToast(context, "Please Check Your Internet Connection")
        }


        fun showShortToast(context: Context, message: String) {

            ToastUtil.makeText(context, message, ToastUtil.STYLE_DEFAULT, 1).show()
        }


        fun showLongToast(context: Context, message: String) {

            ToastUtil.makeText(context, message, ToastUtil.STYLE_DEFAULT, 3).show()
        }


        /**
         * commit writes synchronously before returning, so a getString call right after this one
         * sees the new value.
         */
        fun saveString(context: Context, key: String, value: String) {
            // Prefs and editor are reopened on every call and held in the shared lateinit fields,
            // so these fields stay uninitialized until the first saveString or getString call.
            prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            prefsEditor = prefs.edit()
            prefsEditor.putString(key, value)
            prefsEditor.commit()
        }


        /**
         * The third argument is the default returned when the key is absent from the file.
         */
        fun getString(context: Context, key: String, value: String): String? {
            prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            return prefs.getString(key, value)
        }


        /**
         * Not cancelable, so the back key cannot close it, and only dismissProgressDialog removes
         * it.
         */
        fun showProgressDialog(context: Context, msg: String) {

            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage(msg)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }


        /**
         * Does nothing when no dialog has been created yet or when the current one is already
         * closed.
         */
        fun dismissProgressDialog() {

            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

        }


        /**
         * Builds a fresh StartAppAd on every call, and its listener callbacks are empty, so the
         * display result never reaches the caller.
         */
        fun showStartAppAd(context: Context) {

            startAppAd = StartAppAd(context)
            startAppAd.showAd(object : AdDisplayListener {
                override fun adHidden(ad: Ad) {
                }

                override fun adDisplayed(ad: Ad) {
                }

                override fun adClicked(ad: Ad) {
                }

                override fun adNotDisplayed(ad: Ad) {
                }
            })
        }


        /**
         * loadAd only starts an asynchronous load, so isLoaded stays false until the request
         * completes.
         */
        fun initInterstitialAd(context: Context) {

            interstitialAd = InterstitialAd(context)
            interstitialAd.setAdUnitId(admobInterstitialId)
            interstitialAd.loadAd(AdRequest.Builder().build())
        }


        /**
         * If initInterstitialAd has not run, reading the lateinit field throws and the catch ends
         * the call quietly; if it has run but loading is unfinished, nothing is shown.
         */
        fun showInterstitialAd(context: Context) {

            try {
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded) {
                        interstitialAd.show()
                    }
                }
            } catch (ex: Exception) {
            }
        }

    }
}
