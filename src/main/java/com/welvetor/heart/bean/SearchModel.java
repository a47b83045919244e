/*
 * Extends LitePalSupport, so each instance inherits LitePal's persistence methods such as save().
 * Its two fields are plain getter and setter pairs with no checks for empty or duplicate names.
 */
package com.welvetor.heart.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One search history entry, kept in the local database.
 */
public class SearchModel extends LitePalSupport {

    private int id;
    private String searchName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
