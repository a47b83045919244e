/*
 * Holds an order id and a pay type, both strings, through setters only and without validation.
 */
package com.welvetor.heart.bean;

public class OrderPayParamsBean {

    private String orderId;
    private String payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
