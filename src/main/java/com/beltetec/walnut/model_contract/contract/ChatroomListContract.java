/*
 * Pairs a paged room-list view with a model that loads PageInfo pages of ListRoomInfo from three
 * sources (followed rooms, hot rooms and a tab) and joins a room, returning a JoinChatroomInfo.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.JoinChatroomInfo;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.chatroom.PageInfo;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 聊天室列表
 * </pre>
 */
public interface ChatroomListContract {
  //view
  interface View extends IView {
    void loadMoreEnabled(boolean isPullLoad);
    void loadComplete(boolean isComplete);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyFollowingRoom(int pageNum, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listHotRoom(int pageNum, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listRoomByTab(int tabId, int pageNum, int pageSize);
    /**
     * joinChatroom takes the password before the room id, the reverse of the order that setRoomPwd
     * in ChatroomContract uses.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId );
  }
}
