/*
 * Payee bank card that is Serializable, so a picked card can be carried in an Intent or Bundle.
 * Fields stay null until filled from outside, as the class has no setters or constructor.
 */
package com.dorromex.mc.model.user;

import java.io.Serializable;

/**
 * One payee bank card of bank/bankcard; bankcard_text is the one-line summary shown after a pick.
 */
public class MyBankCard implements Serializable {

    private String bankcard_id;
    private String bank_id;
    private String bankcard_text;
    /**
     * Kept as text, so leading zeros and digits beyond a numeric type's range survive unchanged.
     */
    private String card_no;
    private String bank_name;
    private String branch_name;
    private String realname;
    private String background_image;
    private String bank_icon;

    public String getBankcard_id() {
        return bankcard_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBankcard_text() {
        return bankcard_text;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getRealname() {
        return realname;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getBank_icon() {
        return bank_icon;
    }
}
