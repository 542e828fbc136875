/*
 * Pairs a paged blacklist view with its model, which fetches one PageInfo page of
 * AppUserInfoFriendly entries or removes a user by id. The view exposes only two boolean
 * callbacks, one to toggle load-more and one to signal completion.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.AppUserInfoFriendly;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 黑名单
 * </pre>
 */
public interface BlacklistContract {
  //view
  interface View extends IView {
    void loadMoreEnabled(boolean isPullLoad);
    void loadComplete(boolean isComplete);
  }
  //model
  interface Model extends IModel {
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> listBlacklist(int page, int pageNum);
    Observable<BaseMessageWrapper> unBlacklistSomeone(int userId);
  }
}
