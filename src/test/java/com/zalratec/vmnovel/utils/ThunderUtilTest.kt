/*
 * Checks ThunderUtil against its saved settings. With the switch on, thunder is true, and
 * getThunder starts no Observable while the saved time is two days old but does once it is four
 * days old.
 */
package com.zalratec.vmnovel.utils

import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.plugins.RxJavaHooks

@RunWith(RobolectricTestRunner::class)
class ThunderUtilTest {

    @Test
    fun savedSwitchAndThreeDayGate() {
        val store = SPUtils.getInstance("thunder")
        val now = System.currentTimeMillis()
        store.put("thunder_switch", true)
        store.put("thunder_time", now - 1000L * 60 * 60 * 24 * 2)
        assertTrue(ThunderUtil.thunder)
        var starts = 0
        // Counts each Observable start and returns the source unchanged.
        RxJavaHooks.setOnObservableStart { _, onSubscribe -> starts++; onSubscribe }
        ThunderUtil.getThunder()
        assertEquals(0, starts)
        store.put("thunder_time", now - 1000L * 60 * 60 * 24 * 4)
        ThunderUtil.getThunder()
        RxJavaHooks.reset()
        assertTrue(starts > 0)
    }
}
