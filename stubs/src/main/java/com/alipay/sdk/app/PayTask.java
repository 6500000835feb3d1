// Stand-in for Alipay's PayTask: billing is not rebuilt. Every payment answers unpaid at once, resultStatus "6001"
// (the user cancelled); only a test's own call to setResultForTest may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String testResultStatus;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Test-only: the resultStatus every payment answers from now on (e.g. "9000"); null restores "6001". */
    public static void setResultForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Test-only: the order string of the last payment, whose out_trade_no the provider's notice names. */
    public static String lastOrderInfoForTest() {
        return lastOrderInfo;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String status = testResultStatus != null ? testResultStatus : CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "user cancelled" : "");
        return result;
    }
}
