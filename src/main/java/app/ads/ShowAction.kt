package app.ads

/** Shows an interstitial ad. */
interface ShowAction {
    fun showInterstitial()
}
