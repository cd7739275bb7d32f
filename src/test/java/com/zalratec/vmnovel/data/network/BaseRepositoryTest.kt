package com.zalratec.vmnovel.data.network

import org.junit.Assert.assertSame
import org.junit.Test

class BaseRepositoryTest {

    @Test
    fun getInstanceGivesOneInstancePerHolder() {
        val holder = BaseRepository()
        assertSame(holder.getInstance(), holder.getInstance())
    }
}
