// Stand-in for the ad SDK's banner sizes; `g` is the one size the screens ask for.
package unnamed

class AdSize {
    companion object {
        val g = AdSize()
    }
}
