/*
 * Event naming a home tab by number, such as TAB_SHUCHENG, posted over RxBus.
 */
package com.zalratec.vmnovel.data.entity

class HomeTabEvent(var tab: Int) {

    companion object {
        const val TAB_SHUCHENG = 1
    }
}
