/*
 * Groups Book, a mutable book record whose field names match the JSON keys it is read from.
 */
package com.zalratec.vmnovel.data.entity

class Books {

    class Book(
            var book_id: Int = 0,
            var book_name: String? = null,
            var book_brief: String? = null,
            var author_name: String? = null,
            var book_cover: String? = null,
            var is_player: Int = 0
    )
}
