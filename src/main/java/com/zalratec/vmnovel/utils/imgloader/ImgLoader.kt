package com.zalratec.vmnovel.utils.imgloader

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.utils.MLog
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.net.URL

object ImgLoader {

    /**
     * Shows the placeholder cover, then the image decoded off the main thread from the URL. A null
     * URL or a failed load keeps the placeholder.
     */
    fun loadBookCover(imageView: ImageView, url: String?) {
        imageView.setImageResource(R.drawable.ic_book_cover)
        // A recycled row may be bound to another book before the image arrives.
        imageView.tag = url
        if (url == null) return
        Observable.fromCallable { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null && imageView.tag == url) imageView.setImageBitmap(it) },
                        { MLog.e("==========>>> cover failed: $url $it") })
    }
}
