/*
 * Pairs a room-info view with a model that fetches a StatSpecialUserResp for a room and sets the
 * room's type. The view shows that response and a room tag given as an int.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   :聊天室特殊信息
 * </pre>
 */
public interface ChatroomInfoContract {
  //view
  interface View extends IView {
    void showRoomInfo(StatSpecialUserResp specialUserResp);
    void showRoomType(int roomTag);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<StatSpecialUserResp>> statSpecialUser(int roomId);
    Observable<BaseMessageWrapper> setType(int roomId, int type);
  }
}
