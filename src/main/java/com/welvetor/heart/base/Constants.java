/*
 * Holds an app-wide string key, a payment app id string and a block of integer ids for main-screen
 * navigation entries.
 */
package com.welvetor.heart.base;

public class Constants {
    public static final String APP_BASE_ICON_URL_KEY = "app_base_icon_url_key";

    /**
     * Sixteen ids, each uuid plus a distinct offset from 1 to 16. They run from 10001
     * (MAIN_BOTTOM_HOME_ID) to 10016 (MAIN_MY_CONTACT_RECORD_NUMBER), and a new entry at offset 17
     * keeps them all distinct.
     */
    public static class MainLifeNavigation {
        /**
         * Not final, so the ids below are not compile-time constants and cannot serve as switch
         * case labels. They are computed once, when the class initialises.
         */
        private static int uuid = 10000;
        public static final int MAIN_BOTTOM_HOME_ID = uuid + 1;
        public static final int MAIN_LATEST_GOODS_ID = uuid + 2;
        public static final int MAIN_HOT_SALE_GOODS_ID = uuid + 3;
        public static final int MAIN_MY_ORDER_ID = uuid + 4;
        public static final int MAIN_MY_LEASE_ID = uuid + 5;
        public static final int MAIN_MY_INTEGRAL_MAIL_ID = uuid + 6;
        public static final int MAIN_MY_EXCHANGED_GIFTS_ID = uuid + 7;
        public static final int MAIN_MY_INTEGRAL_RULE_ID = uuid + 8;
        public static final int MAIN_MY_MORE_ID = uuid + 9;
        public static final int MAIN_MY_EDIT_ADDRESS_ID = uuid + 10;
        public static final int MAIN_MY_RETURN_POLICY_ID = uuid + 11;
        public static final int MAIN_MY_CONTACT_US_ID = uuid + 12;
        public static final int MAIN_MY_SCAN_ID = uuid + 13;
        public static final int MAIN_MY_SHOP_ID = uuid + 14;
        public static final int MAIN_MY_PRIVATE_SERVER_ID = uuid + 15;
        public static final int MAIN_MY_CONTACT_RECORD_NUMBER = uuid + 16;
    }

    public static final String WX_PAY_APPID = "YOUR_WX_PAY_APPID";
}
