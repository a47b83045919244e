/*
 * Collects the values needed to create an order: order-level numbers and strings, plus a list of
 * ListBean line items that each carry sku and spu ids, a product name, a quantity and a price.
 * Every member is a setter, so callers fill the object field by field and nothing in this class
 * reads it back. The private fields are reachable from outside only through reflection. Setters
 * store values exactly as given, with no range, null or duplicate checks.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class OrderCreateParamsBean {

    private int id;
    private int numType;
    private int cartNumber;
    /**
     * This is Integer rather than int, so a storeId that is never set stays null, while the int
     * fields default to 0.
     */
    private Integer storeId;
    private long userId;
    private String body;
    private int fee;
    private int type;
    private int goodType;
    private int payType;
    private String currencyType;
    private int addressId;
    private String onlyId;
    /**
     * Nullable like storeId, and any value must fit in 32 bits because the type is Integer.
     */
    private Integer timestamp;
    private String orderDes;
    /**
     * Held by reference, so later changes to the caller's list appear here.
     */
    private List<ListBean> list;

    public void setId(int id) {
        this.id = id;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    public void setCartNumber(int cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setOrderDes(String orderDes) {
        this.orderDes = orderDes;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order line. It is static, so it needs no enclosing OrderCreateParamsBean and can be
     * built on its own before being added to the list.
     */
    public static class ListBean {

        private int skuId;
        private int spuId;
        private int spuType;
        private String productName;
        private int quantity;
        private int price;

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuType(int spuType) {
            this.spuType = spuType;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
