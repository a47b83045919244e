/*
 * Write-only request body: id and status are set, and nothing in code reads them back.
 */
package com.welvetor.heart.bean;

public class ConfirmReceiptBean {

    private int id;
    private int status;

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
