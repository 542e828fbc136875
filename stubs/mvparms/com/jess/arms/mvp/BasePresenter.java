/* Stand-in for MVPArms (com.jess.arms): base of the app's presenters. */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the model ({@code mModel}) and the view ({@code mRootView}). Built with (model, view),
 * (view) or () followed by {@link #setViewAndModel}; either way {@link #onStart} then registers
 * this presenter on the EventBus (for its {@code @Subscriber} methods) and, when the view is a
 * LifecycleOwner, adds this presenter and a LifecycleObserver model to the view's lifecycle.
 * {@link #onDestroy} (called by BaseActivity/BaseFragment) unregisters, disposes what
 * {@link #addDispose} collected and tells the model.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;

    protected M mModel;
    protected V mRootView;

    private boolean mEventBusRegistered;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    /** For presenters that pick their view type at run time; registers like the constructors. */
    public void setViewAndModel(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) mRootView).getLifecycle();
            lifecycle.addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus() && !mEventBusRegistered) {
            EventBusManager.getInstance().register(this);
            mEventBusRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        if (mEventBusRegistered) {
            EventBusManager.getInstance().unregister(this);
            mEventBusRegistered = false;
        }
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    /** Whether this presenter receives EventBus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    /** Keeps the disposable so that onDestroy ends it. */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
