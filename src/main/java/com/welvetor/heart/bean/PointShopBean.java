/*
 * Read-only pairing of the user's point total with a list of IntegralMallBean entries.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class PointShopBean {

    private int userPoint;
    private List<IntegralMallBean> list;

    public int getUserPoint() {
        return userPoint;
    }

    public List<IntegralMallBean> getList() {
        return list;
    }
}
