/*
 * Checks that the LT carrier pays each order with its own paycode and maps the SDK's result flag
 * to a report and a toast.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SmsCostLTTest extends CarrierTest {
    @Test
    public void paysTheOrdersPaycodeAndReportsFlagsOneToThree() throws Exception {
        SmsCostLT lt = (SmsCostLT) launch("46001").get().smsCost;
        lt.sms(9);
        lt.sms(10);
        lt.sms(16);
        // Paycodes don't follow the ids (10 pays 011 and 16 pays 010), so they are looked up per
        // order. The first onResume comes from launch.
        assertEquals(List.of("onResume", "pay 009", "pay 011", "pay 010"), logs("Utils"));
        assertEquals(List.of("9 unpaid", "10 unpaid", "16 unpaid"), heard);

        heard.clear();
        // Toasts are reset so that the count below covers only the four direct callbacks.
        ShadowToast.reset();
        // Flag 1 gives paid with a success toast, while flags 2 and 3 give unpaid with a failure
        // toast. Flag 4 gives neither a report nor a toast, hence three toasts. All reports name
        // the last order, 16.
        lt.unipayPayResultListener.PayResult("010", 1, 0, null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        lt.unipayPayResultListener.PayResult("010", 2, 0, null);
        lt.unipayPayResultListener.PayResult("010", 3, 0, null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        lt.unipayPayResultListener.PayResult("010", 4, 0, null);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(List.of("16 paid", "16 unpaid", "16 unpaid"), heard);
    }
}
