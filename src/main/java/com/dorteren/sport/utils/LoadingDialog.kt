/*
 * A dialog showing the loading layout on a transparent window. Whether back press or a touch
 * outside closes it is fixed by isCancelable, which is false by default.
 */
package com.dorteren.sport.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.dorteren.sport.R

class LoadingDialog(
    context: Context,
    val isCancelable: Boolean = false
) : Dialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_loading)
        setCancelable(isCancelable)
    }
}
