// Stand-in for the list adapter library (BaseRecyclerViewAdapterHelper), which no registry serves:
// a working adapter over the support RecyclerView with only the members this project calls.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

@Suppress("UNCHECKED_CAST")
abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {

    val data: MutableList<T> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    var onItemChildClickListener: OnItemChildClickListener? = null

    protected abstract fun convert(helper: K, item: T?)

    fun getItem(position: Int): T? = data.getOrNull(position)

    /**
     * Passing the adapter's own data list empties it here, unlike the library, which skips the
     * clear when given the same list.
     */
    fun replaceData(items: Collection<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the removal is notified here; the library also notifies a range change for the rows
     * after it.
     */
    fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), this)
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(this as BaseQuickAdapter<Any, BaseViewHolder>, it, holder.adapterPosition)
        }
        return holder as K
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        convert(holder, data[position])
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int)
    }
}

class BaseViewHolder(view: View, private val adapter: BaseQuickAdapter<*, *>) : RecyclerView.ViewHolder(view) {

    fun <V : View> getView(id: Int): V = itemView.findViewById<V>(id)!!

    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setGone(id: Int, gone: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE
        return this
    }

    // Routes taps on the view to the adapter's onItemChildClickListener
    @Suppress("UNCHECKED_CAST")
    fun addOnClickListener(id: Int): BaseViewHolder {
        getView<View>(id).setOnClickListener {
            adapter.onItemChildClickListener?.onItemChildClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, it, adapterPosition)
        }
        return this
    }
}
