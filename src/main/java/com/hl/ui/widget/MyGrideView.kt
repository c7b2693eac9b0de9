package com.hl.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * A GridView that measures its height as AT_MOST Int.MAX_VALUE shr 2, so it lays out all rows at
 * full height instead of scrolling inside a scrolling parent. Shifting right by 2 keeps the size
 * within the 30 bits that MeasureSpec uses for size. It also keeps findViewById results by id in
 * viewCache until clearViewCache is called; only non-null results are stored.
 */
class MyGrideView : GridView {
    constructor(context: Context?) : super(context)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    constructor(context: Context?, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet? = null, defstyleAttr: Int = 0) : super(
        context,
        attributeSet,
        defstyleAttr
    )

    @TargetApi(21)
    constructor(context: Context?, attributeSet: AttributeSet? = null, defstyleAttr: Int = 0, defstyleRes: Int) : super(
        context,
        attributeSet,
        defstyleAttr,
        defstyleRes
    )


    fun clearViewCache(){
        viewCache.clear()
    }

    val viewCache = mutableMapOf<Int, View>()

    fun getCachedView(id:Int):View?{
        if(!viewCache.containsKey(id)){
            val view = findViewById<View>(id)
            if(view != null){
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }
}
