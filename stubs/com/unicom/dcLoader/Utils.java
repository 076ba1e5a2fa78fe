// Stand-in for the China Unicom pay SDK: logs each call and answers every payment unpaid (flag 2).
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
    private static final String TAG = "Utils";
    private static final Utils INSTANCE = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int flag, int flag2, String error);
    }

    public static Utils getInstances() {
        return INSTANCE;
    }

    public void pay(Context context, String paycode, UnipayPayResultListener listener) {
        Log.i(TAG, "pay " + paycode);
        listener.PayResult(paycode, 2, 0, "unpaid");
    }

    public void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public void onResume(Context context) {
        Log.i(TAG, "onResume");
    }
}
