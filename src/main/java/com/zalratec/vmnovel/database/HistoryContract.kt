/*
 * TABLE names the history table and its columns. DatabaseHelperTest expects this table to be
 * created when a database below version 11 is upgraded.
 */
package com.zalratec.vmnovel.database

enum class HistoryContract {
    TABLE;

    fun tableName() = "history"
    fun idColumn() = "id"
    fun chapterIdColumn() = "chapter_id"
    fun bookNameColumn() = "book_name"
    fun authorColumn() = "author"
    fun positionColumn() = "position"
    fun lastReadColumn() = "last_read"
    fun coverColumn() = "cover"
    fun sourceColumn() = "source"
    fun contentColumn() = "content"
    fun statusColumn() = "status"
    fun flagColumn() = "flag"
    fun typeColumn() = "type"
}
