/*
 * Shows a slider captcha in a bottom sheet. It starts with a placeholder image, then after one
 * second decodes the base64 background and slide images into a DragImageView. When the slider is
 * released, the horizontal offset is wrapped in a Point, serialised with Gson and passed with
 * token and key to the success lambda. The success and refresh lambdas are lateinit, so the with…
 * builders must set them before the slider is released or refresh is tapped. All delayed work runs
 * through one main-looper Handler that onDestroyView clears.
 */
package com.dorteren.sport.main.user.view.loginandregister.captchadialog.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.dorteren.sport.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.hl.ui.blockpuzz.utils.ImageUtil
import com.hl.ui.blockpuzz.view.DragImageView
import com.tortador.sdklib.net.bgresponse.Point

/**
 * Despite their names, baseImageUrl and slideImageUrl are decoded as base64 by setupCaptcha, while
 * key and token are handed back unchanged with every drag result.
 */
class CaptchaFragmentV2(var baseImageUrl: String, var slideImageUrl: String, var key: String, var token: String ) : BottomSheetDialogFragment() {
    var resultsListener: OnResultsListener? = null
    private lateinit var tv_delete: TextView
    lateinit var ivRefresh: ImageView
    private lateinit var tv_refresh: ImageView
    private lateinit var dragView: DragImageView
    private lateinit var rl_pb: ProgressBar
    lateinit var mOnSuccess: (String, String,String) -> Unit
    lateinit var mOnError: (String) -> Unit
    lateinit var mOnRefresh: () -> Unit
    /**
     * Written only by getBitmapFromURL, chosen by its type argument.
     */
    var baseBitmap: Bitmap? = null
    var slideBitmap: Bitmap? = null

    interface OnResultsListener {
        fun onResult(result: String)
    }

    /**
     * Created lazily by postDelayedTask on the main looper, so every delayed task runs on the UI
     * thread.
     */
    var handler: Handler? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("TAG", "生成的token:$token")
        val view: View = inflater.inflate(R.layout.dialog_captcha2, container, false)
        // Back presses and outside taps no longer dismiss the sheet, so tv_delete is the way to
        // close it.
        setCancelable(false)
        tv_delete = view.findViewById(R.id.tv_delete)
        tv_refresh = view.findViewById(R.id.tv_refresh)
        dragView = view.findViewById(R.id.dragView)
        rl_pb = view.findViewById(R.id.rl_pb)
        tv_delete.setOnClickListener {
            dismiss()
        }

        tv_refresh.setOnClickListener {
            mOnRefresh()
        }

        // Show the default background until the captcha images are loaded
        val baseBitmap1: Bitmap? =
            ImageUtil.resourceToBitmap(requireContext(), R.drawable.bg_code_default)
        // The placeholder serves as both the background and the slide piece until real images
        // arrive.
        dragView.setImages(baseBitmap1!!, baseBitmap1)
        dragView.setSeekBarEnabled(true)

        // The real images are decoded one second after the view is built, not during inflation.
        postDelayedTask(
            {
                setupCaptcha()
            },
            1000
        )

        return view
    }

    override fun onDestroyView() {
        // Passing null drops every pending post, such as a queued setupCaptcha or error toast, so
        // none runs against destroyed views.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Unlike the first load, this decodes immediately with no delay. It touches views, so it
     * belongs on the main thread.
     */
    fun reloadCaptcha(baseImageBase: String, slideImageBase: String, key: String, token: String) {

        baseImageUrl = baseImageBase
        slideImageUrl = slideImageBase
        this.key = key
        this.token = token
        setupCaptcha()
    }

    @SuppressLint("CheckResult")
    private fun setupCaptcha() {
        try {


            // A null result from ImageUtil.base64ToBitmap throws here through !!, so it lands in the catch
            // block below like any other decoding failure.
            val mBaseBitmap: Bitmap = ImageUtil.base64ToBitmap(baseImageUrl)!!
            val mSlideBitmap: Bitmap = ImageUtil.base64ToBitmap(slideImageUrl)!!


            dragView.setImages(mBaseBitmap, mSlideBitmap)
            dragView.setSeekBarEnabled(true)

            // The drag listener is attached only after both images decode, so releases on the
            // placeholder report nothing.
            setupDragListener()
            dragView.visibility = View.VISIBLE
            rl_pb.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the slider is disabled one second later, the progress bar is hidden and
            // a toast is shown.
            postDelayedTask(
                {
                    dragView.setSeekBarEnabled(false)
                    dragView.visibility = View.VISIBLE
                    rl_pb.visibility = View.GONE
                    Toast.makeText(
                        context,
                        "Error！Please try again later!",
                        Toast.LENGTH_SHORT
                    ).show()
                },
                1000
            )
        }
    }


    /**
     * Any exception from dragView.resetPosition() is ignored, including the one thrown when dragView has not
     * been initialised yet.
     */
    fun resetDragView() {
        try {
            dragView.resetPosition()
        } catch (e: java.lang.Exception) {
        }
    }
    fun getBitmapFromURL(imageUrl: String?, type: String) {
        // Glide loads asynchronously. A type of "baseImage" stores into baseBitmap, and any other
        // string stores into slideBitmap.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    if (type == "baseImage") {
                        baseBitmap = resource
                    } else {
                        slideBitmap = resource
                    }

                }

                // Nothing is cleared here, so the stored bitmaps stay referenced.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
    fun setupDragListener() {
        dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onRelease(x: Double) {
                notifyDragPoint(x)
            }
        })
    }

    private fun notifyDragPoint(f: Double) {
        // The y value is fixed at 5.0, so a release at 132.5 sends a Point built from 132.5 and
        // 5.0.
        val point = Point(f, 5.0)
        val pointStr = Gson().toJson(point).toString()
        Log.d("TAG", "pointStr:$pointStr -- token:$token")
        mOnSuccess(pointStr, token, key)
    }

    fun registerResultsListener(mOnResultsListener: OnResultsListener) {
        this.resultsListener = mOnResultsListener
    }

    /**
     * Each with… builder returns this, so the three calls can be chained on one fragment.
     */
    fun withSuccessListener(listener: (String, String,String) -> Unit): CaptchaFragmentV2 {
        mOnSuccess = listener
        return this
    }

    fun withErrorListener(listener: (String) -> Unit): CaptchaFragmentV2 {
        mOnError = listener
        return this
    }

    fun withRefreshListener(listener: () -> Unit): CaptchaFragmentV2 {
        mOnRefresh = listener
        return this
    }

    fun postDelayedTask(run: Runnable, delayedTime: Int) {
        if (null == handler) {
            handler = Handler(Looper.getMainLooper())
        }
        // delayedTime is in milliseconds, so 1000 waits one second.
        handler!!.postDelayed(run, delayedTime.toLong())
    }
}
