package ixrotec.cashrewards.giftcards.Other_Class

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.RewardPreferences

class App_Class: Application() {

    /*for ads init start*/
    override fun onCreate() {
        super.onCreate()

        // StartApp is set up before MobileAds, both once per process start.
        StartAppSDK.init(this, RewardPreferences.startAppId, true)
        MobileAds.initialize(this, RewardPreferences.prefFileName)
    }
    /*for ads init end*/
}
