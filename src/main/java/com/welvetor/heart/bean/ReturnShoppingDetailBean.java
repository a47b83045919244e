/*
 * Write-only line item for a return, carrying price, productName, quantity, skuId, spuId, spuType
 * and deposit. It has setters only and no checks, so any int left unset stays 0.
 */
package com.welvetor.heart.bean;

public class ReturnShoppingDetailBean {

    private int price;
    private String productName;
    private int quantity;
    private int skuId;
    private int spuId;
    private int spuType;
    private int deposit;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuType(int spuType) {
        this.spuType = spuType;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
