/*
 * Checks that the DX carrier pays each order by its alias and reports each SDK answer under the
 * current order id.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SmsCostDXTest extends CarrierTest {
    @Test
    public void paysTheOrdersAliasAndReportsEachAnswer() throws Exception {
        SmsCostDX dx = (SmsCostDX) launch("46003").get().smsCost;
        dx.sms(1);
        dx.sms(15);
        assertEquals(List.of("init", "pay 5046850", "pay 5046864"), logs("EgamePay"));

        // The listener is called directly. Both reports use the last order, 15, so success gives
        // "15 paid" and cancel gives "15 unpaid"; only the success toast is checked.
        dx.egamePayListener.paySuccess(null);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        dx.egamePayListener.payCancel(null);
        assertEquals(List.of("1 unpaid", "15 unpaid", "15 paid", "15 unpaid"), heard);
    }
}
