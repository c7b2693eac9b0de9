/*
 * Wraps withdrawal requests as RxJava Single sources forwarded to business objects: submitting
 * bank or account withdrawals, listing banks and stored accounts, reading balance and switches,
 * and paging withdrawal history. Each call only builds the Single, so no request is made until the
 * caller subscribes.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.WithDrawalBankListRsp
import com.tortador.sdklib.net.bgresponse.WithDrawalGcashRsp
import com.tortador.sdklib.net.businese.BankCardBussiness
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.WithDrawalBussiness
import com.tortador.sdklib.net.response.WithDrawRecordRsp
import com.tortador.sdklib.net.response.WithDrawalSwitchRsp

import io.reactivex.rxjava3.core.Single

class WithdrawalRepository {
    /**
     * The amount travels as a string, and the password goes along with the bank account id; the
     * result is only a Boolean, with no response body.
     */
    fun createBankWithdrawal(
        bankAccountId: String,
        amount: String,
        withdrawalPwd: String
    ): Single<Boolean> {
        return WithDrawalBussiness.submitWithdrawal(bankAccountId, amount, withdrawalPwd)
    }

    fun createGcashWithdrawal(accountId: String, amount: String):Single<WithDrawalGcashRsp>{
        return WithDrawalBussiness.requestGcashWithdrawal(accountId,amount)
    }

    fun getBankList():Single<WithDrawalBankListRsp>{
        return WithDrawalBussiness.queryBankList()
    }
    /**
     * accountType selects which stored-account list queryBankCards returns, and that call defines
     * the accepted values.
     */
    fun getBankOrGcashList(accountType:Int):Single<BankCardListRsp>{
        return BankCardBussiness.queryBankCards(accountType)
    }
    fun getBalance():  Single< BalanceInfoRsp> {
        return CustomBussiness.getBalanceByFlag(9)
    }
    /**
     * The return type is nullable, so callers must handle a null Single as well as the array it
     * emits.
     */
    fun getWithdrawalSwitches(): Single<Array<WithDrawalSwitchRsp>>? =WithDrawalBussiness.queryWithdrawalSwitches()

    /**
     * Dates are passed on as unchanged strings, and pageNo selects which page of records comes
     * back.
     */
    fun getWithdrawRecord( beginDate: String, endDate: String,pageNo:Int):Single<WithDrawRecordRsp>{
        return WithDrawalBussiness.queryWithDrawRecords( beginDate, endDate,pageNo)
    }

    fun checkWithdrawalPassword(pwd:String,type:Int):Boolean{
       return true
    }

}
