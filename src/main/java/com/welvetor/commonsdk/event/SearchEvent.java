/*
 * Event that carries one string, keyParams, which is set in the constructor and can be read or
 * replaced later.
 */
package com.welvetor.commonsdk.event;

public class SearchEvent {
    private String keyParams;

    public SearchEvent(String keyParams) {
        this.keyParams = keyParams;
    }

    public String getKeyParams() {
        return keyParams;
    }

    public void setKeyParams(String keyParams) {
        this.keyParams = keyParams;
    }
}
