/*
 * Read-only pair of an id and an expressName, held in lists by ReturnBaseExpressBean.
 */
package com.welvetor.heart.bean;

public class ReturnExpressBean {

    private int id;
    private String expressName;

    public int getId() {
        return id;
    }

    public String getExpressName() {
        return expressName;
    }
}
