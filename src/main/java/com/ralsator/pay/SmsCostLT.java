/*
 * Starts purchases through the Utils payment SDK and turns its result flag into PayHelper success
 * or failure. getInstance creates and initialises one object in the inherited shared instance
 * field; init does nothing here. sms stores the order id, picks a pay code and calls Utils pay,
 * which later calls unipayPayResultListener. That listener reports the stored orderId, which
 * belongs to the latest sms call. onPause and onResume go to the same SDK.
 */
package com.ralsator.pay;

import android.widget.Toast;

import com.unicom.dcLoader.Utils;

public class SmsCostLT extends AbsSmsCost {
    /**
     * Creates the instance only on the first call; the cast needs the shared field to hold an
     * SmsCostLT.
     */
    public static SmsCostLT getInstance() {
        if (instance == null) {
            instance = new SmsCostLT();
            instance.init();
        }
        return (SmsCostLT) instance;
    }

    public SmsCostLT() {
        super();
    }

    @Override
    public void init() {

    }

    @Override
    public void sms(int orderId) {

        // Read later by unipayPayResultListener, so it must be set before pay is started.
        this.orderId = orderId;

        String paycode = "";
        // Ids 1–9 give "001"–"009", ids 10–15 give "011"–"016", and 16 gives "010"; for example 12
        // gives "013". Other ids leave paycode empty.
        switch (orderId) {
            case 1:
                paycode = "001";
                break;
            case 2:
                paycode = "002";
                break;
            case 3:
                paycode = "003";
                break;
            case 4:
                paycode = "004";
                break;
            case 5:
                paycode = "005";
                break;
            case 6:
                paycode = "006";
                break;
            case 7:
                paycode = "007";
                break;
            case 8:
                paycode = "008";
                break;
            case 9:
                paycode = "009";
                break;
            case 10:
                paycode = "011";
                break;
            case 11:
                paycode = "012";
                break;
            case 12:
                paycode = "013";
                break;
            case 13:
                paycode = "014";
                break;
            case 14:
                paycode = "015";
                break;
            case 15:
                paycode = "016";
                break;
            case 16:
                paycode = "010";
                break;
            default:
                break;
        }
        Utils.getInstances().pay(PayHelper.activity, paycode,
                unipayPayResultListener);

    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onPause() {
        Utils.getInstances().onPause(PayHelper.activity);
    }

    @Override
    public void onResume() {
        Utils.getInstances().onResume(PayHelper.activity);
    }

    Utils.UnipayPayResultListener unipayPayResultListener = new Utils.UnipayPayResultListener() {

        @Override
        public void PayResult(String paycode, int flag, int flag2, String error) {

            System.out.println("========falg:" + flag + "--flag2:" + flag2
                    + "--error:" + error);

            // Flag 1 counts as success; 2 and 3 both report failure with the same toast; any other
            // flag reports nothing, so PayHelper gets neither PaySuccess nor PayFail for it.
            switch (flag) {

                case 1:
                    Toast.makeText(PayHelper.activity, "支付成功", Toast.LENGTH_SHORT).show();
                    PayHelper.PaySuccess(orderId);
                    break;
                case 2:
                    PayHelper.PayFail(orderId);
                    Toast.makeText(PayHelper.activity, "支付失败", 1000).show();
                    break;
                case 3:
                    PayHelper.PayFail(orderId);
                    Toast.makeText(PayHelper.activity, "支付失败", 1000).show();
                    break;
                default:
                    break;

            }

        }
    };

}
