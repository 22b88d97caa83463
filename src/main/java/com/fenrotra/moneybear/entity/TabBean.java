package com.fenrotra.moneybear.entity;

/**
 * One tab of a pager: the id its page loads and the title shown on the tab.
 */
public class TabBean {

    private int id;
    private String name;

    public TabBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
