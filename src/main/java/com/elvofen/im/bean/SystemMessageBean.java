/*
 * Deserialised system notice; JSONField annotations map the server's snake_case keys onto
 * camelCase fields, and is_read onto read. getAddtime reformats a seconds timestamp for display
 * and otherwise returns the raw string. markRead and setRead(true) both flag the notice read
 * locally.
 */
package com.elvofen.im.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统通知；type 为 system / transaction / account / activity
 */
public class SystemMessageBean {

    /**
     * Sent back by SystemMessageActivity when it marks the notice read.
     */
    private int id;
    private String title;
    private String type;
    @JSONField(name = "type_label")
    private String typeLabel;
    private String content;
    /**
     * Raw value as received; getAddtime converts it on each call.
     */
    private String addtime;
    @JSONField(name = "action_text")
    private String actionText;
    @JSONField(name = "action_url")
    private String actionUrl;
    @JSONField(name = "date_group")
    private String dateGroup;
    private String summary;
    @JSONField(name = "is_read")
    private boolean read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 后台给的是秒级时间戳，显示为 yyyy-MM-dd HH:mm
     */
    public String getAddtime() {
        // Only strings of nine or more digits are treated as seconds; shorter numbers, empty, null
        // or already formatted text pass through unchanged. Example: "123456789" becomes
        // 123456789000 ms before formatting.
        if (!TextUtils.isEmpty(addtime) && addtime.matches("\\d{9,}")) {
            // Locale.CHINA fixes the formatting symbols only; the time zone is still the device
            // default. A digit string beyond long range makes parseLong throw
            // NumberFormatException.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(addtime) * 1000));
        }
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDateGroup() {
        return dateGroup;
    }

    public void setDateGroup(String dateGroup) {
        this.dateGroup = dateGroup;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Same effect as setRead(true).
     */
    public void markRead() {
        read = true;
    }
}
