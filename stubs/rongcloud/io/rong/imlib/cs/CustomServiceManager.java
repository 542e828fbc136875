/* Stand-in for the RongCloud SDK (io.rong.imlib.cs.CustomServiceManager): holds the customer-service
 * listener types; the human-evaluation listener is kept by RongIMClient. */
package io.rong.imlib.cs;

import org.json.JSONObject;

public class CustomServiceManager {

    public interface OnHumanEvaluateListener {
        void onHumanEvaluate(JSONObject evaluateMessage);
    }
}
