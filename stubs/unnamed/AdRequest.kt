// Stand-in for the ad SDK's request: carries nothing, since no ad is ever loaded.
package unnamed

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
