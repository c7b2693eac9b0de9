/*
 * Contract for a controller that builds its view, binds a BaseViewModel, reacts to visibility
 * changes and is released; context and lifecycle owner are public fields.
 */
package com.dorteren.sport.main.home.controller;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dorteren.sport.base.BaseViewModel;

public abstract class BaseController {

    public Context context;
    public LifecycleOwner lifecycleOwner;

    public abstract void bindViewModel(BaseViewModel viewModel);
    public abstract View createView(Context context);
    public abstract void release();
    public abstract void onVisibilityChanged(boolean visible);

}
