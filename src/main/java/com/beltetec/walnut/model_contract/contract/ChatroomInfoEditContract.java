/*
 * The View here is empty. The model has three calls, each taking a room id and one string to set
 * the room's name, welcome text or rule, and each returning an untyped wrapper.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 聊天室特殊信息编辑
 * </pre>
 */
public interface ChatroomInfoEditContract {
  //view
  interface View extends IView {
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper> chatroomSetName(int roomId, String roomName);
    Observable<BaseMessageWrapper> chatroomSetWelcome(int roomId, String welcome);
    Observable<BaseMessageWrapper> chatroomSetRule(int roomId, String rule);
  }
}
