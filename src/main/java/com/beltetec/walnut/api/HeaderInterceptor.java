package com.beltetec.walnut.api;

import android.content.Context;
import android.text.TextUtils;

import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 请求头拦截器
 * <p>
 * Adds the {@link Api.Request} headers (platform, device id, access token, refresh token) to every
 * request, and keeps the tokens the server sends back in the same headers
 * ({@link CacheCenter#updateUserToken}); the login answers and user/refreshToken hand out new tokens
 * this way.
 * <p>
 * When the server answers that the token is invalid or expired ({@link Api.Response#TOKEN_EXCEPTION_CODE},
 * {@link Api.Response#EXPIRED_CODE}, as HTTP status or as the errorCode of the answer), the token is
 * refreshed once with {@link UserService#refreshToken} (synchronous) and the request is sent again.
 * If the refresh fails, the first answer is returned as it is.
 */
public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";

    /**
     * Only one refresh at a time; requests that failed with an old token wait for it.
     */
    private static final Object REFRESH_LOCK = new Object();

    /**
     * Answers larger than this are not inspected for a token error code.
     */
    private static final long PEEK_LIMIT = 64 * 1024;

    private final Gson gson = new Gson();

    private Retrofit refreshRetrofit;
    private HttpUrl refreshBaseUrl;

    public HeaderInterceptor() {
    }

    public HeaderInterceptor(Context context) {
        this();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String usedToken = CacheCenter.getAccessToken();
        Response response = chain.proceed(addHeaders(original));
        saveTokens(response.header(Api.Request.ACCESS_TOKEN), response.header(Api.Request.ACCESS_REFRESH_TOKEN));

        if (!isTokenError(response) || isRefreshRequest(original)
                || TextUtils.isEmpty(CacheCenter.getRefreshToken())) {
            return response;
        }

        boolean refreshed;
        synchronized (REFRESH_LOCK) {
            String current = CacheCenter.getAccessToken();
            if (!TextUtils.equals(usedToken, current) && !TextUtils.isEmpty(current)) {
                // another request refreshed the token meanwhile
                refreshed = true;
            } else {
                refreshed = refreshToken(original);
            }
        }
        if (!refreshed) {
            return response;
        }
        LogUtil.e(TAG, "token refreshed, retry " + original.url());
        response.close();
        Response retry = chain.proceed(addHeaders(original));
        saveTokens(retry.header(Api.Request.ACCESS_TOKEN), retry.header(Api.Request.ACCESS_REFRESH_TOKEN));
        return retry;
    }

    /**
     * Adds the four headers; empty tokens are not sent.
     */
    private Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder()
                .header(Api.Request.PLATFORM, HttpHelper.PLATFORM)
                .header(Api.Request.DEVICE_ID, nonNull(CacheCenter.getDeviceId()));
        String access = CacheCenter.getAccessToken();
        if (!TextUtils.isEmpty(access)) {
            builder.header(Api.Request.ACCESS_TOKEN, access);
        } else {
            builder.removeHeader(Api.Request.ACCESS_TOKEN);
        }
        String refresh = CacheCenter.getRefreshToken();
        if (!TextUtils.isEmpty(refresh)) {
            builder.header(Api.Request.ACCESS_REFRESH_TOKEN, refresh);
        } else {
            builder.removeHeader(Api.Request.ACCESS_REFRESH_TOKEN);
        }
        return builder.build();
    }

    private Map<String, Object> headerMap() {
        Map<String, Object> headers = new HashMap<>();
        headers.put(Api.Request.PLATFORM, HttpHelper.PLATFORM);
        headers.put(Api.Request.DEVICE_ID, nonNull(CacheCenter.getDeviceId()));
        headers.put(Api.Request.ACCESS_TOKEN, nonNull(CacheCenter.getAccessToken()));
        headers.put(Api.Request.ACCESS_REFRESH_TOKEN, nonNull(CacheCenter.getRefreshToken()));
        return headers;
    }

    /**
     * Keeps new tokens; an answer without an access token header changes nothing.
     */
    private static boolean saveTokens(String access, String refresh) {
        if (TextUtils.isEmpty(access)) {
            return false;
        }
        if (TextUtils.isEmpty(refresh)) {
            refresh = CacheCenter.getRefreshToken();
        }
        if (TextUtils.equals(access, CacheCenter.getAccessToken())
                && TextUtils.equals(refresh, CacheCenter.getRefreshToken())) {
            return false;
        }
        CacheCenter.updateUserToken(access, refresh);
        return true;
    }

    /**
     * 401 (未认证) or 423 (Token已过期), as HTTP status or as the answer's errorCode.
     */
    private boolean isTokenError(Response response) {
        int code = response.code();
        if (code == Api.Response.TOKEN_EXCEPTION_CODE || code == Api.Response.EXPIRED_CODE) {
            return true;
        }
        if (!response.isSuccessful()) {
            return false;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        if (type != null && !"json".equalsIgnoreCase(type.subtype())) {
            return false;
        }
        long length = body.contentLength();
        if (length > PEEK_LIMIT) {
            return false;
        }
        try {
            String text = response.peekBody(PEEK_LIMIT).string();
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject json = element.getAsJsonObject();
            if (json.has("success") && json.get("success").isJsonPrimitive() && json.get("success").getAsBoolean()) {
                return false;
            }
            JsonElement errorCode = json.get("errorCode");
            if (errorCode == null || errorCode.isJsonNull() || !errorCode.isJsonPrimitive()) {
                return false;
            }
            String value = errorCode.getAsString();
            return String.valueOf(Api.Response.TOKEN_EXCEPTION_CODE).equals(value)
                    || String.valueOf(Api.Response.EXPIRED_CODE).equals(value);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isRefreshRequest(Request request) {
        return request.url().encodedPath().endsWith("user/refreshToken");
    }

    /**
     * 同步刷新token: user/refreshToken with the current tokens as headers. New tokens come in the
     * answer's headers, or as accessToken/refreshToken in its data.
     */
    private boolean refreshToken(Request failed) {
        try {
            UserService service = obtainRefreshRetrofit(baseUrlOf(failed)).create(UserService.class);
            Call<BaseMessageWrapper> call = service.refreshToken(headerMap(), new HashMap<String, Object>());
            retrofit2.Response<BaseMessageWrapper> answer = call.execute();
            if (!answer.isSuccessful()) {
                LogUtil.e(TAG, "refreshToken http " + answer.code());
                return false;
            }
            BaseMessageWrapper wrapper = answer.body();
            if (wrapper != null && !wrapper.getSuccess()) {
                LogUtil.e(TAG, "refreshToken failed " + wrapper.getErrorMessage());
                return false;
            }
            if (saveTokens(answer.headers().get(Api.Request.ACCESS_TOKEN),
                    answer.headers().get(Api.Request.ACCESS_REFRESH_TOKEN))) {
                return true;
            }
            if (wrapper != null && wrapper.getData() != null) {
                JsonElement data = gson.toJsonTree(wrapper.getData());
                if (data.isJsonObject()) {
                    JsonObject object = data.getAsJsonObject();
                    return saveTokens(stringOf(object, "accessToken"), stringOf(object, "refreshToken"));
                }
            }
            return false;
        } catch (Exception e) {
            LogUtil.e(TAG, "refreshToken error " + e);
            return false;
        }
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The base URL of the failed call: its URL less the relative path of the Retrofit method
     * (e.g. .../hutao/user/getMyInfo → .../hutao/). Falls back to {@link Api#APP_DOMAIN}.
     */
    private HttpUrl baseUrlOf(Request request) {
        HttpUrl url = request.url();
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            String relative = null;
            for (Annotation annotation : invocation.method().getAnnotations()) {
                if (annotation instanceof POST) {
                    relative = ((POST) annotation).value();
                } else if (annotation instanceof GET) {
                    relative = ((GET) annotation).value();
                }
            }
            String path = url.encodedPath();
            if (!TextUtils.isEmpty(relative) && path.endsWith("/" + relative)) {
                String basePath = path.substring(0, path.length() - relative.length());
                return url.newBuilder().encodedPath(basePath).query(null).fragment(null).build();
            }
        }
        return HttpUrl.get(Api.APP_DOMAIN);
    }

    private synchronized Retrofit obtainRefreshRetrofit(HttpUrl baseUrl) {
        if (refreshRetrofit == null || !baseUrl.equals(refreshBaseUrl)) {
            refreshBaseUrl = baseUrl;
            refreshRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return refreshRetrofit;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
