/*
 * A text view that draws every match of a regex as a clickable span in a chosen color, and caches
 * view lookups by id. setHighlight stores the pattern and color and turns on link movement; every
 * later setText then passes through buildHighlightedText, which scans the text and adds the spans.
 * The pattern only takes effect on the next setText, so setHighlight should be called before the
 * text is set.
 */
package com.hl.ui.blockpuzz.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class DiyStyleTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var viewCache = mutableMapOf<Int, View>()

    private var highlightColor = 0
    private var colorRegex = ""

    /**
     * Returns this so calls can be chained; text already shown keeps its old spans until text is
     * set again.
     */
    fun setHighlight(colorRegex:String, color:Int): DiyStyleTextView{
        movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.highlightColor = color
        return this
    }

    /**
     * Start offsets and matched strings, paired by index; both lists are cleared before each scan,
     * so they hold only the latest text's matches.
     */
    private val matchStarts= mutableListOf<Int>()
    private val matchTexts= mutableListOf<String>()
    /**
     * When updateCustomLocalSelectToView is true, the result is also shown through super.setText;
     * when false, it is only returned. Example: regex "\\d+" on "ab12cd3" gives spans over offsets
     * 2..4 and 6..7.
     */
    fun buildHighlightedText(text: CharSequence, updateCustomLocalSelectToView:Boolean): CharSequence? {

        if(TextUtils.isEmpty(text)) {
            if(updateCustomLocalSelectToView) {
                super.setText(text)
            }
            return text
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        // TextUtils also covers the regex not yet being set while the super constructor calls setText
        if(!TextUtils.isEmpty(colorRegex)){
            matchStarts.clear()
            matchTexts.clear()
            val matcher = Pattern.compile(colorRegex).matcher(text)
            while (matcher.find()){
                matchTexts.add(matcher.group())
                matchStarts.add(matcher.start())
            }
            for(i in matchStarts.indices) {
                spannableStringBuilder.setSpan(TextViewClickSpan(matchTexts[i]), matchStarts[i], matchStarts[i] + matchTexts[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if(updateCustomLocalSelectToView) {
            super.setText(spannableStringBuilder)
        }
        return spannableStringBuilder
    }
    /**
     * Passes false so the helper does not call setText itself; this also covers text set from XML
     * during construction.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(buildHighlightedText(text, false), type)
    }
    fun clearViewCache(){
        viewCache.clear()
    }
    /**
     * Only non-null results are cached, so an id that is not found is looked up again on every
     * call.
     */
    fun findViewCached(resId:Int): View? {
        var view = viewCache[resId]
        if(view == null) {
            view = findViewById(resId)
            if(view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    inner class TextViewClickSpan(clickText: String) : ClickableSpan() {
        private val highlightText: String = clickText
        override fun onClick(widget: View) {
            TODO("not implemented")
        }
        /**
         * Only the color is set; the superclass method is not called, so the default link
         * underline is not drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = highlightColor
        }
    }
}
