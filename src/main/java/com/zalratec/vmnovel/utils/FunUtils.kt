package com.zalratec.vmnovel.utils

import com.blankj.utilcode.util.q0

object FunUtils {

    // The saved dark-theme setting, off until it is turned on
    fun isDarkTheme(): Boolean = q0.i("setting").a("dark_theme", false)
}
