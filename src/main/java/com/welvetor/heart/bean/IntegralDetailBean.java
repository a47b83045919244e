/*
 * Read-only entry in the points history. points is text, so any sign or formatting comes through
 * exactly as sent.
 */
package com.welvetor.heart.bean;

public class IntegralDetailBean {

    private String description;
    private String points;
    private String createdAt;

    public String getDescription() {
        return description;
    }

    public String getPoints() {
        return points;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
