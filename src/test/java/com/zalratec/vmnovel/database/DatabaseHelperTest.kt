/*
 * Opens DatabaseHelper on Robolectric's SQLite. A new file must reach version 14 with the five
 * tables, and a version-10 file holding only shujia must gain history and a sort column while
 * keeping its row.
 */
package com.zalratec.vmnovel.database

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {

    /**
     * Each row becomes its columns joined by ", ", such as "3, Tides, 0". moveToNext comes before
     * each read because a cursor starts before the first row.
     */
    private fun SQLiteDatabase.rows(sql: String) = rawQuery(sql, null).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString { c.getString(it) } }
    }

    private val tables = "SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata' ORDER BY name"

    @Test
    fun newFileGetsAllTables() {
        val db = DatabaseHelper("new.db").readableDatabase
        assertEquals(14, db.version)
        assertEquals(listOf("book_cache", "book_mark", "history", "read_schedule", "shujia"), db.rows(tables))
        db.close()
    }

    @Test
    fun fileBelowVersion11GetsHistoryAndSort() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("old.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE shujia (id INTEGER PRIMARY KEY, name VARCHAR)")
            it.execSQL("INSERT INTO shujia (id, name) VALUES (?, ?)", arrayOf(3, "Tides"))
            // Version 10 makes DatabaseHelper take its upgrade path instead of creating the
            // tables.
            it.version = 10
        }
        val db = DatabaseHelper("old.db").readableDatabase
        assertEquals(listOf("history", "shujia"), db.rows(tables))
        assertEquals(listOf("3, Tides, 0"), db.rows("SELECT id, name, sort FROM shujia"))
        db.close()
    }
}
