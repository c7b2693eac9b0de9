/*
 * Lets the user choose an avatar from three four-column grids of HeadModel items stacked in one
 * scroll view, with a tab navigator that jumps the scroll to each section. The choice lives in two
 * places at once: the selected flag on each model and the selectedHeadShot name, which starts as
 * the stored user's headShot. Each grid's click callback clears the flags in all three lists,
 * flags the clicked item and records its name. The ViewModel's avatarUpdateResult drives the
 * loading indicator and, on success, writes selectedHeadShot into CustomManager.
 */
package com.dorteren.sport.main.user.view.avata

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityHeadImgListBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.view.table.HeadListAdapter
import com.dorteren.sport.main.user.view.table.HeadModel
import com.dorteren.sport.main.user.view.table.LoginNavAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.or

class HeadImgListActivity : BaseActivity() {
    private var primaryAdapter: HeadListAdapter? = null
    private var tertiaryAdapter: HeadListAdapter? = null
    private var secondaryAdapter: HeadListAdapter? = null
    var primaryHeads: List<HeadModel> = ArrayList()
    /**
     * Image name of the current choice, seeded in onCreate and overwritten by every grid click; on
     * a successful update this value is passed to CustomManager.updateAvatar.
     */
    var selectedHeadShot: String? = ""
    var secondaryHeads: List<HeadModel> = ArrayList()
    var tertiaryHeads: List<HeadModel> = ArrayList()

    /**
     * NONE skips lazy's locking, so binding should only be touched from the main thread, as the
     * lifecycle and click callbacks here are.
     */
    private val binding: ActivityHeadImgListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHeadImgListBinding.inflate(layoutInflater)
    }
    /**
     * The factory only runs when no CutomerViewModel is stored for this activity yet, so the same
     * instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }).get(
            CutomerViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val userInfo = CustomManager.userInfo
        // The !! throws if CustomManager holds no user info, so this screen assumes a signed-in
        // user.
        selectedHeadShot = userInfo!!.headShot
        ToastUtils.showToast(this, selectedHeadShot)
        initData()
        initView()
        initNavigator()
        observeViewModel()
    }

    /**
     * Called before flagging a new item, so after a click only that item is flagged across all
     * grids; the !! calls require initView to have created the adapters first.
     */
    fun clearHeadSelection() {
        for (primaryHeadModel in tertiaryHeads) {
            primaryHeadModel.selected = false
        }
        for (secondaryHeadModel in secondaryHeads) {
            secondaryHeadModel.selected = false
        }
        for (tertiaryHeadModel2 in primaryHeads) {
            tertiaryHeadModel2.selected = false
        }
        primaryAdapter!!.notifyDataSetChanged()
        tertiaryAdapter!!.notifyDataSetChanged()
        secondaryAdapter!!.notifyDataSetChanged()
    }

    fun observeViewModel() {
        // Passing the activity as owner means results arrive only while it is started and the
        // observer is dropped on destroy.
        viewModel.avatarUpdateResult.observe(this) { dataRepositoryResult ->
            when (dataRepositoryResult.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // A non-null payload is what confirms success here; its text is never shown.
                    val data = dataRepositoryResult.payload as String?
                    if (null != data) {
                        val toast = TopToast(this@HeadImgListActivity)
                        toast.showSuccess("Modify Success")
                        CustomManager.updateAvatar(selectedHeadShot!!)
                    }
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this@HeadImgListActivity).showError(dataRepositoryResult.errorText.or("Unexpected error"))
                }
                else -> {}
            }
        }
    }

    fun initNavigator() {
        val headList = CommonNavigator(this)
        val nices: MutableList<String> = ArrayList()
        nices.add("animal")
        nices.add("beatual")
        nices.add("movie")
        // Label order sets the positions seen by the callback: 0 is animal, 1 is beatual, 2 and
        // above is movie.
        val headListAdapter = LoginNavAdapter(
            this@HeadImgListActivity, nices
        ) { position: Int ->
            binding.magicIndicator.onPageSelected(position)
            // The scroll offsets are fixed dp values converted to pixels, not measured from the
            // grids, so they only line up while the section heights stay as laid out.
            when (position) {
                0 -> binding.netScroll.scrollTo(0, 0)
                1 -> binding.netScroll.scrollTo(0, Dip2PixleUtil.dp2px(this, 200f))
                else -> binding.netScroll.scrollTo(0, Dip2PixleUtil.dp2px(this, 370f))
            }
        }

        headList.adapter = headListAdapter
        binding.magicIndicator.setNavigator(headList)
    }

    fun initView() {

        binding.titleBar.setRightText("Submit")
        binding.titleBar.rightView
            .setOnClickListener {
            }

        binding.titleBar.leftView.setOnClickListener {
            finish()
        }


        binding.rvBeatual.setLayoutManager(object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                // The enclosing scroll view does the scrolling
                return false
            }
        })


        // Mapping is primaryHeads to rvBeatual, tertiaryHeads to rvAnimal and secondaryHeads to
        // rvMovie; the highlight and clear loops rely on the same pairs.
        primaryAdapter = HeadListAdapter(primaryHeads) { position, name ->
            clearHeadSelection()
            primaryHeads[position].selected = true
            // clearHeadSelection already refreshed every grid; this second refresh repaints this
            // grid with the new flag set.
            primaryAdapter!!.notifyDataSetChanged()
            selectedHeadShot = name
        }
        binding.rvBeatual.setAdapter(primaryAdapter)

        binding.rvAnimal.setLayoutManager(object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        tertiaryAdapter = HeadListAdapter(tertiaryHeads) { position, name ->
            clearHeadSelection()
            tertiaryHeads[position].selected = true
            tertiaryAdapter!!.notifyDataSetChanged()
            selectedHeadShot = name
        }
        binding.rvAnimal.adapter = tertiaryAdapter

        binding.rvMovie.setLayoutManager(object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })


        secondaryAdapter = HeadListAdapter(secondaryHeads) { position, name ->
            clearHeadSelection()
            secondaryHeads[position].selected = true
            secondaryAdapter!!.notifyDataSetChanged()
            selectedHeadShot = name
        }

        binding.rvMovie.adapter = secondaryAdapter

        // Must stay after all three adapters are assigned, since highlightSelectedHead
        // dereferences each with !!.
        highlightSelectedHead()
    }

    /**
     * Flags every item in all three lists whose imgName equals selectedHeadShot and refreshes that
     * list's grid once per match; if no name matches, nothing is flagged and no grid is refreshed.
     */
    fun highlightSelectedHead() {

        for (primaryHeadModel in tertiaryHeads) {

            if (primaryHeadModel.imgName == selectedHeadShot) {
                primaryHeadModel.selected = true
                tertiaryAdapter!!.notifyDataSetChanged()
            }
        }
        for (secondaryHeadModel in primaryHeads) {
            if (secondaryHeadModel.imgName == selectedHeadShot) {
                secondaryHeadModel.selected = true
                primaryAdapter!!.notifyDataSetChanged()
            }
        }
        for (tertiaryHeadModel2: HeadModel in secondaryHeads) {

            if (tertiaryHeadModel2.imgName == selectedHeadShot) {
                tertiaryHeadModel2.selected = true
                secondaryAdapter!!.notifyDataSetChanged()
            }
        }

    }

    fun initData() {
    }
}
