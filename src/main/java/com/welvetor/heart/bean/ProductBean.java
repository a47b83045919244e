/*
 * Read-only product record holding ids, names, a title, image and details links, a currency, a
 * price range, type values and a creation time. It is Serializable and has no setters, so values
 * arrive through reflection and the whole object can be passed on as one.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {

    private int id;
    private String name;
    private String spuName;
    private String title;
    private String imgUrl;
    private String images;
    private String detailsUrl;
    private String currencyType;
    /**
     * minPrice and maxPrice bound the price, but nothing here checks that minPrice does not exceed
     * maxPrice.
     */
    private int minPrice;
    private int maxPrice;
    private int spuType;
    /**
     * An int rather than a boolean, so callers compare its value directly.
     */
    private int isSingle;
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImages() {
        return images;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getSpuType() {
        return spuType;
    }

    public int getIsSingle() {
        return isSingle;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
