// Stand-in for the China Mobile MM purchase SDK: logs each call and answers every order unpaid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {
    public static final int INIT_OK = 0;
    public static final int ORDER_OK = 1;
    public static final int ORDER_FAIL = 2;

    private static final String TAG = "Purchase";
    private static final Purchase INSTANCE = new Purchase();

    public static Purchase getInstance() {
        return INSTANCE;
    }

    public void setAppInfo(String appId, String appKey, int mode) {
        Log.i(TAG, "setAppInfo");
    }

    public void init(Context context, OnPurchaseListener listener) {
        Log.i(TAG, "init");
        listener.onInitFinish(INIT_OK);
    }

    public void order(Context context, String paycode, OnPurchaseListener listener) {
        Log.i(TAG, "order " + paycode);
        // Always reports ORDER_FAIL without billing, while the real SDK carries out an actual
        // purchase.
        listener.onBillingFinish(ORDER_FAIL);
    }
}
