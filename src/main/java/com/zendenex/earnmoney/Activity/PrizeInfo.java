package com.zendenex.earnmoney.Activity;

import java.io.Serializable;

/**
 * A paid user of the winner ticker, read from paid_user.json. Every field starts as an empty
 * string, so getters return null only after a setter receives null.
 */
public class PrizeInfo implements Serializable {
    String userImage = "", name = "", mobileNumber = "", amount = "", transactionId = "";

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
