/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): what a successful one-tap verify hands back
 * (operator token, token, operator), to be exchanged by the app's server. The stand-in's verify
 * puts the SIM's number in the token (see SecVerify).
 */
package com.mob.secverify.datatype;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyResult {
    private final String opToken;
    private final String token;
    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }

    public String toJSONString() {
        JSONObject o = new JSONObject();
        try {
            o.put("opToken", opToken);
            o.put("token", token);
            o.put("operator", operator);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }
}
