/*
 * Data holder for one withdrawal account: an id, the account text and an int type, with getters
 * and setters only.
 */
package com.elvofen.main.bean;

/**
 * 提现账户，type 1 支付宝 2 微信 3 银行卡
 */
public class CashAccountBean {

    private String id;
    private String account;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
