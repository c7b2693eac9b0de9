/*
 * Passes bank card listing, creation and deletion straight to BankCardBussiness and returns each
 * RxJava Single unchanged, keeping no state of its own.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.businese.BankCardBussiness
import com.tortador.sdklib.net.response.CreateBankCard
import com.tortador.sdklib.net.response.SelBankListRsp

import io.reactivex.rxjava3.core.Single

class BgoBankRepository {

    fun getSelBankList(): Single<SelBankListRsp> = BankCardBussiness.querySelBankList()

    fun getMyBankList(): Single<BankCardListRsp> = BankCardBussiness.queryAllBankCards()

    fun createBankCard(bankcard: CreateBankCard): Single<Boolean> =
        BankCardBussiness.addBankCard(bankcard)

    /**
     * Deletion takes only the account id string, whereas creation takes a full CreateBankCard
     * object.
     */
    fun deleteBankCard(bankAccountId: String): Single<Boolean> =
        BankCardBussiness.deleteBankCard(bankAccountId)
}
