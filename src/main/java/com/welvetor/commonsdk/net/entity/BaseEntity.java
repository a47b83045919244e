/*
 * Read-only generic response wrapper. Its fields have getters only, so they come from
 * deserialization, and T is the payload type that each API declares.
 */
package com.welvetor.commonsdk.net.entity;

/**
 * The server's envelope: code 0 is success, msg the server's message, data the payload.
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
