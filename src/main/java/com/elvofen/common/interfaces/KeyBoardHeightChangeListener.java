/*
 * Gets keyboard height changes with a visibility value, and reports whether soft input is showing.
 */
package com.elvofen.common.interfaces;

public interface KeyBoardHeightChangeListener {
    void onKeyBoardHeightChanged(int visibility, int keyboardHeight);

    boolean isSoftInputShowed();
}
