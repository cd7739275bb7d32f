/*
 * Each text is parsed by Gson into getClassType and passed to onFinish with true. Errors reach
 * onFinish with false, and the default onFinish logs them.
 */
package com.zalratec.vmnovel.data.rxjava

import com.google.gson.Gson
import com.zalratec.vmnovel.utils.MLog
import rx.Subscriber

/**
 * Subscribes to a response text and parses it with Gson into getClassType().
 */
abstract class SimpleEasySubscriber<T> : Subscriber<String>() {

    abstract fun getClassType(): Class<T>

    override fun onNext(t: String?) {
        // A null text gives a null result with success true; a text that cannot be parsed throws
        // here instead.
        onFinish(true, Gson().fromJson(t, getClassType()), null)
    }

    override fun onError(e: Throwable?) {
        onFinish(false, null, e)
    }

    override fun onCompleted() {
    }

    open fun onFinish(suc: Boolean, result: T?, throwable: Throwable?) {
        if (!suc) {
            MLog.e("==========>>> request failed: $throwable")
        }
    }
}
