/*
 * Serializable category: an id and a name with their product list. Only the list can be replaced
 * after creation.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyProductBean implements Serializable {

    private int id;
    private String className;
    /**
     * Serializing a non-empty list requires ProductBean to be Serializable as well.
     */
    private List<ProductBean> list;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }
}
