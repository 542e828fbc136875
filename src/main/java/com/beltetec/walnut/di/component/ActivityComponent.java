/*
 * Declares the Dagger component through which activities get their dependencies. Dagger generates
 * the implementation, which takes bindings from ActivityModule and from the provision methods of
 * AppComponent. getActivity exposes the bound Activity, and each inject overload fills the @Inject
 * members of one activity class. Bindings marked @ActivityScope are created once per component
 * instance.
 */
package com.beltetec.walnut.di.component;

import android.app.Activity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoEditActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomManageActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomSendFlyerHistoryActivity;
import com.beltetec.walnut.ui.chatroom.CreateChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.ui.chatroom.MyChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.OnLineMusicListActivity;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.ui.discover.SendDynamicActivity;
import com.beltetec.walnut.ui.message.CallCenterActivity;
import com.beltetec.walnut.ui.message.ChatActivity;
import com.beltetec.walnut.ui.message.DispatchCenterActivity;
import com.beltetec.walnut.ui.message.MessageSettingActivity;
import com.beltetec.walnut.ui.message.OrderMessageActivity;
import com.beltetec.walnut.ui.message.SysNotificationMsgActivity;
import com.beltetec.walnut.ui.message.TakeOrderSettingActivity;
import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.LoginPhoneActivity;
import com.beltetec.walnut.ui.mian.MainActivity;
import com.beltetec.walnut.ui.mian.RegistActivity;
import com.beltetec.walnut.ui.mine.AboutMeActivity;
import com.beltetec.walnut.ui.mine.AlipayBindActivity;
import com.beltetec.walnut.ui.mine.BlacklistActivity;
import com.beltetec.walnut.ui.mine.CashOutMoneyActivity;
import com.beltetec.walnut.ui.mine.ExchangeForGoldActivity;
import com.beltetec.walnut.ui.mine.FeedbackActivity;
import com.beltetec.walnut.ui.mine.IdentifyExplainActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.ui.mine.InvestMoneyActivity;
import com.beltetec.walnut.ui.mine.InvisibilitySettngActivity;
import com.beltetec.walnut.ui.mine.InviteFriendActivity;
import com.beltetec.walnut.ui.mine.MyIncomeActivity;
import com.beltetec.walnut.ui.mine.MyWalletActivity;
import com.beltetec.walnut.ui.mine.NickNameEditorActivity;
import com.beltetec.walnut.ui.mine.NotifySettngActivity;
import com.beltetec.walnut.ui.mine.OrderApplyRefundActivity;
import com.beltetec.walnut.ui.mine.OrderDetailActivity;
import com.beltetec.walnut.ui.mine.PasswordResetActivity;
import com.beltetec.walnut.ui.mine.PhoneBindActivity;
import com.beltetec.walnut.ui.mine.PhoneVerificationActivity;
import com.beltetec.walnut.ui.mine.ProfessionlistActivity;
import com.beltetec.walnut.ui.mine.PublicNumberActivity;
import com.beltetec.walnut.ui.mine.RealNameAttestationActivity;
import com.beltetec.walnut.ui.mine.RecentVisitListActivity;
import com.beltetec.walnut.ui.mine.SettingActivity;
import com.beltetec.walnut.ui.mine.SignNameEditorActivity;
import com.beltetec.walnut.ui.mine.SkillCertificationActivity;
import com.beltetec.walnut.ui.mine.SkillCertificationListActivity;
import com.beltetec.walnut.ui.mine.TeenModeSettngActivity;
import com.beltetec.walnut.ui.mine.UserCommentActivity;
import com.beltetec.walnut.ui.plaza.CancelOrderActivity;
import com.beltetec.walnut.ui.plaza.CommendSkillActivity;
import com.beltetec.walnut.ui.plaza.MatchGodActivity;
import com.beltetec.walnut.ui.plaza.SearchActivity;
import com.beltetec.walnut.ui.plaza.UserAppointmentActivity;
import com.beltetec.walnut.ui.plaza.UserAppraiseListActivity;
import com.beltetec.walnut.ui.plaza.UserDetailActivity;
import com.beltetec.walnut.ui.plaza.UserGiftListActivity;
import com.beltetec.walnut.ui.plaza.UserSkillDetailActivity;

import dagger.Component;

/**
 * Activity 注入器: one component per activity, built by DaggerActivityComponent with the
 * activity's ActivityModule and the AppComponent.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * This is a provision method: the Activity must be bound by ActivityModule or exposed by
     * AppComponent, or Dagger fails at compile time. A component that depends on this one could
     * read the Activity through here.
     */
    Activity getActivity();

    void inject(MainActivity mainActivity);

    /**
     * Overloads differ only by parameter type, so two activity classes never share one method, and
     * the order of the declarations has no effect.
     */
    void inject(LoginBaseActivity loginBaseActivity);

    void inject(LoginPhoneActivity loginPhoneActivity);

    void inject(CommendSkillActivity commendSkillActivity);

    void inject(MatchGodActivity matchGodActivity);

    void inject(CancelOrderActivity cancelOrderActivity);

    void inject(ReportUserActivity reportUserActivity);

    void inject(SendDynamicActivity sendDynamicActivity);

    void inject(SearchActivity searchActivity);

    void inject(UserDetailActivity userDetailActivity);

    void inject(UserSkillDetailActivity userSkillDetailActivity);

    void inject(UserAppraiseListActivity userAppraiseListActivity);

    void inject(UserAppointmentActivity userAppointmentActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderApplyRefundActivity orderApplyRefundActivity);

    void inject(UserCommentActivity userCommentActivity);

    void inject(MyChatRoomListActivity myChatRoomListActivity);

    void inject(CreateChatRoomListActivity createChatRoomListActivity);

    void inject(ChatroomActivity chatroomActivity);

    void inject(RegistActivity registActivity);

    void inject(ChatroomInfoEditActivity chatroomInfoEditActivity);

    void inject(ChatroomManageActivity chatroomManageActivity);

    void inject(LocalMusicListActivity localMusicListActivity);

    void inject(ChatroomSendFlyerHistoryActivity chatroomSendFlyerHistoryActivity);

    void inject(MyWalletActivity myWalletActivity);

    void inject(MyIncomeActivity myIncomeActivity);

    void inject(InvestMoneyActivity investMoneyActivity);

    void inject(ExchangeForGoldActivity exchangeForGoldActivity);

    void inject(CashOutMoneyActivity cashOutMoneyActivity);

    void inject(AlipayBindActivity alipayBindActivity);

    void inject(ChatroomInfoActivity chatroomInfoActivity);

    void inject(MessageSettingActivity messageSettingActivity);

    void inject(OnLineMusicListActivity onLineMusicListActivity);

    void inject(SysNotificationMsgActivity sysNotificationMsgActivity);

    void inject(CallCenterActivity callCenterActivity);

    void inject(TakeOrderSettingActivity takeOrderSettingActivity);

    void inject(DispatchCenterActivity dispatchCenterActivity);

    void inject(OrderMessageActivity orderMessageActivity);

    void inject(ChatActivity chatActivity);

    void inject(RecentVisitListActivity recentVisitListActivity);

    void inject(IdentifyExplainActivity identifyExplainActivity);

    void inject(InviteFriendActivity inviteFriendActivity);

    void inject(RealNameAttestationActivity realNameAttestationActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(PhoneVerificationActivity phoneVerificationActivity);

    void inject(PhoneBindActivity phoneBindActivity);

    void inject(SkillCertificationListActivity skillCertificationListActivity);

    void inject(SkillCertificationActivity skillCertificationActivity);

    void inject(SettingActivity settingActivity);

    void inject(PasswordResetActivity passwordResetActivity);

    void inject(InvisibilitySettngActivity invisibilitySettngActivity);

    void inject(TeenModeSettngActivity teenModeSettngActivity);

    void inject(NotifySettngActivity notifySettngActivity);

    void inject(BlacklistActivity blacklistActivity);

    void inject(InformationEditorActivity informationEditorActivity);

    void inject(UserGiftListActivity userGiftListActivity);

    void inject(PublicNumberActivity publicNumberActivity);

    void inject(AboutMeActivity aboutMeActivity);

    void inject(NickNameEditorActivity nickNameEditorActivity);

    void inject(SignNameEditorActivity signNameEditorActivity);

    /**
     * No overload takes a plain Activity, so a call to inject whose argument is typed only as
     * Activity does not compile. Callers must pass the concrete class.
     */
    void inject(ProfessionlistActivity professionlistActivity);
}
