/*
 * Holds the detail of one red-packet ad: title, note, body text, update time, read and collect
 * counts, and nested tag and publisher objects. Every member, nested ones included, has a getter
 * only, so values stay as the object was built.
 */
package com.fenrotra.moneybear.entity;

/**
 * 红包广告详情
 */
public class PacketInfo {

    private String title;
    private String note;
    private TagBean tag;
    private PublisherBean publisher;
    private String updatedAt;
    private String context;
    private int readNum;
    private int collectNum;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public TagBean getTag() {
        return tag;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getContext() {
        return context;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    /**
     * The nested tag of the ad keeps only its name.
     */
    public static class TagBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The publisher of the ad keeps a name and head_pic, and head_pic is read through getHead_pic
     * under that same spelling.
     */
    public static class PublisherBean {
        private String name;
        private String head_pic;

        public String getName() {
            return name;
        }

        public String getHead_pic() {
            return head_pic;
        }
    }
}
