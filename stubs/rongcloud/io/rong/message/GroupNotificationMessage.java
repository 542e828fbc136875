/* Stand-in for the RongCloud SDK (io.rong.message.GroupNotificationMessage): a group notification (Create / Dismiss / Kicked / Add / Quit / Rename ...); data is JSON.
 * Encoded as JSON {"operatorUserId", "operation", "data", "message", "extra", "user"}; rebuilt by the (byte[]) constructor. */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

/**
 * Unlike the SDK class, this stub defines no GROUP_OPERATION_* constants for values such as
 * Create, Dismiss, Kicked, Add, Quit or Rename, so the operation strings are passed in as they
 * are.
 */
@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;
    private String extra;

    protected GroupNotificationMessage() {
    }

    public GroupNotificationMessage(byte[] bytes) {
        JSONObject json = JsonBody.parse(bytes);
        operatorUserId = JsonBody.str(json, "operatorUserId");
        operation = JsonBody.str(json, "operation");
        data = JsonBody.str(json, "data");
        message = JsonBody.str(json, "message");
        extra = JsonBody.str(json, "extra");
        if (json.optJSONObject("user") != null) setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
    }

    protected GroupNotificationMessage(Parcel in) {
        operatorUserId = ParcelUtils.readFromParcel(in);
        operation = ParcelUtils.readFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonBody.put(json, "operatorUserId", operatorUserId);
        JsonBody.put(json, "operation", operation);
        JsonBody.put(json, "data", data);
        JsonBody.put(json, "message", message);
        JsonBody.put(json, "extra", extra);
        JsonBody.put(json, "user", getJSONUserInfo());
        return JsonBody.bytes(json);
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage m = new GroupNotificationMessage();
        m.operatorUserId = operatorUserId;
        m.operation = operation;
        m.data = data;
        m.message = message;
        return m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorUserId);
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<GroupNotificationMessage> CREATOR = new Creator<GroupNotificationMessage>() {
        @Override
        public GroupNotificationMessage createFromParcel(Parcel source) {
            return new GroupNotificationMessage(source);
        }

        @Override
        public GroupNotificationMessage[] newArray(int size) {
            return new GroupNotificationMessage[size];
        }
    };

    @Override
    public String toString() {
        return "GroupNotificationMessage{" + "operatorUserId=" + operatorUserId + ", " + "operation=" + operation + ", " + "data=" + data + ", " + "message=" + message + ", " + "extra=" + extra + "}";
    }
}
