/*
 * Shows another user's profile page. initData reads the user code from the launch intent and asks
 * the presenter for the profile. refreshUserDetail then fills the header banner and text, and
 * appends inflated sections to layoutParent in a fixed order. The photo count travels from
 * initBannerInfo to the pager listener as tvBannerCount's tag. Scrolling fades the title bar from
 * transparent to white and swaps icon sets and status-bar style. Click handlers either call the
 * presenter or open other screens, and most return early until the presenter holds the loaded user
 * info.
 */
package com.beltetec.walnut.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.message.ChatOrderDetailResp;
import com.beltetec.walnut.entity.user.AppUserInfoDetail;
import com.beltetec.walnut.im.IMManager;
import com.beltetec.walnut.model_contract.contract.UserDetailContract;
import com.beltetec.walnut.presenter.UserDetailPresenter;
import com.beltetec.walnut.ui.holder.UserDetailHolderView;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.StatusBarUtil;
import com.beltetec.walnut.utils.StrUtils;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.UserInfoUtils;
import com.beltetec.walnut.widget.AnimationNestedScrollView;
import com.beltetec.walnut.widget.banner.CBonItemClickListener;
import com.beltetec.walnut.widget.banner.ConvenientBanner;
import com.beltetec.walnut.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 用户详情
 */
public class UserDetailActivity extends BaseActivity<UserDetailPresenter> implements UserDetailContract.View {
    @BindView(R.id.home_banner)
    ConvenientBanner topBanner;
    @BindView(R.id.back_img)
    ImageView ivBack;
    @BindView(R.id.img_share)
    ImageView ivMore;
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.scrollView)
    com.beltetec.walnut.widget.AnimationNestedScrollView nestedScrollView;
    @BindView(R.id.title_head)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_location_status)
    TextView tvLocationStatus;
    @BindView(R.id.tv_user_sign)
    TextView tvUserSign;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_start_order)
    TextView tvStartOrder;
    /**
     * Its tag holds the page count set by initBannerInfo; onPageSelected reads it to show the
     * position, e.g. "2/5".
     */
    @BindView(R.id.tv_banner_count)
    TextView tvBannerCount;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Read from the USER_CODE extra in initData, and -1 when that extra is absent. It loads the
     * profile, keys the private chat as a string, and is passed on to the gift and appointment
     * screens.
     */
    private int userCode;
    /**
     * Extra keys shared with the screens this activity opens; startInstance writes USER_CODE for
     * this activity itself.
     */
    public static final String USER_ID = "userID";
    public static final String USER_NAME = "username";
    public static final String USER_CODE = "userCode";
    /**
     * Replaced on each refreshUserDetail. When non-null, the bottom button reads 订单详情 and opens
     * that order instead of the appointment screen.
     */
    private ChatOrderDetailResp chatOrderDetailResp;

    /**
     * Puts the user code in first, then copies all extras of the given intent over it. A USER_CODE
     * extra in that intent would therefore replace the userCode argument. A null intent sends only
     * the code.
     */
    public static void startInstance(Activity activity, Intent intent, int userCode) {
        Intent intent1 = new Intent(activity, UserDetailActivity.class);
        intent1.putExtra(USER_CODE, userCode);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }


    /**
     * Builds the Dagger component for this activity and injects it, which sets mPresenter through
     * the members injector; mPresenter stays null until this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent and returns the layout id for the base class to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        setStatusBar(0);
        return R.layout.activity_user_detail;
    }

    /**
     * Calls hideBottomUIMenu after every focus change, whether focus was gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideBottomUIMenu();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar starts transparent over the banner. It is pushed down by the status-bar
        // height because initView made the status bar transparent.
        layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        ((RelativeLayout.LayoutParams) layoutTitle.getLayoutParams()).setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        topView.setVisibility(View.GONE);

        ivMore.setVisibility(View.VISIBLE);
        // Starts with the icon set used while the page sits at the top, matching what the scroll
        // listener picks for percent below 1.
        setTopControllerView(true);
        userCode = getIntent().getIntExtra(USER_CODE, -1);

        // Stays hidden until addBtnInfo decides from the loaded data.
        tvStartOrder.setVisibility(View.GONE);
        initBanner();
        initScrollView();

        // The result arrives later through refreshUserDetail or updatePageView.
        mPresenter.getUserInfoDetail(userCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Picks the icon pair for the transparent header (isTop true) or the white header (false) and
     * stores the flag as ivMore's tag.
     */
    private void setTopControllerView(boolean isTop) {
        ivMore.setTag(isTop);
        ivMore.setImageDrawable(getResources().getDrawable(isTop ? R.drawable.nav_more : R.drawable.nav_more2));
        ivBack.setImageDrawable(getResources().getDrawable(isTop ? R.drawable.nav_back1 : R.drawable.back_icon));
    }

    /**
     * Fills the header text and the follow button. updatePageView reuses it to refresh only these
     * fields, without appending sections again.
     */
    private void initUserInfo(AppUserInfoDetail appUserInfo) {
        tvUserName.setText(appUserInfo.getNickname());
        UserInfoUtils.setUserAgeView(tvAge, this, appUserInfo.getSex(), appUserInfo.getAge());
        UserInfoUtils.setUserVipLevel(tvLevelType, appUserInfo.getVipLevel());
        UserInfoUtils.setUserId(tvUserId, appUserInfo.getUserShowCode());
        // Example: city Shanghai, online, 12 followers gives "Shanghai | 在线 | 12粉丝".
        tvLocationStatus.setText(appUserInfo.getCity() + " | " + (appUserInfo.isOnline() ? "在线" : "离线") + " | " + appUserInfo.getFollowerCount() + "粉丝");
        tvUserSign.setText(appUserInfo.getSignature());
        if (appUserInfo.isFollowed()) {
            tvFollow.setText("已关注");
            // The followed state shows text only and clears the add icon.
            tvFollow.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_add);// 找到素材
            // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
            // icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置Bounds
            tvFollow.setCompoundDrawables(drawable, null, null, null);// 设置到按钮上
            tvFollow.setText("关注");
        }
    }

    /**
     * Keeps the order response for the bottom button, then appends sections in the call order
     * below, which is their on-screen order under the header. Nothing is removed from layoutParent
     * first.
     */
    @Override
    public void refreshUserDetail(AppUserInfoDetail appUserInfo, ChatOrderDetailResp chatOrderDetailResp) {
        this.chatOrderDetailResp = chatOrderDetailResp;
        initBannerInfo(appUserInfo);
        initUserInfo(appUserInfo);
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // applies the parent's default params.
        View badgeView = LayoutInflater.from(this).inflate(R.layout.include_user_detail_badge, null);
        layoutParent.addView(badgeView);

        addChatroomInfo(appUserInfo);
        addUserSkills(appUserInfo.getUserSkills());
        addUserSharing(appUserInfo.getUserSharingTop3());
        addGift(appUserInfo.getGiftTop4());
        addUserInfo(appUserInfo);
        addBtnInfo(appUserInfo, chatOrderDetailResp);
    }

    /**
     * A pending order takes priority and relabels the button 订单详情. Otherwise the button shows only
     * when the user has at least one skill, keeping the layout's own text.
     */
    private void addBtnInfo(AppUserInfoDetail appUserInfo, ChatOrderDetailResp chatOrderDetailResp) {
        if (chatOrderDetailResp != null) {
            tvStartOrder.setVisibility(View.VISIBLE);
            tvStartOrder.setText("订单详情");
        } else {
            if (appUserInfo.getUserSkills() == null || appUserInfo.getUserSkills().size() <= 0) {
                tvStartOrder.setVisibility(View.GONE);
            } else {
                tvStartOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updatePageView(AppUserInfoDetail appUserInfo) {
        initUserInfo(appUserInfo);
    }

    /**
     * Adds the chat room card only when the room code is non-zero. The join handler asks the
     * presenter for a password dialog if the room has one. Otherwise it joins at once, passing
     * null as the first argument.
     */
    private void addChatroomInfo(AppUserInfoDetail userInfoDetail) {
        if (userInfoDetail.getRoomCode() != 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.include_user_detail_chatting, null);
            view.findViewById(R.id.tv_join_room).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userInfoDetail.isRoomHasPwd()) {
                        mPresenter.showInputPasswordDialog(userInfoDetail.getRoomId());
                    } else {
                        mPresenter.joinChatRoom(null, userInfoDetail.getRoomId());
                    }
                }
            });
            FrescoUtil.setImageUrl(view.findViewById(R.id.iv_head), ImageUrlConfig.getGlobalUrl(userInfoDetail.getRoomAvatar()));
            ((TextView) view.findViewById(R.id.tv_userinfo)).setText(userInfoDetail.getRoomName());
            layoutParent.addView(view);
        }

    }

    /**
     * Always added. The ID row shows the display code from getUserShowCode, not the internal id.
     */
    private void addUserInfo(AppUserInfoDetail appUserInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.include_user_detail_info, null);
        ((TextView) view.findViewById(R.id.tv_user_id_value)).setText(String.valueOf(appUserInfo.getUserShowCode()));
        ((TextView) view.findViewById(R.id.tv_constellation_value)).setText(appUserInfo.getConstellation());
        ((TextView) view.findViewById(R.id.tv_job_value)).setText(appUserInfo.getProfession());
        ((TextView) view.findViewById(R.id.tv_city_value)).setText(appUserInfo.getCity());

        layoutParent.addView(view);
    }

    /**
     * Inflates one card per skill, and only the first card shows the section title. Each card's
     * tag holds its userSkillId, which the shared click handler reads to open that skill. Clicks
     * do nothing until the presenter has user info.
     */
    private void addUserSkills(List<AppUserInfoDetail.UserSkillsBean> userSkills) {
        if (userSkills == null || userSkills.size() <= 0) {
            return;
        }
        for (int i = 0; i < userSkills.size(); i++) {
            AppUserInfoDetail.UserSkillsBean bean = userSkills.get(i);
            View.OnClickListener onClickListener = v -> {
                if (mPresenter.getUserInfo() == null) {
                    return;
                }
                // The tag was set from getUserSkillId and is cast back to int here.
                UserSkillDetailActivity.startInstance(this, null, (int) v.getTag());
            };
            View view = LayoutInflater.from(this).inflate(R.layout.include_user_detail_skill, null);
            if (i == 0) {
                view.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            }
            FrescoUtil.setImageUrl(view.findViewById(R.id.iv_head), ImageUrlConfig.getGlobalUrl(bean.getIcon()));
            ((TextView) view.findViewById(R.id.tv_skill_name)).setText(bean.getSkillName());
            ((TextView) view.findViewById(R.id.tv_price)).setText(bean.getPriceAfterDiscount() + "金币/半小时");
            ((TextView) view.findViewById(R.id.tv_price_count)).setText("接单" + bean.getNumberOfOrders() + "次");
            ((TextView) view.findViewById(R.id.tv_skill_info)).setText(bean.getRemark());

            view.findViewById(R.id.cl_skill_layout).setTag(bean.getUserSkillId());

            view.findViewById(R.id.cl_skill_layout).setOnClickListener(onClickListener);

            layoutParent.addView(view);
        }
    }

    /**
     * Builds the pages in this order: avatar if set, then the video avatar shown through its cover
     * image, then album photos. Example: an avatar plus 3 album photos gives 4 pages, so the count
     * tag is 4 and looping is on. A single page turns looping off.
     */
    private void initBannerInfo(AppUserInfoDetail appUserInfo) {
        List<AppUserInfoDetail.PhotoAlbumBean> photoAlbumBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(appUserInfo.getAvatar())) {
            AppUserInfoDetail.PhotoAlbumBean photoAlbumBean = new AppUserInfoDetail.PhotoAlbumBean();
            photoAlbumBean.setFile(appUserInfo.getAvatar());
            photoAlbumBeans.add(photoAlbumBean);
        }

        if (!TextUtils.isEmpty(appUserInfo.getVideoAvatar())) {
            AppUserInfoDetail.PhotoAlbumBean photoAlbumBean = new AppUserInfoDetail.PhotoAlbumBean();
            photoAlbumBean.setFile(appUserInfo.getVideoAvatarCover());
            photoAlbumBean.setVideo(true);
            photoAlbumBean.setVideoFile(appUserInfo.getVideoAvatar());
            photoAlbumBeans.add(photoAlbumBean);
        }
        if (appUserInfo.getPhotoAlbum() != null) {
            photoAlbumBeans.addAll(appUserInfo.getPhotoAlbum());
        }
        // Read by onPageSelected to render the position counter.
        tvBannerCount.setTag(photoAlbumBeans.size());
        topBanner.setPages(() -> new UserDetailHolderView(this), photoAlbumBeans);
        topBanner.setCanLoop(photoAlbumBeans.size() > 1);
    }

    /**
     * Shows up to three thumbnails, and items past the third are ignored. Slot 1 is filled without
     * touching its visibility, while slots 2 and 3 are made visible only when those items exist.
     * Tapping the block opens the dynamic list for the user's internal id.
     */
    private void addUserSharing(List<AppUserInfoDetail.UserSharingTop3Bean> userSharingTop3) {
        if (userSharingTop3 == null || userSharingTop3.size() <= 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.include_user_detail_dynamic, null);
        for (int i = 0; i < userSharingTop3.size(); i++) {
            String url = ImageUrlConfig.getGlobalUrl(userSharingTop3.get(i).getFile());
            if (i == 0) {
                FrescoUtil.setImageUrl(view.findViewById(R.id.sv_dynamic_1), url);
            } else if (i == 1) {
                com.facebook.drawee.view.SimpleDraweeView sv = view.findViewById(R.id.sv_dynamic_2);
                sv.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(sv, url);
            } else if (i == 2) {
                com.facebook.drawee.view.SimpleDraweeView sv = view.findViewById(R.id.sv_dynamic_3);
                sv.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(sv, url);
                break;
            }
        }
        view.setOnClickListener(v -> {
            int id = mPresenter.getUserInfo().getId();
            Intent intent = new Intent();
            intent.putExtra(USER_ID, id);
            UserDynamicListActivity.startInstance(this, intent);
        });
        layoutParent.addView(view);
    }

    /**
     * Shows up to four gift images, revealing slots 2 to 4 only as items exist. Tapping opens the
     * gift list with the internal id, the user code and the nickname, and does nothing until user
     * info is loaded.
     */
    private void addGift(List<AppUserInfoDetail.GiftTop4Bean> giftTop4) {
        if (giftTop4 == null || giftTop4.size() <= 0) {
            return;
        }
        View.OnClickListener onClickListener = v -> {
            AppUserInfoDetail userInfoDetail = mPresenter.getUserInfo();
            if (userInfoDetail == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(USER_ID, userInfoDetail.getId());
            intent.putExtra(USER_CODE, userCode);
            intent.putExtra(USER_NAME, userInfoDetail.getNickname());
            UserGiftListActivity.startInstance(this, intent);
        };
        View view = LayoutInflater.from(this).inflate(R.layout.include_user_detail_gift, null);
        for (int i = 0; i < giftTop4.size(); i++) {
            String url = ImageUrlConfig.getGlobalUrl(giftTop4.get(i).getImage());
            if (i == 0) {
                FrescoUtil.setImageUrl(view.findViewById(R.id.sv_gift_1), url);
            } else if (i == 1) {
                com.facebook.drawee.view.SimpleDraweeView sv = view.findViewById(R.id.sv_gift_2);
                sv.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(sv, url);
            } else if (i == 2) {
                com.facebook.drawee.view.SimpleDraweeView sv = view.findViewById(R.id.sv_gift_3);
                sv.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(sv, url);
            } else if (i == 3) {
                com.facebook.drawee.view.SimpleDraweeView sv = view.findViewById(R.id.sv_gift_4);
                sv.setVisibility(View.VISIBLE);
                FrescoUtil.setImageUrl(sv, url);
                break;
            }
        }
        view.findViewById(R.id.layout_gift).setOnClickListener(onClickListener);
        layoutParent.addView(view);
    }

    /**
     * Turns scroll distance into a fade fraction from 0 to 1 over the height of the title bar plus
     * status bar. Dividing by 0.65 makes the fade finish sooner: a 65px scroll over a 200px total
     * gives finalHeight 100 and percent 0.5. At the top edge percent is forced to 0, and a zero
     * total skips the update.
     */
    private void initScrollView() {
        nestedScrollView.setOnAnimationScrollListener(scrollDistance -> {
            float finalHeight = scrollDistance / (1 - 0.35f);
            if (!nestedScrollView.canScrollVertically(-1)) {
                finalHeight = 0;
            }
            float totalDistance = layoutTitle.getMeasuredHeight() + StatusBarUtil.getStatusBarHeight(this);
            if (totalDistance == 0) {
                return;
            }
            float percent = finalHeight / totalDistance;

            if (percent < 0) {
                percent = 0;
            }
            if (percent > 1) {
                percent = 1;
            }

            //渐变到非透明时，将原本的状态栏整体文字变黑回来并重新染色回来
            if (percent >= 1) {
                layoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (mPresenter.getUserInfo() != null) {
                    tvTitle.setText(mPresenter.getUserInfo().getNickname());
                }
                setTopControllerView(false);
            } else {
                setTopControllerView(true);
                tvTitle.setText("");
                //动态改变ToolBar背景颜色透明度
                layoutTitle.setBackgroundColor(StrUtils.evaluate(percent, getResources().getColor(R.color.transparent), getResources().getColor(R.color.white)));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // Past 20px of adjusted scroll, the status bar is set to solid white; nearer the
                // top its color is derived from percent.
                if (finalHeight > 20) {
                    StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
                } else {
                    StatusBarUtil.setColor(this, StrUtils.evaluate(percent, 0, 255), 0);
                }

            }
        });
    }

    /**
     * Sets up the header pager; the pages themselves come later from initBannerInfo. Looping is
     * off here and is turned back on there when there is more than one page. The height is set to
     * the screen width, so the banner is square.
     */
    private void initBanner() {
        topBanner.setManualPageable(true);
        topBanner.setPointViewVisible(true);
        topBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        topBanner.startTurning(4000);
        topBanner.setCanLoop(false);
        topBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, DeviceUtils.dpToPixel(getApplicationContext(), 8));
        topBanner.setOnItemClickListener(new CBonItemClickListener() {
            @Override
            public void onItemClick(int posi) {
                LogUtil.e("posi=" + posi);

            }
        });
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips the update until initBannerInfo has set the count. Position is zero-based,
                // so index 1 of 5 shows "2/5".
                if (tvBannerCount == null || tvBannerCount.getTag() == null) {
                    return;
                }
                int photoCount = (int) tvBannerCount.getTag();
                tvBannerCount.setText((position + 1) + "/" + photoCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ViewGroup.LayoutParams params = topBanner.getLayoutParams();
        params.height = (int) DeviceUtils.getScreenWidth(this);
        topBanner.setLayoutParams(params);
    }

    /**
     * Back finishes the activity, and follow toggles through the presenter. Share opens a dialog
     * whose listener blacklists this user. Chat opens a private chat keyed by userCode as a
     * string. Share and chat both wait for loaded user info.
     */
    @OnClick({R.id.tv_start_chat, R.id.back_img, R.id.tv_follow, R.id.img_share, R.id.tv_start_order})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_share:
                if (mPresenter.getUserInfo() == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setUserDetail(true);
                shareDialog.setUserId(mPresenter.getUserInfo().getId());
                shareDialog.setListener(() -> mPresenter.blacklistSomeone());
                shareDialog.show();
                break;
            case R.id.tv_follow:
                mPresenter.followSomeoneToggle();
                break;
            case R.id.tv_start_chat:
                AppUserInfoDetail userInfo = mPresenter.getUserInfo();
                if (userInfo == null) {
                    return;
                }
                IMManager.getInstance().startPrivateChat(this, String.valueOf(userCode), userInfo.getNickname());
                break;
            case R.id.tv_start_order:
                // With an order, opens its detail and closes this page; otherwise opens
                // appointment booking for this user code.
                if (chatOrderDetailResp != null) {
                    OrderDetailActivity.startInstance(this, null, chatOrderDetailResp.getOrderNo());
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(USER_CODE, userCode);
                    UserAppointmentActivity.startInstance(this, intent);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }
}
