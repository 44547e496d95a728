// Stand-in for the ad SDK's interstitial: no ad is ever loaded, so isLoaded stays false.
package unnamed

import android.content.Context

class InterstitialAdHolder(context: Context) {
    val isLoaded = false

    fun setAdUnitId(id: String) {
    }

    fun loadAd(request: AdRequest) {
    }

    fun show() {
    }
}
