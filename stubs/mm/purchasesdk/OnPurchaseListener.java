// Stand-in for the MM purchase SDK's listener.
package mm.purchasesdk;

public interface OnPurchaseListener {
    void onInitFinish(int code);

    void onBillingFinish(int code);
}
