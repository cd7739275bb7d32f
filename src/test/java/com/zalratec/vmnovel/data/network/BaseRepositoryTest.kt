/*
 * Checks that getInstance on two separate BaseRepository objects returns the very same object.
 */
package com.zalratec.vmnovel.data.network

import org.junit.Assert.assertSame
import org.junit.Test

class BaseRepositoryTest {

    @Test
    fun getInstanceSharesOneInstanceAcrossHolders() {
        assertSame(BaseRepository().getInstance(), BaseRepository().getInstance())
    }
}
