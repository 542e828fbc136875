package com.beltetec.walnut.di.module;

import android.app.Activity;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the host activity to the activity-scoped graph, using the instance passed to the
 * constructor.
 */
@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Scoped, so every injection within one activity component receives this same instance.
     */
    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
