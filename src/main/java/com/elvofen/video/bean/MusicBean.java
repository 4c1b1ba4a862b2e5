package com.elvofen.video.bean;

/**
 * 视频背景音乐（VideoMusicActionListener 只用到类型）
 */
public class MusicBean {
}
