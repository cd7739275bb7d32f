/*
 * Base for screens: onCreate sets the layout from getLayoutId, then styles the status bar, then
 * calls initDatas and configViews. Subclasses can override initStatusBar, and both setup hooks run
 * after the views are inflated.
 */
package com.zalratec.vmnovel

import android.app.Activity
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initStatusBar()
        initDatas()
        configViews()
    }

    abstract fun getLayoutId(): Int

    abstract fun initDatas()

    abstract fun configViews()

    abstract fun getPageName(): String

    // Light theme: white status bar with dark font
    open fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    fun getResColor(id: Int): Int = ContextCompat.getColor(this, id)
}
