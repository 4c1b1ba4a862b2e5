// Stand-in for the vivo push SDK's VivoPushException (the SDK is not served here).
package com.vivo.push.util;

public class VivoPushException extends Exception {

    private final int mCode;

    public VivoPushException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
