/*
 * Activity that, when created, records itself in two statics and picks one billing carrier from
 * the SIM's operator code, then forwards every pause and resume to that carrier.
 * PayHelper.activity is set before the carrier is picked, as PayHelper's own rule requires.
 */
package com.ralsator.devils.dx.wdj;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.ralsator.pay.AbsSmsCost;
import com.ralsator.pay.PayHelper;
import com.ralsator.pay.SmsCostDX;
import com.ralsator.pay.SmsCostLT;
import com.ralsator.pay.SmsCostMM;

public class DevilsComingSms extends Activity {
    /**
     * Overwritten on every onCreate, so a recreated activity replaces the earlier one here.
     */
    public static DevilsComingSms tSMS;

    /** The carrier of the SIM; the game buys item n with smsCost.sms(n). */
    public AbsSmsCost smsCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tSMS = this;
        PayHelper.activity = this;
        // An empty or unlisted code, such as the tests' 46003, falls to the final else and gets
        // SmsCostDX.
        String operator = getSystemService(TelephonyManager.class).getSimOperator();
        if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
            smsCost = SmsCostMM.getInstance();
        } else if ("46001".equals(operator)) {
            smsCost = SmsCostLT.getInstance();
        } else {
            smsCost = SmsCostDX.getInstance();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        smsCost.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        smsCost.onResume();
    }
}
