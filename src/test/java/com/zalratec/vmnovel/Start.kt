package com.zalratec.vmnovel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalratec.vmnovel.audioHistory.AudioHistoryAt
import kotlinx.android.synthetic.main.at_audio_history.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's part: stores [history] (a JSON list of books) as the audio history, then starts
 * the screen from AudioHistoryAt.launch on another activity.
 */
fun launchAudioHistory(history: String?): AudioHistoryAt {
    history?.let { RuntimeEnvironment.getApplication().getSharedPreferences("xs_prefs", 0).edit().putString("audio_history", it).commit() }
    val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
    AudioHistoryAt.launch(launcher)
    val screen = Robolectric.buildActivity(AudioHistoryAt::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return screen
}

/** Starts the app and prints what the audio-history screen shows; -Dhistory gives the history. */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val screen = launchAudioHistory(System.getProperty("history"))
        for (row in (0 until screen.recyclerView.childCount).map { screen.recyclerView.getChildAt(it) }) {
            val tag = if (row.requireViewById<View>(R.id.ivPlayTag).visibility == View.VISIBLE) " [play]" else ""
            println(listOf(R.id.tv_bookName, R.id.tv_book_info, R.id.tv_book_author)
                    .joinToString(" | ", postfix = tag) { row.requireViewById<TextView>(it).text })
        }
        if (screen.layoutNoData.visibility == View.VISIBLE) {
            println("(empty) " + screen.tvbutton.text)
        }
    }
}
