/*
 * Launches the app with three SIM codes and, for each, checks which carrier is picked, that its
 * SDK saw the expected init calls, that two purchases reach the game's listener, and that pause
 * and resume reach the carrier's agent.
 */
package com.ralsator.devils.dx.wdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsator.pay.CarrierTest;
import com.ralsator.pay.PayHelper;
import com.ralsator.pay.SmsCostDX;
import com.ralsator.pay.SmsCostLT;
import com.ralsator.pay.SmsCostMM;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class DevilsComingSmsTest extends CarrierTest {
    @Test
    public void startsTheSimsCarrierAndBuysThroughIt() throws Exception {
        // LT logs both its SDK and its agent calls under Utils and expects no init calls; an empty
        // varargs makes containsAll true.
        startAndBuy("46001", SmsCostLT.class, "Utils", "Utils");
        startAndBuy("46002", SmsCostMM.class, "Purchase", "MobileAgent", "setAppInfo", "init");
        startAndBuy("46003", SmsCostDX.class, "EgamePay", "EgameAgent", "init");
    }

    private void startAndBuy(String simOperator, Class<?> carrier, String sdk, String agent, String... initCalls)
            throws Exception {
        // @Before runs only once per test method, but this method launches three times, so the
        // heard list, the cached carrier and the listener are reset for each launch.
        reset();
        ActivityController<? extends DevilsComingSms> controller = launch(simOperator);
        DevilsComingSms activity = controller.get();
        assertSame(activity, DevilsComingSms.tSMS);
        assertSame(activity, PayHelper.activity);
        assertSame(carrier, activity.smsCost.getClass());
        assertTrue(logs(sdk).containsAll(List.of(initCalls)));

        activity.smsCost.sms(3);
        // Idling delivers the MM answer, which IAPHandler queues, before the next order; the other
        // stubs answer inline. Every stub answers unpaid, so the expected list is 3 unpaid and
        // then 7 unpaid.
        shadowOf(Looper.getMainLooper()).idle();
        activity.smsCost.sms(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("3 unpaid", "7 unpaid"), heard);

        controller.pause().resume();
        List<String> calls = logs(agent);
        // The tag also holds calls from launch and buying (Utils logs onResume at start and each
        // pay), so only the last two entries are compared.
        assertEquals(List.of("onPause", "onResume"), calls.subList(calls.size() - 2, calls.size()));
    }
}
