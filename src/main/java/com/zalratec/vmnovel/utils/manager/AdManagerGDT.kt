/*
 * Declares the callback that receives a GDT reward video ad.
 */
package com.zalratec.vmnovel.utils.manager

import com.qq.e.ads.rewardvideo.RewardVideoAD

object AdManagerGDT {

    interface VideoCallBackGdt {
        fun callBack(ad: RewardVideoAD)
    }
}
