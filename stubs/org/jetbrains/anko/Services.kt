package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager

// Stand-in for Anko commons' system service properties.

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
