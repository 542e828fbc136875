/*
 * Lets the user submit or update a certification for one skill. initData reads a Skill from the
 * SKILL extra and shows its name, remark, level, screenshot and voice introduction. The user can
 * pick a level, request a picture or audio through the presenter, and write a description. Media
 * returned in onActivityResult go to uploadFile, and the contract callbacks refreshavatarImg and
 * refreshavatarAudio store the resulting paths. On submit those paths are merged with the skill's
 * existing ones, validated with the description, and sent to changeMyUserSkill; the fields skill,
 * levelId, avatarImg, avatarAudio and voiceSeconds carry this state between callbacks.
 */
package com.beltetec.walnut.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.beltetec.walnut.R;
import com.beltetec.walnut.app.utils.ChangePageUtils;
import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.di.component.DaggerActivityComponent;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.entity.user.Skill;
import com.beltetec.walnut.model_contract.contract.SkillCertificationContract;
import com.beltetec.walnut.presenter.SkillCertificationPresenter;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.utils.LogUtil;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.widget.AnimationNestedScrollView;

import java.util.List;

public class SkillCertificationActivity extends BaseActivity<SkillCertificationPresenter> implements SkillCertificationContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.edit_account)
    EditText mEditAccount;
    @BindView(R.id.btn_sign_up)
    Button mBtnSignUp;
    @BindView(R.id.tv_count)
    TextView mTvCount;//总字符数量
    @BindView(R.id.sv_skill_img)
    SimpleDraweeView mSvSkillImg;
    @BindView(R.id.rl_skill_img)
    RelativeLayout mRlSkillImg;
    @BindView(R.id.rl_rank)
    RelativeLayout mRlRank;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_skill_remark)
    TextView mTvSkillRemark;
    @BindView(R.id.ll_speech)
    LinearLayout mLlSpeech;
    @BindView(R.id.tv_reset_speech)
    TextView mTvResetSpeech;
    @BindView(R.id.ll_have_speech)
    LinearLayout mLlHaveSpeech;
    @BindView(R.id.tv_speech)
    TextView mTvSpeech;
    @BindView(R.id.tv_voiceSeconds)
    TextView mTvVoiceSeconds;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView mScrollView;
    @BindView(R.id.rl_skill_account)
    RelativeLayout mRlSkillAccount;
    /**
     * Extra key for the Skill object, which initData casts back from a Serializable extra.
     */
    public static final String SKILL = "skill";
    @BindView(R.id.tv_phone_tip)
    TextView mTvPhoneTip;
    @BindView(R.id.tv_img_title)
    TextView mTvImgTitle;

    /**
     * Copies the extras of the given intent, so callers put the Skill under SKILL there, then
     * starts the screen and plays the enter animation.
     */
    public static void startInstance(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, SkillCertificationActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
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
        return R.layout.activity_skill_certification;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The skill read from the intent; the level picker and submit read it again.
     */
    private Skill skill;
    /**
     * Id of the selected level. It stays 0 when the skill type is 0 or the skill has no levels.
     */
    private int levelId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            skill = (Skill) intent.getSerializableExtra(SKILL);
            tvTitle.setText(skill.getName());
            mTvSkillRemark.setText(skill.getRemark());
            // Type 0 hides the image and level rows; any other type works out which level to show.
            if (skill.getType() != 0) {
                List<Skill.LevelsBean> levels = skill.getLevels();
                String rank = "";
                // Looks for the level whose id equals the skill's current level id; for example,
                // with level ids 3 and 5 and a levelId of 5, the second level's text is shown and
                // levelId becomes 5.
                for (int i = 0; i < levels.size(); i++) {
                    Skill.LevelsBean levelsBean = levels.get(i);
                    if (skill.getLevelId() == levelsBean.getId()) {
                        rank = levelsBean.getLevel();
                        levelId = skill.getLevelId();
                        break;
                    }
                }
                // When nothing matches, the first level becomes the default for both the text and
                // levelId; when the list is empty, the rank text is blank.
                if (TextUtils.isEmpty(rank) && !levels.isEmpty()) {//默认
                    mTvRank.setText(levels.get(0).getLevel());
                    levelId = levels.get(0).getId();
                } else {
                    mTvRank.setText(rank);
                }
            } else {
                mRlSkillImg.setVisibility(View.GONE);
                mRlRank.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(skill.getGameScreenshot())) {
                FrescoUtil.setImageUrl(mSvSkillImg, ImageUrlConfig.getGlobalUrl(skill.getGameScreenshot()));
            }
            // A non-empty voice introduction shows the recorded-voice row, with the seconds
            // followed by a backtick (12 shows as 12`); otherwise only the record prompt is
            // visible.
            if (!TextUtils.isEmpty(skill.getVoiceIntroduction())) {
                mLlHaveSpeech.setVisibility(View.VISIBLE);
                mTvSpeech.setVisibility(View.GONE);
                mTvVoiceSeconds.setText(skill.getVoiceSeconds() + "`");
            } else {
                mLlHaveSpeech.setVisibility(View.GONE);
                mTvSpeech.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(skill.getUserSkillRemark())) {
                mEditAccount.setText(skill.getUserSkillRemark());
                // Puts the cursor after the prefilled description.
                mEditAccount.setSelection(skill.getUserSkillRemark().length());
            }
        }
    }

    @OnTextChanged(value = R.id.edit_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            // Shows the length against 44; for example, ten characters show (10/44).
            mTvCount.setText(String.format("(%d/44)", editable.length()));
        }
    }

    @OnClick({R.id.back_img,
            R.id.sv_skill_img,
            R.id.tv_speech,
            R.id.tv_reset_speech,
            R.id.rl_rank,
            R.id.btn_sign_up})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sv_skill_img:
                // true asks the presenter for a picture; both speech views pass false to ask for
                // audio.
                mPresenter.addPictureOrVideo(true);
                break;
            case R.id.tv_speech:
            case R.id.tv_reset_speech:
                mPresenter.addPictureOrVideo(false);
                break;
            case R.id.rl_rank:
                // The picker is given one list, so options1 is the index of the chosen level in
                // levels.
                final List<Skill.LevelsBean> levels = skill.getLevels();
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                        // Guards the index lookup when the skill has no levels.
                        if (!levels.isEmpty()) {
                            mTvRank.setText(levels.get(options1).getLevel());
                            levelId = levels.get(options1).getId();
                        }
                    }
                }).build();
                optionsPickerView.setPicker(levels);
                optionsPickerView.show();
                break;
            case R.id.btn_sign_up:
                // Uploaded paths take priority. If nothing was uploaded, the skill's existing
                // screenshot and voice are used, and the voice length is taken together with the
                // voice path.
                if (TextUtils.isEmpty(avatarImg)) {
                    avatarImg = skill.getGameScreenshot();
                }
                if (TextUtils.isEmpty(avatarAudio)) {
                    avatarAudio = skill.getVoiceIntroduction();
                    voiceSeconds = skill.getVoiceSeconds();
                }
                // An image is required only for type 1; audio and a non-blank description are
                // required for every type.
                if (1 == skill.getType()) {
                    if (TextUtils.isEmpty(avatarImg)) {
                        ToastUtils.showToast(this, "请上传图片");
                        return;
                    }
                }
                if (TextUtils.isEmpty(avatarAudio)) {
                    ToastUtils.showToast(this, "请上传语音");
                    return;
                }
                String trim = mEditAccount.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showToast(this, "请填写技能说明");
                    return;
                }
                // Sends the image and audio paths (uploaded or existing), the level id, the
                // trimmed description, the skill id, the user-skill id and the voice seconds.
                mPresenter.changeMyUserSkill(avatarImg, levelId, trim, skill.getId(), skill.getUserSkillId(), avatarAudio, voiceSeconds);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Every item selected under request code 188 is uploaded as an image, one
                // uploadFile call per item.
                case 188://图片选择
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectListPic) {
                        LogUtil.e("图片-----》", localMedia.getPath());
                        mPresenter.uploadFile(true, localMedia);
                    }
                    break;
                case 909://语音选择
                    List<LocalMedia> selectListMp3 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectListMp3) {
                        LogUtil.e("视频-----》", localMedia.getPath());
                        // Integer division by 1000, so 16999 gives 16 and is uploaded while 17000
                        // gives 17 and is skipped with a toast; each item is checked on its own.
                        long duration = localMedia.getDuration() / 1000;
                        if (duration > 16) {
                            ToastUtils.showToast(this, "语音最大限时16秒");
                            continue;
                        }
                        mPresenter.uploadFile(false, localMedia);
                    }
                    break;
            }
        }
    }

    /**
     * Paths from completed uploads. They stay empty until an upload reports back, and until then
     * submit falls back to the skill's own values.
     */
    private String avatarImg = "";
    private String avatarAudio = "";
    private int voiceSeconds;

    @Override
    public void refreshavatarImg(String urlPath) {
        // The path is kept for submit and shown in the screenshot view at once.
        avatarImg = urlPath;
        FrescoUtil.setImageUrl(mSvSkillImg, ImageUrlConfig.getGlobalUrl(urlPath));
    }

    @Override
    public void refreshavatarAudio(String urlPath, int totalTime) {
        avatarAudio = urlPath;
        this.voiceSeconds = totalTime;
        // An empty path resets the voice row to the record prompt, as initData does.
        if (!TextUtils.isEmpty(avatarAudio)) {
            mLlHaveSpeech.setVisibility(View.VISIBLE);
            mTvSpeech.setVisibility(View.GONE);
            mTvVoiceSeconds.setText(totalTime + "`");
        } else {
            mLlHaveSpeech.setVisibility(View.GONE);
            mTvSpeech.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and handlers declared above to this activity's views.
        ButterKnife.bind(this);
    }
}
