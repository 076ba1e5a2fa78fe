/*
 * A main-looper Handler that turns a queued true or false billing answer into one PayHelper report
 * for SmsCostMM's current order, plus a short toast in the given activity.
 */
package com.ralsator.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** Reports the MM billing result, sent by IAPListener, on the main thread. */
public class IAPHandler extends Handler {
    private final Activity activity;

    public IAPHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The id is read when the message runs, so it is whatever order SmsCostMM holds at that
        // moment.
        int orderId = SmsCostMM.getInstance().getOrderId();
        // msg.obj must be a Boolean, as IAPListener sends it.
        if ((Boolean) msg.obj) {
            PayHelper.PaySuccess(orderId);
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            PayHelper.PayFail(orderId);
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
