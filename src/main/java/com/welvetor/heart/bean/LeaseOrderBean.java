/*
 * Serializable order model that nests three levels: the order holds ShoppingDetailBean items, and
 * each item holds ShoppingComponentsBean parts. The nested classes are static and Serializable
 * too, which Java serialization of the whole tree requires. Only status, time, the item list, item
 * titles and component fields have setters; everything else is read-only after loading.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseOrderBean implements Serializable {

    /**
     * One of the few settable fields, so code can change an order's state after it is loaded.
     */
    private int status;
    private String time;
    private String address;
    /**
     * Read-only, like address, name, phone and leavingMessage; only deserialization fills these
     * fields.
     */
    private int payMode;
    private String name;
    private String phone;
    private String leavingMessage;
    /**
     * Null until it is set or filled, so callers must check it before iterating.
     */
    private List<ShoppingDetailBean> mShopDetails;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public int getPayMode() {
        return payMode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLeavingMessage() {
        return leavingMessage;
    }

    public List<ShoppingDetailBean> getmShopDetails() {
        return mShopDetails;
    }

    public void setmShopDetails(List<ShoppingDetailBean> mShopDetails) {
        this.mShopDetails = mShopDetails;
    }

    /**
     * Static, so it can be created and serialized without an enclosing LeaseOrderBean.
     */
    public static class ShoppingDetailBean implements Serializable {

        private String title;
        private String ivIcon;
        /**
         * A double, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004 before any rounding.
         */
        private double money;
        private List<ShoppingComponentsBean> shoppingComponentsBeans;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIvIcon() {
            return ivIcon;
        }

        public double getMoney() {
            return money;
        }

        public List<ShoppingComponentsBean> getShoppingComponentsBeans() {
            return shoppingComponentsBeans;
        }

        public void setShoppingComponentsBeans(List<ShoppingComponentsBean> shoppingComponentsBeans) {
            this.shoppingComponentsBeans = shoppingComponentsBeans;
        }

        /**
         * Also static and Serializable, so a whole order with its items and parts can travel in
         * one Bundle extra.
         */
        public static class ShoppingComponentsBean implements Serializable {

            private String name;
            /**
             * Count of this part; 0 when never set.
             */
            private int number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
