/*
 * Carries one mutable CommentBean reference and holds no other state.
 */
package com.zalratec.vmnovel.data.entity

class CommentEvent(var comment: CommentBean)
