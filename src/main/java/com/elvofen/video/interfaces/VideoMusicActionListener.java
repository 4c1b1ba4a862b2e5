package com.elvofen.video.interfaces;

import com.elvofen.video.adapter.MusicAdapter;
import com.elvofen.video.bean.MusicBean;

/**
 * 视频背景音乐操作监听
 */

public interface VideoMusicActionListener {

    /**
     * 使用音乐
     */
    void onUseClick(MusicBean musicBean);

    /**
     * 播放或暂停音乐
     */
    void onPlayMusic(MusicAdapter musicAdapter, MusicBean musicBean, int position);

    /**
     * 停止播放音乐
     */
    void onStopMusic();

    /**
     * 收藏音乐
     */
    void onCollect(MusicAdapter musicAdapter, int position, int isCollect);




}
