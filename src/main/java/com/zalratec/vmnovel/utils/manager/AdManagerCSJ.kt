/*
 * Declares the callback that receives a CSJ reward video ad.
 */
package com.zalratec.vmnovel.utils.manager

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

object AdManagerCSJ {

    interface VideoCallBackCsj {
        fun callBack(ad: TTRewardVideoAd)
    }
}
