/*
 * Lets a ViewModel be built by a lambda instead of through a no-argument constructor.
 */
package com.dorteren.sport.extension

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands ViewModelProvider the ViewModel that creator builds, whatever class is asked for.
 */
class BaseViewModelFactory<VM : ViewModel>(private val creator: () -> VM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}

/**
 * The provider calls creator only when this activity's store holds no VM yet, so the instance
 * survives recreation.
 */
inline fun <reified VM : ViewModel> ComponentActivity.getViewModel(noinline creator: () -> VM): VM =
    ViewModelProvider(this, BaseViewModelFactory(creator)).get(VM::class.java)
