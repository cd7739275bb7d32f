/*
 * TABLE names the shujia table and its columns. DatabaseHelperTest expects the sort column to be
 * added, with 0 for existing rows, when a version-10 database is upgraded.
 */
package com.zalratec.vmnovel.database

enum class ShujiaContract {
    TABLE;

    fun tableName() = "shujia"
    fun idColumn() = "id"
    fun nameColumn() = "name"
    fun authorColumn() = "author"
    fun coverColumn() = "cover"
    fun contentColumn() = "content"
    fun sourceColumn() = "source"
    fun statusColumn() = "status"
    fun urlColumn() = "url"
    fun flagColumn() = "flag"
    fun lockColumn() = "lock"
    fun chapterColumn() = "chapter"
    fun pageColumn() = "page"
    fun sortColumn() = "sort"
}
