/*
 * Callback with one method for each of two choices: video or live.
 */
package com.elvofen.main.interfaces;

public interface MainStartChooseCallback {

    void onVideoClick();

    void onLiveClick();

}
