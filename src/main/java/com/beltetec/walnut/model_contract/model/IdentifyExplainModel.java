/*
 * Model with no remote calls of its own. It only receives the repository manager through BaseModel
 * and writes a debug log when an observed lifecycle pauses.
 */
package com.beltetec.walnut.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beltetec.walnut.model_contract.contract.IdentifyExplainContract;

import javax.inject.Inject;

import timber.log.Timber;

public class IdentifyExplainModel extends BaseModel implements IdentifyExplainContract.Model {

    @Inject
    public IdentifyExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
