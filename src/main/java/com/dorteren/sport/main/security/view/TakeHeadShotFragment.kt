/*
 * Captures a headshot with the camera view, saves it as a PNG in the app cache, previews it and
 * returns its path to the launching activity. The submit button has two jobs: before a preview
 * exists it takes a picture, and once a preview is shown it returns the result, while retake goes
 * back to capture. The camera callback and the click handler share photoPath and previewShown, so
 * the order is take picture, save, preview, then submit. The launch helper opens this fragment
 * inside FragmentWrapperActivity, naming it through the target_fragment extra.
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
import com.dorteren.sport.databinding.FragmentTakeHeadShotBinding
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

class TakeHeadShotFragment : BaseFragment(R.layout.fragment_take_head_shot) {

    /**
     * Set only when the camera callback gets a saved file back, and reset to empty on retake.
     */
    private var photoPath: String = ""
    private val binding by fragmentViewBinding(FragmentTakeHeadShotBinding::bind)

    /**
     * Decides what the submit button does: false means take a picture, true means return
     * photoPath.
     */
    private var previewShown = false

    /**
     * The view model is built through the injected factory only when viewModel is first read.
     */
    private val viewModelDelegate: Lazy<CutomerViewModel> = lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }
        ).get(CutomerViewModel::class.java)
    }

    private val viewModel get() = viewModelDelegate.value

    companion object {
        fun launch(context: Context?) {
            if (context == null) return
            // An activity gets a result back; any other context only starts the screen
            if (context is Activity) {
                // Request code 0; returnPhotoResult answers with result code 1.
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    arrayOf(
                        "target_fragment" to TakeHeadShotFragment::class.java.canonicalName
                    )
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    arrayOf(
                        "target_fragment" to TakeHeadShotFragment::class.java.canonicalName
                    )
                )
            }
        }
    }

    private fun initView() {
        initTitleBarEvent(binding.titleBar)
        binding.run {
            listOf<View>(
                btnSubmit,
                btnRetake
            ).forEach {
                // Both buttons go to onClick, which tells them apart by view id.
                it.onSafeClick(this@TakeHeadShotFragment::onClick)
            }
        }
        binding.cameraView.run {
            // Ties the camera to the view's lifecycle, so it opens and closes with the fragment's
            // view, not the fragment itself.
            setLifecycleOwner(viewLifecycleOwner)
            addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    val picDir = this@TakeHeadShotFragment.context?.cacheDir?.let {
                        // The file is named by the current milliseconds, for example
                        // <cacheDir>/123.png, so each capture gets a new file.
                        it.absolutePath + "/" + System.currentTimeMillis() + ".png"
                    } ?: ""
                    // With no context the path stays empty, which is only logged, and the save is
                    // still attempted.
                    if (picDir.isEmpty()) {
                        LogUtil.error("TakeHeadShotFragment photo dir is empty")
                    }
                    val photo = File(picDir)
                    // The callback gets the written file, or null if the write failed.
                    result.toFile(photo) {
                        it?.let { file ->
                            LogUtil.info("TakeHeadShotFragment photo saved success path=${file.absolutePath} size=${file.length()}")
                            photoPath = file.absolutePath
                        }
                        if (Negative(it).data == null) {
                            LogUtil.error("TakeHeadShotFragment photo saved failed caused by file is null")
                        }
                        // Runs whether or not the save succeeded, so the preview appears in both
                        // cases.
                        showPreview()
                    }
                }
            })
        }
    }

    private fun showPreview() {
        previewShown = true

        binding.ivPreview.show()
        ImgLoadUtil.loadImage(
            activity, binding.ivPreview, R.drawable.image_error_bg, photoPath, 30,
            true
        )
        binding.btnRetake.show()
        // From now on the same button returns the photo instead of taking another one.
        binding.btnSubmit.setText(R.string.str_submit)
    }

    private fun returnPhotoResult() {
        activity?.run {
            // The path goes on the activity's own launch intent, which is then sent back as the
            // result with code 1.
            intent.apply {
                putExtra("photo", photoPath)
            }
            setResult(1, intent)
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    private fun loadData() {
    }

    fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retake -> {
                binding.ivPreview.hide()
                binding.btnRetake.hide()
                // Clearing the path and the flag makes the next submit take a new picture.
                photoPath = ""
                binding.btnSubmit.setText(R.string.str_take_a_photo)
                previewShown = false
            }
            R.id.btn_submit -> {
                if (previewShown) {
                    returnPhotoResult()
                } else {
                    binding.cameraView.takePicture()
                }
            }
        }
    }
}
