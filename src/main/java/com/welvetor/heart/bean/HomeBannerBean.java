/*
 * Read-only pair of a URL and a ProductBean list, filled by deserialization.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class HomeBannerBean {

    private String url;
    private List<ProductBean> list;

    public String getUrl() {
        return url;
    }

    public List<ProductBean> getList() {
        return list;
    }
}
