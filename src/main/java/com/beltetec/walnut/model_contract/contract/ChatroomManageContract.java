/*
 * Declares the MVP contract for managing one chatroom's special users. The Model offers
 * room-scoped queries and add or remove calls, each keyed by an int roomId and returning an RxJava
 * Observable of a BaseMessageWrapper. The View receives list-load results, a title count and the
 * room statistics. Statistics, publisher, manager, muted and blocked lists come back as typed
 * payloads, and the add calls carry a String payload. The delete, unblock and unmute calls use the
 * raw wrapper with no declared payload type.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.StatSpecialUserResp;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;

import io.reactivex.Observable;

import java.util.List;

public interface ChatroomManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 加载列表完成
         *
         * @param isError
         */
        void loadComplete(boolean isError);

        void updateTitle(int num);

        void showRoomInfo(StatSpecialUserResp result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseMessageWrapper<StatSpecialUserResp>> statSpecialUser(int roomId);

        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomPublisher(int roomId);

        /**
         * Takes userId before roomId, as do all the user-and-room calls in this Model; both are
         * int, so swapping them still compiles.
         */
        Observable<BaseMessageWrapper<String>> addRoomPublisher(int userId, int roomId);

        Observable<BaseMessageWrapper> deleteRoomPublisher(int userId, int roomId);

        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomManager(int roomId);

        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listMutedUser(int roomId);

        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listBlockedUser(int roomId);

        Observable<BaseMessageWrapper<String>> addRoomManager(int userId, int roomId);

        Observable<BaseMessageWrapper> deleteRoomManager(int userId, int roomId);

        Observable<BaseMessageWrapper> unblockUser(int userId, int roomId);

        Observable<BaseMessageWrapper> unmuteUser(int userId, int roomId);
    }
}
