/* Stand-in for the RongCloud SDK (io.rong.message): shared JSON helpers of the built-in message types
 * (UTF-8 bytes <-> JSONObject). */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

final class JsonBody {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private JsonBody() {
    }

    static JSONObject parse(byte[] data) {
        if (data == null) return new JSONObject();
        try {
            return new JSONObject(new String(data, UTF8));
        } catch (JSONException e) {
            io.rong.common.RLog.e("JsonBody", "bad message json", e);
            return new JSONObject();
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(UTF8);
    }

    static void put(JSONObject json, String key, Object value) {
        try {
            if (value != null) json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    static String str(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
