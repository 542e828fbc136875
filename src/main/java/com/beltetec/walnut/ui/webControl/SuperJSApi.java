/*
 * An object to expose to page JavaScript; only its @JavascriptInterface methods can be called from
 * the page. notifyVideoEnd relays the video-end call made by the script SuperChromeClient injects
 * to an IJSApiCallBack. invoke returns "ok" whatever it is given. Two private helpers turn a JSON
 * string into a string map or read one value from it.
 */
package com.beltetec.walnut.ui.webControl;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperJSApi {
    private IJSApiCallBack jsCallBack;
    private Activity context;
    /**
     * Only read through getCallBack; nothing in this class sets it.
     */
    private String callBack;

    public String getCallBack() {
        return callBack;
    }

    public SuperJSApi(Activity activity) {
        this.context = activity;
    }

    public void setJsCallBack(IJSApiCallBack jsCallBack) {
        this.jsCallBack = jsCallBack;
    }

    /**
     * 通知APP视频播放结束
     */
    @JavascriptInterface
    public void notifyVideoEnd() {
        // WebView calls bridge methods on a background thread, so the callback runs off the UI
        // thread.
        if (jsCallBack != null) {
            jsCallBack.onJSVideoEnd();
        }
    }

    /**
     * 解析Json数据
     */
    private HashMap<String, String> getJsonData(String data) {
        // Each top-level value becomes a string through optString, so nested objects appear as
        // JSON text. Invalid JSON returns null instead of a map.
        try {
            JSONObject jsonObj = new JSONObject(data);
            Iterator<String> keys = jsonObj.keys();
            HashMap<String, String> map = new HashMap<String, String>();
            while (keys.hasNext()) {
                String next = keys.next().toString();
                map.put(next, jsonObj.optString(next));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getJsonParameter(String data, String key, String defaultValue) {
        String value = defaultValue;
        // Input of two characters or fewer, such as null, "" or "{}", returns the default at once.
        // For example, key "a" in {"a":1} gives "1", and a missing key gives the default.
        if (data != null && data.length() > 2) {
            try {
                JSONObject jsonObj = new JSONObject(data);
                value = jsonObj.optString(key, defaultValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Js接口，H5上接口名称为:window.JSApi.invoke
     * 与APP交责的相应接口
     *
     */
    @JavascriptInterface
    public String invoke(String func, String params, final String callback_id) {
        // The arguments are not read; every call gives back "ok".
        String result_id = "ok";
        return result_id;
    }

}
