/*
 * Immutable event that carries a changed nickname and phone number together to its receivers.
 */
package com.welvetor.commonsdk.event;

public class UserInfoEvent {
    private String nickName;
    private String phone;

    public UserInfoEvent(String nickName, String phone) {
        this.nickName = nickName;
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }
}
