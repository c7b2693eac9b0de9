/*
 * Runs bank-card requests through BgoBankRepository and publishes each outcome on its own
 * LiveData. Every operation first posts a loading state and subscribes through applyOn. It then
 * posts either a success holding the result or toResponseData of the error, and adds the
 * subscription to disposables. Because postValue hands values over to the main thread, a loading
 * value followed quickly by a result may be replaced before observers see it.
 */
package com.dorteren.sport.main.deposit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.BgoBankRepository
import com.dorteren.sport.repository.ResponseData
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.response.CreateBankCard
import com.tortador.sdklib.net.response.SelBankListRsp
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

class BankViewModel(private val repository: BgoBankRepository) : BaseViewModel() {
    private val bankCardListData = MutableLiveData<ResponseData<BankCardListRsp>>()
    private val selBankListData = MutableLiveData<ResponseData<SelBankListRsp>>()
    private val deleteResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Each LiveData belongs to one operation, so observers of create results never see delete
     * states, and the reverse.
     */
    private val createResult = MutableLiveData<ResponseData<Boolean>>()

    fun createBankCard(bankcard: CreateBankCard) {
        createResult.postValue(ResponseData.loading())
        repository.createBankCard(bankcard).applyOn()
            .subscribe({ res ->
                createResult.postValue(ResponseData.success(res))
            }, { e ->
                createResult.postValue(toResponseData(e))
            }).disposedBy(disposables)
    }

    /**
     * The id string goes to the repository unchanged. A repeated call starts another request and
     * posts loading again.
     */
    fun deleteBankCard(bankAccountId: String) {
        deleteResult.postValue(ResponseData.loading())
        repository.deleteBankCard(bankAccountId).applyOn()
            .subscribe({ res ->
                deleteResult.postValue(ResponseData.success(res))
            }, { e ->
                deleteResult.postValue(toResponseData(e))
            }).disposedBy(disposables)
    }

    /**
     * The getters return the MutableLiveData itself, so callers can post to it as well.
     */
    fun getCreateResult(): MutableLiveData<ResponseData<Boolean>> {
        return createResult
    }

    fun getDeleteResult(): MutableLiveData<ResponseData<Boolean>> {
        return deleteResult
    }

    fun getBankCardListData(): MutableLiveData<ResponseData<BankCardListRsp>> {
        return bankCardListData
    }

    fun loadMyBankList() {
        bankCardListData.postValue(ResponseData.loading())
        repository.getMyBankList().applyOn().subscribe({ data ->
            bankCardListData.postValue(ResponseData.success(data))
        }, { e ->
            bankCardListData.postValue(toResponseData(e))
        }).disposedBy(disposables)
    }

    /**
     * Follows the same pattern as loadMyBankList but feeds selBankListData, which
     * getSelBankListData exposes.
     */
    fun loadSelBankList() {
        selBankListData.postValue(ResponseData.loading())
        repository.getSelBankList().applyOn().subscribe({ data ->
            selBankListData.postValue(ResponseData.success(data))
        }, { e ->
            selBankListData.postValue(toResponseData(e))
        }).disposedBy(disposables)
    }

    fun getSelBankListData(): MutableLiveData<ResponseData<SelBankListRsp>> {
        return selBankListData
    }
}
