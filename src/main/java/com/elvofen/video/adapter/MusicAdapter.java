package com.elvofen.video.adapter;

/**
 * 背景音乐列表（VideoMusicActionListener 只用到类型）
 */
public class MusicAdapter {
}
