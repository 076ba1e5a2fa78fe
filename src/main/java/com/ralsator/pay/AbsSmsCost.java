/*
 * Base of the per-carrier billing classes: sms(n) starts a payment for order n, and orderId holds
 * the last order, which result callbacks report.
 */
package com.ralsator.pay;

public abstract class AbsSmsCost {
    /** The one carrier of the process, made by the first subclass's getInstance(). */
    protected static AbsSmsCost instance;

    protected int orderId;

    public abstract void init();

    public abstract void sms(int orderId);

    public abstract void onPause();

    public abstract void onResume();

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
