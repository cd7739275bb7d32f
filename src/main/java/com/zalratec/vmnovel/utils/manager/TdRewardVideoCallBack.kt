package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import com.example.taodousdk.manager.TDRewardVideoLoader
import com.zalratec.vmnovel.utils.MLog

/**
 * Caches a preloaded TaoDou reward video; position "16" goes to the chapter ad slot.
 */
class TdRewardVideoCallBack(private val context: Activity, private var adPosition:String) : AdManagerTD.VideoCallBackTD {

    override fun callBack(ad: TDRewardVideoLoader) {
        MLog.e("========>>> 预加载视频广告：TaoDou")
        // Other positions append to the shared list; "16" overwrites the single chapter slot,
        // replacing any earlier ad.
        if (adPosition!="16"){
            AdManager.cacheRewardVideo.add(ad)
        }else{
            AdManager.cacheChapterAd=ad
        }

    }

}
