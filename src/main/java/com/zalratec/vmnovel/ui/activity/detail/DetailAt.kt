package com.zalratec.vmnovel.ui.activity.detail

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Book detail page; its server-fed content is not part of this code.
 */
class DetailAt : Activity() {

    companion object Factory {
        fun launch(context: Context, bookId: Int, from: String, isPlayer: Int) {
            context.startActivity(Intent(context, DetailAt::class.java)
                    .putExtra("book_id", bookId)
                    .putExtra("from", from)
                    .putExtra("is_player", isPlayer))
        }
    }
}
