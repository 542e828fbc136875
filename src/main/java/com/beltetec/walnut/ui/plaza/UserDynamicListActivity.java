/*
 * Shows one user's posts by hosting a DiscoverListFragment in the fragment_page container, with a
 * title bar whose back button closes the screen. Callers open it through startInstance and pass
 * extras whose integer userID is forwarded to the fragment.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.ui.discover.DiscoverListFragment;

public class UserDynamicListActivity extends BaseActivity {
    @BindView(R.id.common_title_text)
    TextView tvTitle;

    /**
     * Copies every extra from the optional intent onto a new intent for this screen; a null intent
     * starts it with no extras, so userID later falls back to 0.
     */
    public static void startInstance(Activity activity, @Nullable Intent intent) {
        Intent intent1 = new Intent(activity, UserDynamicListActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_dynamic;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("动态");
        // A missing userID gives 0, which is passed to newInstance unchanged along with the
        // constant 8.
        int userID = this.getIntent().getIntExtra("userID", 0);
        // replace, not add, so running this again leaves a single fragment in the container.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_page, DiscoverListFragment.newInstance(8, userID)).commit();
    }


    @OnClick({R.id.back_img})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
