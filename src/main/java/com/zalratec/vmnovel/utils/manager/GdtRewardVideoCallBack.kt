package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.zalratec.vmnovel.utils.MLog

/**
 * Caches a preloaded GDT reward video; position "16" goes to the chapter ad slot.
 */
class GdtRewardVideoCallBack(private val context: Activity, private var adPosition:String) : AdManagerGDT.VideoCallBackGdt {

    override fun callBack(ad: RewardVideoAD) {
        MLog.e("========>>> 预加载视频广告：GDT")
        // Other positions append to the shared list; "16" overwrites the single chapter slot,
        // replacing any earlier ad.
        if (adPosition!="16"){
            AdManager.cacheRewardVideo.add(ad)
        }else{
            AdManager.cacheChapterAd=ad
        }

    }

}
