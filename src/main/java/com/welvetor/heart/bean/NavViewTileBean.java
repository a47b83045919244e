/*
 * Describes a tile with an int id, a className string and a list of NavViewChild entries, each an
 * id and a name. All members are plain getters and setters with no checks.
 */
package com.welvetor.heart.bean;

import java.util.List;

public class NavViewTileBean {

    private int id;
    private String className;
    /**
     * Stored and returned by reference, so edits made through getLists() change this bean's list.
     * It is null until set.
     */
    private List<NavViewChild> lists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<NavViewChild> getLists() {
        return lists;
    }

    public void setLists(List<NavViewChild> lists) {
        this.lists = lists;
    }

    /**
     * Static, so a child can be built without an enclosing tile and then added to the list.
     */
    public static class NavViewChild {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
