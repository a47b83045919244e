/*
 * Wraps the list of ReturnExpressBean entries, which is read through getListX and has no setter.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class ReturnBaseExpressBean {

    private List<ReturnExpressBean> listX;

    public List<ReturnExpressBean> getListX() {
        return listX;
    }
}
