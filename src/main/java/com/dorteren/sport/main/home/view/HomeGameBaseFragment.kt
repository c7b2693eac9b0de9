package com.dorteren.sport.main.home.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel

/**
 * This base class reads gameKind and categoryName from the arguments in onCreate. It then runs
 * setupViews before observeViewModel, so subclasses can create what their observers use.
 */
abstract class HomeGameBaseFragment(layoutRes: Int) : BaseVisibilityFragment(layoutRes), OnFragmentVisibilityChangedListener {
    val keyGameKind = "KEY_GAME_KIND"
    val keyCategoryName = "KEY_CATEGOR_NAME"

    var gameKind : String? = null
    var categoryName : String? = null
    var categoryIndex  = 0

    // 业务逻辑
    val viewModel: BgoHomeViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideBgoHomeViewModel() }).get(BgoHomeViewModel::class.java)
    }

    var tabName = "";

    var isFragmentVisible = true

    /**
     * Sets up views and components for the fragment after creation.
     * This method is responsible for all initial UI configuration and binding.
     */
    abstract fun setupViews()

    /**
     * Initializes observers for ViewModel data to update the UI.
     * This method is responsible for setting up reactive data bindings.
     */
    abstract fun observeViewModel()

    /**
     * Executes when the fragment is created and additional setup is required.
     * This method is responsible for performing post-creation tasks, if any.
     */
    abstract fun onFragmentCreated()

    abstract fun onTabSelectionChanged(selected: Boolean)

    override fun onFragmentVisibilityChanged(visible: Boolean) {
        this.isFragmentVisible = visible
    }

    /**
     * Attaches arguments to a fragment using a Bundle.
     * This method is responsible for configuring arguments and setting them to the fragment without the hassle of manually creating the Bundle.
     */
    fun putArguments(fragment: Fragment, gameKind : String, cateGorName : String) {
        val args = Bundle()
        args.putString(keyGameKind, gameKind)
        args.putString(keyCategoryName, cateGorName)
        fragment.arguments = args
    }

    /**
     * Called when a fragment's tab is selected.
     * This method is responsible for updating the state of the tab and triggering selection-based actions.
     */
    fun selectTab(tabName : String) {
        this.tabName = tabName
        // The tab counts as selected only when its name equals this fragment's categoryName
        // exactly.
        onTabSelectionChanged(tabName == categoryName)
    }

    /**
     * Perform initialization of the fragment.
     * This method is responsible for initializing variables and states when the fragment is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            gameKind = getString(keyGameKind)
            categoryName = getString(keyCategoryName)
            categoryIndex = getInt(keyCategoryName,)
        }
        // The listener is registered before onFragmentCreated so that subclasses already receive
        // visibility updates.
        addOnVisibilityChangedListener(this)

        onFragmentCreated()
    }

    /**
     * Called immediately after the fragment's view has been created.
     * This method is responsible for configuring views and initializing observers to handle UI updates based on ViewModel data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first: observers may deliver cached values immediately and depend on
        // the views, controllers and adapter it creates.
        setupViews()
        observeViewModel()
    }
}
