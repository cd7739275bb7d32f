/*
 * Shows the stored audio listening history as a list of books and lets the user open, delete or
 * clear its entries. The list lives in PrefsManager: onResume loads it into the adapter, and
 * checkData shows or hides the empty view based on the adapter's contents. configViews builds the
 * title bar, the RecyclerView and every click handler. mAdapter is lateinit and is only assigned
 * there, so configViews has to run before onResume or any handler touches the adapter. Each delete
 * or clear writes PrefsManager first and then updates the adapter.
 */
package com.zalratec.vmnovel.audioHistory

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalratec.vmnovel.BaseActivity
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.data.entity.Books.Book
import com.zalratec.vmnovel.data.entity.HomeTabEvent
import com.zalratec.vmnovel.ui.activity.detail.DetailAt
import com.zalratec.vmnovel.ui.commonViews.TitleView
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.imgloader.ImgLoader
import com.zalratec.vmnovel.utils.manager.PrefsManager

import kotlinx.android.synthetic.main.at_audio_history.*

import me.goldze.mvvmhabit.bus.RxBus

import java.util.ArrayList

class AudioHistoryAt : BaseActivity() {

    /**
     * Reading this before configViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: Adapter
    private val lManager = LinearLayoutManager(this)

    companion object Factory {
        // Uses an explicit intent with no extras, because the screen reads everything it needs
        // from PrefsManager.
        fun launch(context: Context) {
            context.startActivity(Intent(context, AudioHistoryAt::class.java))
        }
    }

    // Shows the empty-state view when there is no history
    private fun checkData() {
        // The `!= true` check treats a null list the same as an empty one, so both cases show the
        // empty view.
        layoutNoData.visibility = if (mAdapter.data?.isNotEmpty() != true) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.at_audio_history

    override fun initDatas() {
    }

    override fun getPageName(): String {
        return "音频历史记录"
    }

    override fun configViews() {
        if (FunUtils.isDarkTheme()) {
            tvTitle.setBackgroundColor(getResColor(R.color._2A313A))
            tvTitle.setLeftSrc(R.drawable.ic_login_back)
            layout.setBackgroundColor(ContextCompat.getColor(this@AudioHistoryAt, R.color._21272E))
        }
        // Top padding equal to the status bar height keeps the content below the bar.
        layout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        tvTitle.setShowLine(true)
        tvTitle.setOnClickLeftListener(object : TitleView.OnClickLeftListener {
            override fun onClick() {
                finish()
            }
        })

        tvTitle.setOnClickRightListener(object : TitleView.OnClickRightListener {
            override fun onClick() {
                // Clears the stored history, swaps in an empty list, and then rechecks. Without
                // checkData the empty view would stay hidden over a blank list.
                PrefsManager.clearAudioHistory()
                mAdapter.replaceData(ArrayList())
                checkData()
            }

        })

        recyclerView.layoutManager = lManager
        mAdapter = Adapter()
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val book = adapter?.getItem(position) as Book
                DetailAt.launch(this@AudioHistoryAt, book.book_id, "", book.is_player)
            }
        }

        // Only tvDel triggers this listener, because convert registers no other child view.
        mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val book = adapter?.data?.get(position) as Book
                // Removes the entry from storage before dropping its row, so the next onResume
                // reload does not bring it back.
                PrefsManager.deleteAudioHistory(book)
                mAdapter.remove(position)
            }
        }

        tvbutton.setOnClickListener {
            // Switches the home screen's tab through the bus and then closes this screen.
            RxBus.getDefault().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
            finish()
        }
    }

    override fun initStatusBar() {
        // In dark theme the bar is reset with light icons on the dark title color. Otherwise the
        // base styling applies.
        if (FunUtils.isDarkTheme()) {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color._2A313A)
                    .init()
        } else {
            super.initStatusBar()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that history changed on other screens shows up when the user
        // returns.
        mAdapter.replaceData(PrefsManager.getAudioHistory())
        checkData()
    }

    /**
     * Binds one Book per row of it_audio_history.
     */
    class Adapter : BaseQuickAdapter<Book, BaseViewHolder>(R.layout.it_audio_history) {
        override fun convert(helper: BaseViewHolder, item: Book?) {
            helper.setText(R.id.tv_bookName, item?.book_name)
                    .setText(com.read.qiyuexs.R.id.tv_book_info, item?.book_brief)
                    .setText(com.read.qiyuexs.R.id.tv_book_author, item?.author_name)
            // The flag passed here is false only when item is non-null and is_player equals 0. For
            // example, is_player 1 or a null item passes true.
            helper.setGone(R.id.ivPlayTag, !(item !=null && item.is_player==0))
            helper.addOnClickListener(R.id.tvDel)
            // The cover is loaded again on each bind because row views are recycled.
            ImgLoader.loadBookCover(helper.getView(com.read.qiyuexs.R.id.iv_book_icon), item?.book_cover)
        }

    }
}
