/*
 * A static bridge between the carriers and the game: each PaySuccess or PayFail call becomes
 * exactly one onPayResult call on the game's listener, carrying the same order id.
 */
package com.ralsator.pay;

import android.app.Activity;

public class PayHelper {
    /** Must be set before the first carrier is made. */
    public static Activity activity;

    /** The game's listener; nothing is reported while it is null. */
    public static PayListener listener;

    public interface PayListener {
        void onPayResult(int orderId, boolean paid);
    }

    public static void PaySuccess(int orderId) {
        if (listener != null) {
            listener.onPayResult(orderId, true);
        }
    }

    public static void PayFail(int orderId) {
        if (listener != null) {
            listener.onPayResult(orderId, false);
        }
    }
}
