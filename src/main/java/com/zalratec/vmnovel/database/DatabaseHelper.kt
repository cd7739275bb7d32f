/*
 * Opens a SQLite database file named by the caller and defines its five tables. Android's
 * SQLiteOpenHelper compares the stored schema version with the one held here, calling onCreate
 * when the file has no schema and onUpgrade when the stored version is lower. Each private create
 * method issues one CREATE TABLE IF NOT EXISTS statement built from the contract objects' names,
 * and onUpgrade reuses one of them beside an ALTER TABLE. Every method skips its statement when
 * handed a null database.
 */
package com.zalratec.vmnovel.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalratec.vmnovel.XsApp

/**
 * The file name picks which database file is opened, so different names give separate databases
 * that each carry this same schema.
 */
class DatabaseHelper(fileName: String) : SQLiteOpenHelper(XsApp.getInstance(), fileName, null, DatabaseHelper.version) {

    companion object {
        /**
         * Schema version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on
         * existing files, so any schema change needs a matching branch there.
         */
        private var version = 14
    }

    /**
     * Book table; flag defaults to 1 while the other integer columns default to 0, and sort is
     * already present so new files need no version-11 step.
     */
    private fun createShujiaTable(db: SQLiteDatabase?) {
        db?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${ShujiaContract.TABLE.tableName()} (
                 ${ShujiaContract.TABLE.idColumn()} INTEGER NOT NULL DEFAULT 0,
                 ${ShujiaContract.TABLE.nameColumn()} VARCHAR,
                 ${ShujiaContract.TABLE.authorColumn()} VARCHAR,
                 ${ShujiaContract.TABLE.coverColumn()} VARCHAR,
                 ${ShujiaContract.TABLE.contentColumn()} TEXT,
                 ${ShujiaContract.TABLE.sourceColumn()} VARCHAR,
                 ${ShujiaContract.TABLE.statusColumn()} integer NOT NULL DEFAULT 0,
                 ${ShujiaContract.TABLE.urlColumn()} VARCHAR,
                 ${ShujiaContract.TABLE.flagColumn()} integer NOT NULL DEFAULT 1,
                 ${ShujiaContract.TABLE.lockColumn()} integer NOT NULL DEFAULT 0,
                 ${ShujiaContract.TABLE.chapterColumn()} integer NOT NULL DEFAULT 0,
                 ${ShujiaContract.TABLE.pageColumn()} integer NOT NULL DEFAULT 0,
                 ${ShujiaContract.TABLE.sortColumn()} integer NOT NULL DEFAULT 0,
                PRIMARY KEY(${ShujiaContract.TABLE.idColumn()})
            );
        """)
    }

    /**
     * Cache table keyed by id, holding book details plus a chapter count and an updated value,
     * both 0 when not supplied.
     */
    private fun createBookCacheTable(db: SQLiteDatabase?) {
        db?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${BookCacheContract.TABLE.tableName()}(
                ${BookCacheContract.TABLE.idColumn()} INTEGER NOT NULL DEFAULT 0,
                ${BookCacheContract.TABLE.bookNameColumn()} VARCHAR,
                ${BookCacheContract.TABLE.authorColumn()} VARCHAR,
                ${BookCacheContract.TABLE.coverColumn()} VARCHAR,
                ${BookCacheContract.TABLE.contentColumn()} TEXT,
                ${BookCacheContract.TABLE.sourceColumn()} VARCHAR,
                ${BookCacheContract.TABLE.chapterCountColumn()} integer NOT NULL DEFAULT 0,
                ${BookCacheContract.TABLE.updatedColumn()} INTEGER NOT NULL DEFAULT 0,
                PRIMARY KEY(${BookCacheContract.TABLE.idColumn()})
            );
        """)
    }

    /**
     * Rows are keyed by their own id; book id, chapter id and position carry no uniqueness, so
     * several rows may share one book id.
     */
    private fun createBookReadSchedule(db: SQLiteDatabase?) {
        db?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${ReadScheduleContract.TABLE.tableName()}(
            ${ReadScheduleContract.TABLE.idColumn()} INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleContract.TABLE.bookIdColumn()}  INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleContract.TABLE.chapterIdColumn()} INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleContract.TABLE.positionColumn()} INTEGER NOT NULL DEFAULT 0,
            PRIMARY KEY(${ReadScheduleContract.TABLE.idColumn()})
            );
        """)
    }

    /**
     * Unlike the other tables this one declares no primary key, so rows with equal id values can
     * coexist.
     */
    private fun createBookMark(db: SQLiteDatabase?) {
        db?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${BookMarkContract.TABLE.tableName()}(
            ${BookMarkContract.TABLE.idColumn()} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkContract.TABLE.bookIdColumn()} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkContract.TABLE.nameColumn()} VARCHAR,
            ${BookMarkContract.TABLE.chapterIndexColumn()} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkContract.TABLE.positionColumn()} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkContract.TABLE.titleColumn()} VARCHAR
            );
        """)
    }

    /**
     * Also created by onUpgrade for files older than version 11; position and last-read are
     * nullable integers with no default, unlike the zero-default columns.
     */
    private fun createHistoryTable(db: SQLiteDatabase?) {
        db?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${HistoryContract.TABLE.tableName()} (
                 ${HistoryContract.TABLE.idColumn()} INTEGER NOT NULL DEFAULT 0,
                 ${HistoryContract.TABLE.chapterIdColumn()} INTEGER NOT NULL DEFAULT 0,
                 ${HistoryContract.TABLE.bookNameColumn()} VARCHAR,
                 ${HistoryContract.TABLE.authorColumn()} VARCHAR,
                 ${HistoryContract.TABLE.positionColumn()} INTEGER,
                 ${HistoryContract.TABLE.lastReadColumn()} INTEGER,
                 ${HistoryContract.TABLE.coverColumn()} VARCHAR,
                 ${HistoryContract.TABLE.sourceColumn()} VARCHAR,
                 ${HistoryContract.TABLE.contentColumn()} VARCHAR,
                 ${HistoryContract.TABLE.statusColumn()} integer NOT NULL DEFAULT 0,
                 ${HistoryContract.TABLE.flagColumn()} integer NOT NULL DEFAULT 0,
                 ${HistoryContract.TABLE.typeColumn()} integer NOT NULL DEFAULT 0,
                 PRIMARY KEY(${HistoryContract.TABLE.idColumn()})
            );
        """)
    }

    /**
     * Adds sort to book tables made before version 11; SQLite requires a default when adding a NOT
     * NULL column, so existing rows receive 0.
     */
    private fun upgradeShujiaTableInVersion11(db: SQLiteDatabase?) {
        db?.execSQL("""
            ALTER TABLE ${ShujiaContract.TABLE.tableName()} ADD COLUMN ${ShujiaContract.TABLE.sortColumn()} INTEGER NOT NULL DEFAULT 0;
        """)
    }

    /**
     * Runs once on a file with no schema; none of the five statements references another table, so
     * their order carries no dependency.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        createShujiaTable(db)
        createBookCacheTable(db)
        createBookReadSchedule(db)
        createBookMark(db)
        createHistoryTable(db)
    }

    /**
     * Only files below version 11 change: a version 10 file gains the history table and sort
     * column, while a version 12 file moving to 14 passes through untouched.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 11) {
            // IF NOT EXISTS lets this succeed even if the old file already holds a history table.
            createHistoryTable(db)
            upgradeShujiaTableInVersion11(db)
        }
    }
}
