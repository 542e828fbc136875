/* Stand-in for the RongCloud IMKit (io.rong.imkit.userInfoCache.RongUserInfoManager): the kit's cache of
 * user, group and group-member info. A user missing from the cache is asked of the app's
 * RongIM.UserInfoProvider (and kept when the app asked for caching). */
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        synchronized (users) {
            UserInfo cached = users.get(userId);
            if (cached != null) return cached;
        }
        RongIM.UserInfoProvider provider = RongIM.getUserInfoProvider();
        // The provider runs on the caller's thread and its answer comes back at once, while IMKit
        // asks it on a worker thread and returns null first.
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && RongIM.isCacheUserInfo()) {
            synchronized (users) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (users) {
            users.put(info.getUserId(), info);
        }
    }

    public Group getGroupInfo(String groupId) {
        synchronized (groups) {
            // A missing group gives null here, since no GroupInfoProvider is asked as IMKit does.
            return groups.get(groupId);
        }
    }

    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) return;
        synchronized (groups) {
            groups.put(group.getId(), group);
        }
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        synchronized (groupUsers) {
            return groupUsers.get(groupId + "/" + userId);
        }
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        if (info == null) return;
        synchronized (groupUsers) {
            groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        }
    }
}
