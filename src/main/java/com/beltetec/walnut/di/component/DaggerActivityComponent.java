/*
 * Builds the presenters, models and helper objects that each screen receives through
 * ActivityComponent, wired with Dagger's provider, factory and members-injector classes. A Builder
 * takes an ActivityModule and an AppComponent. The constructor stores the AppComponent, and
 * initialize sets up the few providers that cache one object per component. Each public inject
 * overload hands off to a private injectX method. That method asks a getX helper for a presenter,
 * which pairs a model built on the AppComponent's repository manager with the module's Activity,
 * adds the error handler and sometimes an image load engine or Gson, and then stores the presenter
 * in the target activity. Objects behind a DoubleCheck provider are shared by all injections on
 * one component instance, while anything built by a getX helper is new on each call.
 */
package com.beltetec.walnut.di.component;

import android.app.Activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.di.module.ActivityModule;
import com.beltetec.walnut.di.module.ActivityModule_ProvideActivityFactory;
import com.beltetec.walnut.model_contract.model.AlipayBindModel;
import com.beltetec.walnut.model_contract.model.BlacklistModel;
import com.beltetec.walnut.model_contract.model.CallCenterModel;
import com.beltetec.walnut.model_contract.model.CancelOrderModel;
import com.beltetec.walnut.model_contract.model.CashOutMoneyModel;
import com.beltetec.walnut.model_contract.model.ChatModel;
import com.beltetec.walnut.model_contract.model.ChatroomInfoEditModel;
import com.beltetec.walnut.model_contract.model.ChatroomManageModel;
import com.beltetec.walnut.model_contract.model.ChatroomModel;
import com.beltetec.walnut.model_contract.model.ChatroomModel_Factory;
import com.beltetec.walnut.model_contract.model.ChatroomSendFlyerHistoryModel;
import com.beltetec.walnut.model_contract.model.CommendSkillModel;
import com.beltetec.walnut.model_contract.model.DispatchCenterModel;
import com.beltetec.walnut.model_contract.model.ExchangeForGoldModel;
import com.beltetec.walnut.model_contract.model.FeedbackModel;
import com.beltetec.walnut.model_contract.model.IdentifyExplainModel;
import com.beltetec.walnut.model_contract.model.InformationEditorModel;
import com.beltetec.walnut.model_contract.model.InvestMoneyModel;
import com.beltetec.walnut.model_contract.model.InvisibilitySettingModel;
import com.beltetec.walnut.model_contract.model.InviteFriendModel;
import com.beltetec.walnut.model_contract.model.LoginModel;
import com.beltetec.walnut.model_contract.model.LoginModel_Factory;
import com.beltetec.walnut.model_contract.model.MainModel;
import com.beltetec.walnut.model_contract.model.MainModel_Factory;
import com.beltetec.walnut.model_contract.model.MessageSettingModel;
import com.beltetec.walnut.model_contract.model.MyChatRoomListModel;
import com.beltetec.walnut.model_contract.model.MyChatRoomListModel_Factory;
import com.beltetec.walnut.model_contract.model.MyIncomeModel;
import com.beltetec.walnut.model_contract.model.MyWalletModel;
import com.beltetec.walnut.model_contract.model.NickNameEditorModel;
import com.beltetec.walnut.model_contract.model.NotifySettingModel;
import com.beltetec.walnut.model_contract.model.OnlineMusicListModel;
import com.beltetec.walnut.model_contract.model.OnlineMusicListModel_Factory;
import com.beltetec.walnut.model_contract.model.OrderApplyRefundModel;
import com.beltetec.walnut.model_contract.model.OrderDetailModel;
import com.beltetec.walnut.model_contract.model.OrderMessageModel;
import com.beltetec.walnut.model_contract.model.PasswordResetModel;
import com.beltetec.walnut.model_contract.model.PhoneBindModel;
import com.beltetec.walnut.model_contract.model.PhoneVerificationModel;
import com.beltetec.walnut.model_contract.model.ProfessionlistModel;
import com.beltetec.walnut.model_contract.model.RealNameAttestationModel;
import com.beltetec.walnut.model_contract.model.RecentVisitListModel;
import com.beltetec.walnut.model_contract.model.ReportModel;
import com.beltetec.walnut.model_contract.model.ReportModel_Factory;
import com.beltetec.walnut.model_contract.model.SearchModel;
import com.beltetec.walnut.model_contract.model.SearchModel_Factory;
import com.beltetec.walnut.model_contract.model.SelectTeamModel;
import com.beltetec.walnut.model_contract.model.SelectTeamModel_Factory;
import com.beltetec.walnut.model_contract.model.SendDynamicModel;
import com.beltetec.walnut.model_contract.model.SendDynamicModel_Factory;
import com.beltetec.walnut.model_contract.model.SettingModel;
import com.beltetec.walnut.model_contract.model.SignNameEditorModel;
import com.beltetec.walnut.model_contract.model.SkillCertificationListModel;
import com.beltetec.walnut.model_contract.model.SkillCertificationModel;
import com.beltetec.walnut.model_contract.model.SysNotificationMsgModel;
import com.beltetec.walnut.model_contract.model.TakeOrderSettingModel;
import com.beltetec.walnut.model_contract.model.TeenModeSettingModel;
import com.beltetec.walnut.model_contract.model.UserAppointmentModel;
import com.beltetec.walnut.model_contract.model.UserAppraiseListModel;
import com.beltetec.walnut.model_contract.model.UserCommentModel;
import com.beltetec.walnut.model_contract.model.UserDetailModel;
import com.beltetec.walnut.model_contract.model.UserGiftListModel;
import com.beltetec.walnut.model_contract.model.UserSkillListModel;
import com.beltetec.walnut.presenter.ASimplePresenter;
import com.beltetec.walnut.presenter.AboutMePresenter;
import com.beltetec.walnut.presenter.AlipayBindPresenter;
import com.beltetec.walnut.presenter.AlipayBindPresenter_Factory;
import com.beltetec.walnut.presenter.AlipayBindPresenter_MembersInjector;
import com.beltetec.walnut.presenter.BlacklistPresenter;
import com.beltetec.walnut.presenter.BlacklistPresenter_Factory;
import com.beltetec.walnut.presenter.BlacklistPresenter_MembersInjector;
import com.beltetec.walnut.presenter.CallCenterPresenter;
import com.beltetec.walnut.presenter.CallCenterPresenter_Factory;
import com.beltetec.walnut.presenter.CallCenterPresenter_MembersInjector;
import com.beltetec.walnut.presenter.CancelOrderPresenter;
import com.beltetec.walnut.presenter.CancelOrderPresenter_Factory;
import com.beltetec.walnut.presenter.CancelOrderPresenter_MembersInjector;
import com.beltetec.walnut.presenter.CashOutMoneyPresenter;
import com.beltetec.walnut.presenter.CashOutMoneyPresenter_Factory;
import com.beltetec.walnut.presenter.CashOutMoneyPresenter_MembersInjector;
import com.beltetec.walnut.presenter.ChatPresenter;
import com.beltetec.walnut.presenter.ChatPresenter_Factory;
import com.beltetec.walnut.presenter.ChatPresenter_MembersInjector;
import com.beltetec.walnut.presenter.CommendSkillPresenter;
import com.beltetec.walnut.presenter.CommendSkillPresenter_Factory;
import com.beltetec.walnut.presenter.CommendSkillPresenter_MembersInjector;
import com.beltetec.walnut.presenter.DispatchCenterPresenter;
import com.beltetec.walnut.presenter.DispatchCenterPresenter_Factory;
import com.beltetec.walnut.presenter.DispatchCenterPresenter_MembersInjector;
import com.beltetec.walnut.presenter.ExchangeForGoldPresenter;
import com.beltetec.walnut.presenter.ExchangeForGoldPresenter_Factory;
import com.beltetec.walnut.presenter.ExchangeForGoldPresenter_MembersInjector;
import com.beltetec.walnut.presenter.FeedbackPresenter;
import com.beltetec.walnut.presenter.FeedbackPresenter_Factory;
import com.beltetec.walnut.presenter.FeedbackPresenter_MembersInjector;
import com.beltetec.walnut.presenter.IdentifyExplainPresenter;
import com.beltetec.walnut.presenter.IdentifyExplainPresenter_Factory;
import com.beltetec.walnut.presenter.IdentifyExplainPresenter_MembersInjector;
import com.beltetec.walnut.presenter.InformationEditorPresenter;
import com.beltetec.walnut.presenter.InformationEditorPresenter_Factory;
import com.beltetec.walnut.presenter.InformationEditorPresenter_MembersInjector;
import com.beltetec.walnut.presenter.InvestMoneyPresenter;
import com.beltetec.walnut.presenter.InvestMoneyPresenter_Factory;
import com.beltetec.walnut.presenter.InvestMoneyPresenter_MembersInjector;
import com.beltetec.walnut.presenter.InvisibilitySettngPresenter;
import com.beltetec.walnut.presenter.InvisibilitySettngPresenter_Factory;
import com.beltetec.walnut.presenter.InvisibilitySettngPresenter_MembersInjector;
import com.beltetec.walnut.presenter.InviteFriendPresenter;
import com.beltetec.walnut.presenter.InviteFriendPresenter_Factory;
import com.beltetec.walnut.presenter.InviteFriendPresenter_MembersInjector;
import com.beltetec.walnut.presenter.LocalMusicListPresenter;
import com.beltetec.walnut.presenter.LoginActivityPresenter;
import com.beltetec.walnut.presenter.LoginActivityPresenter_Factory;
import com.beltetec.walnut.presenter.MainPresenter;
import com.beltetec.walnut.presenter.MainPresenter_Factory;
import com.beltetec.walnut.presenter.MainPresenter_MembersInjector;
import com.beltetec.walnut.presenter.MessageSettingPresenter;
import com.beltetec.walnut.presenter.MessageSettingPresenter_Factory;
import com.beltetec.walnut.presenter.MessageSettingPresenter_MembersInjector;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter_Factory;
import com.beltetec.walnut.presenter.MyChatRoomListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.MyIncomePresenter;
import com.beltetec.walnut.presenter.MyIncomePresenter_Factory;
import com.beltetec.walnut.presenter.MyIncomePresenter_MembersInjector;
import com.beltetec.walnut.presenter.MyWalletPresenter;
import com.beltetec.walnut.presenter.MyWalletPresenter_Factory;
import com.beltetec.walnut.presenter.MyWalletPresenter_MembersInjector;
import com.beltetec.walnut.presenter.NickNameEditorPresenter;
import com.beltetec.walnut.presenter.NickNameEditorPresenter_Factory;
import com.beltetec.walnut.presenter.NickNameEditorPresenter_MembersInjector;
import com.beltetec.walnut.presenter.NotifySettngPresenter;
import com.beltetec.walnut.presenter.NotifySettngPresenter_Factory;
import com.beltetec.walnut.presenter.NotifySettngPresenter_MembersInjector;
import com.beltetec.walnut.presenter.OnLineMusicListPresenter;
import com.beltetec.walnut.presenter.OnLineMusicListPresenter_Factory;
import com.beltetec.walnut.presenter.OnLineMusicListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.OrderApplyRefundPresenter;
import com.beltetec.walnut.presenter.OrderApplyRefundPresenter_Factory;
import com.beltetec.walnut.presenter.OrderApplyRefundPresenter_MembersInjector;
import com.beltetec.walnut.presenter.OrderDetailPresenter;
import com.beltetec.walnut.presenter.OrderDetailPresenter_Factory;
import com.beltetec.walnut.presenter.OrderDetailPresenter_MembersInjector;
import com.beltetec.walnut.presenter.OrderMessagePresenter;
import com.beltetec.walnut.presenter.OrderMessagePresenter_Factory;
import com.beltetec.walnut.presenter.OrderMessagePresenter_MembersInjector;
import com.beltetec.walnut.presenter.PasswordResetPresenter;
import com.beltetec.walnut.presenter.PasswordResetPresenter_Factory;
import com.beltetec.walnut.presenter.PasswordResetPresenter_MembersInjector;
import com.beltetec.walnut.presenter.PhoneBindPresenter;
import com.beltetec.walnut.presenter.PhoneBindPresenter_Factory;
import com.beltetec.walnut.presenter.PhoneBindPresenter_MembersInjector;
import com.beltetec.walnut.presenter.PhoneVerificationPresenter;
import com.beltetec.walnut.presenter.PhoneVerificationPresenter_Factory;
import com.beltetec.walnut.presenter.PhoneVerificationPresenter_MembersInjector;
import com.beltetec.walnut.presenter.ProfessionlistPresenter;
import com.beltetec.walnut.presenter.ProfessionlistPresenter_Factory;
import com.beltetec.walnut.presenter.ProfessionlistPresenter_MembersInjector;
import com.beltetec.walnut.presenter.PublicNumberPresenter;
import com.beltetec.walnut.presenter.RealNameAttestationPresenter;
import com.beltetec.walnut.presenter.RealNameAttestationPresenter_Factory;
import com.beltetec.walnut.presenter.RealNameAttestationPresenter_MembersInjector;
import com.beltetec.walnut.presenter.RecentVisitListPresenter;
import com.beltetec.walnut.presenter.RecentVisitListPresenter_Factory;
import com.beltetec.walnut.presenter.RecentVisitListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.ReportPresenter;
import com.beltetec.walnut.presenter.ReportPresenter_Factory;
import com.beltetec.walnut.presenter.ReportPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SearchPresenter;
import com.beltetec.walnut.presenter.SearchPresenter_Factory;
import com.beltetec.walnut.presenter.SearchPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SelectTeamPresenter;
import com.beltetec.walnut.presenter.SelectTeamPresenter_Factory;
import com.beltetec.walnut.presenter.SelectTeamPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SettingPresenter;
import com.beltetec.walnut.presenter.SettingPresenter_Factory;
import com.beltetec.walnut.presenter.SettingPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SignNameEditorPresenter;
import com.beltetec.walnut.presenter.SignNameEditorPresenter_Factory;
import com.beltetec.walnut.presenter.SignNameEditorPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SkillCertificationListPresenter;
import com.beltetec.walnut.presenter.SkillCertificationListPresenter_Factory;
import com.beltetec.walnut.presenter.SkillCertificationListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SkillCertificationPresenter;
import com.beltetec.walnut.presenter.SkillCertificationPresenter_Factory;
import com.beltetec.walnut.presenter.SkillCertificationPresenter_MembersInjector;
import com.beltetec.walnut.presenter.SysNotificationMsgPresenter;
import com.beltetec.walnut.presenter.SysNotificationMsgPresenter_Factory;
import com.beltetec.walnut.presenter.SysNotificationMsgPresenter_MembersInjector;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter_Factory;
import com.beltetec.walnut.presenter.TakeOrderSettingPresenter_MembersInjector;
import com.beltetec.walnut.presenter.TeenModeSettngPresenter;
import com.beltetec.walnut.presenter.TeenModeSettngPresenter_Factory;
import com.beltetec.walnut.presenter.TeenModeSettngPresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserAppointmentPresenter;
import com.beltetec.walnut.presenter.UserAppointmentPresenter_Factory;
import com.beltetec.walnut.presenter.UserAppointmentPresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserAppraisePresenter;
import com.beltetec.walnut.presenter.UserAppraisePresenter_Factory;
import com.beltetec.walnut.presenter.UserAppraisePresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserCommentPresenter;
import com.beltetec.walnut.presenter.UserCommentPresenter_Factory;
import com.beltetec.walnut.presenter.UserCommentPresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserDetailPresenter;
import com.beltetec.walnut.presenter.UserDetailPresenter_Factory;
import com.beltetec.walnut.presenter.UserDetailPresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserGiftListPresenter;
import com.beltetec.walnut.presenter.UserGiftListPresenter_Factory;
import com.beltetec.walnut.presenter.UserGiftListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.UserSkillDetailPresenter;
import com.beltetec.walnut.presenter.UserSkillDetailPresenter_Factory;
import com.beltetec.walnut.presenter.UserSkillDetailPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoEditPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomInfoPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomManagePresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomPresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomSendFlyerHistoryPresenter_MembersInjector;
import com.beltetec.walnut.presenter.discover.SendDynamicPresenter;
import com.beltetec.walnut.presenter.discover.SendDynamicPresenter_Factory;
import com.beltetec.walnut.presenter.discover.SendDynamicPresenter_MembersInjector;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomActivity_MembersInjector;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomInfoEditActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomManageActivity;
import com.beltetec.walnut.ui.chatroom.ChatroomSendFlyerHistoryActivity;
import com.beltetec.walnut.ui.chatroom.CreateChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.ui.chatroom.MyChatRoomListActivity;
import com.beltetec.walnut.ui.chatroom.OnLineMusicListActivity;
import com.beltetec.walnut.ui.discover.ReportUserActivity;
import com.beltetec.walnut.ui.discover.ReportUserActivity_MembersInjector;
import com.beltetec.walnut.ui.discover.SendDynamicActivity;
import com.beltetec.walnut.ui.discover.SendDynamicActivity_MembersInjector;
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
import com.beltetec.walnut.ui.mian.RegistActivity_MembersInjector;
import com.beltetec.walnut.ui.mine.AboutMeActivity;
import com.beltetec.walnut.ui.mine.AlipayBindActivity;
import com.beltetec.walnut.ui.mine.BlacklistActivity;
import com.beltetec.walnut.ui.mine.CashOutMoneyActivity;
import com.beltetec.walnut.ui.mine.ExchangeForGoldActivity;
import com.beltetec.walnut.ui.mine.FeedbackActivity;
import com.beltetec.walnut.ui.mine.IdentifyExplainActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity;
import com.beltetec.walnut.ui.mine.InformationEditorActivity_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds thirteen provider fields. Eleven are wrapped in DoubleCheck and so cache one object each.
 * Two are plain adapters over the AppComponent. The AppComponent itself is also kept for lookups
 * that bypass providers. The instance is built only through Builder.build, and after construction
 * no field is reassigned. Anything a provider caches therefore lives exactly as long as this
 * component object, and two components built separately never share those cached objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the module's Activity method runs at most once per component. The
   * same reference goes to getActivity and to every presenter here that takes an Activity,
   * including the Activity-only presenters and LoginActivityPresenter.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Plain adapter over AppComponent.repositoryManager(). Nothing is cached at this level, so each
   * get asks the AppComponent again. initialize hands it to each of the eight model factories; the
   * models built by getX helpers instead call appComponent.repositoryManager() directly.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached MainModel. getMainPresenter makes a new MainPresenter on every call, but every such
   * presenter from this component wraps this one model object.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Cached LoginModel with two readers: the LoginActivityPresenter factory, and
   * injectRegistActivity, which hands it straight to RegistActivity. When both are used on one
   * component they hold the same model instance.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Adapter over AppComponent.rxErrorHandler(). Only the LoginActivityPresenter factory reads it.
   * The presenters built by getX helpers get their handler through their own members injectors,
   * each of which calls appComponent.rxErrorHandler() again.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The only presenter held in a cached provider. LoginBaseActivity and LoginPhoneActivity, when
   * injected from the same component, therefore receive the very same presenter object, and any
   * state it keeps carries over between them.
   */
  private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  /**
   * Cached model for SelectTeamPresenter, which is the presenter MatchGodActivity receives. It is
   * shared by every SelectTeamPresenter this component builds.
   */
  private Provider<SelectTeamModel> selectTeamModelProvider;

  /**
   * Cached ReportModel. Each call to getReportPresenter makes a new presenter, but all of them
   * wrap this one model.
   */
  private Provider<ReportModel> reportModelProvider;

  /**
   * Cached SendDynamicModel, shared by every SendDynamicPresenter that getSendDynamicPresenter
   * builds on this component.
   */
  private Provider<SendDynamicModel> sendDynamicModelProvider;

  /**
   * Cached SearchModel. A new SearchPresenter is made per SearchActivity injection, always around
   * this same model.
   */
  private Provider<SearchModel> searchModelProvider;

  /**
   * Cached model read by getMyChatRoomListPresenter, which serves both MyChatRoomListActivity and
   * CreateChatRoomListActivity. The two screens get different presenters that share this one
   * model.
   */
  private Provider<MyChatRoomListModel> myChatRoomListModelProvider;

  /**
   * Cached ChatroomModel for ChatroomPresenter. It is a different type and object from
   * ChatroomManageModel and ChatroomInfoEditModel, which the getX helpers create fresh on each
   * call.
   */
  private Provider<ChatroomModel> chatroomModelProvider;

  /**
   * Cached model for OnLineMusicListPresenter. LocalMusicListPresenter does not use it, because
   * that presenter is built from the Activity alone.
   */
  private Provider<OnlineMusicListModel> onlineMusicListModelProvider;

  /**
   * Used by the getX helpers and injectX methods to call repositoryManager(), rxErrorHandler() and
   * gson() at each injection. Results read this way are not cached by this class; whether repeated
   * calls return the same object depends on the AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this, and it has already checked that both arguments were set.
   * Nothing is built here: initialize only creates providers and calls no get. So no model,
   * presenter or Activity exists until the first inject or getActivity call.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Entry point. Callers chain activityModule and appComponent, then call build; omitting either
   * setter makes build throw instead of returning a half-wired component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each Factory.create call captures the current value of the provider
   * fields passed to it. repositoryManagerProvider must be assigned before any model factory.
   * loginModelProvider, provideActivityProvider and rxErrorHandlerProvider must be assigned before
   * the LoginActivityPresenter factory. Moving an assignment below its first use would hand a
   * factory a null provider.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the factory's result with double-checked locking. Concurrent first
    // calls to get still produce a single Activity reference for this component.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    // Kept without DoubleCheck, so any caching of the repository manager is up to the
    // AppComponent. Assigned here, ahead of the model factories on the next lines that capture it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Each model factory takes only the repository manager provider. Under DoubleCheck the model
    // is built on its first get and reused for the component's lifetime.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    // Must come before the next line, which passes this provider into the LoginActivityPresenter
    // factory.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Built from the cached LoginModel, the cached Activity and the error-handler adapter. Because
    // it is wrapped in DoubleCheck it is constructed once, unlike the presenters returned by getX
    // helpers.
    this.loginActivityPresenterProvider = DoubleCheck.provider(LoginActivityPresenter_Factory.create(loginModelProvider, provideActivityProvider, rxErrorHandlerProvider));
    // The remaining cached models follow the same pattern: one repository-manager dependency,
    // built lazily on first get. This one backs the presenter of MatchGodActivity.
    this.selectTeamModelProvider = DoubleCheck.provider(SelectTeamModel_Factory.create(repositoryManagerProvider));
    this.reportModelProvider = DoubleCheck.provider(ReportModel_Factory.create(repositoryManagerProvider));
    this.sendDynamicModelProvider = DoubleCheck.provider(SendDynamicModel_Factory.create(repositoryManagerProvider));
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.myChatRoomListModelProvider = DoubleCheck.provider(MyChatRoomListModel_Factory.create(repositoryManagerProvider));
    // Only ChatroomPresenter reads this cached model; the chatroom info and edit screens use
    // models that getX helpers build anew.
    this.chatroomModelProvider = DoubleCheck.provider(ChatroomModel_Factory.create(repositoryManagerProvider));
    this.onlineMusicListModelProvider = DoubleCheck.provider(OnlineMusicListModel_Factory.create(repositoryManagerProvider));
  }

  /**
   * Returns the cached Activity. The first call, whether from here or from a presenter being
   * built, triggers the module's provide method; later calls return that same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to its private injectX method and discards that method's
   * return value. The activity passed in is changed in place, and calling inject again on it
   * overwrites its presenter with a newly built one, except for the login screens, which get the
   * cached presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Receives the cached LoginActivityPresenter, the same object LoginPhoneActivity gets from this
   * component.
   */
  @Override
  public void inject(LoginBaseActivity loginBaseActivity) {
    injectLoginBaseActivity(loginBaseActivity);
  }

  /**
   * Shares the cached LoginActivityPresenter with LoginBaseActivity, so no new presenter is made
   * here.
   */
  @Override
  public void inject(LoginPhoneActivity loginPhoneActivity) {
    injectLoginPhoneActivity(loginPhoneActivity);
  }

  @Override
  public void inject(CommendSkillActivity commendSkillActivity) {
    injectCommendSkillActivity(commendSkillActivity);
  }

  /**
   * Wired to SelectTeamPresenter, not to a presenter named after the activity.
   */
  @Override
  public void inject(MatchGodActivity matchGodActivity) {
    injectMatchGodActivity(matchGodActivity);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    injectCancelOrderActivity(cancelOrderActivity);
  }

  /**
   * Besides its presenter, this activity gets a new PictureSelectorLoadEngine of its own.
   */
  @Override
  public void inject(ReportUserActivity reportUserActivity) {
    injectReportUserActivity(reportUserActivity);
  }

  /**
   * Like ReportUserActivity, this receives a presenter and a separate new
   * PictureSelectorLoadEngine.
   */
  @Override
  public void inject(SendDynamicActivity sendDynamicActivity) {
    injectSendDynamicActivity(sendDynamicActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(UserDetailActivity userDetailActivity) {
    injectUserDetailActivity(userDetailActivity);
  }

  @Override
  public void inject(UserSkillDetailActivity userSkillDetailActivity) {
    injectUserSkillDetailActivity(userSkillDetailActivity);
  }

  @Override
  public void inject(UserAppraiseListActivity userAppraiseListActivity) {
    injectUserAppraiseListActivity(userAppraiseListActivity);
  }

  @Override
  public void inject(UserAppointmentActivity userAppointmentActivity) {
    injectUserAppointmentActivity(userAppointmentActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(OrderApplyRefundActivity orderApplyRefundActivity) {
    injectOrderApplyRefundActivity(orderApplyRefundActivity);
  }

  @Override
  public void inject(UserCommentActivity userCommentActivity) {
    injectUserCommentActivity(userCommentActivity);
  }

  @Override
  public void inject(MyChatRoomListActivity myChatRoomListActivity) {
    injectMyChatRoomListActivity(myChatRoomListActivity);
  }

  /**
   * Uses the same presenter type, and the same cached model, as MyChatRoomListActivity.
   */
  @Override
  public void inject(CreateChatRoomListActivity createChatRoomListActivity) {
    injectCreateChatRoomListActivity(createChatRoomListActivity);
  }

  /**
   * Gets a ChatroomPresenter and also a Gson written directly into the activity.
   */
  @Override
  public void inject(ChatroomActivity chatroomActivity) {
    injectChatroomActivity(chatroomActivity);
  }

  /**
   * Gets a new ASimplePresenter and the cached LoginModel, not a presenter backed by a model.
   */
  @Override
  public void inject(RegistActivity registActivity) {
    injectRegistActivity(registActivity);
  }

  @Override
  public void inject(ChatroomInfoEditActivity chatroomInfoEditActivity) {
    injectChatroomInfoEditActivity(chatroomInfoEditActivity);
  }

  @Override
  public void inject(ChatroomManageActivity chatroomManageActivity) {
    injectChatroomManageActivity(chatroomManageActivity);
  }

  /**
   * Gets a presenter built only from the Activity; no model or error handler is involved.
   */
  @Override
  public void inject(LocalMusicListActivity localMusicListActivity) {
    injectLocalMusicListActivity(localMusicListActivity);
  }

  @Override
  public void inject(ChatroomSendFlyerHistoryActivity chatroomSendFlyerHistoryActivity) {
    injectChatroomSendFlyerHistoryActivity(chatroomSendFlyerHistoryActivity);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    injectMyWalletActivity(myWalletActivity);
  }

  @Override
  public void inject(MyIncomeActivity myIncomeActivity) {
    injectMyIncomeActivity(myIncomeActivity);
  }

  @Override
  public void inject(InvestMoneyActivity investMoneyActivity) {
    injectInvestMoneyActivity(investMoneyActivity);
  }

  @Override
  public void inject(ExchangeForGoldActivity exchangeForGoldActivity) {
    injectExchangeForGoldActivity(exchangeForGoldActivity);
  }

  @Override
  public void inject(CashOutMoneyActivity cashOutMoneyActivity) {
    injectCashOutMoneyActivity(cashOutMoneyActivity);
  }

  @Override
  public void inject(AlipayBindActivity alipayBindActivity) {
    injectAlipayBindActivity(alipayBindActivity);
  }

  /**
   * Its presenter is built on a ChatroomManageModel, the same model type the manage screen uses.
   */
  @Override
  public void inject(ChatroomInfoActivity chatroomInfoActivity) {
    injectChatroomInfoActivity(chatroomInfoActivity);
  }

  @Override
  public void inject(MessageSettingActivity messageSettingActivity) {
    injectMessageSettingActivity(messageSettingActivity);
  }

  /**
   * Its presenter reads the cached OnlineMusicListModel, so repeated injections on one component
   * share that model.
   */
  @Override
  public void inject(OnLineMusicListActivity onLineMusicListActivity) {
    injectOnLineMusicListActivity(onLineMusicListActivity);
  }

  @Override
  public void inject(SysNotificationMsgActivity sysNotificationMsgActivity) {
    injectSysNotificationMsgActivity(sysNotificationMsgActivity);
  }

  @Override
  public void inject(CallCenterActivity callCenterActivity) {
    injectCallCenterActivity(callCenterActivity);
  }

  @Override
  public void inject(TakeOrderSettingActivity takeOrderSettingActivity) {
    injectTakeOrderSettingActivity(takeOrderSettingActivity);
  }

  @Override
  public void inject(DispatchCenterActivity dispatchCenterActivity) {
    injectDispatchCenterActivity(dispatchCenterActivity);
  }

  @Override
  public void inject(OrderMessageActivity orderMessageActivity) {
    injectOrderMessageActivity(orderMessageActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(RecentVisitListActivity recentVisitListActivity) {
    injectRecentVisitListActivity(recentVisitListActivity);
  }

  @Override
  public void inject(IdentifyExplainActivity identifyExplainActivity) {
    injectIdentifyExplainActivity(identifyExplainActivity);
  }

  @Override
  public void inject(InviteFriendActivity inviteFriendActivity) {
    injectInviteFriendActivity(inviteFriendActivity);
  }

  @Override
  public void inject(RealNameAttestationActivity realNameAttestationActivity) {
    injectRealNameAttestationActivity(realNameAttestationActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(PhoneVerificationActivity phoneVerificationActivity) {
    injectPhoneVerificationActivity(phoneVerificationActivity);
  }

  @Override
  public void inject(PhoneBindActivity phoneBindActivity) {
    injectPhoneBindActivity(phoneBindActivity);
  }

  @Override
  public void inject(SkillCertificationListActivity skillCertificationListActivity) {
    injectSkillCertificationListActivity(skillCertificationListActivity);
  }

  @Override
  public void inject(SkillCertificationActivity skillCertificationActivity) {
    injectSkillCertificationActivity(skillCertificationActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(PasswordResetActivity passwordResetActivity) {
    injectPasswordResetActivity(passwordResetActivity);
  }

  @Override
  public void inject(InvisibilitySettngActivity invisibilitySettngActivity) {
    injectInvisibilitySettngActivity(invisibilitySettngActivity);
  }

  @Override
  public void inject(TeenModeSettngActivity teenModeSettngActivity) {
    injectTeenModeSettngActivity(teenModeSettngActivity);
  }

  @Override
  public void inject(NotifySettngActivity notifySettngActivity) {
    injectNotifySettngActivity(notifySettngActivity);
  }

  @Override
  public void inject(BlacklistActivity blacklistActivity) {
    injectBlacklistActivity(blacklistActivity);
  }

  /**
   * Both this activity and its presenter receive a PictureSelectorLoadEngine, as two separate
   * objects.
   */
  @Override
  public void inject(InformationEditorActivity informationEditorActivity) {
    injectInformationEditorActivity(informationEditorActivity);
  }

  @Override
  public void inject(UserGiftListActivity userGiftListActivity) {
    injectUserGiftListActivity(userGiftListActivity);
  }

  /**
   * Gets a presenter built from the Activity alone, with no model and no field injection.
   */
  @Override
  public void inject(PublicNumberActivity publicNumberActivity) {
    injectPublicNumberActivity(publicNumberActivity);
  }

  /**
   * Like PublicNumberActivity, this gets an Activity-only presenter built without a factory.
   */
  @Override
  public void inject(AboutMeActivity aboutMeActivity) {
    injectAboutMeActivity(aboutMeActivity);
  }

  @Override
  public void inject(NickNameEditorActivity nickNameEditorActivity) {
    injectNickNameEditorActivity(nickNameEditorActivity);
  }

  @Override
  public void inject(SignNameEditorActivity signNameEditorActivity) {
    injectSignNameEditorActivity(signNameEditorActivity);
  }

  @Override
  public void inject(ProfessionlistActivity professionlistActivity) {
    injectProfessionlistActivity(professionlistActivity);
  }

  /**
   * Runs after newInstance, so the presenter already holds its model and Activity; this step adds
   * only the error handler. If appComponent.rxErrorHandler() returns null, checkNotNull throws a
   * NullPointerException with the given message instead of storing null.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds a new MainPresenter on each call and stores it in the activity's mPresenter member
   * through BaseActivity_MembersInjector. Injecting the same activity twice replaces the first
   * presenter with a second one that shares the cached MainModel.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Reads the cached presenter, so no LoginActivityPresenter is constructed here. Its error
   * handler came in through the factory constructor, not through a members injector.
   */
  private LoginBaseActivity injectLoginBaseActivity(LoginBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Same cached presenter as injectLoginBaseActivity. After both screens are injected, they point
   * to one object.
   */
  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginActivityPresenterProvider.get());
    return instance;
  }

  /**
   * The error handler is the only member set here; the model and Activity came in through the
   * constructor in getCommendSkillPresenter.
   */
  private CommendSkillPresenter injectCommendSkillPresenter(CommendSkillPresenter instance) {
    CommendSkillPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * getCommendSkillPresenter builds a new CommendSkillModel each time. Two CommendSkillActivity
   * injections therefore share neither presenter nor model, unlike screens backed by a cached
   * model.
   */
  private CommendSkillActivity injectCommendSkillActivity(CommendSkillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommendSkillPresenter());
    return instance;
  }

  /**
   * Adds the error handler to a presenter whose model is the cached SelectTeamModel.
   */
  private SelectTeamPresenter injectSelectTeamPresenter(SelectTeamPresenter instance) {
    SelectTeamPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MatchGodActivity's presenter comes from getSelectTeamPresenter. Any change to how
   * SelectTeamPresenter is built affects this screen.
   */
  private MatchGodActivity injectMatchGodActivity(MatchGodActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSelectTeamPresenter());
    return instance;
  }

  /**
   * Adds only the error handler. The CancelOrderModel inside was created fresh for this presenter.
   */
  private CancelOrderPresenter injectCancelOrderPresenter(CancelOrderPresenter instance) {
    CancelOrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each injection yields a new presenter around a new CancelOrderModel.
   */
  private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCancelOrderPresenter());
    return instance;
  }

  /**
   * Adds the error handler to a presenter whose model is the cached ReportModel.
   */
  private ReportPresenter injectReportPresenter(ReportPresenter instance) {
    ReportPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Runs in two steps: the presenter is stored first, then a new PictureSelectorLoadEngine goes
   * into the activity's own field. That engine is not shared with the presenter or with any other
   * screen.
   */
  private ReportUserActivity injectReportUserActivity(ReportUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReportPresenter());
    ReportUserActivity_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the error handler is injected. Unlike some presenters here, this one gets no load engine;
   * the engine goes to the activity instead.
   */
  private SendDynamicPresenter injectSendDynamicPresenter(SendDynamicPresenter instance) {
    SendDynamicPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores a new presenter, then hands the activity its own new PictureSelectorLoadEngine. The
   * presenter wraps the cached SendDynamicModel.
   */
  private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSendDynamicPresenter());
    SendDynamicActivity_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Adds the error handler to a presenter that wraps the cached SearchModel.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection, sharing the cached SearchModel with earlier SearchActivity
   * injections on this component.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Error handler only. The UserDetailModel inside is new for each presenter.
   */
  private UserDetailPresenter injectUserDetailPresenter(UserDetailPresenter instance) {
    UserDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Neither presenter nor model is cached, so each UserDetailActivity injection gets its own pair.
   */
  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserDetailPresenter());
    return instance;
  }

  /**
   * Error handler only. The model inside is a UserSkillListModel, not one named after this
   * presenter.
   */
  private UserSkillDetailPresenter injectUserSkillDetailPresenter(UserSkillDetailPresenter instance) {
    UserSkillDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses getUserSkillDetailPresenter, whose model comes from getUserSkillListModel.
   */
  private UserSkillDetailActivity injectUserSkillDetailActivity(
      UserSkillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserSkillDetailPresenter());
    return instance;
  }

  /**
   * Error handler only. Its model is a UserAppraiseListModel built fresh in
   * getUserAppraisePresenter.
   */
  private UserAppraisePresenter injectUserAppraisePresenter(UserAppraisePresenter instance) {
    UserAppraisePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity and presenter names differ here; the presenter is UserAppraisePresenter.
   */
  private UserAppraiseListActivity injectUserAppraiseListActivity(
      UserAppraiseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserAppraisePresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter built around a new UserAppointmentModel.
   */
  private UserAppointmentPresenter injectUserAppointmentPresenter(
      UserAppointmentPresenter instance) {
    UserAppointmentPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model on each injection.
   */
  private UserAppointmentActivity injectUserAppointmentActivity(
      UserAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserAppointmentPresenter());
    return instance;
  }

  /**
   * Besides the error handler, this presenter receives its own new PictureSelectorLoadEngine. The
   * two injector calls set two different members, and each engine belongs to a single presenter.
   */
  private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The activity gets no engine of its own; the engine sits inside its presenter.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  /**
   * Same two members as OrderDetailPresenter: the error handler and a fresh
   * PictureSelectorLoadEngine.
   */
  private OrderApplyRefundPresenter injectOrderApplyRefundPresenter(
      OrderApplyRefundPresenter instance) {
    OrderApplyRefundPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderApplyRefundPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection, carrying its own engine and a new OrderApplyRefundModel.
   */
  private OrderApplyRefundActivity injectOrderApplyRefundActivity(
      OrderApplyRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderApplyRefundPresenter());
    return instance;
  }

  /**
   * Error handler only. The model inside is a fresh UserCommentModel.
   */
  private UserCommentPresenter injectUserCommentPresenter(UserCommentPresenter instance) {
    UserCommentPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No state is shared between UserCommentActivity injections, since both presenter and model are
   * built new.
   */
  private UserCommentActivity injectUserCommentActivity(UserCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserCommentPresenter());
    return instance;
  }

  /**
   * Error handler only. The presenter's model is the cached MyChatRoomListModel.
   */
  private MyChatRoomListPresenter injectMyChatRoomListPresenter(MyChatRoomListPresenter instance) {
    MyChatRoomListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter each time, around the model it shares with CreateChatRoomListActivity.
   */
  private MyChatRoomListActivity injectMyChatRoomListActivity(MyChatRoomListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyChatRoomListPresenter());
    return instance;
  }

  /**
   * Gets its own new MyChatRoomListPresenter. Both this presenter and MyChatRoomListActivity's
   * wrap the cached MyChatRoomListModel, so any state the model keeps is visible to both screens
   * of this component.
   */
  private CreateChatRoomListActivity injectCreateChatRoomListActivity(
      CreateChatRoomListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyChatRoomListPresenter());
    return instance;
  }

  /**
   * Receives both the error handler and Gson from the AppComponent, each checked non-null on its
   * own. A null from either call fails injection with a NullPointerException.
   */
  private ChatroomPresenter injectChatroomPresenter(ChatroomPresenter instance) {
    ChatroomPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ChatroomPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is stored first; then the activity gets Gson through a second
   * appComponent.gson() call. Whether that is the object the presenter holds depends on the
   * AppComponent.
   */
  private ChatroomActivity injectChatroomActivity(ChatroomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatroomPresenter());
    ChatroomActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Not backed by a model-driven presenter: the activity gets a new ASimplePresenter, built with
   * no arguments and no field injection. The LoginModel comes from the cached provider, so it is
   * the instance LoginActivityPresenter was built with if both are used on this component.
   */
  private RegistActivity injectRegistActivity(RegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ASimplePresenter());
    RegistActivity_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a new ChatroomInfoEditModel.
   */
  private ChatroomInfoEditPresenter injectChatroomInfoEditPresenter(
      ChatroomInfoEditPresenter instance) {
    ChatroomInfoEditPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model on each injection.
   */
  private ChatroomInfoEditActivity injectChatroomInfoEditActivity(
      ChatroomInfoEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatroomInfoEditPresenter());
    return instance;
  }

  /**
   * Error handler only. The ChatroomManageModel inside comes from getChatroomManageModel, which
   * never caches.
   */
  private ChatroomManagePresenter injectChatroomManagePresenter(
      ChatroomManagePresenter instance) {
    ChatroomManagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is never shared with ChatroomInfoActivity, even though both screens use the
   * ChatroomManageModel type.
   */
  private ChatroomManageActivity injectChatroomManageActivity(ChatroomManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatroomManagePresenter());
    return instance;
  }

  /**
   * The presenter from getLocalMusicListPresenter is stored exactly as constructed; no members
   * injection is applied to it here.
   */
  private LocalMusicListActivity injectLocalMusicListActivity(LocalMusicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLocalMusicListPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a fresh ChatroomSendFlyerHistoryModel.
   */
  private ChatroomSendFlyerHistoryPresenter injectChatroomSendFlyerHistoryPresenter(
      ChatroomSendFlyerHistoryPresenter instance) {
    ChatroomSendFlyerHistoryPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private ChatroomSendFlyerHistoryActivity injectChatroomSendFlyerHistoryActivity(
      ChatroomSendFlyerHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatroomSendFlyerHistoryPresenter());
    return instance;
  }

  /**
   * Error handler only. The MyWalletModel inside is new for this presenter.
   */
  private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
    MyWalletPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Neither presenter nor model is cached for this screen.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter built around a new MyIncomeModel.
   */
  private MyIncomePresenter injectMyIncomePresenter(MyIncomePresenter instance) {
    MyIncomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model per injection.
   */
  private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyIncomePresenter());
    return instance;
  }

  /**
   * Error handler only. The model is a fresh InvestMoneyModel.
   */
  private InvestMoneyPresenter injectInvestMoneyPresenter(InvestMoneyPresenter instance) {
    InvestMoneyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No state carries over between InvestMoneyActivity injections.
   */
  private InvestMoneyActivity injectInvestMoneyActivity(InvestMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInvestMoneyPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a new ExchangeForGoldModel.
   */
  private ExchangeForGoldPresenter injectExchangeForGoldPresenter(ExchangeForGoldPresenter instance) {
    ExchangeForGoldPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private ExchangeForGoldActivity injectExchangeForGoldActivity(ExchangeForGoldActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getExchangeForGoldPresenter());
    return instance;
  }

  /**
   * Error handler only. The CashOutMoneyModel inside is created for this presenter alone.
   */
  private CashOutMoneyPresenter injectCashOutMoneyPresenter(CashOutMoneyPresenter instance) {
    CashOutMoneyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model on each injection.
   */
  private CashOutMoneyActivity injectCashOutMoneyActivity(CashOutMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCashOutMoneyPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter built around a new AlipayBindModel.
   */
  private AlipayBindPresenter injectAlipayBindPresenter(AlipayBindPresenter instance) {
    AlipayBindPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private AlipayBindActivity injectAlipayBindActivity(AlipayBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAlipayBindPresenter());
    return instance;
  }

  /**
   * Error handler only. The presenter's model is a ChatroomManageModel built fresh by
   * getChatroomInfoPresenter.
   */
  private ChatroomInfoPresenter injectChatroomInfoPresenter(ChatroomInfoPresenter instance) {
    ChatroomInfoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores a presenter whose model is a separate ChatroomManageModel instance from any
   * ChatroomManageActivity presenter.
   */
  private ChatroomInfoActivity injectChatroomInfoActivity(ChatroomInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatroomInfoPresenter());
    return instance;
  }

  /**
   * Receives the error handler and its own new PictureSelectorLoadEngine.
   */
  private MessageSettingPresenter injectMessageSettingPresenter(MessageSettingPresenter instance) {
    MessageSettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MessageSettingPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The engine lives in the presenter; the activity is given only the presenter.
   */
  private MessageSettingActivity injectMessageSettingActivity(MessageSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessageSettingPresenter());
    return instance;
  }

  /**
   * Error handler only. The presenter wraps the cached OnlineMusicListModel.
   */
  private OnLineMusicListPresenter injectOnLineMusicListPresenter(
      OnLineMusicListPresenter instance) {
    OnLineMusicListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter each time, sharing the one cached model.
   */
  private OnLineMusicListActivity injectOnLineMusicListActivity(OnLineMusicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOnLineMusicListPresenter());
    return instance;
  }

  /**
   * Receives the error handler and a fresh PictureSelectorLoadEngine.
   */
  private SysNotificationMsgPresenter injectSysNotificationMsgPresenter(
      SysNotificationMsgPresenter instance) {
    SysNotificationMsgPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SysNotificationMsgPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the presenter is written into the activity.
   */
  private SysNotificationMsgActivity injectSysNotificationMsgActivity(
      SysNotificationMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSysNotificationMsgPresenter());
    return instance;
  }

  /**
   * Error handler plus its own new PictureSelectorLoadEngine.
   */
  private CallCenterPresenter injectCallCenterPresenter(CallCenterPresenter instance) {
    CallCenterPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CallCenterPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection, with its own engine and a new CallCenterModel.
   */
  private CallCenterActivity injectCallCenterActivity(CallCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCallCenterPresenter());
    return instance;
  }

  /**
   * Error handler plus a new PictureSelectorLoadEngine.
   */
  private TakeOrderSettingPresenter injectTakeOrderSettingPresenter(
      TakeOrderSettingPresenter instance) {
    TakeOrderSettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TakeOrderSettingPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The presenter and its engine are both built anew for each injection.
   */
  private TakeOrderSettingActivity injectTakeOrderSettingActivity(
      TakeOrderSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTakeOrderSettingPresenter());
    return instance;
  }

  /**
   * Error handler plus a fresh PictureSelectorLoadEngine.
   */
  private DispatchCenterPresenter injectDispatchCenterPresenter(DispatchCenterPresenter instance) {
    DispatchCenterPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DispatchCenterPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private DispatchCenterActivity injectDispatchCenterActivity(DispatchCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDispatchCenterPresenter());
    return instance;
  }

  /**
   * Error handler plus a new PictureSelectorLoadEngine of its own.
   */
  private OrderMessagePresenter injectOrderMessagePresenter(OrderMessagePresenter instance) {
    OrderMessagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderMessagePresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the presenter is written into the activity.
   */
  private OrderMessageActivity injectOrderMessageActivity(OrderMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderMessagePresenter());
    return instance;
  }

  /**
   * Error handler plus a fresh PictureSelectorLoadEngine. Unlike ChatroomPresenter, no Gson is
   * injected.
   */
  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter and ChatModel per injection.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChatPresenter());
    return instance;
  }

  /**
   * Error handler plus a new PictureSelectorLoadEngine.
   */
  private RecentVisitListPresenter injectRecentVisitListPresenter(RecentVisitListPresenter instance) {
    RecentVisitListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RecentVisitListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private RecentVisitListActivity injectRecentVisitListActivity(RecentVisitListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRecentVisitListPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a fresh IdentifyExplainModel.
   */
  private IdentifyExplainPresenter injectIdentifyExplainPresenter(IdentifyExplainPresenter instance) {
    IdentifyExplainPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No state is shared between injections of this screen.
   */
  private IdentifyExplainActivity injectIdentifyExplainActivity(IdentifyExplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getIdentifyExplainPresenter());
    return instance;
  }

  /**
   * Error handler only. The InviteFriendModel inside is new for this presenter.
   */
  private InviteFriendPresenter injectInviteFriendPresenter(InviteFriendPresenter instance) {
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter built around a new RealNameAttestationModel.
   */
  private RealNameAttestationPresenter injectRealNameAttestationPresenter(
      RealNameAttestationPresenter instance) {
    RealNameAttestationPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model per injection.
   */
  private RealNameAttestationActivity injectRealNameAttestationActivity(
      RealNameAttestationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRealNameAttestationPresenter());
    return instance;
  }

  /**
   * Error handler only. The model is a fresh FeedbackModel.
   */
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a new PhoneVerificationModel.
   */
  private PhoneVerificationPresenter injectPhoneVerificationPresenter(
      PhoneVerificationPresenter instance) {
    PhoneVerificationPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private PhoneVerificationActivity injectPhoneVerificationActivity(
      PhoneVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneVerificationPresenter());
    return instance;
  }

  /**
   * Error handler only. The PhoneBindModel inside is created for this presenter alone.
   */
  private PhoneBindPresenter injectPhoneBindPresenter(PhoneBindPresenter instance) {
    PhoneBindPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model per injection.
   */
  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneBindPresenter());
    return instance;
  }

  /**
   * Error handler plus its own new PictureSelectorLoadEngine.
   */
  private SkillCertificationListPresenter injectSkillCertificationListPresenter(
      SkillCertificationListPresenter instance) {
    SkillCertificationListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SkillCertificationListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the presenter is stored in the activity.
   */
  private SkillCertificationListActivity injectSkillCertificationListActivity(
      SkillCertificationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSkillCertificationListPresenter());
    return instance;
  }

  /**
   * Error handler plus a fresh PictureSelectorLoadEngine, separate from the list screen's engine.
   */
  private SkillCertificationPresenter injectSkillCertificationPresenter(
      SkillCertificationPresenter instance) {
    SkillCertificationPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SkillCertificationPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private SkillCertificationActivity injectSkillCertificationActivity(
      SkillCertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSkillCertificationPresenter());
    return instance;
  }

  /**
   * Error handler only. The SettingModel inside is new.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a fresh PasswordResetModel.
   */
  private PasswordResetPresenter injectPasswordResetPresenter(PasswordResetPresenter instance) {
    PasswordResetPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter and model per injection.
   */
  private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPasswordResetPresenter());
    return instance;
  }

  /**
   * Error handler only. Its model comes from getInvisibilitySettingModel.
   */
  private InvisibilitySettngPresenter injectInvisibilitySettngPresenter(
      InvisibilitySettngPresenter instance) {
    InvisibilitySettngPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private InvisibilitySettngActivity injectInvisibilitySettngActivity(
      InvisibilitySettngActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInvisibilitySettngPresenter());
    return instance;
  }

  /**
   * Error handler only. The model is a new TeenModeSettingModel.
   */
  private TeenModeSettngPresenter injectTeenModeSettngPresenter(TeenModeSettngPresenter instance) {
    TeenModeSettngPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private TeenModeSettngActivity injectTeenModeSettngActivity(TeenModeSettngActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTeenModeSettngPresenter());
    return instance;
  }

  /**
   * Error handler only. Its model comes from getNotifySettingModel.
   */
  private NotifySettngPresenter injectNotifySettngPresenter(NotifySettngPresenter instance) {
    NotifySettngPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private NotifySettngActivity injectNotifySettngActivity(NotifySettngActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNotifySettngPresenter());
    return instance;
  }

  /**
   * Error handler plus its own new PictureSelectorLoadEngine.
   */
  private BlacklistPresenter injectBlacklistPresenter(BlacklistPresenter instance) {
    BlacklistPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BlacklistPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the presenter is stored in the activity.
   */
  private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBlacklistPresenter());
    return instance;
  }

  /**
   * Error handler plus a PictureSelectorLoadEngine that belongs to the presenter.
   */
  private InformationEditorPresenter injectInformationEditorPresenter(
      InformationEditorPresenter instance) {
    InformationEditorPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InformationEditorPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The activity gets a second new PictureSelectorLoadEngine, separate from the one its presenter
   * received. One injection therefore creates two engine objects.
   */
  private InformationEditorActivity injectInformationEditorActivity(
      InformationEditorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInformationEditorPresenter());
    InformationEditorActivity_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a fresh UserGiftListModel.
   */
  private UserGiftListPresenter injectUserGiftListPresenter(UserGiftListPresenter instance) {
    UserGiftListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private UserGiftListActivity injectUserGiftListActivity(UserGiftListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserGiftListPresenter());
    return instance;
  }

  /**
   * The presenter from getPublicNumberPresenter is stored exactly as constructed, with no members
   * injection.
   */
  private PublicNumberActivity injectPublicNumberActivity(PublicNumberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublicNumberPresenter());
    return instance;
  }

  /**
   * Like PublicNumberActivity, this stores an Activity-only presenter without field injection.
   */
  private AboutMeActivity injectAboutMeActivity(AboutMeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAboutMePresenter());
    return instance;
  }

  /**
   * Error handler only. The model is a new NickNameEditorModel.
   */
  private NickNameEditorPresenter injectNickNameEditorPresenter(NickNameEditorPresenter instance) {
    NickNameEditorPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private NickNameEditorActivity injectNickNameEditorActivity(NickNameEditorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNickNameEditorPresenter());
    return instance;
  }

  /**
   * Error handler only, on a presenter wrapping a fresh SignNameEditorModel.
   */
  private SignNameEditorPresenter injectSignNameEditorPresenter(SignNameEditorPresenter instance) {
    SignNameEditorPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter per injection.
   */
  private SignNameEditorActivity injectSignNameEditorActivity(SignNameEditorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSignNameEditorPresenter());
    return instance;
  }

  /**
   * Error handler plus its own new PictureSelectorLoadEngine.
   */
  private ProfessionlistPresenter injectProfessionlistPresenter(ProfessionlistPresenter instance) {
    ProfessionlistPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ProfessionlistPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * New presenter per injection, carrying its engine and a new ProfessionlistModel.
   */
  private ProfessionlistActivity injectProfessionlistActivity(ProfessionlistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getProfessionlistPresenter());
    return instance;
  }

  /**
   * newInstance runs the constructor with the cached MainModel and Activity. injectMainPresenter
   * then finishes field injection before the presenter is returned, so callers never see it
   * without an error handler.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance(mainModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * Unscoped model: a new instance on every call. It is built on the repository manager read
   * straight from the AppComponent, not through repositoryManagerProvider. A null manager throws
   * here rather than reaching the model's constructor.
   */
  private CommendSkillModel getCommendSkillModel() {
    return new CommendSkillModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The model is made before the Activity is fetched. The arguments follow the presenter
   * constructor's order: model first, then Activity.
   */
  private CommendSkillPresenter getCommendSkillPresenter() {
    return injectCommendSkillPresenter(CommendSkillPresenter_Factory.newInstance(getCommendSkillModel(), provideActivityProvider.get()));
  }

  /**
   * Uses the cached SelectTeamModel, so only the presenter is new on each call.
   */
  private SelectTeamPresenter getSelectTeamPresenter() {
    return injectSelectTeamPresenter(SelectTeamPresenter_Factory.newInstance(selectTeamModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New model per call, checked non-null like the other repository-backed models.
   */
  private CancelOrderModel getCancelOrderModel() {
    return new CancelOrderModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the model first, then the presenter, then runs field injection.
   */
  private CancelOrderPresenter getCancelOrderPresenter() {
    return injectCancelOrderPresenter(CancelOrderPresenter_Factory.newInstance(getCancelOrderModel(), provideActivityProvider.get()));
  }

  /**
   * Presenter is new, but the ReportModel inside is the cached one.
   */
  private ReportPresenter getReportPresenter() {
    return injectReportPresenter(ReportPresenter_Factory.newInstance(reportModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New presenter around the cached SendDynamicModel.
   */
  private SendDynamicPresenter getSendDynamicPresenter() {
    return injectSendDynamicPresenter(SendDynamicPresenter_Factory.newInstance(sendDynamicModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New presenter around the cached SearchModel.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(SearchPresenter_Factory.newInstance(searchModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New model per call, built on the AppComponent's repository manager.
   */
  private UserDetailModel getUserDetailModel() {
    return new UserDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call yields its own presenter and its own UserDetailModel.
   */
  private UserDetailPresenter getUserDetailPresenter() {
    return injectUserDetailPresenter(UserDetailPresenter_Factory.newInstance(getUserDetailModel(), provideActivityProvider.get()));
  }

  /**
   * Model read only by getUserSkillDetailPresenter; a new one on each call.
   */
  private UserSkillListModel getUserSkillListModel() {
    return new UserSkillListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs UserSkillDetailPresenter with a UserSkillListModel.
   */
  private UserSkillDetailPresenter getUserSkillDetailPresenter() {
    return injectUserSkillDetailPresenter(UserSkillDetailPresenter_Factory.newInstance(getUserSkillListModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used only by getUserAppraisePresenter.
   */
  private UserAppraiseListModel getUserAppraiseListModel() {
    return new UserAppraiseListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs UserAppraisePresenter with a fresh UserAppraiseListModel.
   */
  private UserAppraisePresenter getUserAppraisePresenter() {
    return injectUserAppraisePresenter(UserAppraisePresenter_Factory.newInstance(getUserAppraiseListModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private UserAppointmentModel getUserAppointmentModel() {
    return new UserAppointmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private UserAppointmentPresenter getUserAppointmentPresenter() {
    return injectUserAppointmentPresenter(UserAppointmentPresenter_Factory.newInstance(getUserAppointmentModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used only for OrderDetailPresenter.
   */
  private OrderDetailModel getOrderDetailModel() {
    return new OrderDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter returned here has already received its error handler and its own load engine.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newInstance(getOrderDetailModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private OrderApplyRefundModel getOrderApplyRefundModel() {
    return new OrderApplyRefundModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter that already holds its error handler and a fresh load engine.
   */
  private OrderApplyRefundPresenter getOrderApplyRefundPresenter() {
    return injectOrderApplyRefundPresenter(OrderApplyRefundPresenter_Factory.newInstance(getOrderApplyRefundModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private UserCommentModel getUserCommentModel() {
    return new UserCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private UserCommentPresenter getUserCommentPresenter() {
    return injectUserCommentPresenter(UserCommentPresenter_Factory.newInstance(getUserCommentModel(), provideActivityProvider.get()));
  }

  /**
   * Called from both the MyChatRoomList and CreateChatRoomList injections. Each call makes a new
   * presenter around the one cached model.
   */
  private MyChatRoomListPresenter getMyChatRoomListPresenter() {
    return injectMyChatRoomListPresenter(MyChatRoomListPresenter_Factory.newInstance(myChatRoomListModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New presenter around the cached ChatroomModel; injectChatroomPresenter adds both the error
   * handler and Gson.
   */
  private ChatroomPresenter getChatroomPresenter() {
    return injectChatroomPresenter(ChatroomPresenter_Factory.newInstance(chatroomModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used only by getChatroomInfoEditPresenter.
   */
  private ChatroomInfoEditModel getChatroomInfoEditModel() {
    return new ChatroomInfoEditModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private ChatroomInfoEditPresenter getChatroomInfoEditPresenter() {
    return injectChatroomInfoEditPresenter(ChatroomInfoEditPresenter_Factory.newInstance(getChatroomInfoEditModel(), provideActivityProvider.get()));
  }

  /**
   * Called by both getChatroomManagePresenter and getChatroomInfoPresenter. Each call returns a
   * new model, so those two presenters never share one.
   */
  private ChatroomManageModel getChatroomManageModel() {
    return new ChatroomManageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its model through getChatroomManageModel, the helper also used for the info screen.
   */
  private ChatroomManagePresenter getChatroomManagePresenter() {
    return injectChatroomManagePresenter(ChatroomManagePresenter_Factory.newInstance(getChatroomManageModel(), provideActivityProvider.get()));
  }

  /**
   * Built with only the cached Activity: no factory, no model, and no field injection afterwards.
   */
  private LocalMusicListPresenter getLocalMusicListPresenter() {
    return new LocalMusicListPresenter(provideActivityProvider.get());
  }

  /**
   * New model per call.
   */
  private ChatroomSendFlyerHistoryModel getChatroomSendFlyerHistoryModel() {
    return new ChatroomSendFlyerHistoryModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private ChatroomSendFlyerHistoryPresenter getChatroomSendFlyerHistoryPresenter() {
    return injectChatroomSendFlyerHistoryPresenter(ChatroomSendFlyerHistoryPresenter_Factory.newInstance(getChatroomSendFlyerHistoryModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private MyWalletModel getMyWalletModel() {
    return new MyWalletModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private MyWalletPresenter getMyWalletPresenter() {
    return injectMyWalletPresenter(MyWalletPresenter_Factory.newInstance(getMyWalletModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private MyIncomeModel getMyIncomeModel() {
    return new MyIncomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private MyIncomePresenter getMyIncomePresenter() {
    return injectMyIncomePresenter(MyIncomePresenter_Factory.newInstance(getMyIncomeModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private InvestMoneyModel getInvestMoneyModel() {
    return new InvestMoneyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private InvestMoneyPresenter getInvestMoneyPresenter() {
    return injectInvestMoneyPresenter(InvestMoneyPresenter_Factory.newInstance(getInvestMoneyModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private ExchangeForGoldModel getExchangeForGoldModel() {
    return new ExchangeForGoldModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private ExchangeForGoldPresenter getExchangeForGoldPresenter() {
    return injectExchangeForGoldPresenter(ExchangeForGoldPresenter_Factory.newInstance(getExchangeForGoldModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private CashOutMoneyModel getCashOutMoneyModel() {
    return new CashOutMoneyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private CashOutMoneyPresenter getCashOutMoneyPresenter() {
    return injectCashOutMoneyPresenter(CashOutMoneyPresenter_Factory.newInstance(getCashOutMoneyModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private AlipayBindModel getAlipayBindModel() {
    return new AlipayBindModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private AlipayBindPresenter getAlipayBindPresenter() {
    return injectAlipayBindPresenter(AlipayBindPresenter_Factory.newInstance(getAlipayBindModel(), provideActivityProvider.get()));
  }

  /**
   * Passes a ChatroomManageModel, not a model named after the info screen. The instance is new,
   * because getChatroomManageModel does not cache.
   */
  private ChatroomInfoPresenter getChatroomInfoPresenter() {
    return injectChatroomInfoPresenter(ChatroomInfoPresenter_Factory.newInstance(getChatroomManageModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private MessageSettingModel getMessageSettingModel() {
    return new MessageSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter that already holds its error handler and its own load engine.
   */
  private MessageSettingPresenter getMessageSettingPresenter() {
    return injectMessageSettingPresenter(MessageSettingPresenter_Factory.newInstance(getMessageSettingModel(), provideActivityProvider.get()));
  }

  /**
   * New presenter around the cached OnlineMusicListModel.
   */
  private OnLineMusicListPresenter getOnLineMusicListPresenter() {
    return injectOnLineMusicListPresenter(OnLineMusicListPresenter_Factory.newInstance(onlineMusicListModelProvider.get(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private SysNotificationMsgModel getSysNotificationMsgModel() {
    return new SysNotificationMsgModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and a fresh load engine.
   */
  private SysNotificationMsgPresenter getSysNotificationMsgPresenter() {
    return injectSysNotificationMsgPresenter(SysNotificationMsgPresenter_Factory.newInstance(getSysNotificationMsgModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private CallCenterModel getCallCenterModel() {
    return new CallCenterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter already given its error handler and its own load engine.
   */
  private CallCenterPresenter getCallCenterPresenter() {
    return injectCallCenterPresenter(CallCenterPresenter_Factory.newInstance(getCallCenterModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private TakeOrderSettingModel getTakeOrderSettingModel() {
    return new TakeOrderSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and its own load engine.
   */
  private TakeOrderSettingPresenter getTakeOrderSettingPresenter() {
    return injectTakeOrderSettingPresenter(TakeOrderSettingPresenter_Factory.newInstance(getTakeOrderSettingModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private DispatchCenterModel getDispatchCenterModel() {
    return new DispatchCenterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a fully injected presenter with its own load engine.
   */
  private DispatchCenterPresenter getDispatchCenterPresenter() {
    return injectDispatchCenterPresenter(DispatchCenterPresenter_Factory.newInstance(getDispatchCenterModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private OrderMessageModel getOrderMessageModel() {
    return new OrderMessageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and a fresh load engine.
   */
  private OrderMessagePresenter getOrderMessagePresenter() {
    return injectOrderMessagePresenter(OrderMessagePresenter_Factory.newInstance(getOrderMessageModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private ChatModel getChatModel() {
    return new ChatModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter with its error handler and its own load engine.
   */
  private ChatPresenter getChatPresenter() {
    return injectChatPresenter(ChatPresenter_Factory.newInstance(getChatModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private RecentVisitListModel getRecentVisitListModel() {
    return new RecentVisitListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and its own load engine.
   */
  private RecentVisitListPresenter getRecentVisitListPresenter() {
    return injectRecentVisitListPresenter(RecentVisitListPresenter_Factory.newInstance(getRecentVisitListModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private IdentifyExplainModel getIdentifyExplainModel() {
    return new IdentifyExplainModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private IdentifyExplainPresenter getIdentifyExplainPresenter() {
    return injectIdentifyExplainPresenter(IdentifyExplainPresenter_Factory.newInstance(getIdentifyExplainModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private InviteFriendModel getInviteFriendModel() {
    return new InviteFriendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private InviteFriendPresenter getInviteFriendPresenter() {
    return injectInviteFriendPresenter(InviteFriendPresenter_Factory.newInstance(getInviteFriendModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private RealNameAttestationModel getRealNameAttestationModel() {
    return new RealNameAttestationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private RealNameAttestationPresenter getRealNameAttestationPresenter() {
    return injectRealNameAttestationPresenter(RealNameAttestationPresenter_Factory.newInstance(getRealNameAttestationModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private FeedbackModel getFeedbackModel() {
    return new FeedbackModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return injectFeedbackPresenter(FeedbackPresenter_Factory.newInstance(getFeedbackModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private PhoneVerificationModel getPhoneVerificationModel() {
    return new PhoneVerificationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private PhoneVerificationPresenter getPhoneVerificationPresenter() {
    return injectPhoneVerificationPresenter(PhoneVerificationPresenter_Factory.newInstance(getPhoneVerificationModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private PhoneBindModel getPhoneBindModel() {
    return new PhoneBindModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private PhoneBindPresenter getPhoneBindPresenter() {
    return injectPhoneBindPresenter(PhoneBindPresenter_Factory.newInstance(getPhoneBindModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private SkillCertificationListModel getSkillCertificationListModel() {
    return new SkillCertificationListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and its own load engine.
   */
  private SkillCertificationListPresenter getSkillCertificationListPresenter() {
    return injectSkillCertificationListPresenter(SkillCertificationListPresenter_Factory.newInstance(getSkillCertificationListModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private SkillCertificationModel getSkillCertificationModel() {
    return new SkillCertificationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter with its error handler and a fresh load engine.
   */
  private SkillCertificationPresenter getSkillCertificationPresenter() {
    return injectSkillCertificationPresenter(SkillCertificationPresenter_Factory.newInstance(getSkillCertificationModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private SettingModel getSettingModel() {
    return new SettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newInstance(getSettingModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private PasswordResetModel getPasswordResetModel() {
    return new PasswordResetModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private PasswordResetPresenter getPasswordResetPresenter() {
    return injectPasswordResetPresenter(PasswordResetPresenter_Factory.newInstance(getPasswordResetModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used by getInvisibilitySettngPresenter.
   */
  private InvisibilitySettingModel getInvisibilitySettingModel() {
    return new InvisibilitySettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs InvisibilitySettngPresenter with a fresh InvisibilitySettingModel.
   */
  private InvisibilitySettngPresenter getInvisibilitySettngPresenter() {
    return injectInvisibilitySettngPresenter(InvisibilitySettngPresenter_Factory.newInstance(getInvisibilitySettingModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used by getTeenModeSettngPresenter.
   */
  private TeenModeSettingModel getTeenModeSettingModel() {
    return new TeenModeSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs TeenModeSettngPresenter with a fresh TeenModeSettingModel.
   */
  private TeenModeSettngPresenter getTeenModeSettngPresenter() {
    return injectTeenModeSettngPresenter(TeenModeSettngPresenter_Factory.newInstance(getTeenModeSettingModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call, used by getNotifySettngPresenter.
   */
  private NotifySettingModel getNotifySettingModel() {
    return new NotifySettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs NotifySettngPresenter with a fresh NotifySettingModel.
   */
  private NotifySettngPresenter getNotifySettngPresenter() {
    return injectNotifySettngPresenter(NotifySettngPresenter_Factory.newInstance(getNotifySettingModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private BlacklistModel getBlacklistModel() {
    return new BlacklistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and its own load engine.
   */
  private BlacklistPresenter getBlacklistPresenter() {
    return injectBlacklistPresenter(BlacklistPresenter_Factory.newInstance(getBlacklistModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private InformationEditorModel getInformationEditorModel() {
    return new InformationEditorModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a presenter with its own load engine, separate from the engine
   * injectInformationEditorActivity gives the activity.
   */
  private InformationEditorPresenter getInformationEditorPresenter() {
    return injectInformationEditorPresenter(InformationEditorPresenter_Factory.newInstance(getInformationEditorModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private UserGiftListModel getUserGiftListModel() {
    return new UserGiftListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private UserGiftListPresenter getUserGiftListPresenter() {
    return injectUserGiftListPresenter(UserGiftListPresenter_Factory.newInstance(getUserGiftListModel(), provideActivityProvider.get()));
  }

  /**
   * Built directly from the cached Activity, with no model or field injection.
   */
  private PublicNumberPresenter getPublicNumberPresenter() {
    return new PublicNumberPresenter(provideActivityProvider.get());
  }

  /**
   * Like getPublicNumberPresenter, this passes only the cached Activity to the constructor.
   */
  private AboutMePresenter getAboutMePresenter() {
    return new AboutMePresenter(provideActivityProvider.get());
  }

  /**
   * New model per call.
   */
  private NickNameEditorModel getNickNameEditorModel() {
    return new NickNameEditorModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model, then error-handler injection.
   */
  private NickNameEditorPresenter getNickNameEditorPresenter() {
    return injectNickNameEditorPresenter(NickNameEditorPresenter_Factory.newInstance(getNickNameEditorModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private SignNameEditorModel getSignNameEditorModel() {
    return new SignNameEditorModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter and model on each call.
   */
  private SignNameEditorPresenter getSignNameEditorPresenter() {
    return injectSignNameEditorPresenter(SignNameEditorPresenter_Factory.newInstance(getSignNameEditorModel(), provideActivityProvider.get()));
  }

  /**
   * New model per call.
   */
  private ProfessionlistModel getProfessionlistModel() {
    return new ProfessionlistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter comes back with its error handler and its own load engine.
   */
  private ProfessionlistPresenter getProfessionlistPresenter() {
    return injectProfessionlistPresenter(ProfessionlistPresenter_Factory.newInstance(getProfessionlistModel(), provideActivityProvider.get()));
  }

  /**
   * Bridges AppComponent.repositoryManager() into the Provider interface, so the model factories
   * in initialize can depend on it. It holds only the AppComponent reference and stores no result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and rejects null with a NullPointerException, so the
     * cached models are never built on a null manager.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.rxErrorHandler() into a Provider, for the LoginActivityPresenter factory.
   * Like the repository-manager adapter, it keeps no result between calls.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Re-reads the handler on each call and throws a NullPointerException if the AppComponent
     * returns null.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters reject null at once and build rejects an input
   * that was never set, so a component cannot be made with either missing.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException for a null module. Calling this twice keeps the
     * last module given.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule: a null is rejected at once, and a second call replaces the
     * first value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class when its setter was
     * never called. Each build call makes a new component, so cached objects such as the Activity
     * and LoginActivityPresenter are not shared between two components built from one Builder.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
