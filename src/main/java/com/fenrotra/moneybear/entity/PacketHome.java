package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 红包广告列表项
 */
public class PacketHome {

    private String title;
    private List<String> images;
    private int readNum;

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }

    public int getReadNum() {
        return readNum;
    }
}
