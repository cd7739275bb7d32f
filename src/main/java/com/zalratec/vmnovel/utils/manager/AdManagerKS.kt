/*
 * Declares the callback that receives a KS reward video ad.
 */
package com.zalratec.vmnovel.utils.manager

import com.kwad.sdk.api.KsRewardVideoAd

object AdManagerKS {

    interface VideoCallBackKS {
        fun callBack(ad: KsRewardVideoAd)
    }
}
