/*
 * Contract for a screen that shows one user's skill detail with paged comments. The Model exposes
 * Observables, each wrapped in BaseMessageWrapper, for the skill detail, a page of comments, the
 * latest chat order with a user, and follow or unfollow. The View takes three of these: the skill
 * detail, a comments page and the latest chat order. Follow and unfollow have no View callback
 * here.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.CommentListResp;
import com.beltetec.walnut.entity.user.FollowSomeoneResp;
import com.beltetec.walnut.entity.user.UserSkillDetailResp;

import io.reactivex.Observable;

public interface UserSkillListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void refreshUserDetail(UserSkillDetailResp response);
        /**
         * Receives one PageInfo page of comments, the payload type that qryCommentsList returns.
         */
        void updateApprase(PageInfo<CommentListResp> response);
        /**
         * Receives the payload type that lastChatOrderDetail returns.
         */
        void refreshLastChatOrderDetail(ChatOrderDetailResp response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseMessageWrapper<UserSkillDetailResp>> getUserSkillDetail(int userCode);
        /**
         * The page is selected by pageNo and pageSize, for the user given by userCode.
         */
        Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> qryCommentsList(int userCode,
                                                                                  int pageNo,
                                                                                  int pageSize);
        Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(int userId);
        Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(int id);
        Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(int id);
    }
}
