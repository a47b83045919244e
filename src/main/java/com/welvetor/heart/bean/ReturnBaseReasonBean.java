/*
 * Wraps the list of ReturnReasonBean entries; it is read-only with no setter.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class ReturnBaseReasonBean {

    private List<ReturnReasonBean> list;

    public List<ReturnReasonBean> getList() {
        return list;
    }
}
