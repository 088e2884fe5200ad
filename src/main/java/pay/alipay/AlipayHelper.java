/*
 * Runs an Alipay payment for a prepared order string and turns the SDK's result status into
 * callback calls. The constructor creates the SDK task and a Handler bound to the constructing
 * thread. pay() runs payV2, which returns its result map directly, on a new thread, then posts
 * that map to the Handler, so callbacks run on the thread that created the helper. Only the status
 * string decides which callback fires, and several statuses fire none.
 */
package pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 调用指定支付宝充值
 */
public class AlipayHelper {
    // 充值结果
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = 2;
    public static final int RESULT_CANCEL = 3;

    /**
     * 充值结果回调
     */
    public interface PayCallback {
        void onSuccess();
        void onFailure(int errorCode);
        void onProcessing(); //支付处理中（已提交支付请求，等待支付结果）
        void onCancel();
    }

    private PayCallback callback;
    private PayTask payTask;
    private String orderInfo;

    /**
     * Failure code passed to onFailure when the handler receives a null message.
     */
    private static final int DEFAULT_RESULT = 1;

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * creates this object, so the helper must be constructed on a thread that has a looper, such
     * as the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (callback == null) {
                return;
            }

            if (msg == null) {
                callback.onFailure(DEFAULT_RESULT);
                return;
            }

            switch (msg.what) {
                case 1: {
                    // msg.obj is the result map set in pay(), which is the only sender and always
                    // uses what 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getMemo();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();// 状态码
                    Log.i("msp", "" + resultInfo);
                    //判断resultStatus 为“9000”则代表支付成功
                    int _r = -1;
                    // Status strings map to an intermediate code: 9000 gives 0, 8000 gives 1, 4000
                    // gives 2, 5000 gives 3, 6001 gives 4, 6002 gives 5 and 6004 gives 6. Any
                    // other status leaves it at -1.
                    if (resultStatus.equals("9000")) {
                        _r = 0;
                    } else if (resultStatus.equals("8000")) {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “支付结果确认中”
                        _r = 1;
                    } else if (resultStatus.equals("4000")) {
                        _r = 2;
                    } else if (resultStatus.equals("6001")) {
                        _r = 4;
                    } else if (resultStatus.equals("6002")) {
                        _r = 5;
                    } else if (resultStatus.equals("6004")) {
                        _r = 6;
                    } else if (resultStatus.equals("5000")) {
                        _r = 3;
                    }
                    // Codes 0, 1 and 4 call onSuccess, onProcessing and onCancel. Code 2 calls
                    // onFailure(RESULT_FAILURE), and code 5 calls onFailure(RESULT_CANCEL). Codes
                    // 3, 6 and -1 call nothing, so a 6004 status leaves the caller without any
                    // callback.
                    switch (_r) {
                        case 0: {
                            callback.onSuccess();
                            break;
                        }
                        case 1: {
                            callback.onProcessing();
                            break;
                        }
                        case 2: {
                            callback.onFailure(RESULT_FAILURE);
                            break;
                        }
                        case 3: {
                            break;
                        }
                        case 4: {
                            callback.onCancel();
                            break;
                        }
                        case 5: {
                            callback.onFailure(RESULT_CANCEL);
                            break;
                        }
                        case 6: {
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    public AlipayHelper(Context context, String orderInfo, PayCallback callback) {
        this.orderInfo = orderInfo;
        this.callback = callback;
        // The context is cast to Activity, so passing any other kind of Context fails here with a
        // ClassCastException.
        this.payTask = new PayTask((Activity) context);
    }

    /**
     * 调用插件进行支付宝充值
     */
    public void pay() {
        // Each call starts its own thread and its own payment request.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = payTask.payV2(orderInfo, true);// boolean 是否显示支付中的动画
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Sending through resultHandler moves the result from the worker thread to the
                // handler's thread before any callback runs.
                resultHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
