package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for Alipay's PayTask (the SDK is not served): there is no payment channel, so
 * every payment answers unpaid, resultStatus "4000" (failed), with empty result and memo.
 */
public class PayTask {
    /** Not final: nothing in the app changes it; only a test may, by reflection. */
    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
