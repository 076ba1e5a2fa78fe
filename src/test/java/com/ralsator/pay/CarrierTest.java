/*
 * A shared base for the carrier tests: before each test it clears the heard list, drops the cached
 * carrier and installs a listener that records each report as "id paid" or "id unpaid". launch
 * starts the launcher activity with a given SIM code, and logs returns one tag's messages.
 */
package com.ralsator.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ralsator.devils.dx.wdj.DevilsComingSms;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as Android does and records what reaches the game's listener. */
@RunWith(RobolectricTestRunner.class)
public abstract class CarrierTest {
    protected final List<String> heard = new ArrayList<>();

    @Before
    public void reset() {
        heard.clear();
        // instance is static, so without this a later launch would be handed the carrier made by
        // an earlier test or launch, whatever its SIM.
        AbsSmsCost.instance = null;
        PayHelper.listener = (orderId, paid) -> heard.add(orderId + (paid ? " paid" : " unpaid"));
    }

    protected static ActivityController<? extends DevilsComingSms> launch(String simOperator) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This must be set before the activity is built, because onCreate reads the operator code.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
        // The class is taken from the manifest's launch intent, so the test starts whichever
        // DevilsComingSms class is declared as launcher; asSubclass throws if it is not one.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends DevilsComingSms> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(DevilsComingSms.class);
        // setup() runs create through resume, so the carrier's onResume has already run when this
        // returns.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
