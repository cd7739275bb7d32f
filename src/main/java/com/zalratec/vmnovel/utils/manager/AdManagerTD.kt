/*
 * Declares the callback that receives a TDRewardVideoLoader ad.
 */
package com.zalratec.vmnovel.utils.manager

import com.example.taodousdk.manager.TDRewardVideoLoader

object AdManagerTD {

    interface VideoCallBackTD {
        fun callBack(ad: TDRewardVideoLoader)
    }
}
