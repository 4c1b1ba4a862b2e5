/*
 * Data holder for one exchange or withdrawal record. Every field, including amount, time, status
 * and type, is kept as a String and has only a getter and setter.
 */
package com.elvofen.main.bean;

/**
 * 兑换/提现记录，type "1" 提现 "2" 兑换金币
 */
public class ExchangeRecordBean {

    private String title;
    /**
     * With fastjson's default property naming, this field maps from the key "addtime".
     */
    private String addtime;
    private String amount;
    private String votes;
    private String status;
    private String type;
    private String icon;
    private String reason;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
