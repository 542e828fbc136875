/* Stand-in for MVPArms (com.jess.arms): what BaseActivity/BaseFragment need of their presenter. */
package com.jess.arms.mvp;

public interface IPresenter {
    /** Registers what the presenter needs (EventBus, lifecycle); the constructors call it. */
    void onStart();

    /** Releases everything; the owning screen calls it from its onDestroy. */
    void onDestroy();
}
