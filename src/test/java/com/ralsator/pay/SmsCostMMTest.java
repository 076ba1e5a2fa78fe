/*
 * Checks that the MM carrier orders each paycode and that answers reach the game only after the
 * main looper runs IAPHandler's messages.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SmsCostMMTest extends CarrierTest {
    @Test
    public void ordersTheCodeAndReportsTheAnswerThroughTheHandler() throws Exception {
        SmsCostMM mm = (SmsCostMM) launch("46000").get().smsCost;
        mm.sms(1);
        // Idling delivers order 1's queued failure before order 16; order 16's failure stays
        // queued until the next idle.
        shadowOf(Looper.getMainLooper()).idle();
        mm.sms(16);
        assertEquals(List.of("setAppInfo", "init", "order 30000840268401", "order 30000840268410"), logs("Purchase"));

        // mListener is static and is called directly; the next idle delivers the pending failure
        // for 16 and then this success, in that order.
        SmsCostMM.mListener.onBillingFinish(Purchase.ORDER_OK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1 unpaid", "16 unpaid", "16 paid"), heard);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
