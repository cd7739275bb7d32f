/*
 * Keeps one BaseRepository in a file-private lateinit variable, which getInstance creates on first
 * need and returns afterwards.
 */
package com.zalratec.vmnovel.data.network

import me.goldze.mvvmhabit.base.BaseModel

private lateinit var instance: BaseRepository

class BaseRepository : BaseModel(){
    // Lazily created with double-checked locking
    fun getInstance(): BaseRepository {
        if (!::instance.isInitialized) {
            synchronized(BaseRepository::class.java) {
                // Rechecked inside the lock so a thread that waited does not replace an instance
                // another thread just created.
                if (!::instance.isInitialized) {
                    instance = BaseRepository()
                }
            }
        }
        return instance
    }
}
