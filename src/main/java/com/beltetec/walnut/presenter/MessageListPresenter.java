/*
 * Presenter for the message list fragment. It builds RxPermissions from the fragment at
 * construction and receives an error handler and a picture selector load engine by field
 * injection. On destroy it releases the engine and drops both references. The fragment must be a
 * MessageListFragment, since it is cast to the view type.
 */
package com.beltetec.walnut.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.model_contract.contract.MessageListContract;
import com.beltetec.walnut.model_contract.model.MessageListModel;
import com.beltetec.walnut.ui.message.MessageListFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息列表
 */

public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PictureSelectorLoadEngine loadEngine;
    private Fragment fragment;
    private String avatar;
    private RxPermissions rxPermissions;

    @Inject
    public MessageListPresenter(MessageListModel model, Fragment fragment) {
        super(model, (MessageListFragment) fragment);
        this.fragment = fragment;
        rxPermissions = new RxPermissions(this.fragment);
    }

    /**
     * The base presenter is torn down first; nulling the engine after release makes the null check
     * skip it on any later call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) loadEngine.release();
        loadEngine = null;
        mErrorHandler = null;
    }

    public void changeMyNickname(String nickname) {


    }

}
