/*
 * Builds the bar in code: the constructor reads the two texts from XML attributes, creates four
 * children and places them with RelativeLayout rules. The back icon, right text and line are kept
 * as fields so the setters can swap the icon, show the line and attach click listeners later. No
 * setter reaches the title once it is built.
 */
package com.zalratec.vmnovel.ui.commonViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalratec.vmnovel.R

/**
 * Title bar: back icon on the left, title in the middle, a text button on the right and an
 * optional bottom line. Title and right text come from the titleText and rightText attributes.
 */
class TitleView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val ivLeft = ImageView(context)
    private val tvRight = TextView(context)
    private val line = View(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val tvTitle = TextView(context)
        tvTitle.text = a.getString(R.styleable.TitleView_titleText)
        tvRight.text = a.getString(R.styleable.TitleView_rightText)
        // The typed array is recycled once both strings are read; a missing attribute gives null,
        // which shows as empty text.
        a.recycle()
        tvTitle.setTextColor(Color.GRAY)
        tvRight.setTextColor(Color.GRAY)
        ivLeft.setImageResource(R.drawable.ic_back)
        ivLeft.setPadding(24, 0, 24, 0)
        tvRight.setPadding(24, 0, 24, 0)
        tvRight.gravity = Gravity.CENTER
        line.setBackgroundColor(Color.LTGRAY)
        line.visibility = View.GONE
        // Add order fixes child indexes: 0 is the icon, 1 the title, 2 the right text and 3 the
        // line.
        addView(ivLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_END) })
        // One pixel high and full width, on the bottom edge.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { addRule(ALIGN_PARENT_BOTTOM) })
    }

    fun setLeftSrc(resId: Int) {
        ivLeft.setImageResource(resId)
    }

    fun setShowLine(show: Boolean) {
        line.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnClickLeftListener(listener: OnClickLeftListener) {
        // Each call replaces the icon's earlier listener.
        ivLeft.setOnClickListener { listener.onClick() }
    }

    fun setOnClickRightListener(listener: OnClickRightListener) {
        tvRight.setOnClickListener { listener.onClick() }
    }

    interface OnClickLeftListener {
        fun onClick()
    }

    interface OnClickRightListener {
        fun onClick()
    }
}
