/*
 * A bottom sheet dialog that inflates the captcha layout under its own theme and holds success and
 * error callbacks, which callers set by chaining withOnSuccess and withOnError on the constructed
 * fragment.
 */
package com.dorteren.sport.main.captcha.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorteren.sport.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hl.ui.widget.picturetag.model.HanZiCheckCodeObj

class CaptchaFragment(
    val imageString: String?, val list: List<String>
) : BottomSheetDialogFragment() {

    /**
     * Both callbacks are lateinit, so reading either before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnSuccess: (List<HanZiCheckCodeObj>) -> Unit
    lateinit var mOnError: (String) -> Unit

    fun withOnSuccess(listener: (List<HanZiCheckCodeObj>) -> Unit): CaptchaFragment {
        mOnSuccess = listener
        return this
    }

    fun withOnError(listener: (String) -> Unit): CaptchaFragment {
        mOnError = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_captcha, container, false);
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
