/*
 * Immutable location payload built in one constructor call: address text, a scale value, and
 * latitude and longitude as doubles; ChatMsgAdapter reads only the address.
 */
package com.elvofen.im.bean;

/**
 * 位置消息的内容
 */
public class ImMsgLocationBean {

    private String mAddress;
    private int mScale;
    private double mLat;
    private double mLng;

    public ImMsgLocationBean(String address, int scale, double lat, double lng) {
        mAddress = address;
        mScale = scale;
        mLat = lat;
        mLng = lng;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getScale() {
        return mScale;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }
}
