/*
 * Carries one order: header fields such as number, status, types, fee, currency, creation time,
 * delivery and express details, plus an address and a list of ShoppingDetailBean items. Most
 * header fields have only getters and are filled by reflection. id, payType, fee, currencyType,
 * body, spuType, orderShopType and list also have setters, so code can fill or change them. Both
 * classes are Serializable, so a whole order with its items can travel as one object, for example
 * in an Android Bundle.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class layout. Adding or removing
 * members changes that value, and data written before the change then fails to read back.
 */
public class PaymentBean implements Serializable {

    private String id;
    private String orderNo;
    private int status;
    private int orderType;
    private int goodsType;
    private int payType;
    private int fee;
    private String currencyType;
    private String createdAt;
    private String orderDesc;
    private String storeAddress;
    private String expressName;
    private String expressNo;
    /**
     * Serialization throws NotSerializableException unless address is null or an instance of a
     * Serializable class. The same rule holds for the list object and for each item in it.
     */
    private AddressDetailBean address;
    /**
     * setList keeps the caller's list without copying it, so edits the caller makes to that list
     * appear here.
     */
    private List<ShoppingDetailBean> list;
    private String body;
    /**
     * This spuType is separate from the spuType each item carries, and setting one does not change
     * the other.
     */
    private int spuType;
    private int orderShopType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public AddressDetailBean getAddress() {
        return address;
    }

    public List<ShoppingDetailBean> getList() {
        return list;
    }

    public void setList(List<ShoppingDetailBean> list) {
        this.list = list;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getSpuType() {
        return spuType;
    }

    public void setSpuType(int spuType) {
        this.spuType = spuType;
    }

    public int getOrderShopType() {
        return orderShopType;
    }

    public void setOrderShopType(int orderShopType) {
        this.orderShopType = orderShopType;
    }

    /**
     * One line of the order. It is static and Serializable so it can sit in the list and be
     * serialized along with its parent.
     */
    public static class ShoppingDetailBean implements Serializable {

        private int id;
        private int skuId;
        private int spuId;
        private int spuType;
        private String name;
        private String skuName;
        private String productName;
        /**
         * imageUrl and imgUrl are distinct fields. setImageUrl writes only imageUrl, and imgUrl
         * has a getter but no setter.
         */
        private String imageUrl;
        private String imgUrl;
        /**
         * price, salePrice and deposit have getters only, and nothing in this class links one to
         * another.
         */
        private int price;
        private int salePrice;
        private int deposit;
        private int quantity;
        /**
         * cartNumber and lastCartNumber are two independent writable counts, and nothing here
         * copies one into the other.
         */
        private int cartNumber;
        private int lastCartNumber;
        private int warnQuantity;
        private String currencyType;
        /**
         * createdAt can be written but has no getter in this class.
         */
        private String createdAt;
        private int orderDetailType;
        /**
         * check starts false and is serialized with the item, so a checked state survives when the
         * object is passed on.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public int getSpuType() {
            return spuType;
        }

        public void setSpuType(int spuType) {
            this.spuType = spuType;
        }

        public String getName() {
            return name;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getPrice() {
            return price;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public int getDeposit() {
            return deposit;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getCartNumber() {
            return cartNumber;
        }

        public void setCartNumber(int cartNumber) {
            this.cartNumber = cartNumber;
        }

        public int getLastCartNumber() {
            return lastCartNumber;
        }

        public void setLastCartNumber(int lastCartNumber) {
            this.lastCartNumber = lastCartNumber;
        }

        public int getWarnQuantity() {
            return warnQuantity;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getOrderDetailType() {
            return orderDetailType;
        }

        public void setOrderDetailType(int orderDetailType) {
            this.orderDetailType = orderDetailType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
