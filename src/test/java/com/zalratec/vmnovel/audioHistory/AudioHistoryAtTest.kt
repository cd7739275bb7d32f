/*
 * Opens the audio-history screen through launchAudioHistory with a stored JSON history. Each test
 * then checks rows, taps, the empty state or theme colours, reading results back through the
 * views, the started intent, RxBus or PrefsManager.
 */
package com.zalratec.vmnovel.audioHistory

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.data.entity.HomeTabEvent
import com.zalratec.vmnovel.launchAudioHistory
import com.zalratec.vmnovel.ui.activity.detail.DetailAt
import com.zalratec.vmnovel.utils.manager.PrefsManager
import kotlinx.android.synthetic.main.at_audio_history.*
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class AudioHistoryAtTest {

    /**
     * A full entry with is_player 0. Its cover is a file URL relative to the working directory, so
     * the cover loads a real image without a network.
     */
    private val played = """{"book_id":7,"book_name":"Night","book_brief":"Train","author_name":"Li",
        "book_cover":"file:src/main/res/drawable/ic_play_tag.png","is_player":0}"""
    /**
     * Has only an id and is_player 1; with no cover URL, the row keeps the placeholder image.
     */
    private val listened = """{"book_id":9,"is_player":1}"""

    /**
     * Wraps the entries in one JSON array; open() with no entries stores [], an empty history.
     */
    private fun open(vararg books: String) = launchAudioHistory("[${books.joinToString()}]")

    private fun AudioHistoryAt.row(i: Int) = recyclerView.getChildAt(i)

    private fun AudioHistoryAt.title(i: Int) = tvTitle.getChildAt(i)

    private fun View.shows(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    private fun View.cover() = (requireViewById<ImageView>(R.id.iv_book_icon).drawable as BitmapDrawable).bitmap

    @Test
    fun showsStoredHistoryAsRows() {
        // Covers load on Schedulers.io(), so this hook makes the download run inline while the
        // screen opens. The bitmap is then posted to the main looper, and idle delivers it.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        val screen = open(played, listened)
        RxJavaHooks.reset()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.recyclerView.childCount)
        assertFalse(screen.layout.shows(R.id.layoutNoData))
        val row = screen.row(0)
        assertEquals("Night Train Li", listOf(R.id.tv_bookName, R.id.tv_book_info, R.id.tv_book_author)
                .joinToString(" ") { row.requireViewById<TextView>(it).text })
        // The play tag is expected on the is_player 0 row and not on the is_player 1 row.
        assertTrue(row.shows(R.id.ivPlayTag))
        assertFalse(screen.row(1).shows(R.id.ivPlayTag))
        // The image at the URL is 16 px wide, the placeholder cover 60
        assertEquals(16, row.cover().width)
        assertEquals(60, screen.row(1).cover().width)
    }

    @Test
    fun rowTapOpensDetail() {
        val screen = open(played, listened)
        screen.row(1).performClick()
        // Tapping the second row must start DetailAt with listened's id 9 and is_player 1 as
        // extras.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DetailAt::class.java.name, intent.component!!.className)
        assertEquals(9, intent.getIntExtra("book_id", 0))
        assertEquals(1, intent.getIntExtra("is_player", 0))
    }

    @Test
    fun deleteRemovesOneEntry() {
        val screen = open(played, listened)
        screen.row(0).requireViewById<View>(R.id.tvDel).performClick()
        assertEquals(listOf(9), PrefsManager.getAudioHistory().map { it.book_id })
        assertEquals(1, screen.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun clearEmptiesStorageAndList() {
        val screen = open(played)
        // Index 2 is the right text in TitleView's child order. Tapping it must clear storage and
        // the list and show the no-data layout.
        screen.title(2).performClick()
        assertTrue(PrefsManager.getAudioHistory().isEmpty())
        assertEquals(0, screen.recyclerView.adapter!!.itemCount)
        assertTrue(screen.layout.shows(R.id.layoutNoData))
    }

    @Test
    fun backCloses() {
        val screen = open(played)
        screen.title(0).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyStateGoesToBookstore() {
        val screen = open()
        assertTrue(screen.layout.shows(R.id.layoutNoData))
        var event: Any? = null
        // Subscribe before the tap, because the bus subject does not replay events sent earlier.
        RxBus.getDefault().subject.subscribe { event = it }
        screen.tvbutton.performClick()
        assertEquals(HomeTabEvent.TAB_SHUCHENG, (event as HomeTabEvent).tab)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun darkThemeColours() {
        val light = open()
        assertEquals(Color.WHITE, light.window.statusBarColor)
        assertTrue(light.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        // The saved setting is turned on before the second screen opens and off again at the end,
        // so later tests start light.
        SPUtils.getInstance("setting").put("dark_theme", true)
        val dark = open()
        assertEquals(0xFF2A313A.toInt(), (dark.tvTitle.background as ColorDrawable).color)
        assertEquals(0xFF21272E.toInt(), (dark.layout.background as ColorDrawable).color)
        // Constant states are compared because getDrawable builds a new Drawable on each call.
        assertEquals(dark.getDrawable(R.drawable.ic_login_back)!!.constantState, (dark.title(0) as ImageView).drawable.constantState)
        assertEquals(0xFF2A313A.toInt(), dark.window.statusBarColor)
        assertTrue(dark.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0)
        SPUtils.getInstance("setting").put("dark_theme", false)
    }
}
