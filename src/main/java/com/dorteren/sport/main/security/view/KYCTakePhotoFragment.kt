/*
 * A camera screen that captures one photo, previews it and hands the saved file's path back to the
 * hosting activity. start opens FragmentWrapperActivity with a target_fragment extra naming this
 * class. The submit button first takes a picture. The camera listener writes the picture to the
 * cache directory and calls showPreview, which sets photoTaken so that the next submit returns the
 * path with RESULT_OK. Retake clears the path and the flag and restores the take-photo label.
 */
package com.dorteren.sport.main.security.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentKycTakePhotoBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.utils.ImgLoadUtil
import com.`in`.utils.LogUtil
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import org.hl.libary.utils.ext.Negative
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.internals.AnkoInternals

class KYCTakePhotoFragment : BaseFragment(R.layout.fragment_kyc_take_photo) {

    companion object {

        fun start(context:Context?) {
            // A null context launches nothing.
            if (context == null) return
            val params = arrayOf("target_fragment" to KYCTakePhotoFragment::class.java.canonicalName)
            // Only an Activity can receive a result, so it starts the wrapper for a result with
            // request code 0. Any other context starts the wrapper without one.
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    params
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    params
                )
            }
        }
    }

    /**
     * Decides what submit does: capture a picture while false, return the path once true.
     */
    private var photoTaken = false

    private val binding by fragmentViewBinding(FragmentKycTakePhotoBinding::bind)

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() })
            .get(CutomerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
        initTitleBarEvent(binding.titleBar)
        listOf(binding.submitButton,binding.retakeButton).forEach {
            it.onSafeClick(this::onClick)
        }
        // Tying the camera to the view's lifecycle lets the CameraView open and close with the
        // fragment's view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        // l: registers the camera listener
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // Each picture is saved under a new name built from the current time in
                // milliseconds. If the fragment has no context, the path is empty and only an
                // error is logged before the File is still created.
                val dir = context?.cacheDir?.let { "${it.absolutePath}/${System.currentTimeMillis()}.png" } ?: ""
                if (dir.isEmpty()) LogUtil.error("KYCTakePhotoFragment photo dir is empty")
                val photo = File(dir)
                // Writing happens asynchronously, and the callback receives the written file,
                // which may be null.
                result.toFile(photo) { file ->
                    file?.apply {
                        LogUtil.info("KYCTakePhotoFragment photo saved success path=${absolutePath} size=${length()}")
                        photoPath = absolutePath
                    }
                    if (Negative(file).data == null) {
                        LogUtil.error("KYCTakePhotoFragment photo saved failed caused by file is null")
                    }
                    // The preview is shown whether or not the save worked. On failure photoPath
                    // keeps its previous value.
                    showPreview()
                }
            }
        })
    }

    /**
     * Empty until a save succeeds and cleared again by retake. It is the value returned under the
     * "photo" extra.
     */
    private var photoPath = ""

    private fun showPreview() {
        photoTaken = true
        binding.previewImage.show()
        ImgLoadUtil.loadImage(activity,binding.previewImage,R.drawable.image_error_bg,photoPath)
        binding.retakeButton.show()
        binding.submitButton.setText(R.string.str_submit)
    }


    /**
     * The path is put on the activity's own launching intent, that intent is reused as the result
     * data, and the activity finishes. Nothing happens if the fragment is detached.
     */
    private fun returnResult() {
        activity?.apply {
            intent.putExtra("photo",photoPath)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    fun onClick(view: View?) {
        when(view?.id) {
            R.id.btn_submit -> {
                if (photoTaken) {
                    returnResult()
                } else {
                    // Q: captures a picture
                    binding.cameraView.takePicture()
                }
            }
            // Returns the screen to its pre-capture state, so the next submit takes a new picture.
            R.id.btn_retake -> {
                binding.previewImage.hide()
                binding.retakeButton.hide()
                photoPath = ""
                binding.submitButton.setText(R.string.str_take_a_photo)
                photoTaken = false
            }
        }
    }


}
