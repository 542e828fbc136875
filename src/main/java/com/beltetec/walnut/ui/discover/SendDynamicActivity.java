/*
 * Screen for composing a post. addPicture on the presenter starts the pick, and the picker's
 * result arrives in onActivityResult, replaces selectList and redraws a three-column grid. Tapping
 * a grid item previews it as a video or as an image pager, depending on its MIME type. Tapping
 * send checks that something was picked, then passes the first item and the trimmed text to the
 * presenter. The injected load engine serves image previews and is returned by getImageEngine
 * until onDestroy releases it.
 */
package com.beltetec.walnut.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.model_contract.contract.SendDynamicContract;
import com.beltetec.walnut.presenter.discover.SendDynamicPresenter;
import com.beltetec.walnut.ui.adapter.GridImageAdapter;
import com.beltetec.walnut.ui.base.FullyGridLayoutManager;
import com.beltetec.walnut.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布动态: one picture or video plus text. The presenter uploads the file and saves the post,
 * then closes this screen.
 */
public class SendDynamicActivity extends BaseActivity<SendDynamicPresenter> implements SendDynamicContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Set by SendDynamicActivity_MembersInjector, so it must not be private.
     */
    @Inject
    PictureSelectorLoadEngine loadEngine;

    /**
     * The picked media, shared with the grid adapter and refilled in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created in initData. It must exist before onActivityResult calls notifyDataSetChanged on it.
     */
    private GridImageAdapter mAdapter;

    /**
     * Style for both the video and the image preview screens.
     */
    private final int themeId = R.style.picture_default_style;

    public static void startInstance(Activity activity, Intent intent) {
        // Copies every extra from the caller's intent. A null intent starts the screen with no
        // extras.
        Intent intent2 = new Intent(activity, SendDynamicActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills both mPresenter and loadEngine through SendDynamicActivity_MembersInjector.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_dynamic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("发布动态");
        // FullyGridLayoutManager auto-measures, so the grid grows with its items, three per row.
        mRecycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onAddPicClick() {
                // 选择图片或视频; the result comes back to onActivityResult
                mPresenter.addPicture(selectList);
            }

            @Override
            public void onItemClick(int position, View v) {
                // Nothing is previewed while the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The MIME string maps to a PictureConfig type. Types other than video and
                    // image match no case, and the tap does nothing.
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        // The Android Q path is used when it is present, and the original path
                        // otherwise. For example, an empty androidQToPath plays media.getPath().
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(SendDynamicActivity.this)
                                    .themeStyle(themeId)
                                    .externalPictureVideo(!TextUtils.isEmpty(media.getAndroidQToPath()) ?
                                            media.getAndroidQToPath() :
                                            media.getPath());
                            break;
                        // The preview opens at the tapped position over the whole selection, and
                        // loadEngine loads the images.
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(SendDynamicActivity.this)
                                    .themeStyle(themeId)
                                    .imageEngine(loadEngine)
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled pick or another request leaves the current
        // selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList.clear();
            // The list is cleared just above, so the picker's result replaces the earlier
            // selection instead of adding to it.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            // Redraws the whole grid, since the number of items may have grown or shrunk.
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back_img, R.id.tv_send})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.tv_send) {
            //发布
            if (selectList.isEmpty()) {
                ToastUtils.showToast(this, "请选择图片或视频");
                return;
            }
            // trim removes surrounding whitespace. Empty text is still sent, because only the
            // media is required.
            String content = mEtContent.getText().toString().trim();
            // Only one media can be picked.
            mPresenter.sendDynamic(selectList.get(0), content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released and cleared once, so getImageEngine returns null afterwards.
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
    }

    @Override
    public ImageEngine getImageEngine() {
        return loadEngine;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty covers both null and "", so neither shows a blank toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showToast(this, message);
    }
}
