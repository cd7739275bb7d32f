/*
 * Keeps the running Application in a static field; getInstance throws if called before onCreate
 * sets it.
 */
package com.zalratec.vmnovel

import android.app.Application

class XsApp : Application() {

    companion object {
        private lateinit var app: XsApp

        fun getInstance(): XsApp = app
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
