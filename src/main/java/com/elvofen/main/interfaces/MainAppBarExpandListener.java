package com.elvofen.main.interfaces;

/**
 * AppBarLayout 展开状态监听
 */

public interface MainAppBarExpandListener {
    /**
     * 滚动高度改变时
     * @param expand 是否展开状态
     */
    void onExpand(boolean expand);
}
