/*
 * Writes error-level messages to Logcat under the tag MLog.
 */
package com.zalratec.vmnovel.utils

import android.util.Log

object MLog {

    fun e(msg: String) {
        Log.e("MLog", msg)
    }
}
