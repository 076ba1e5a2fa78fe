/*
 * MM SDK listener that only logs the init result and queues each billing result on IAPHandler, so
 * the report is made later on the main thread.
 */
package com.ralsator.pay;

import android.app.Activity;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
    private final IAPHandler handler;

    public IAPListener(Activity activity, IAPHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInitFinish(int code) {
        System.out.println("onInitFinish=" + code);
    }

    @Override
    public void onBillingFinish(int code) {
        System.out.println("onBillingFinish=" + code);
        // The obj is true only for Purchase.ORDER_OK; every other code counts as a failure.
        handler.obtainMessage(0, code == Purchase.ORDER_OK).sendToTarget();
    }
}
