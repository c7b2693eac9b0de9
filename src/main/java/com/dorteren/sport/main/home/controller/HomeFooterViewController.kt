/*
 * Inflates a static footer layout for the home page, binds no view-model data and has nothing to
 * release. Unlike its sibling controllers, `createView` takes a non-null Context and stores
 * neither context nor lifecycle owner.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeFooterBinding

class HomeFooterViewController : BaseController() {

    override fun bindViewModel(baseViewModel: BaseViewModel?) {

    }

    private lateinit var mBinding: ViewHomeFooterBinding
    override fun createView(context: Context): View {
        mBinding = ViewHomeFooterBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun release() {
    }


    override fun onVisibilityChanged(visible: Boolean) {
    }
}
