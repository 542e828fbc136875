/*
 * Edits the current user's profile: avatar, video cover, nickname, signature, birthday,
 * profession, city and a photo album grid. Avatar, cover, nickname and signature are read from
 * CacheCenter's current user on every resume. Birthday, profession, city and album arrive in
 * refreshUserDetail, after the detail request that initData starts through the presenter. Changes
 * go out through the presenter (pickers, uploads, deletes) or through other activities, whose
 * results come back in onActivityResult or are re-read on the next resume. The grid's adapter
 * shares mDatas, so that list must be refilled before the adapter is notified.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.beltetec.walnut.R;
import com.beltetec.walnut.api.cache.CacheCenter;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.user.AppUserInfoForEditResp;
import com.beltetec.walnut.entity.user.CitiesBean;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;
import com.beltetec.walnut.entity.user.UserInfo;
import com.beltetec.walnut.model_contract.contract.InformationEditorContract;
import com.beltetec.walnut.presenter.InformationEditorPresenter;
import com.beltetec.walnut.ui.adapter.PhotoAlbumAdapter;
import com.beltetec.walnut.utils.DateUtil;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

public class InformationEditorActivity extends BaseActivity<InformationEditorPresenter> implements InformationEditorContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.sv_head_img)
    SimpleDraweeView mSvHeadImg;
    @BindView(R.id.sv_live_img)
    SimpleDraweeView mSvLiveImg;
    @BindView(R.id.iv_video_play)
    ImageView mIvVideoPlay;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_sign_name)
    TextView mTvSignName;
    @BindView(R.id.tv_birthdays)
    TextView mTvBirthdays;
    @BindView(R.id.tv_occupation)
    TextView mTvOccupation;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.gridview)
    GridView mGridview;
    @BindView(R.id.rl_nick_name)
    RelativeLayout mRlNickName;
    @BindView(R.id.rl_sign_name)
    RelativeLayout mRlSignName;
    @BindView(R.id.rl_birthdays)
    RelativeLayout mRlBirthdays;
    @BindView(R.id.rl_occupation)
    RelativeLayout mRlOccupation;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;

    /**
     * Request code passed to ProfessionlistActivity. Its result carries the chosen profession's id
     * under the "id" extra.
     */
    public static final int PEOFESSION_REQUEST = 100;
    /**
     * Request code whose result is read as picked media, each item uploaded with uploadPhoto.
     */
    public static final int PHOTO_ALBUM_REQUEST = 101;
    @Inject
    PictureSelectorLoadEngine loadEngine;

    private PhotoAlbumAdapter mAdapter;
    /**
     * Album items shown by the grid adapter. After refreshUserDetail the list may end with one
     * empty bean that acts as the add slot.
     */
    private List<AppUserInfoForEditResp.PhotoAlbumBean> mDatas = new ArrayList<>();
    private String videoAvatarUpdate;

    /**
     * Opens this screen with the shared slide-in animation, copying extras from the given intent
     * when it is not null.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent informationEditorIntent = new Intent(activity, InformationEditorActivity.class);
        if (null != intent) {
            informationEditorIntent.putExtras(intent);
        }
        activity.startActivity(informationEditorIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("编辑资料");

        // The adapter is created before the detail request is made, so refreshUserDetail can
        // notify it.
        mAdapter = new PhotoAlbumAdapter(this, mDatas);
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AppUserInfoForEditResp.PhotoAlbumBean bean = mDatas.get(position);
                // An item with no file is the add slot, so a tap calls addPictureOrVideo(3). A
                // real photo opens the delete dialog for its id.
                if (TextUtils.isEmpty(bean.getFile())) {
                    mPresenter.addPictureOrVideo(3);
                } else {
                    showPhotoAlbumDialog(bean.getId());
                }
            }
        });
        mPresenter.getUserInfoDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed while another screen was in front are read again
        // from the cached current user.
        refreshUserInfoData();
    }

    @Override
    public void refreshUserInfoData() {
        UserInfo userInfo = CacheCenter.getCurrentUser();
        // When no user is cached, the method returns and the fields keep whatever they showed.
        if (null == userInfo) {
            return;
        }
        FrescoUtil.setImageUrl(mSvHeadImg, ImageUrlConfig.getGlobalUrl(userInfo.getAvatarUpdate()));
        FrescoUtil.setImageUrl(mSvLiveImg, ImageUrlConfig.getGlobalUrl(userInfo.getVideoAvatarCoverUpdate()));
        // The play icon appears only when a video cover is set. An empty or missing cover hides
        // it.
        if (TextUtils.isEmpty(userInfo.getVideoAvatarCoverUpdate())) {
            //没有视频
            mIvVideoPlay.setVisibility(View.GONE);
        } else {
            //有视频
            mIvVideoPlay.setVisibility(View.VISIBLE);
        }

        if (null != userInfo) {
            FrescoUtil.setImageUrl(mSvHeadImg, ImageUrlConfig.getGlobalUrl(userInfo.getAvatarUpdate()));
            FrescoUtil.setImageUrl(mSvLiveImg, ImageUrlConfig.getGlobalUrl(userInfo.getVideoAvatarCoverUpdate()));
            if (TextUtils.isEmpty(userInfo.getVideoAvatarCoverUpdate())) {
                //没有视频
                mIvVideoPlay.setVisibility(View.GONE);
            } else {
                //有视频
                mIvVideoPlay.setVisibility(View.VISIBLE);
            }
            mTvNickName.setText(userInfo.getNicknameUpdate());
            mTvSignName.setText(userInfo.getSignatureUpdate());
        }
    }

    @Override
    public void refreshUserDetail(AppUserInfoForEditResp detailResp) {
        mTvBirthdays.setText(detailResp.getBirthday());
        // Profession and city ids are looked up in local storage. An id with no match leaves the
        // old text in place.
        Profession profession = LitePalUtil.getProfession(detailResp.getProfessionId());
        if (null != profession) {
            mTvOccupation.setText(profession.getProfession());
        }
        CitiesBean cities = LitePalUtil.getCity(detailResp.getCityId());
        if (null != cities) {
            mTvCity.setText(cities.getName());
        }
        List<AppUserInfoForEditResp.PhotoAlbumBean> list = detailResp.getPhotoAlbum();
        // Clears and refills the list in place, because the adapter holds this same list object.
        mDatas.clear();
        mDatas.addAll(list);
        // One add slot is appended only when there are fewer than four photos. For example, 2
        // photos give 3 grid items with the last one empty, and 4 photos give 4 items with no add
        // slot.
        if (list.size() < 4) {
            mDatas.add(new AppUserInfoForEditResp.PhotoAlbumBean());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUserBirthday(String birthday) {
        mTvBirthdays.setText(birthday);
    }

    @Override
    public void refreshUserCityUI(int cityId) {
        // Resolves the id locally. An unknown city id leaves the label unchanged.
        CitiesBean cities = LitePalUtil.getCity(cityId);
        if (null != cities) {
            mTvCity.setText(cities.getName());
        }
    }

    @OnClick({R.id.back_img, R.id.sv_head_img, R.id.sv_live_img, R.id.rl_nick_name, R.id.rl_sign_name, R.id.rl_birthdays, R.id.rl_occupation, R.id.rl_city})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Taps on the avatar and on the video cover both go to addPictureOrVideo, told apart
            // by the argument 1 or 2.
            case R.id.sv_head_img:
                mPresenter.addPictureOrVideo(1);
                break;
            case R.id.sv_live_img:
                mPresenter.addPictureOrVideo(2);
                break;
            case R.id.rl_nick_name:
                // The current trimmed text is passed so the editor opens pre-filled. This screen
                // re-reads the cached user when it resumes.
                NickNameEditorActivity.startInstance(this, null, mTvNickName.getText().toString().trim());
                break;
            case R.id.rl_sign_name:
                SignNameEditorActivity.startInstance(this, null, mTvSignName.getText().toString().trim());
                break;
            case R.id.rl_birthdays:
                showTimePickerView();
                break;
            case R.id.rl_occupation:
                // Started for a result, which onActivityResult reads under PEOFESSION_REQUEST.
                ProfessionlistActivity.startInstance(this, null, PEOFESSION_REQUEST);
                break;
            case R.id.rl_city:
                showProvincePickerView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored entirely, for every request code.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                //头像
                case 188:
                    // Results for request code 188 are handed one by one to uploadAvatar, each
                    // item in its own call.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        LogUtil.e("图片-----》", media.getPath());
                        mPresenter.uploadAvatar(media);
                    }
                    break;
                //视频
                case 166:
                    // Results for request code 166 are handed one by one to uploadCompressVideo.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        LogUtil.e("视频-----》", media.getPath());
                        mPresenter.uploadCompressVideo(media);
                    }
                    break;
                case PEOFESSION_REQUEST:
                    // A missing id extra gives 0. If no profession is stored for the id, the text
                    // is left unchanged.
                    int id = data.getIntExtra("id", 0);
                    Profession profession = LitePalUtil.getProfession(id);
                    if (null != profession) {
                        mTvOccupation.setText(profession.getProfession());
                    }
                    break;
                case PHOTO_ALBUM_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        LogUtil.e("图片-----》", media.getPath());
                        mPresenter.uploadPhoto(media);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 删除相册的图片
     */
    private void showPhotoAlbumDialog(final int id) {
        DialogUtil.showPhotoAlbumDialog(this, new DialogUtil.DialogCallBack() {
            @Override
            public void onDialogConfirm(View view) {
                // Only the delete view triggers an action. Any other view reported as confirm does
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_del:
                        mPresenter.deleteMyPhoto(id);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * 生日
     */
    private void showTimePickerView() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted to a string by DateUtil and sent to the presenter.
                // The label changes only when refreshUserBirthday is called.
                String time = DateUtil.getTime(date);
                mPresenter.changeMyBirthday(time);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(2)//间距
                .isAlphaGradient(true)//透明渐变
                .build();
        pvTime.show();
    }

    /**
     * 地址
     */
    private void showProvincePickerView() {
        // The true flag asks LitePal to load associated records eagerly, so that getCities on each
        // province returns its cities for the second column.
        final List<Province> provinces = LitePal.findAll(Province.class, true);
        if (provinces == null) {
            return;
        }

        // cityList is built in the same order as provinces, so index i in both refers to the same
        // province. The picker relies on this to pair its two columns.
        final List<List<CitiesBean>> cityList = new ArrayList<>();
        for (Province province : provinces) {
            cityList.add(province.getCities());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int provinceId = provinces.get(options1).getProvinceId();
                // For example, options1 = 2 and options2 = 0 takes the first city of the third
                // province. options3 is not read because only two columns are set.
                int cityId = cityList.get(options1).get(options2).getCityId();
                mPresenter.changeMyCity(cityId, provinceId);
            }
        }).build();
        pvOptions.setPicker(provinces, cityList);
        pvOptions.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a toast.
        ToastUtils.showToast(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_editor;
    }
}
