/*
 * Read-only title and content; with no setters, these private fields can be filled only by
 * reflection.
 */
package com.welvetor.heart.bean;

public class NoticeBean {

    private int id;
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
