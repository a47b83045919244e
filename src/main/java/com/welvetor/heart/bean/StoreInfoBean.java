/*
 * Read-only store record with id, storeName, storeAddress, storeTel, linkMan and workDesc. With no
 * setters, its private fields can be filled only by reflection.
 */
package com.welvetor.heart.bean;

public class StoreInfoBean {

    private int id;
    private String storeName;
    private String storeAddress;
    private String storeTel;
    private String linkMan;
    private String workDesc;

    public int getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getWorkDesc() {
        return workDesc;
    }
}
