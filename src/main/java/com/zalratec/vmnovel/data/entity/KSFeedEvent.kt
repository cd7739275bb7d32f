/*
 * Carries one mutable adPosition string and holds no other state.
 */
package com.zalratec.vmnovel.data.entity

class KSFeedEvent(var adPosition: String)
