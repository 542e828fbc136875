/*
 * Dagger module that offers the Fragment passed to its constructor, scoped with FragmentScope so a
 * component reuses that one instance.
 */
package com.beltetec.walnut.di.module;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Fragment provideFragment() {
        return fragment;
    }
}
