/*
 * Searches users and rooms by keyword with paging and keeps both result lists in memory, which the
 * view reads through the getters. setKeyword sets the term for later loadPageList calls. Each call
 * requests one page of 10, advances the page counters, appends results and tells the view whether
 * each list can load more. When the request ends, it also reports whether both lists are empty.
 * The page argument selects which counter supplies the next page and which list a refresh clears.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.entity.chatroom.ListRoomInfo;
import com.beltetec.walnut.entity.plaza.SearchUserOrRoomResp;
import com.beltetec.walnut.entity.user.AppUserInfoBasic;
import com.beltetec.walnut.model_contract.contract.SearchContract;
import com.beltetec.walnut.model_contract.model.SearchModel;
import com.beltetec.walnut.ui.plaza.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Next page to request when both lists load together. It starts at 1.
     */
    private int lastPage = 1;
    /**
     * Next page to request for users alone and for rooms alone. Both start at 1.
     */
    private int userPage = 1;
    private int roomPage = 1;
    /**
     * Empty until setKeyword is called.
     */
    private String keyword = "";
    /**
     * The getters return these live lists rather than copies, so changes made through them alter
     * the presenter's state.
     */
    List<ListRoomInfo> roomInfoList = new ArrayList<>();
    List<AppUserInfoBasic> appUserInfoBasics = new ArrayList<>();
    private Activity activity;

    @Inject
    public SearchPresenter(SearchModel model, Activity activity) {
        // Throws ClassCastException unless the activity is a SearchActivity.
        super(model, (SearchActivity) activity);
        this.activity = activity;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public List<ListRoomInfo> getRoomInfoList() {
        return roomInfoList;
    }

    public List<AppUserInfoBasic> getAppUserInfoBasics() {
        return appUserInfoBasics;
    }

    /**
     * A refresh requests page 1. page chooses which list a refresh clears:
     * 0 clears users, 1 clears rooms, any other value clears both. The requested page size is 10.
     */
    public void loadPageList(boolean isRefresh, int page, int filterType) {
        // Example: a refresh with page 0 asks for page 1, and the response sets userPage to 2, so
        // the next load-more with page 0 asks for 2. Any page value other than 0 or 1 uses
        // lastPage.
        int requestPage = isRefresh ? 1 : (page == 0 ? userPage : page == 1 ? roomPage : lastPage);
        mModel.searchUserOrRoom(keyword, requestPage, 10, filterType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> mRootView.loadComplete(roomInfoList.isEmpty() && appUserInfoBasics.isEmpty()))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<SearchUserOrRoomResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<SearchUserOrRoomResp> baseMessageWrapper) {
                        // Every response sets lastPage to requestPage + 1. An error leaves
                        // lastPage and both lists unchanged.
                        lastPage = requestPage + 1;
                        // page 0 advances only userPage, page 1 only roomPage, and any other value
                        // both. For example, page 1 with requestPage 3 sets roomPage to 4 and
                        // leaves userPage alone.
                        if (page != 1) {
                            userPage = requestPage + 1;
                        }
                        if (page != 0) {
                            roomPage = requestPage + 1;
                        }
                        // Clearing waits for a response, so the old results stay in place while a
                        // refresh is in flight.
                        if (isRefresh) {
                            if (page == 0) {
                                appUserInfoBasics.clear();
                            } else if (page == 1) {
                                roomInfoList.clear();
                            } else {
                                appUserInfoBasics.clear();
                                roomInfoList.clear();
                            }
                        }
                        boolean userIsLoadMore = false;
                        boolean roomIsLoadMore = false;
                        if (baseMessageWrapper!=null&& baseMessageWrapper.getData()!=null&&baseMessageWrapper.getData() != null) {
                            SearchUserOrRoomResp baseVo2 = baseMessageWrapper.getData();
                            if (baseVo2.getUsers() != null) {
                                List<AppUserInfoBasic> userList = baseVo2.getUsers().getList();
                                if (userList != null) {
                                    // Load-more is enabled when a full page of 10 or more arrives;
                                    // a shorter or absent list disables it for that list.
                                    if (userList.size() >= 10) {
                                        userIsLoadMore = true;
                                    }
                                    appUserInfoBasics.addAll(userList);
                                }
                            }
                            if (baseVo2.getRooms() != null) {
                                List<ListRoomInfo> rooms = baseVo2.getRooms().getList();
                                if (rooms != null) {
                                    if (rooms.size() >= 10) {
                                        roomIsLoadMore = true;
                                    }
                                    roomInfoList.addAll(rooms);
                                }
                            }
                        }
                        mRootView.loadMoreEnabledUsers(userIsLoadMore);
                        mRootView.loadMoreEnabledRooms(roomIsLoadMore);
                    }
                });
    }
}
