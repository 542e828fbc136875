/* Stand-in for MVPArms (com.jess.arms): the model side of an MVP pair. */
package com.jess.arms.mvp;

public interface IModel {
    /** Called when the presenter holding this model is destroyed. */
    void onDestroy();
}
