/*
 * TABLE names the book_mark table and its columns, including a mark's chapter index and position.
 */
package com.zalratec.vmnovel.database

enum class BookMarkContract {
    TABLE;

    fun tableName() = "book_mark"
    fun idColumn() = "id"
    fun bookIdColumn() = "book_id"
    fun nameColumn() = "name"
    fun chapterIndexColumn() = "chapter_index"
    fun positionColumn() = "position"
    fun titleColumn() = "title"
}
