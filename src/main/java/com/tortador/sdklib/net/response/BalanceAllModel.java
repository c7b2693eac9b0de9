/*
 * Holds two values from a balance reply, the slot balance and the total deposit, as strings with
 * plain getters and setters; nothing here parses or checks them as numbers.
 */
package com.tortador.sdklib.net.response;

public class BalanceAllModel {

    //余额
    private String slotBalance;
    //累计存款
    private String totalDeposit;


    public String getSlotBalance() {
        return slotBalance;
    }

    public String getTotalDeposit() {
        return totalDeposit;
    }

    public void setSlotBalance(String slotBalance) {
        this.slotBalance = slotBalance;
    }

    public void setTotalDeposit(String totalDeposit) {
        this.totalDeposit = totalDeposit;
    }
}
