/*
 * Feeds fixed inputs to the ad subscribers and to each network's reward-video callback, reading
 * results back from the callbacks, ShadowLog and AdManager.
 */
package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.example.taodousdk.manager.TDRewardVideoLoader
import com.kwad.sdk.api.KsRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import rx.Observable
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ManagerTest {

    @Test
    fun adSubscriberHandsResultOrNull() {
        var got: Any? = null
        Observable.just("""{"result":{"ad_id":5}}""").subscribe(ApiAdSubscriber(1, 2, "t") { got = it })
        // Gson reads a JSON number into an untyped value as a Double inside a map, hence 5.0.
        assertEquals(5.0, (got as Map<*, *>)["ad_id"])
        // got still holds the map here, so null proves the error path passes null.
        Observable.error<String>(IOException("offline")).subscribe(ApiAdSubscriber(1, 2, "t") { got = it })
        assertNull(got)
    }

    @Test
    fun backSubscriberParsesBaseBean() {
        Observable.just("{}").subscribe(ApiBackSubscriber())
        // ShadowLog counts add up across calls, so 1 means only the unparsable text was logged.
        assertEquals(0, ShadowLog.getLogsForTag("MLog").size)
        Observable.just("not json").subscribe(ApiBackSubscriber())
        assertEquals(1, ShadowLog.getLogsForTag("MLog").size)
    }

    @Test
    fun position16FillsChapterSlotOthersAppend() {
        val host = Robolectric.buildActivity(Activity::class.java).get()
        val ads = listOf(TTRewardVideoAd(), RewardVideoAD(), KsRewardVideoAd(), TDRewardVideoLoader())
        val callBacks = listOf<(String) -> Unit>(
                { CsjRewardVideoCallBack(host, it).callBack(ads[0] as TTRewardVideoAd) },
                { GdtRewardVideoCallBack(host, it).callBack(ads[1] as RewardVideoAD) },
                { KsRewardVideoCallBack(host, it).callBack(ads[2] as KsRewardVideoAd) },
                { TdRewardVideoCallBack(host, it).callBack(ads[3] as TDRewardVideoLoader) })
        AdManager.cacheRewardVideo.clear()
        // For each network, position "16" must fill the chapter slot and "3" must append, so the
        // list ends with the four ads in order. The list is cleared first because AdManager is
        // shared.
        for ((i, callBack) in callBacks.withIndex()) {
            callBack("16")
            assertSame(ads[i], AdManager.cacheChapterAd)
            callBack("3")
        }
        assertEquals(ads, AdManager.cacheRewardVideo)
    }
}
