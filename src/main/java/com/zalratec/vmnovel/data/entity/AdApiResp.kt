/*
 * Holds one untyped result value, null when none is set.
 */
package com.zalratec.vmnovel.data.entity

class AdApiResp(var result: Any? = null)
