/*
 * A single-constant enum, used as TABLE, that names the book_cache table and its columns for
 * building SQL.
 */
package com.zalratec.vmnovel.database

enum class BookCacheContract {
    TABLE;

    fun tableName() = "book_cache"
    fun idColumn() = "id"
    fun bookNameColumn() = "book_name"
    fun authorColumn() = "author"
    fun coverColumn() = "cover"
    fun contentColumn() = "content"
    fun sourceColumn() = "source"
    fun chapterCountColumn() = "chapter_count"
    fun updatedColumn() = "updated"
}
