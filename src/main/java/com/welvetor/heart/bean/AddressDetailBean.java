/*
 * Mutable, Serializable shipping address with getters and setters. It can be passed in an Intent
 * or Bundle and edited before it is sent back.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;

public class AddressDetailBean implements Serializable {

    private int id;
    private String contacts;
    private String phone;
    private String address;
    /**
     * An int flag, not a boolean; it is 0 for a bean that was never set.
     */
    private int isDefault;
    private String province;
    /**
     * Text, unlike the int id, so comparing it as a number needs parsing first.
     */
    private String provinceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
