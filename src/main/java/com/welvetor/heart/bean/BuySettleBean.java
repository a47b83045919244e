/*
 * Carries the settlement figures that API.onBuySettle returns for an order: an id, a timestamp,
 * the total, its fee parts and a delivery description. Nothing here computes or checks totalFee
 * against goodsFee, depositFee and postFee; each value is stored as it is set.
 */
package com.welvetor.heart.bean;

public class BuySettleBean {

    private String onlyId;
    /**
     * Boxed Integer, like every fee field, so each can be null. Unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer timestamp;
    private Integer totalFee;
    /**
     * 商品总金额
     */
    private Integer goodsFee;
    /**
     * 定金
     */
    private Integer depositFee;
    /**
     * 快递费用
     */
    private Integer postFee;
    /**
     * 快递描述内容
     */
    private String postDesc;

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getGoodsFee() {
        return goodsFee;
    }

    public void setGoodsFee(Integer goodsFee) {
        this.goodsFee = goodsFee;
    }

    public Integer getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Integer depositFee) {
        this.depositFee = depositFee;
    }

    public Integer getPostFee() {
        return postFee;
    }

    public void setPostFee(Integer postFee) {
        this.postFee = postFee;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public void setPostDesc(String postDesc) {
        this.postDesc = postDesc;
    }
}
