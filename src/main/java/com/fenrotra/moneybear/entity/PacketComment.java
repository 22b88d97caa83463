/*
 * Holds one comment on a red-packet ad, with its id, author name, text and image strings, all read
 * through getters without setters.
 */
package com.fenrotra.moneybear.entity;

import java.util.List;

/**
 * 红包广告评价
 */
public class PacketComment {

    private int id;
    private String userName;
    private String content;
    private List<String> images;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
