// Stand-in for the AdMob banner view: an empty view that never loads an ad.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

class AdView(context: Context) : View(context) {

    fun setAdSize(size: AdSize) {
    }

    fun setAdUnitId(id: String) {
    }

    /**
     * This never requests an ad, unlike the AdMob AdView.
     */
    fun loadAd(request: AdRequest) {
    }
}
