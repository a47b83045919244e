// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served SDK needs the Alipay app
// or Alipay's web cashier, neither of which is here, so every payment answers not paid: result
// status 6002 (the cashier cannot be reached). Only a test may make the next payment answer paid,
// through answerNextPayment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests: the result the next payV2 call answers (keys resultStatus, result, memo). */
    public static synchronized void answerNextPayment(Map<String, String> answer) {
        nextAnswer = answer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextAnswer != null) {
                Map<String, String> answer = nextAnswer;
                nextAnswer = null;
                return answer;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "Alipay is not available on this device");
        return result;
    }
}
