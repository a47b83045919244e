/*
 * Read-only home-page section: a type selector, a URL, two int flags and a product list, all
 * filled by deserialization.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class HomeContentBean {

    private int type;
    private String url;
    /**
     * Both this and isDisplay are int flags, not booleans, and read 0 when absent.
     */
    private int isRedirect;
    private int isDisplay;
    private List<ProductBean> list;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getIsRedirect() {
        return isRedirect;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public List<ProductBean> getList() {
        return list;
    }
}
