/*
 * Plain data holder for one post: a title, an integer type, a list of thumbnail strings and one
 * video thumbnail string, with no checks in any accessor.
 */
package com.elvofen.dynamic.bean;

import java.util.List;

/**
 * 动态，type 1 图片 2 视频
 */
public class DynamicBean {

    private String title;
    /**
     * Reads 0 until set.
     */
    private int type;
    private List<String> thumbs;
    private String video_thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }
}
