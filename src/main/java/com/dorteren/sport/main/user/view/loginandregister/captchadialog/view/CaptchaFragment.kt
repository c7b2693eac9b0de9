/*
 * Shows a non-cancelable bottom sheet with a captcha bitmap decoded from imageString and the three
 * characters from list that the user must pick. A PictureTagLayout is laid over the image at the
 * same size and scaled to it, and its finished-click list goes to the success callback. The
 * refresh icon calls the refresh callback, and the close icon dismisses the sheet. The chained
 * setters must be called before the matching event fires.
 */
package com.dorteren.sport.main.user.view.loginandregister.captchadialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import com.dorteren.sport.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hl.ui.widget.picturetag.model.HanZiCheckCodeObj
import com.hl.ui.widget.picturetag.view.PictureTagLayout
import com.hl.utils.ScreenUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.hl.libary.utils.ImageUtils

class CaptchaFragment(
    val imageString: String? = null, val list: List<String> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Each callback is lateinit, so an event firing before its setter was called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnSuccess: (List<HanZiCheckCodeObj>) -> Unit
    lateinit var mOnError: (String) -> Unit
    lateinit var mOnRefresh: () -> Unit
    lateinit var ivRefresh: ImageView

    /**
     * Valid only after onCreateView has assigned ivRefresh.
     */
    val refreshButton: ImageView
        get() = ivRefresh

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    /**
     * Each setter returns this so the calls can be chained onto the constructor.
     */
    fun setRefreshListener(listener: () -> Unit): CaptchaFragment {
        mOnRefresh = listener
        return this
    }

    fun setErrorListener(listener: (String) -> Unit): CaptchaFragment {
        mOnError = listener
        return this
    }

    fun setSuccessListener(listener: (List<HanZiCheckCodeObj>) -> Unit): CaptchaFragment {
        mOnSuccess = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A sheet the system recreates has lost its image, letters and listeners, so it closes.
        if (savedInstanceState != null) { dismiss(); return null }
        val root = inflater.inflate(R.layout.dialog_captcha, container, false)
        // Back presses and outside taps do not close the sheet; only the close icon or dismiss()
        // does.
        this.isCancelable = false

        val imgCaptcha: AppCompatImageView = root.findViewById(R.id.img_captcha)
        val txvLetters: TextView = root.findViewById<AppCompatTextView>(R.id.tv_letters)
        val imgClose: AppCompatImageView = root.findViewById(R.id.img_close)
        val myPictureTagLayout: PictureTagLayout = root.findViewById(R.id.pic_tag_layout)
        ivRefresh = root.findViewById(R.id.iv_refresh)

        // Needs at least three entries, or it throws IndexOutOfBoundsException; ["A","B","C"]
        // shows " A , B , C ".
        txvLetters.text =
            " " + list[0] + " , " + list[1] + " , " + list[2] + " "
        myPictureTagLayout.reset()
        myPictureTagLayout.setClickFinishListenner {
            mOnSuccess(it)
        }
        refreshButtonListener()

        // scale the captcha image to the screen width minus 60dp, keeping its aspect ratio
        val captcha = imageString?.let { ImageUtils.convert(it) }
        // imageString must be non-null and decode to a bitmap, or the !! throws
        // NullPointerException.
        val originWidth = captcha!!.width
        val originHeight = captcha.height
        val targetWidth = ScreenUtil.getScreenWidth(requireContext()) - UIUtil.dip2px(requireContext(), 60.0)
        // Multiplies before dividing in integers: a 1080px screen at density 3 loses 180px, giving
        // 900; a 300x150 image then gets 900*150/300 = 450.
        val targetHeight = "${(targetWidth * originHeight) / originWidth}".toInt()

        // The image and the tag layout get identical sizes so the tap positions line up with the
        // picture.
        imgCaptcha.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = targetWidth
            this.height = targetHeight
        }
        imgCaptcha.setImageBitmap(captcha)

        myPictureTagLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = targetWidth
            this.height = targetHeight
        }
        // Passes the view-to-bitmap width ratio to the tag layout, 900/300 = 3.0 in the example
        // above.
        myPictureTagLayout.setScal(targetWidth.toFloat() / originWidth)

        imgCaptcha.setImageBitmap(captcha)
        imgClose.setOnClickListener { dismiss() }

        return root
    }

    private fun refreshButtonListener() {
        // mOnRefresh is read at click time, so a listener set after the view was created is still
        // the one called.
        ivRefresh.setOnClickListener { mOnRefresh() }
    }
}
