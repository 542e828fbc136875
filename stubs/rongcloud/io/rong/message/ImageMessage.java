/* Stand-in for the RongCloud SDK (io.rong.message.ImageMessage): an image message. There is no file
 * server here, so the image travels by its local uri (also used as the remote one) in the JSON
 * {"imageUri", "localPath", "thumUri", "isFull", "extra", "user"}. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean isFull;
    private String extra;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = JsonBody.parse(data);
        remoteUri = uri(JsonBody.str(json, "imageUri"));
        localUri = uri(JsonBody.str(json, "localPath"));
        thumUri = uri(JsonBody.str(json, "thumUri"));
        isFull = json.optBoolean("isFull", false);
        extra = JsonBody.str(json, "extra");
        if (json.optJSONObject("user") != null) setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
    }

    protected ImageMessage(Parcel in) {
        thumUri = uri(ParcelUtils.readFromParcel(in));
        localUri = uri(ParcelUtils.readFromParcel(in));
        remoteUri = uri(ParcelUtils.readFromParcel(in));
        isFull = ParcelUtils.readIntFromParcel(in) == 1;
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.localUri = localUri;
        m.isFull = isFull;
        return m;
    }

    private static Uri uri(String s) {
        return s == null || s.length() == 0 ? null : Uri.parse(s);
    }

    private static String str(Uri u) {
        return u == null ? null : u.toString();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        // The SDK uploads the image to its file server and sends the remote uri it gets back; this
        // stub uploads nothing, so when no remote uri has been set it sends the local uri, which
        // names a location on the sending device only.
        JsonBody.put(json, "imageUri", str(remoteUri != null ? remoteUri : localUri));
        JsonBody.put(json, "localPath", str(localUri));
        JsonBody.put(json, "thumUri", str(thumUri));
        JsonBody.put(json, "isFull", isFull);
        JsonBody.put(json, "extra", extra);
        JsonBody.put(json, "user", getJSONUserInfo());
        return JsonBody.bytes(json);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    /** The uri to show: the remote one when known, else the local one. */
    public Uri getMediaUrl() {
        return remoteUri != null ? remoteUri : localUri;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, str(thumUri));
        ParcelUtils.writeToParcel(dest, str(localUri));
        ParcelUtils.writeToParcel(dest, str(remoteUri));
        ParcelUtils.writeToParcel(dest, isFull ? 1 : 0);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

    @Override
    public String toString() {
        return "ImageMessage{localUri=" + localUri + ", remoteUri=" + remoteUri + ", isFull=" + isFull + "}";
    }
}
