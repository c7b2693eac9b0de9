/*
 * Tests under Robolectric how BaseViewModel.toResponseData turns an exception into an error
 * ResponseData, and that BaseViewModelFactory's creator runs once per ViewModelStore. A business
 * exception built from a head keeps that head's code and message. Any other throwable is expected
 * to carry GW_01 with its own message, or Unexpected Error when it has none.
 */
package com.dorteren.sport

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.exception.C66BizException
import com.tortador.sdklib.exception.ExceptionConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the screens read results by: how a failure becomes a ResponseData, and how the
 * view-model factory hands out the ViewModel Injection creates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppCoreRulesTest {

    /**
     * An empty anonymous subclass is enough, since only the inherited toResponseData is called.
     */
    private val viewModel = object : BaseViewModel() {}

    @Test
    fun businessErrorKeepsTheServerHead() {
        val head = ExceptionConstants.createHead("GW_890206", "Insufficient balance")

        val result: ResponseData<Boolean> = viewModel.toResponseData(C66BizException(head))

        assertEquals(Status.ERROR, result.statusType)
        assertEquals("GW_890206", result.head.errCode)
        assertEquals("Insufficient balance", result.message)
    }

    @Test
    fun otherErrorsBecomeGw01WithTheirMessage() {
        val timeout: ResponseData<Boolean> = viewModel.toResponseData(RuntimeException("timeout"))
        // A RuntimeException with no message checks the fallback text.
        val silent: ResponseData<Boolean> = viewModel.toResponseData(RuntimeException())

        assertEquals(Status.ERROR, timeout.statusType)
        assertEquals("GW_01", timeout.head.errCode)
        assertEquals("timeout", timeout.message)
        assertEquals("Unexpected Error", silent.message)
    }

    @Test
    fun factoryHandsOutTheInjectedViewModelOncePerStore() {
        var created = 0
        // The counter sits inside the creator lambda, so it counts how often the factory is asked
        // to build an instance.
        val provider = ViewModelProvider(ViewModelStore(), BaseViewModelFactory {
            created++
            Injection.provideDepositViewModel()
        })

        val first = provider.get(DepositViewModel::class.java)

        // The second get is answered from the store, so the same object comes back and the creator
        // does not run again.
        assertSame(first, provider.get(DepositViewModel::class.java))
        assertEquals(1, created)
    }
}
