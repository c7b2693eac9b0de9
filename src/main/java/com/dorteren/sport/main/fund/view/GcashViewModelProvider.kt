/*
 * Supplies GcashViewModel instances as a zero-argument function by delegating each call to
 * Injection.provideGcashViewModel().
 */
package com.dorteren.sport.main.fund.view

import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.deposit.viewmodel.GcashViewModel

object GcashViewModelProvider : () -> GcashViewModel{
    override fun invoke(): GcashViewModel {
        return Injection.provideGcashViewModel()
    }
}
