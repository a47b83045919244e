/*
 * Serializable points-mall item. Every field is read-only except userPoints, which a caller can
 * attach after the item arrives.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;

public class IntegralMallBean implements Serializable {

    private int id;
    private String goods;
    private String goodsNote;
    private String imageUrl;
    private int points;
    private int quantity;
    /**
     * The only settable field, so the user's balance can be carried together with the item to the
     * next screen.
     */
    private int userPoints;

    public int getId() {
        return id;
    }

    public String getGoods() {
        return goods;
    }

    public String getGoodsNote() {
        return goodsNote;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPoints() {
        return points;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
