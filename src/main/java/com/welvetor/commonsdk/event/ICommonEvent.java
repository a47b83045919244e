/*
 * Contract for an event with an integer type that can be read and changed.
 */
package com.welvetor.commonsdk.event;

public interface ICommonEvent {
    int getType();

    void setType(int type);
}
