/*
 * Holds a return request for an order: return type, reason, express details, contact and bank
 * details, and an exception note. The int ids are write-only, status is read-only, and every
 * string field has both a setter and a getter, so one object can be filled in and read back. No
 * setter validates its input.
 */
package com.welvetor.heart.bean;

public class ReturnGoodsBean {

    /**
     * orderId, returnType, reasonId and expressId default to 0 until set and have no getters.
     */
    private int orderId;
    private int returnType;
    private int reasonId;
    private String reasonInfo;
    private int expressId;
    private String expressName;
    private String expressNo;
    private String realName;
    private String linkPhone;
    /**
     * bankName and bankCard are plain strings with no format or length check.
     */
    private String bankName;
    private String bankCard;
    private String exception;
    /**
     * status has no setter, so only reflection or this class itself can change it from its default
     * of 0.
     */
    private int status;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public int getStatus() {
        return status;
    }
}
