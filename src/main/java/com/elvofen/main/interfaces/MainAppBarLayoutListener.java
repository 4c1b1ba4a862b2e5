package com.elvofen.main.interfaces;

/**
 * AppBarLayout 滚动监听
 */

public interface MainAppBarLayoutListener {
    /**
     * 滚动高度改变时
     * @param dark 是否为深色背景
     */
    void onOffsetChanged(boolean dark);
}
