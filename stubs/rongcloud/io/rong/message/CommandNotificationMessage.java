/* Stand-in for the RongCloud SDK (io.rong.message.CommandNotificationMessage): a command notification (name + data), stored but not counted.
 * Encoded as JSON {"name", "data", "user"}; rebuilt by the (byte[]) constructor. */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    protected CommandNotificationMessage() {
    }

    public CommandNotificationMessage(byte[] bytes) {
        JSONObject json = JsonBody.parse(bytes);
        name = JsonBody.str(json, "name");
        data = JsonBody.str(json, "data");
        if (json.optJSONObject("user") != null) setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
    }

    protected CommandNotificationMessage(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonBody.put(json, "name", name);
        JsonBody.put(json, "data", data);
        JsonBody.put(json, "user", getJSONUserInfo());
        return JsonBody.bytes(json);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        CommandNotificationMessage m = new CommandNotificationMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<CommandNotificationMessage> CREATOR = new Creator<CommandNotificationMessage>() {
        @Override
        public CommandNotificationMessage createFromParcel(Parcel source) {
            return new CommandNotificationMessage(source);
        }

        @Override
        public CommandNotificationMessage[] newArray(int size) {
            return new CommandNotificationMessage[size];
        }
    };

    @Override
    public String toString() {
        return "CommandNotificationMessage{" + "name=" + name + ", " + "data=" + data + "}";
    }
}
