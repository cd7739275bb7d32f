/*
 * Declares BaseBean as the response type and adds no handling of its own to the base subscriber.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.data.entity.BaseBean
import com.zalratec.vmnovel.data.rxjava.SimpleEasySubscriber

class ApiBackSubscriber: SimpleEasySubscriber<BaseBean>() {
    override fun getClassType(): Class<BaseBean> {
        return BaseBean::class.java
    }
}
