package com.zalratec.vmnovel.utils.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.Books.Book

/**
 * The app's SharedPreferences. The audio history is kept as a JSON list of Book.
 */
object PrefsManager {

    private const val AUDIO_HISTORY = "audio_history"

    private fun prefs(): SharedPreferences = XsApp.getInstance().getSharedPreferences("xs_prefs", Context.MODE_PRIVATE)

    fun getAudioHistory(): ArrayList<Book> =
            Gson().fromJson(prefs().getString(AUDIO_HISTORY, null), object : TypeToken<ArrayList<Book>>() {}.type)
                    ?: ArrayList()

    // Removes every entry with the book's id
    fun deleteAudioHistory(book: Book) {
        val history = getAudioHistory().filter { it.book_id != book.book_id }
        prefs().edit().putString(AUDIO_HISTORY, Gson().toJson(history)).apply()
    }

    fun clearAudioHistory() {
        prefs().edit().remove(AUDIO_HISTORY).apply()
    }
}
