// Stand-in for StartApp's interstitial: no ad is ever shown, so every showAd reports "not displayed".
package com.startapp.android.publish.adsCommon

import android.content.Context
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

class StartAppAd(context: Context) : Ad() {

    fun showAd(listener: AdDisplayListener) {
        // This always reports "not displayed" and shows no ad, unlike StartApp.
        listener.adNotDisplayed(this)
    }
}
