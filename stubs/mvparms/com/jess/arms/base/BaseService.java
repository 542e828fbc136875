/* Stand-in for MVPArms (com.jess.arms): base of the app's services. */
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * onCreate registers on the EventBus and calls {@link #init}; onDestroy unregisters and disposes
 * what {@link #addDispose} collected. Not bindable.
 */
public abstract class BaseService extends Service {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    private boolean mEventBusRegistered;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
            mEventBusRegistered = true;
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEventBusRegistered) {
            EventBusManager.getInstance().unregister(this);
            mEventBusRegistered = false;
        }
        unDispose();
    }

    /** Whether this service receives EventBus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /** Sets the service up; called from onCreate. */
    public abstract void init();
}
