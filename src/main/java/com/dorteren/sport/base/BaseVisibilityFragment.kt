/*
 * Tracks whether a fragment's page is on screen by combining its resume state with the hidden flag
 * set by show and hide transactions. onResume, onPause and onHiddenChanged all pass through
 * checkVisibility, which ignores a state it already holds and then tells the subclass hook first
 * and the listeners after.
 */
package com.dorteren.sport.base

import androidx.annotation.LayoutRes

/**
 * Tells when the page comes into view and leaves it: resumed and not hidden counts as visible.
 * onVisibilityChanged runs first, then every added listener, and only when the state changes.
 */
abstract class BaseVisibilityFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Starts false, so the first onResume of a shown fragment reports true; checkVisibility
     * compares against it before every change.
     */
    var isPageVisible = false

    private val visibilityListeners = ArrayList<OnFragmentVisibilityChangedListener>()

    fun addOnVisibilityChangedListener(listener: OnFragmentVisibilityChangedListener) {
        // Adding the same listener twice keeps one entry, so it is told once per change.
        if (!visibilityListeners.contains(listener)) visibilityListeners.add(listener)
    }

    fun setOnFragmentVisibilityChangedListener(listener: OnFragmentVisibilityChangedListener) {
        addOnVisibilityChangedListener(listener)
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onFragmentVisibilityChanged(visible: Boolean) {}

    fun setLoading(isLoading: Boolean) = showLoading(isLoading)

    fun setLoadingVisible(isLoading: Boolean) = showLoading(isLoading)

    override fun onResume() {
        super.onResume()
        // A fragment that resumes while hidden stays invisible.
        checkVisibility(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        checkVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a paused fragment reports nothing until it resumes.
        checkVisibility(!hidden && isResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners go with the view, so a new view needs them added again.
        visibilityListeners.clear()
    }

    private fun checkVisibility(visible: Boolean) {
        if (visible == isPageVisible) return
        isPageVisible = visible
        onVisibilityChanged(visible)
        // Walks a copy, so a listener may add listeners while it is being told.
        visibilityListeners.toList().forEach { it.onFragmentVisibilityChanged(visible) }
    }
}
