package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 红包广告评价
 */
public class PacketComment {

    private int id;
    private List<String> images;

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }
}
