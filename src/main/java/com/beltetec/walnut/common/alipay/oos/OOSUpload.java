/*
 * Uploads one local file to object storage and reports the outcome asynchronously. uploadFile
 * checks its input, builds a dated random object key and a request URL, signs a PUT with the
 * temporary secret, and enqueues it on one OkHttp client shared by all instances. Each early
 * rejection and each network outcome ends in a postResult call. postResult hops to the main thread
 * before posting the EventBus event, because OkHttp callbacks run on its worker threads.
 */
package com.beltetec.walnut.common.alipay.oos;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.beltetec.walnut.app.event.AliOOSStatus;
import com.beltetec.walnut.app.event.BaseEventTags;
import com.beltetec.walnut.entity.AuthorizeResp;
import com.beltetec.walnut.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * 文件上传到 OSS
 * <p>
 * Uploads one local file with the temporary credentials of oss/authorize (AuthorizeResp): an HTTP
 * PUT of the file to {endpoint}/{bucket}/{dir}/{random name}, signed with the STS key
 * (Authorization "OSS id:signature" and x-oss-security-token). The result is posted on the
 * EventBus with tag {@link BaseEventTags#TAG_FILE_UPLOAD_STATUS} as an {@link AliOOSStatus}
 * carrying the caller's type and, on success, the object key (the path the app sends to its
 * server; ImageUrlConfig adds the file server prefix when showing it). The event is posted on the
 * main thread.
 */
public class OOSUpload {

    private static final String TAG = "OOSUpload";

    /**
     * Created on first use under the class lock in client() and then reused, so all uploads share
     * one connection pool.
     */
    private static OkHttpClient client;

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OOSUpload(Activity activity) {
        this.activity = activity;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 上传文件
     *
     * @param type     caller's type, returned in the event
     * @param filePath local file
     * @param auth     oss/authorize answer
     */
    public void uploadFile(final int type, String filePath, AuthorizeResp auth) {
        // The endpoint must be present because buildUrl trims it. A missing dir or bucket is
        // allowed and is simply left out of the key, the URL and the signature.
        if (TextUtils.isEmpty(filePath) || auth == null || TextUtils.isEmpty(auth.getEndpoint())) {
            LogUtil.e(TAG, "upload params missing: " + filePath);
            postResult(type, false, null);
            return;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            LogUtil.e(TAG, "file not found: " + filePath);
            postResult(type, false, null);
            return;
        }
        // The object key is computed once and used for the URL, the signature and the success
        // event, so all three name the same object.
        final String objectKey = buildObjectKey(auth.getDir(), file.getName());
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        // The signature is computed over this exact date text, so the Date header has to carry the
        // same string rather than a fresh one.
        String date = httpDate();
        Request.Builder builder = new Request.Builder()
                .url(buildUrl(auth, objectKey))
                .put(RequestBody.create(MediaType.parse(contentType), file))
                .header("Date", date)
                .header("Content-Type", contentType);
        String token = auth.getSecurityToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("x-oss-security-token", token);
        }
        // Without a key id and secret no Authorization header is added, and the PUT goes out
        // unsigned, carrying at most the token.
        if (!TextUtils.isEmpty(auth.getAccessKeyId()) && !TextUtils.isEmpty(auth.getAccessKeySecret())) {
            // The signed text follows the OSS header-signature layout: verb, empty Content-MD5,
            // content type, date, the x-oss headers, then /bucket/key. With bucket b, key k and no
            // token it reads PUT, a blank line, the type, the date and /b/k on separate lines.
            String signature = sign(auth.getAccessKeySecret(), "PUT\n\n" + contentType + "\n" + date + "\n"
                    + (TextUtils.isEmpty(token) ? "" : "x-oss-security-token:" + token + "\n")
                    + "/" + (TextUtils.isEmpty(auth.getBucketName()) ? "" : auth.getBucketName() + "/") + objectKey);
            builder.header("Authorization", "OSS " + auth.getAccessKeyId() + ":" + signature);
        }
        client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "upload failed: " + e);
                postResult(type, false, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read before close, and the body is never read; closing frees the
                // connection. Only a 2xx reply passes the key on.
                boolean ok = response.isSuccessful();
                LogUtil.e(TAG, "upload " + objectKey + " -> " + response.code());
                response.close();
                postResult(type, ok, ok ? objectKey : null);
            }
        });
    }

    /**
     * {dir}/{yyyyMMdd}/{uuid}.{ext}
     */
    private static String buildObjectKey(String dir, String fileName) {
        String ext = "";
        int dot = fileName.lastIndexOf('.');
        // No dot, or a dot at the very end, gives no extension: "a." and "a" both yield none,
        // while "Photo.JPG" yields ".jpg".
        if (dot >= 0 && dot < fileName.length() - 1) {
            ext = fileName.substring(dot).toLowerCase(Locale.US);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String name = day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        if (TextUtils.isEmpty(dir)) {
            return name;
        }
        String d = dir;
        while (d.startsWith("/")) {
            d = d.substring(1);
        }
        // Leading slashes are stripped and exactly one separator is kept, so dir "/avatar" and
        // "avatar/" both give avatar/{yyyyMMdd}/{32 hex}{ext}.
        return d.endsWith("/") ? d + name : d + "/" + name;
    }

    /**
     * An endpoint with a scheme is used path-style ({endpoint}/{bucket}/{key}); a bare host name
     * is used as OSS does it: https://{bucket}.{endpoint}/{key}.
     */
    private static String buildUrl(AuthorizeResp auth, String objectKey) {
        String endpoint = auth.getEndpoint().trim();
        String bucket = auth.getBucketName();
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
            StringBuilder sb = new StringBuilder(endpoint);
            if (sb.charAt(sb.length() - 1) != '/') {
                sb.append('/');
            }
            if (!TextUtils.isEmpty(bucket)) {
                sb.append(bucket).append('/');
            }
            return sb.append(objectKey).toString();
        }
        String host = TextUtils.isEmpty(bucket) ? endpoint : bucket + "." + endpoint;
        return "https://" + host + "/" + objectKey;
    }

    private static String httpDate() {
        // Locale.US and the GMT zone give the fixed English RFC 1123 form that the Date header
        // needs on any device.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String sign(String secret, String stringToSign) {
        // Any failure returns an empty string, which is then sent as the signature part of the
        // header.
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            byte[] raw = mac.doFinal(stringToSign.getBytes("UTF-8"));
            return Base64.encodeToString(raw, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private void postResult(final int type, final boolean status, final String content) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AliOOSStatus(type, status, content), BaseEventTags.TAG_FILE_UPLOAD_STATUS);
            }
        });
    }
}
