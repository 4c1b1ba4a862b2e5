// Stand-in for the vivo push SDK's IPushActionListener (the SDK is not served here).
package com.vivo.push;

public interface IPushActionListener {
    /** state 0 = done, anything else = failed */
    void onStateChanged(int state);
}
