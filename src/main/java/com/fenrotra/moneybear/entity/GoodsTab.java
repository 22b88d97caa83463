/*
 * Holds a shop goods tag, its id and display name, through getters only.
 */
package com.fenrotra.moneybear.entity;

/**
 * 店铺商品标签
 */
public class GoodsTab {

    private int tagId;
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
