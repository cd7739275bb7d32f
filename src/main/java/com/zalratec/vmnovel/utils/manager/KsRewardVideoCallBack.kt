package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import com.kwad.sdk.api.KsRewardVideoAd
import com.zalratec.vmnovel.utils.MLog

/**
 * Caches a preloaded KS reward video; position "16" goes to the chapter ad slot.
 */
class KsRewardVideoCallBack(private val context: Activity, private var adPosition:String) : AdManagerKS.VideoCallBackKS {

    override fun callBack(ad: KsRewardVideoAd) {
        MLog.e("========>>> 预加载视频广告：KS")
        // Other positions append to the shared list; "16" overwrites the one chapter slot,
        // replacing earlier ads.
        if (adPosition!="16"){
            AdManager.cacheRewardVideo.add(ad)
        }else{
            AdManager.cacheChapterAd=ad
        }

    }

}
