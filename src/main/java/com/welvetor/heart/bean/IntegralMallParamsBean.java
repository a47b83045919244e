/*
 * Write-only request body for a points exchange. Setters fill the goods, quantity, points and
 * address ids, and serialization reads the fields directly.
 */
package com.welvetor.heart.bean;

public class IntegralMallParamsBean {

    private int goodsId;
    private int quantity;
    private int points;
    private int addressId;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
