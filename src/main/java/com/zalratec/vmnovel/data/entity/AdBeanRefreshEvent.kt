/*
 * A marker type with no fields, so its class alone carries the meaning.
 */
package com.zalratec.vmnovel.data.entity

class AdBeanRefreshEvent
