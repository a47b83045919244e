/*
 * Mutable holder of a type int plus data and sign strings. Each field has a plain getter and
 * setter with no checks, so any value, including null, is stored as given.
 */
package com.welvetor.heart.bean;

public class QrCodeBean {

    private int type;
    private String data;
    private String sign;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
