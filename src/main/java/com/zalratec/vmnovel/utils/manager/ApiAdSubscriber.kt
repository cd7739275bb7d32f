/*
 * Receives an ad API response typed as AdApiResp, logs it as JSON along with the placement's
 * posId, sdkId and tagId, and then passes only its result field to the caller's callback.
 */
package com.zalratec.vmnovel.utils.manager

import com.blankj.utilcode.util.GsonUtils
import com.zalratec.vmnovel.data.entity.AdApiResp
import com.zalratec.vmnovel.data.rxjava.SimpleEasySubscriber
import com.zalratec.vmnovel.utils.MLog

class ApiAdSubscriber(private val posId:Int, private val sdkId:Int, private val tagId:String, private val callback: (data: Any?) -> Unit) :
    SimpleEasySubscriber<AdApiResp>() {

    override fun getClassType(): Class<AdApiResp> {
        return AdApiResp::class.java
    }

    override fun onFinish(suc: Boolean, result: AdApiResp?, throwable: Throwable?) {
        super.onFinish(suc, result, throwable)
        MLog.e("==========>>> api广告数据 pos_id= $posId sdk_id = $sdkId tag_id = $tagId->  " + GsonUtils.toJson(result)+" ")
        // This line runs whatever suc is, so a null result passes null to the callback.
        callback(result?.result)
    }
}
