package com.zalratec.vmnovel.utils.manager

/**
 * Preloaded ads: reward videos in order of arrival, and the one for the chapter slot.
 */
object AdManager {

    val cacheRewardVideo = ArrayList<Any>()

    var cacheChapterAd: Any? = null
}
