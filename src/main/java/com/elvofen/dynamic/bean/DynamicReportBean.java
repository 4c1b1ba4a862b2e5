/*
 * Holds one report reason: an id string and the name shown in the reason list.
 */
package com.elvofen.dynamic.bean;

/**
 * 举报理由
 */
public class DynamicReportBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
