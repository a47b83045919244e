/*
 * Read-only message headline with its time text and a link URL, filled only by deserialization.
 */
package com.welvetor.heart.bean;

public class HeadMessageBean {

    private String title;
    private String createdAt;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUrl() {
        return url;
    }
}
