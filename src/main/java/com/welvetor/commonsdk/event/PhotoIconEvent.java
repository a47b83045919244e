/*
 * Immutable event that carries the chosen picture slot and the picked file's path to its
 * receivers.
 */
package com.welvetor.commonsdk.event;

/**
 * A picked image: type 0 avatar, 1 background; keyParams is the local file path.
 */
public class PhotoIconEvent {
    private int type;
    private String keyParams;

    public PhotoIconEvent(int type, String keyParams) {
        this.type = type;
        this.keyParams = keyParams;
    }

    public int getType() {
        return type;
    }

    public String getKeyParams() {
        return keyParams;
    }
}
