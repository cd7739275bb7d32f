/*
 * Declares an empty class whose instances carry meaning only through their type.
 */
package com.zalratec.vmnovel.data.entity

class RetroactiveEvent
