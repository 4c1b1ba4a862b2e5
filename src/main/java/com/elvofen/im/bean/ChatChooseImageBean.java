/*
 * Pairs an image File with a mutable checked flag, which starts false, to track whether each image
 * is selected.
 */
package com.elvofen.im.bean;

import java.io.File;

public class ChatChooseImageBean {

    private File mImageFile;
    private boolean mChecked;

    public ChatChooseImageBean(File imageFile) {
        this.mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    /**
     * Replaces the file but leaves the checked flag as it was.
     */
    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
