/*
 * Keeps a flag cached in the "thunder" preferences file and, once the stored timestamp is over
 * three days old, runs an Observable chain on the IO scheduler.
 */
package com.zalratec.vmnovel.utils

import com.blankj.utilcode.util.SPUtils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ThunderUtil {

    private const val THUNDER_SWITCH = "thunder_switch"
    private const val THUNDER_TIME = "thunder_time"

    /**
     * This is read once, when the object is first initialized, and is false when the key is
     * absent.
     */
    var thunder: Boolean = SPUtils.getInstance("thunder").getBoolean(THUNDER_SWITCH, false)


    // Re-checks the remote switch at most once every three days
    fun getThunder() {

        var time = SPUtils.getInstance("thunder").getLong(THUNDER_TIME)
        // The limit is 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms, which still fits in an Int.
        if (System.currentTimeMillis() - time > 1000 * 60 * 60 * 24 * 3) {
            Observable.just("https://notes.example/p/thunder")
                    .map { url -> url }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
        }
    }

}
