/*
 * Lets the user pick one of fifteen bundled default avatars and reacts to the result of an avatar
 * update. onViewCreated seeds currentHead from the stored headShot, builds the head list, hands
 * that same list to HeadListAdapter and then starts observing avatarUpdateResult. A selection
 * comes from the adapter callback into onHeadSelected, which rewrites the selected flags in the
 * shared list and records the chosen name in currentHead. When an observed update succeeds with a
 * payload, currentHead is pushed to CustomManager and the host activity closes.
 */
package com.dorteren.sport.main.user.view.avata

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentAvatarBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.user.view.table.HeadListAdapter
import com.dorteren.sport.main.user.view.table.HeadModel
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.loadAvatar
import com.blankj.utilcode.util.ResourceUtils
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.utils.getResColor
import org.hl.libary.utils.ext.onSafeClick
import org.jetbrains.anko.internals.AnkoInternals

class AvatarFragment : BaseFragment(R.layout.fragment_avatar) {
    private val binding by fragmentViewBinding(FragmentAvatarBinding::bind)
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideRepository() }).get(CutomerViewModel::class.java)
    }

    /**
     * The adapter keeps this exact list object, so reassigning heads after initView, through
     * setHeads or loadDefaultHeads, leaves the grid showing the old list.
     */
    private var heads: MutableList<HeadModel> = mutableListOf()
    private var currentHead: String = ""
    /**
     * Assigned only in initView; clearHeadSelection, onHeadSelected and markCurrentHead throw if
     * they run before it.
     */
    private lateinit var rvAdapter: HeadListAdapter

    private fun handleResponse(data: ResponseData<String>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A SUCCESS with a null payload only hides loading. The toast, the avatar update
                // and closing the activity all need a non-null payload.
                data.payload?.let {
                    TopToast(activity).showSuccess("Modify Success")
                    // Stores the locally selected name rather than the response payload.
                    CustomManager.updateAvatar(getCurrentHead())
                    activity?.finish()
                }
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(activity).showError(data.errorText)
            }
            else -> Unit
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * Clearing first keeps at most one head selected; position indexes heads and must be in
     * range.
     */
    private fun onHeadSelected(position: Int, code: String) {
        clearHeadSelection()
        heads[position].selected = true
        rvAdapter.notifyDataSetChanged()
        setCurrentHead(code)
    }

    fun clearHeadSelection() {
        heads.forEachIndexed { index, headModel ->
            headModel.selected = false
        }
        rvAdapter.notifyDataSetChanged()
    }

    fun getHeads(): MutableList<HeadModel> {
        return heads
    }

    fun getCurrentHead(): String {
        return currentHead
    }

    fun loadDefaultHeads() {
        // Builds default1.png through default15.png. For it = 3 the entry is "default3.png", with
        // the mipmap id looked up by the name "default3".
        this.heads = (1..15).map {
            HeadModel("default$it.png", ResourceUtils.getMipmapIdByName("default$it")
            )
        }.toMutableList()
    }

    fun observeViewModel() {
        viewModel.avatarUpdateResult.observe(viewLifecycleOwner, ::handleResponse)
    }

    fun initView() {
        binding.titleBar.setRightText(getString(R.string.str_save))
        binding.titleBar.rightView.onSafeClick {
            if (getCurrentHead() == CustomManager.userInfo?.headShot ?: "") return@onSafeClick
        }
        binding.titleBar.leftView.setOnClickListener(::onBackClick)
        val avatarUrl = CustomManager.userInfo?.headShot ?: ""
        loadAvatar(avatarUrl, binding.avatarView)
        // Four columns with vertical scrolling turned off, so the fifteen heads lay out as rows of
        // 4, 4, 4 and 3.
        binding.listView.layoutManager = object : GridLayoutManager(activity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvAdapter = HeadListAdapter(heads, this::onHeadSelected)
        binding.listView.adapter = rvAdapter
        markCurrentHead()
    }

    /**
     * Matches imgName against currentHead, so nothing is marked when the stored headShot equals
     * none of the default names. The adapter is notified once per match.
     */
    fun markCurrentHead() {
        getHeads().forEach { item ->
            if (item.imgName== getCurrentHead()) {
                item.selected = true
                rvAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setHeads(items: MutableList<HeadModel>) { this.heads = items }

    fun setCurrentHead(value: String) {
        this.currentHead = value
        val headShot = CustomManager.userInfo?.headShot ?: ""
        // The save text takes the highlight color only while the chosen head differs from the
        // stored headShot. Because onViewCreated seeds currentHead from headShot, it starts out
        // gray.
        if (value != headShot) binding.titleBar.rightView.setTextColor(getResColor(R.color.yellow_ff6533))
        else binding.titleBar.rightView.setTextColor(getResColor(R.color.gray_b7b7b7))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters. The seed must exist before initView marks the current head. The list
        // must be built before initView hands it to the adapter. The adapter must exist before any
        // selection callback arrives.
        setCurrentHead(CustomManager.userInfo?.headShot ?: "")
        loadDefaultHeads()
        initView()
        observeViewModel()
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            // Activity contexts launch for result with request code 0, and other contexts get a
            // plain start. Both put this fragment's canonical class name under the extra key
            // "target_fragment".
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    arrayOf("target_fragment" to AvatarFragment::class.java.canonicalName)
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    arrayOf("target_fragment" to AvatarFragment::class.java.canonicalName)
                )
            }
        }
    }
}
