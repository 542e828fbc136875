/*
 * Runs a report screen: the user picks one reason from a list of every ReportType value, can
 * attach pictures and a text note, and submits. startInstance puts the source page and the
 * caller's extras into the launch intent. initData reads the room, sharing and user ids from that
 * intent and, when showpicselect is true, adds a footer with a picture grid and a message box.
 * Picked media come back in onActivityResult and go into selectList, which both the grid and the
 * submit handler read. onViewClick sends the report through a different presenter call for each
 * source page.
 */
package com.beltetec.walnut.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.ReportType;
import com.beltetec.walnut.model_contract.contract.ReportContract;
import com.beltetec.walnut.presenter.ReportPresenter;
import com.beltetec.walnut.ui.adapter.GridImageAdapter;
import com.beltetec.walnut.ui.adapter.ReportAdapter;
import com.beltetec.walnut.ui.base.FullyGridLayoutManager;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.recycleview.RecycleViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReportUserActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.common_title_text)
    TextView tvTitle;

    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;//中间的描述页面标题


    @BindView(R.id.tv_tips)
    TextView tvTips;//底部的提示信息高，可以隐藏

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    /**
     * Set only when the picture footer is added; otherwise it stays null and submit sends an empty
     * message.
     */
    AppCompatEditText editText;

    private ReportAdapter adapter;

    @Inject
    PictureSelectorLoadEngine loadEngine;

    /**
     * The same list object is shared with GridImageAdapter and the previewer, so onActivityResult
     * changes its contents in place instead of replacing it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 动态界面
     */
    public static final int DISCOVER = 0;
    /**
     * 直播间界面
     */
    public static final int CHATROOM = 4;
    /**
     * A SHARE report is sent through the same complain call as DISCOVER, but with 0 as the sharing
     * id.
     */
    public static final int SHARE=8;

    @IntDef({DISCOVER, CHATROOM,SHARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromPage {
    }

    /**
     * Private because startInstance writes this key itself; the other keys are public so callers
     * can build the extras intent.
     */
    private static final String PAGE_TYPE = "page_type";
    public static final String SHOWPICSELECT = "showpicselect";
    public static final String SHARINGID = "sharingId";
    public static final String ROOMID = "roomId";
    public static final String USERID = "userId"; //被举报的人的userId

    private int pageFrom;
    private int sharingId;
    private int roomId;
    private int userId;


    /**
     * Theme used by both PictureSelector previewers in onItemClick.
     */
    private final int themeId = R.style.picture_default_style;


    /**
     * 举报用户
     *
     * @param mContext
     * @param from     页面从哪个界面跳转过来,默认是动态界面
     * @param data     intent 可以为null，或者携带数据 如：
     *                 intent.putExtra("showpicselect",true);//true标识配置图片选择布局和条目 false  表示不带图片选择布局和条目
     *                 intent.putExtra("roomId", 0); //roomID
     *                 intent.putExtra("sharingId",3);
     *                 intent.putExtra("userId",2);
     */
    public static void startInstance(Activity mContext, @FromPage int from, Intent data) {
        // The source page is written first, so if data also holds a page_type extra, putExtras
        // overwrites it with the caller's value.
        Intent intent = new Intent(mContext, ReportUserActivity.class);
        intent.putExtra(PAGE_TYPE, from);
        if (data != null) {
            intent.putExtras(data);
        }
        mContext.startActivity(intent);
        ChangePageUtils.changeViewInAnim(mContext);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("举报");
        tvPageTitle.setText("举报原因");
        tvTips.setVisibility(View.GONE);
        // Defaults apply when there is no intent or a key is missing: no picture footer and every
        // id 0, so pageFrom falls back to DISCOVER.
        boolean showPicSelect = false;
        Intent intent = getIntent();
        if (intent != null) {
            showPicSelect = intent.getBooleanExtra(SHOWPICSELECT, false);
            roomId = intent.getIntExtra(ROOMID, 0);
            pageFrom = intent.getIntExtra(PAGE_TYPE, 0);
            sharingId = intent.getIntExtra(SHARINGID, 0);
            userId = intent.getIntExtra(USERID, 0);
        }
        // The presenter gets the source page before any list or picture action happens.
        mPresenter.initData(pageFrom);
        RecycleViewUtil.initLinearLayoutRecycleView(mRcyView, this, false, 1);

        // Every ReportType constant becomes one row, in declaration order.
        List<ReportType> reportTypes = Arrays.asList(ReportType.values());
        adapter = new ReportAdapter(this, reportTypes);
        // Tapping a row only records the checked position; onViewClick reads the chosen reason
        // through getReportType when the user submits.
        adapter.setOnItemClickListener(((view, o, position) -> {
            adapter.setCheckPosition(position);
        }));

        mRcyView.setAdapter(adapter);
        // The footer is attached after the adapter is set, and the notifyDataSetChanged below
        // refreshes the list to include it.
        if (showPicSelect) {
            addReportPicture();
        }
        adapter.notifyDataSetChanged();
    }


    private void addReportPicture() {

        // Inflated with a null parent because it becomes a footer of the reason list, not a child
        // of a known view group.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pic_select, null);
        RecyclerView rcy_view = view.findViewById(R.id.recycler);
        editText = view.findViewById(R.id.et_message);
        // Three columns for the attached pictures.
        rcy_view.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        GridImageAdapter mAdapter = new GridImageAdapter(this, selectList);

        rcy_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onAddPicClick() {
                // Opening the picker is left to the presenter, which gets the current selection;
                // picked media are handled in onActivityResult under CHOOSE_REQUEST.
                mPresenter.addPicture(selectList);
            }

            @Override
            public void onItemClick(int position, View v) {
                // Tapping an existing item picks a previewer by its mime type; types other than
                // video and image match no case and open no preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        // Video preview uses the Android Q path when it is non-empty and the plain
                        // path otherwise.
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ReportUserActivity.this)
                                    .themeStyle(themeId)
                                    .externalPictureVideo(!TextUtils.isEmpty(media.getAndroidQToPath()) ?
                                            media.getAndroidQToPath() :
                                            media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ReportUserActivity.this)
                                    .themeStyle(themeId)
                                    .imageEngine(loadEngine)
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });
        // Added as a footer so the picture grid and the message box scroll below the reason rows.
        adapter.addFooterView(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList.clear();
                    // Clearing and refilling the same list keeps GridImageAdapter pointing at it,
                    // so the notify below shows the new items.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The grid's adapter is reached through the footer view because no field holds
                    // it; any failure here is only logged, and the outer list is still refreshed
                    // after it.
                    try {
                        View view = adapter.getFooterLayout();
                        ((RecyclerView) view.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @OnClick({R.id.back_img, R.id.bt_confirm})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.bt_confirm) {
            // The chosen reason is read at submit time, not when the row was tapped.
            int reportType = adapter.getReportType();
            LocalMedia media = null;
            // Only the first selected item is sent, even if several were picked; with none, media
            // stays null.
            if (selectList.size() > 0) {
                media = selectList.get(0);
            }
            String message = "";
            if (editText != null) {
                message = editText.getText().toString().trim();
            }
            // Routes by source page: DISCOVER sends the sharing id, SHARE sends 0 in its place,
            // and CHATROOM uses a separate room report call with no user id; any other value sends
            // nothing.
            if (pageFrom == DISCOVER) {
                mPresenter.complain(message, media, reportType, sharingId, userId);
            } else if (pageFrom == CHATROOM) {
                mPresenter.reportChatroom(media, roomId, reportType, message);
            }else if(pageFrom==SHARE){
                mPresenter.complain(message, media, reportType,0, userId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine and nulls the field, so getImageEngine returns null from then on.
        if(loadEngine!=null){
            loadEngine.release();
            loadEngine=null;
        }
    }

    @Override
    public ImageEngine getImageEngine() {
        return loadEngine;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped so that no blank toast appears.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showToast(this, message);
    }
}
