/*
 * Read-only record of a gift exchanged for points, with its delivery details. There are no
 * setters, so the fields come only from deserialization.
 */
package com.welvetor.heart.bean;

public class ExchangedGiftsBean {

    private String imageUrl;
    /**
     * Raw time text as received; DateUtils.dateTurnStr can reformat it.
     */
    private String createdAt;
    private String goods;
    private String address;
    private String expressName;
    private String expressNo;
    /**
     * 0 when the source leaves it out.
     */
    private int status;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGoods() {
        return goods;
    }

    public String getAddress() {
        return address;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getStatus() {
        return status;
    }
}
