/*
 * Holds one month's commission summary for a franchisee, as returned in the list from
 * API.getUserCommission. It carries counts of dealers, users and sale orders, the sales amount and
 * three commission figures. Every value is boxed or a String and is stored exactly as set, with no
 * arithmetic or validation.
 */
package com.welvetor.heart.bean;

public class MonthCommissionBean {


    /**
     * All numeric fields are Integer, so they can be null and hold whole numbers only. Unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer id;
    /**
     * 月份
     */
    private String month;
    /**
     * 品牌专营店id
     */
    private Integer franchiseeId;
    /**
     * 经销商数量
     */
    private Integer dealerCount;
    /**
     * 用户数量
     */
    private Integer userCount;
    /**
     * 销售订单数
     */
    private Integer saleOrderCount;
    /**
     * 订单金额
     */
    private Integer saleTotalAmount;
    /**
     * 渠道佣金
     */
    private Integer commission;
    /**
     * 订单佣金
     */
    private Integer orderCommission;
    /**
     * 退货佣金
     */
    private Integer returnCommission;
    /**
     * 创建时间
     */
    private String createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * month and createTime are plain strings and are never parsed in this class.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Integer getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(Integer franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public Integer getDealerCount() {
        return dealerCount;
    }

    public void setDealerCount(Integer dealerCount) {
        this.dealerCount = dealerCount;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public Integer getSaleOrderCount() {
        return saleOrderCount;
    }

    public void setSaleOrderCount(Integer saleOrderCount) {
        this.saleOrderCount = saleOrderCount;
    }

    public Integer getSaleTotalAmount() {
        return saleTotalAmount;
    }

    public void setSaleTotalAmount(Integer saleTotalAmount) {
        this.saleTotalAmount = saleTotalAmount;
    }

    /**
     * commission, orderCommission and returnCommission are kept as three separate values; this
     * class derives no total or difference from them.
     */
    public Integer getCommission() {
        return commission;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    public Integer getOrderCommission() {
        return orderCommission;
    }

    public void setOrderCommission(Integer orderCommission) {
        this.orderCommission = orderCommission;
    }

    public Integer getReturnCommission() {
        return returnCommission;
    }

    public void setReturnCommission(Integer returnCommission) {
        this.returnCommission = returnCommission;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
