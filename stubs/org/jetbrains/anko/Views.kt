package org.jetbrains.anko

import android.view.View
import android.widget.TextView

// Stand-in for Anko commons' view properties.

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Write-only in use; reading gives 0. */
var View.backgroundResource: Int
    get() = 0
    set(v) = setBackgroundResource(v)

var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)
