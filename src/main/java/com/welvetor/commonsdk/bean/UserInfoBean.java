/*
 * Read-only user record. It has getters only, so its fields are filled from server data or from a
 * LitePal row and never set in code. Extending LitePalSupport lets it be saved and deleted as a
 * database row.
 */
package com.welvetor.commonsdk.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The signed-in user as the server sends it (login, registration, user info) and as it is kept in
 * the local database: a stored row means a user is logged in. The id is the server's user id.
 */
public class UserInfoBean extends LitePalSupport {

    private int id;
    private String nickname;
    private String phone;
    private String imagUrl;
    private String bgImageUrl;
    private String cityName;
    private String birthday;
    /** 1 female, otherwise male. */
    private int gender;
    private int roleId;
    /** In hundredths. */
    private int balance;
    private int point;
    private String rememberToken;
    /**
     * RetrofitHomeFactory reads the token from preferences for each request, not from this field.
     */
    private String token;
    /** 2 when the account is bound and the login may go on. */
    private int status;
    private String unionId;
    private String fbId;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getBalance() {
        return balance;
    }

    public int getPoint() {
        return point;
    }

    public String getRememberToken() {
        return rememberToken;
    }

    public String getToken() {
        return token;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getFbId() {
        return fbId;
    }
}
