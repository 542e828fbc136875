/*
 * Bundles two paged search results, one of users and one of rooms, each a PageInfo of its own
 * element type. Either page is null until it is set.
 */
package com.beltetec.walnut.entity.plaza;

import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;

/**
 * <B>功能描述：</B>搜索用户或房间结果
 */
public class SearchUserOrRoomResp {
    private PageInfo<AppUserInfoBasic> users;// 用户
    private PageInfo<ListRoomInfo> rooms;// 房间

    public PageInfo<AppUserInfoBasic> getUsers() {
        return users;
    }

    public void setUsers(PageInfo<AppUserInfoBasic> users) {
        this.users = users;
    }

    public PageInfo<ListRoomInfo> getRooms() {
        return rooms;
    }

    public void setRooms(PageInfo<ListRoomInfo> rooms) {
        this.rooms = rooms;
    }
}
