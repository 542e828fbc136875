/* Stand-in for the RongCloud IMKit (io.rong.imkit.model.GroupNotificationMessageData): the JSON "data" of
 * a GroupNotificationMessage, read with Gson by the app. */
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {
    private String operatorNickname;
    private String targetGroupName;
    private List<String> targetUserIds;
    private List<String> targetUserDisplayNames;
    private String sourceUserNickname;

    public String getOperatorNickname() {
        return operatorNickname;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }

    public List<String> getTargetUserDisplayNames() {
        return targetUserDisplayNames;
    }

    public String getSourceUserNickname() {
        return sourceUserNickname;
    }
}
