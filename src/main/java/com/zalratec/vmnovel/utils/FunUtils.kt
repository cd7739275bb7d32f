package com.zalratec.vmnovel.utils

import com.blankj.utilcode.util.SPUtils

object FunUtils {

    // The saved dark-theme setting, off until it is turned on
    fun isDarkTheme(): Boolean = SPUtils.getInstance("setting").getBoolean("dark_theme", false)
}
