/*
 * Marker event with no fields; only its class identifies it.
 */
package com.welvetor.commonsdk.event;

public class LogOutEvent {
    public LogOutEvent() {
    }
}
