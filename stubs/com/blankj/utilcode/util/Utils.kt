// Stand-ins for three helpers of a utility library under names that no served library has:
// e (status bar height), q0 (a named SharedPreferences store) and a0 (JSON through Gson).
package com.blankj.utilcode.util

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.gson.Gson

object e {

    fun c(): Int {
        val res = Resources.getSystem()
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }
}

class q0 private constructor(private val sp: SharedPreferences) {

    companion object {
        fun i(name: String) = q0(ActivityThread.currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    fun a(key: String, defValue: Boolean) = sp.getBoolean(key, defValue)

    fun e(key: String) = sp.getLong(key, -1L)
}

object a0 {

    fun a(obj: Any?): String = Gson().toJson(obj)
}
