/*
 * Places an in-app purchase through the EgamePay SDK and reports the outcome to PayHelper.
 * getInstance stores one object in the inherited shared instance field and runs init once, so
 * PayHelper.activity must already be set. sms records the order id, maps it to a tools alias and
 * calls EgamePay.pay. The SDK later calls egamePayListener, which reads that same orderId field.
 * Pause and resume calls go to EgameAgent.
 */
package com.ralsator.pay;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.ralsator.devils.dx.wdj.DevilsComingSms;

import java.util.HashMap;
import java.util.Map;

public class SmsCostDX extends AbsSmsCost {
    /**
     * Creates and initialises the instance only on the first call; the cast needs the shared field
     * to hold an SmsCostDX.
     */
    public static SmsCostDX getInstance() {
        if (instance == null) {
            instance = new SmsCostDX();
            instance.init();
        }
        return (SmsCostDX) instance;
    }

    public SmsCostDX() {
        super();
    }

    @Override
    public void init() {
        EgamePay.init(PayHelper.activity);
    }

    @Override
    public void sms(int orderId) {
        System.out.println("dianxin =" + orderId);
        // Kept in the field so the asynchronous listener can report it; a second call before the
        // callback arrives replaces it.
        this.orderId = orderId;

        String toolsAlias = "";
        // Ids 1 to 15 map in order onto consecutive aliases, e.g. 3 gives "5046852"; any other id
        // keeps the empty alias and is still passed to pay.
        switch (orderId) {
            case 1:
                toolsAlias = "5046850";
                break;
            case 2:
                toolsAlias = "5046851";
                break;
            case 3:
                toolsAlias = "5046852";
                break;
            case 4:
                toolsAlias = "5046853";
                break;
            case 5:
                toolsAlias = "5046854";
                break;
            case 6:
                toolsAlias = "5046855";
                break;
            case 7:
                toolsAlias = "5046856";
                break;
            case 8:
                toolsAlias = "5046857";
                break;
            case 9:
                toolsAlias = "5046858";
                break;
            case 10:
                toolsAlias = "5046859";
                break;
            case 11:
                toolsAlias = "5046860";
                break;
            case 12:
                toolsAlias = "5046861";
                break;
            case 13:
                toolsAlias = "5046862";
                break;
            case 14:
                toolsAlias = "5046863";
                break;
            case 15:
                toolsAlias = "5046864";
                break;
            default:
                break;
        }

        // eGame支付参数
        HashMap<String, String> eGamePayParams = new HashMap<String, String>();
        // eGame 统一分配的计费代码
        eGamePayParams.put("toolsAlias", toolsAlias);
        // 道具的描述
        eGamePayParams.put("toolsDesc", "");
        // 调用eGame统一支付
        EgamePay.pay(PayHelper.activity, eGamePayParams, egamePayListener);

    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onPause() {
        EgameAgent.onPause(PayHelper.activity);
    }

    @Override
    public void onResume() {
        EgameAgent.onResume(PayHelper.activity);
    }

    /**
     * Each outcome goes back to PayHelper with the current orderId field. Success calls PaySuccess
     * and shows a toast on DevilsComingSms.tSMS, while failure and cancel both call PayFail.
     */
    EgamePayListener egamePayListener = new EgamePayListener() {

        @Override
        public void paySuccess(Map<String, String> params) {

            PayHelper.PaySuccess(orderId);
            Toast.makeText(DevilsComingSms.tSMS, "购买成功", Toast.LENGTH_LONG).show();

        }

        @Override
        public void payFailed(Map<String, String> params, int errorInt) {
            // The error code is only printed; PayFail receives just the order id.
            System.out.println("payFailed=" + errorInt);
            PayHelper.PayFail(orderId);

        }

        @Override
        public void payCancel(Map<String, String> params) {
            System.out.println("payCancel");
            PayHelper.PayFail(orderId);

        }
    };
}
