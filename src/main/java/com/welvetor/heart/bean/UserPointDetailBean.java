/*
 * Read-only pairing of the user's point total with a list of IntegralDetailBean entries.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class UserPointDetailBean {

    private int userPoint;
    private List<IntegralDetailBean> list;

    public int getUserPoint() {
        return userPoint;
    }

    public List<IntegralDetailBean> getList() {
        return list;
    }
}
