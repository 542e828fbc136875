/*
 * Fragment-scoped presenter that fetches yesterday's wealth and charm rankings and draws the top
 * three avatars of each into views supplied by the fragment. The request is retried on error, and
 * any response whose getSuccess is false is ignored. showTopViews copies non-empty lists into its
 * own fields and then updates the avatar views. A "tag_login_success" event runs the same fetch
 * again.
 */
package com.beltetec.walnut.presenter.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.chatroom.AppUserInfoWithRankResp;
import com.beltetec.walnut.entity.chatroom.AppUserRankResp;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.MainChatroomContract;
import com.beltetec.walnut.model_contract.model.MainChatroomModel;
import com.beltetec.walnut.ui.chatroom.MainChatroomFragment;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

public class MainChatroomPresenter extends BasePresenter<MainChatroomContract.Model, MainChatroomContract.View> {

    private Activity activity;

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * The cast means the Fragment must be a MainChatroomFragment, or construction throws
     * ClassCastException.
     */
    @Inject
    public MainChatroomPresenter(MainChatroomModel model, Fragment fragment) {
        super(model, (MainChatroomFragment) fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * Both lists are replaced only by non-empty results, so an empty or missing list in a later
     * response keeps the earlier entries and their avatars on screen.
     */
    private List<AppUserInfoWithRankResp> wealthList = new ArrayList<>();
    private List<AppUserInfoWithRankResp> charms = new ArrayList<>();

    /**
     * Errors that are still failing after the retries go to mErrorHandler; a null body or an
     * unsuccessful response leaves the views as they are.
     */
    public void getYesterdayRichCharmList() {
        mModel.getYesterdayRichCharmList()
                //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserRankResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserRankResp> appUserRankResp) {
                        if (appUserRankResp != null && appUserRankResp.getSuccess()) {
                            AppUserRankResp resp = appUserRankResp.getData();
                            showTopViews(resp);
                        }
                    }
                });
    }

    /**
     * A null response is ignored. Otherwise each list refreshes its avatars from the stored
     * entries.
     */
    private void showTopViews(AppUserRankResp resp) {
        if (resp == null) return;
        PageInfo<AppUserInfoWithRankResp> wealth = resp.getList1();
        PageInfo<AppUserInfoWithRankResp> charm = resp.getList2();
        if (wealth != null && wealth.getList() != null && !wealth.getList().isEmpty()) {
            wealthList.clear();
            wealthList.addAll(wealth.getList());
        }
        if (charm != null && charm.getList() != null && !charm.getList().isEmpty()) {
            charms.clear();
            charms.addAll(charm.getList());
        }
        List<SimpleDraweeView> wealthTop3 = mRootView.getWealthTopViews();
        // The i <= 2 bound caps drawing at three entries. For example, 5 entries draw indices 0 to
        // 2, while 2 entries draw 0 and 1 and leave the third view as it was. The view list must
        // hold at least that many views.
        for (int i = 0; i < wealthList.size() && i <= 2; i++) {
            // Each avatar path is resolved through ImageUrlConfig.getGlobalUrl and requested at
            // 300 by 300.
            FrescoUtil.setImageUrl(wealthTop3.get(i), ImageUrlConfig.getGlobalUrl(wealthList.get(i).getAvatar()), 300, 300);
        }
        List<SimpleDraweeView> charmTop3 = mRootView.getCharmTopViews();
        for (int i = 0; i < charms.size() && i <= 2; i++) {
            FrescoUtil.setImageUrl(charmTop3.get(i), ImageUrlConfig.getGlobalUrl(charms.get(i).getAvatar()), 300, 300);
        }
    }

    /**
     * Runs the whole fetch again after a login event; the UserInfo argument is not read.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(UserInfo userInfo){
        getYesterdayRichCharmList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a subscriber created after this point would get a null
        // handler.
        this.mErrorHandler = null;
    }
}
