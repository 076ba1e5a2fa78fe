/*
 * Sets up the mm.purchasesdk Purchase object and places orders through it. init creates an
 * IAPHandler and an IAPListener on PayHelper.activity and keeps them in static fields. It then
 * passes the app id and key and initialises the SDK with that listener. sms stores the order id,
 * picks a pay code and calls order with the same listener, so results go to IAPListener and not to
 * this class. Pause and resume go to MobileAgent.
 */
package com.ralsator.pay;

import com.chinaMobile.MobileAgent;

import mm.purchasesdk.Purchase;

public class SmsCostMM extends AbsSmsCost {
    private static final String APPID = "YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";

    public static IAPListener mListener;
    public static Purchase purchase;


    /**
     * Creates and initialises the instance only on the first call; the cast needs the shared field
     * to hold an SmsCostMM.
     */
    public static SmsCostMM getInstance() {
        if (instance == null) {
            instance = new SmsCostMM();
            instance.init();
        }
        return (SmsCostMM) instance;
    }

    public SmsCostMM() {
    }

    @Override
    public void init() {
        IAPHandler iapHandler = new IAPHandler(PayHelper.activity);
        mListener = new IAPListener(PayHelper.activity, iapHandler);
        // 创建计费对象
        purchase = Purchase.getInstance();
        // 初始化计费对象
        try {
            purchase.setAppInfo(APPID, APPKEY, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            purchase.init(PayHelper.activity, mListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sms(int orderId) {
        this.orderId = orderId;
        String paycode = "";
        // Ids 1–9 end in "01"–"09", ids 10–15 end in "11"–"16", and 16 ends in "10"; for example
        // 10 gives "30000840268411". Other ids leave paycode empty.
        switch (orderId) {
            case 1:
                paycode = "30000840268401";
                break;
            case 2:
                paycode = "30000840268402";
                break;
            case 3:
                paycode = "30000840268403";
                break;
            case 4:
                paycode = "30000840268404";
                break;
            case 5:
                paycode = "30000840268405";
                break;
            case 6:
                paycode = "30000840268406";
                break;
            case 7:
                paycode = "30000840268407";
                break;
            case 8:
                paycode = "30000840268408";
                break;
            case 9:
                paycode = "30000840268409";
                break;
            case 10:
                paycode = "30000840268411";
                break;
            case 11:
                paycode = "30000840268412";
                break;
            case 12:
                paycode = "30000840268413";
                break;
            case 13:
                paycode = "30000840268414";
                break;
            case 14:
                paycode = "30000840268415";
                break;
            case 15:
                paycode = "30000840268416";
                break;
            case 16:
                paycode = "30000840268410";
                break;
            default:
                break;
        }
        System.out.println("getInstancegetInstancegetInstancegetInstancegetInstance");
        // Uses mListener, which init must have set; getInstance makes sure of this.
        Purchase.getInstance().order(PayHelper.activity, paycode, mListener);
    }

    @Override
    public void onPause() {
        MobileAgent.onPause(PayHelper.activity);
    }

    @Override
    public void onResume() {
        MobileAgent.onResume(PayHelper.activity);
    }

}
