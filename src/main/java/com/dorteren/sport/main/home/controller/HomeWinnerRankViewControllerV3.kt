/*
 * Declares a home-page controller that takes an optional lifecycle owner and overrides the four
 * BaseController hooks: binding a view model, creating its view, releasing resources and reacting
 * to visibility changes.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel

class HomeWinnerRankViewControllerV3(lifecycleOwner: LifecycleOwner?) : BaseController() {
    override fun bindViewModel(model: BaseViewModel?) {
        TODO("Not yet implemented")
    }

    override fun createView(context: Context?): View {
        TODO("Not yet implemented")
    }

    override fun release() {
        TODO("Not yet implemented")
    }

    override fun onVisibilityChanged(visible: Boolean) {
        TODO("Not yet implemented")
    }
}
