/*
 * Gives fragments a layout passed to the Fragment constructor, so the default onCreateView
 * inflates it. It also offers a title-bar listener that finishes the host activity and a loading
 * toggle. Its CompositeDisposable is disposed in onDestroy.
 */
package com.dorteren.sport.base

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hl.manager.LoadingManage
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val disposables = CompositeDisposable()

    /**
     * The JVM name differs because this extension and initTitleBarEvent(titleBar) below would
     * otherwise both compile to initTitleBarEvent(TitleBar).
     */
    @JvmName("initTitleBarEventOf")
    fun TitleBar.initTitleBarEvent() {
        q(object : OnTitleBarListener {
            override fun b(view: View?) {
            }

            override fun c(view: View?) {
            }

            // Finishes the activity that owns the clicked view; a null view does nothing.
            override fun a(view: View?) {
                val activity = view?.context as Activity?
                activity?.finish()
            }
        })
    }

    fun initTitleBarEvent(titleBar: TitleBar) = titleBar.initTitleBarEvent()

    open infix fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // call this only while attached.
            LoadingManage.show(requireActivity())
        } else {
            LoadingManage.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
