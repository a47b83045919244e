/*
 * Mutable event that holds one int dialog selector, 0 by default, read and written through
 * ICommonEvent.
 */
package com.welvetor.commonsdk.event;

/**
 * Asks the screen for one of its dialogs; the type picks which.
 */
public class ConfigDialogEvent implements ICommonEvent {
    private int type;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
