package com.zalratec.vmnovel.utils

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rx.plugins.RxJavaHooks

@RunWith(RobolectricTestRunner::class)
class ThunderUtilTest {

    @Test
    fun savedSwitchAndThreeDayGate() {
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("thunder", 0)
        val now = System.currentTimeMillis()
        store.edit().putBoolean("thunder_switch", true).putLong("thunder_time", now - 1000L * 60 * 60 * 24 * 2).commit()
        assertTrue(ThunderUtil.thunder)
        var starts = 0
        RxJavaHooks.setOnObservableStart { _, onSubscribe -> starts++; onSubscribe }
        ThunderUtil.getThunder()
        assertEquals(0, starts)
        store.edit().putLong("thunder_time", now - 1000L * 60 * 60 * 24 * 4).commit()
        ThunderUtil.getThunder()
        RxJavaHooks.reset()
        assertTrue(starts > 0)
    }
}
