/*
 * Opens a screen holding one MyRelationListFragment built from an int type carried in the launch
 * Intent; the message screens pass 1 or 0.
 */
package com.beltetec.walnut.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;

/*
 *我的关注，我的粉丝
 */
public class MyRelationListActivity extends BaseActivity {


    /**
     * type is written before the caller's extras are copied, so an extra named type inside intent
     * overrides the argument.
     */
    public static void startInstance(Activity activity, Intent intent, int type) {
        Intent i = new Intent(activity, MyRelationListActivity.class);
        i.putExtra("type", type);
        if (null != intent) i.putExtras(intent);
        activity.startActivity(i);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * The body is empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_relation_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type extra reads as 0; replace puts the new fragment in R.id.relation_list,
        // removing any fragment already there.
        int type = getIntent().getIntExtra("type", 0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.relation_list, MyRelationListFragment.newInstance(type));
        fragmentTransaction.commit();
    }
}
