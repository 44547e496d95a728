// Stand-in for the ad SDK's interstitial: no ad is ever loaded, so isLoaded stays false.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    /**
     * This stays false, whereas the real one turns true once an ad loads.
     */
    val isLoaded = false

    fun setAdUnitId(id: String) {
    }

    fun loadAd(request: AdRequest) {
    }

    fun show() {
    }
}
