/*
 * Holds one entry of the red-packet ad list, with its id, title, image strings and read count, all
 * read through getters without setters.
 */
package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 红包广告列表项
 */
public class PacketHome {

    private int id;
    private String title;
    private List<String> images;
    private int readNum;

    public int getId() {
        return id;
    }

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
