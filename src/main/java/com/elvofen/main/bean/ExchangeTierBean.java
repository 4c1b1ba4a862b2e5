/*
 * Data holder for one exchange tier: id, amount, points, icon and a first-time flag, all stored as
 * Strings.
 */
package com.elvofen.main.bean;

/**
 * 兑换档位
 */
public class ExchangeTierBean {

    private String id;
    private String amount;
    private String votes;
    private String icon;
    /**
     * isFirst is a String, not a boolean, so callers must compare its text.
     */
    private String isFirst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }
}
