/*
 * Implements ShowAction by forwarding showInterstitial to adapter.d.
 */
package app.ads

import ads_mobile_sdk.z42

class InterstitialPresenter(val adapter: z42) : ShowAction {


    override fun showInterstitial() {
        adapter.d.showInterstitial()
    }

}
