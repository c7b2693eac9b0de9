/*
 * Gives fragments a lazily created view binding that lasts only as long as the fragment's view,
 * plus a child-fragment replace helper. All the alias functions lead to
 * FragmentViewBindingDelegate.
 */
package com.dorteren.sport.extension

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and forgets the binding when that view is destroyed,
 * so a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null until the first read, and null again once the view is destroyed.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // requireView throws outside the time the view exists, so read the property only between
        // onCreateView and the view's destruction.
        val view = fragment.requireView()
        // One observer per created binding; each view has its own lifecycle owner, so observers do
        // not pile up on one lifecycle.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        return bind(view).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.fragmentViewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(this, bind)

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = fragmentViewBinding(bind)

fun <T : ViewBinding> Fragment.viewBindingDelegate(bind: (View) -> T) = fragmentViewBinding(bind)

fun <T : ViewBinding> fragmentViewBindingDelegate(fragment: Fragment, bind: (View) -> T) = fragment.fragmentViewBinding(bind)

fun Fragment.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    // Uses the child fragment manager, so the container must be inside this fragment's view;
    // commit takes effect later, not at once.
    childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}
