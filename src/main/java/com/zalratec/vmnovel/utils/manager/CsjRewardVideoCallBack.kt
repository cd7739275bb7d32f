package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalratec.vmnovel.utils.MLog

/**
 * Caches a preloaded CSJ reward video; position "16" goes to the chapter ad slot.
 */
class CsjRewardVideoCallBack(private val context: Activity, private var adPosition:String) : AdManagerCSJ.VideoCallBackCsj {

    override fun callBack(ad: TTRewardVideoAd) {
        MLog.e("========>>> 预加载视频广告：CSJ")
        // Other positions append to the shared list; "16" overwrites the single chapter slot,
        // replacing any earlier ad.
        if (adPosition!="16"){
            AdManager.cacheRewardVideo.add(ad)
        }else{
            AdManager.cacheChapterAd=ad
        }

    }

}
