/*
 * Immutable event that carries either a screen's title-bar state or a numbered outcome. The
 * constructor that is used decides which fields are set.
 */
package com.welvetor.commonsdk.event;

/**
 * Title-bar sync from a screen (type -1, action = the screen's class name), or an outcome for the
 * host: 1 bind phone, 2 bind e-mail (unionid), 3 pay ok, 4 pay failed or cancelled, 5 WeChat login ok.
 */
public class MainTitleEvent {
    /**
     * Stays -1 under both title constructors, so a receiver can tell title updates from outcomes
     * by type alone.
     */
    private int type = -1;
    private String action;
    private String title;
    /**
     * 0 when the two-argument title constructor is used.
     */
    private int cartNumber;
    /**
     * Set only by the outcome constructor; it stays null for title updates.
     */
    private String unionid;

    public MainTitleEvent(String action, String title) {
        this.action = action;
        this.title = title;
    }

    public MainTitleEvent(String action, String title, int cartNumber) {
        this(action, title);
        this.cartNumber = cartNumber;
    }

    public MainTitleEvent(int type, String unionid) {
        this.type = type;
        this.unionid = unionid;
    }

    public int getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public int getCartNumber() {
        return cartNumber;
    }

    public String getUnionid() {
        return unionid;
    }
}
