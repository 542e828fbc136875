/*
 * Fetches the avatar URLs of users linked to a skill and shows up to five of them as an
 * overlapping row in the view's container. initData() must store the skill id before
 * listUserAvatarBySkill() runs, because the request reads that field. The request works on
 * background threads, is bound to the view's lifecycle, and sends errors to the injected
 * RxErrorHandler.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.app.utils.RxUtils;
import com.beltetec.walnut.model_contract.contract.CommendSkillContract;
import com.beltetec.walnut.model_contract.model.CommendSkillModel;
import com.beltetec.walnut.ui.plaza.CommendSkillActivity;
import com.beltetec.walnut.utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 推荐高手
 */

public class CommendSkillPresenter extends BasePresenter<CommendSkillContract.Model, CommendSkillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    private int skillId;

    private List<SimpleDraweeView> users = new ArrayList<>();
    private Activity activity;

    @Inject
    public CommendSkillPresenter(CommendSkillModel model, Activity activity) {
        // The cast means this presenter can only be built for CommendSkillActivity. Any other
        // Activity throws ClassCastException here.
        super(model, (CommendSkillActivity) activity);
        this.activity = activity;
    }

    public void initData(int skillId) {
        this.skillId = skillId;
    }

    public void startInterval() {
    }

    public void listUserAvatarBySkill() {
        mModel.listUserAvatarBySkill(skillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<String>> res) {
                        // When success is false, the server's error message is shown and the
                        // current avatar row is left untouched.
                        if (res == null || !res.getSuccess()) {
                            mRootView.showMessage(res.getErrorMessage());
                            return;
                        }
                        showUserRecommend(res.getData());
                    }
                });
    }

    /**
     * 显示推荐用户
     */
    private void showUserRecommend(List<String> headUrls) {
        if (headUrls == null || headUrls.isEmpty()) {
            return;
        }
        // Old avatars are cleared only once a non-empty list arrives, so an empty or null list
        // keeps the previous row on screen.
        mRootView.getRecommendUsers().removeAllViews();
        // Caps the row at five entries; a list of eight URLs shows only the first five.
        int length = Math.min(headUrls.size(), 5);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < length; i++) {
            final View layout = inflater.inflate(R.layout.item_simple_img, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every avatar after the first gets a -10dp left margin so it overlaps its neighbour.
            // With three URLs the margins are 0, -10dp and -10dp.
            lp.setMargins(i != 0 ? DeviceUtils.dpToPixel(activity, -10) : 0, 0, 0, 0);

            SimpleDraweeView cardImg = layout.findViewById(R.id.sv_head);
            FrescoUtil.setImageUrl(cardImg, headUrls.get(i));
            users.add(cardImg);
            mRootView.getRecommendUsers().addView(layout, lp);
        }
    }
}
