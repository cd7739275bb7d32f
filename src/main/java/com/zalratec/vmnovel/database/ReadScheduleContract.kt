/*
 * TABLE names the read_schedule table and its book, chapter and position columns.
 */
package com.zalratec.vmnovel.database

enum class ReadScheduleContract {
    TABLE;

    fun tableName() = "read_schedule"
    fun idColumn() = "id"
    fun bookIdColumn() = "book_id"
    fun chapterIdColumn() = "chapter_id"
    fun positionColumn() = "position"
}
