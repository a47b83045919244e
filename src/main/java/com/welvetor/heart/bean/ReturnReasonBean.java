package com.welvetor.heart.bean;

public class ReturnReasonBean {

    private int id;
    private String reasonInfo;

    public int getId() {
        return id;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }
}
