/*
 * Model for the message list screen; it makes no requests of its own and only passes the
 * repository manager to BaseModel and logs on pause.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.model_contract.contract.MessageListContract;

import javax.inject.Inject;

import timber.log.Timber;

public class MessageListModel extends BaseModel implements MessageListContract.Model {
    @Inject
    public MessageListModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
