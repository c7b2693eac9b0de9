/*
 * AppCompatTextView drawn with fake bold on its paint, so text looks heavier without needing a
 * bold typeface.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        paint.isFakeBoldText = true
    }

}
