/*
 * Wires a presenter, with its model, into each of nineteen fragment types, drawing shared services
 * from an AppComponent and the fragment itself from a FragmentModule. A Builder must receive both
 * before build() creates the component, whose constructor calls initialize() to set up provider
 * fields. Each public inject call hands the fragment to a private helper that obtains a presenter
 * and stores it through BaseFragment_MembersInjector. The presenter is built from a model and the
 * fragment, and then receives its error handler and sometimes a new PictureSelectorLoadEngine.
 * State shared across injections lives in the DoubleCheck-wrapped providers, which cache one
 * fragment, five models and the MainPlazaPresenter per component instance; every other model and
 * presenter is created fresh on each injection.
 */
package com.beltetec.walnut.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.beltetec.walnut.common.PictureSelectorLoadEngine;
import com.beltetec.walnut.di.module.FragmentModule;
import com.beltetec.walnut.di.module.FragmentModule_ProvideFragmentFactory;
import com.beltetec.walnut.model_contract.model.CashOutListModel;
import com.beltetec.walnut.model_contract.model.ChatroomListModel;
import com.beltetec.walnut.model_contract.model.DiamondListModel;
import com.beltetec.walnut.model_contract.model.DiscoverListModel;
import com.beltetec.walnut.model_contract.model.DiscoverListModel_Factory;
import com.beltetec.walnut.model_contract.model.FriendListModel;
import com.beltetec.walnut.model_contract.model.GoldListModel;
import com.beltetec.walnut.model_contract.model.GroomAllModel;
import com.beltetec.walnut.model_contract.model.GroomMeModel;
import com.beltetec.walnut.model_contract.model.KnighthoodModel;
import com.beltetec.walnut.model_contract.model.MainChatroomModel;
import com.beltetec.walnut.model_contract.model.MainChatroomModel_Factory;
import com.beltetec.walnut.model_contract.model.MainMessageModel;
import com.beltetec.walnut.model_contract.model.MainMineModel;
import com.beltetec.walnut.model_contract.model.MainPlazaModel;
import com.beltetec.walnut.model_contract.model.MainPlazaModel_Factory;
import com.beltetec.walnut.model_contract.model.MessageListModel;
import com.beltetec.walnut.model_contract.model.OrderRecordModel;
import com.beltetec.walnut.model_contract.model.RankListModel;
import com.beltetec.walnut.model_contract.model.RankListModel_Factory;
import com.beltetec.walnut.model_contract.model.SkillListModel;
import com.beltetec.walnut.model_contract.model.SkillListModel_Factory;
import com.beltetec.walnut.model_contract.model.VipModel;
import com.beltetec.walnut.model_contract.model.WealthListModel;
import com.beltetec.walnut.presenter.CashOutListPresenter;
import com.beltetec.walnut.presenter.CashOutListPresenter_Factory;
import com.beltetec.walnut.presenter.CashOutListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.DiamondListPresenter;
import com.beltetec.walnut.presenter.DiamondListPresenter_Factory;
import com.beltetec.walnut.presenter.DiamondListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.FriendListPresenter;
import com.beltetec.walnut.presenter.FriendListPresenter_Factory;
import com.beltetec.walnut.presenter.FriendListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.GoldListPresenter;
import com.beltetec.walnut.presenter.GoldListPresenter_Factory;
import com.beltetec.walnut.presenter.GoldListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.GroomAllPresenter;
import com.beltetec.walnut.presenter.GroomAllPresenter_Factory;
import com.beltetec.walnut.presenter.GroomAllPresenter_MembersInjector;
import com.beltetec.walnut.presenter.GroomMePresenter;
import com.beltetec.walnut.presenter.GroomMePresenter_Factory;
import com.beltetec.walnut.presenter.GroomMePresenter_MembersInjector;
import com.beltetec.walnut.presenter.KnighthoodPresenter;
import com.beltetec.walnut.presenter.KnighthoodPresenter_Factory;
import com.beltetec.walnut.presenter.KnighthoodPresenter_MembersInjector;
import com.beltetec.walnut.presenter.MainMessagePresenter;
import com.beltetec.walnut.presenter.MainMessagePresenter_Factory;
import com.beltetec.walnut.presenter.MainMessagePresenter_MembersInjector;
import com.beltetec.walnut.presenter.MessageListPresenter;
import com.beltetec.walnut.presenter.MessageListPresenter_Factory;
import com.beltetec.walnut.presenter.MessageListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.OrderRecordPresenter;
import com.beltetec.walnut.presenter.OrderRecordPresenter_Factory;
import com.beltetec.walnut.presenter.OrderRecordPresenter_MembersInjector;
import com.beltetec.walnut.presenter.WealthListPresenter;
import com.beltetec.walnut.presenter.WealthListPresenter_Factory;
import com.beltetec.walnut.presenter.WealthListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter;
import com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.ChatroomListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter;
import com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter_Factory;
import com.beltetec.walnut.presenter.chatroom.MainChatroomPresenter_MembersInjector;
import com.beltetec.walnut.presenter.discover.DiscoverListPresenter;
import com.beltetec.walnut.presenter.discover.DiscoverListPresenter_Factory;
import com.beltetec.walnut.presenter.discover.DiscoverListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.mine.MainMinePresenter;
import com.beltetec.walnut.presenter.mine.MainMinePresenter_Factory;
import com.beltetec.walnut.presenter.mine.MainMinePresenter_MembersInjector;
import com.beltetec.walnut.presenter.plaza.MainPlazaPresenter;
import com.beltetec.walnut.presenter.plaza.MainPlazaPresenter_Factory;
import com.beltetec.walnut.presenter.plaza.RankListPresenter;
import com.beltetec.walnut.presenter.plaza.RankListPresenter_Factory;
import com.beltetec.walnut.presenter.plaza.RankListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.plaza.SklillListPresenter;
import com.beltetec.walnut.presenter.plaza.SklillListPresenter_Factory;
import com.beltetec.walnut.presenter.plaza.SklillListPresenter_MembersInjector;
import com.beltetec.walnut.presenter.plaza.VipPresenter;
import com.beltetec.walnut.presenter.plaza.VipPresenter_Factory;
import com.beltetec.walnut.presenter.plaza.VipPresenter_MembersInjector;
import com.beltetec.walnut.ui.chatroom.ChatRoomListFragment;
import com.beltetec.walnut.ui.chatroom.MainChatroomFragment;
import com.beltetec.walnut.ui.chatroom.WealthListPageFragment;
import com.beltetec.walnut.ui.discover.DiscoverListFragment;
import com.beltetec.walnut.ui.message.FriendListFragment;
import com.beltetec.walnut.ui.message.MainMessageFragment;
import com.beltetec.walnut.ui.message.MessageListFragment;
import com.beltetec.walnut.ui.mine.CashOutListFragment;
import com.beltetec.walnut.ui.mine.DiamondListFragment;
import com.beltetec.walnut.ui.mine.GoldListFragment;
import com.beltetec.walnut.ui.mine.GroomAllFragment;
import com.beltetec.walnut.ui.mine.GroomMeFragment;
import com.beltetec.walnut.ui.mine.KnighthoodFragment;
import com.beltetec.walnut.ui.mine.MainMineFragment;
import com.beltetec.walnut.ui.mine.OrderRecordFragment;
import com.beltetec.walnut.ui.mine.VipFragment;
import com.beltetec.walnut.ui.plaza.MainPlazaFragment;
import com.beltetec.walnut.ui.plaza.RankListFragment;
import com.beltetec.walnut.ui.plaza.SkillListFragment;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so one MainPlazaModel exists per component; it is read
   * only by mainPlazaPresenterProvider.
   */
  private Provider<MainPlazaModel> mainPlazaModelProvider;

  /**
   * Not cached: each get() asks the app component again and null-checks the result. Its only
   * consumer is the MainPlazaPresenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached provider, so every MainPlazaFragment injected by this component receives the same
   * presenter instance. It is the only presenter here that takes its error handler as a
   * constructor argument rather than through a members injector.
   */
  private Provider<MainPlazaPresenter> mainPlazaPresenterProvider;

  /**
   * Cached provider, so getFragment() and every presenter built by this component receive the same
   * Fragment, obtained from the FragmentModule on the first get().
   */
  private Provider<Fragment> provideFragmentProvider;

  /**
   * Not cached; each get() re-reads the repository manager from the app component. It feeds the
   * five model factories set up in initialize().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so repeated DiscoverListFragment injections on one component share a single model
   * while each gets its own presenter.
   */
  private Provider<DiscoverListModel> discoverListModelProvider;

  /**
   * Cached like the discover model; shared by every SklillListPresenter this component creates.
   */
  private Provider<SkillListModel> skillListModelProvider;

  /**
   * Cached; every RankListPresenter from this component gets the same RankListModel.
   */
  private Provider<RankListModel> rankListModelProvider;

  /**
   * Cached; every MainChatroomPresenter from this component gets the same MainChatroomModel.
   */
  private Provider<MainChatroomModel> mainChatroomModelProvider;

  /**
   * Kept for the direct calls made by the model getters and presenter injectors, which bypass the
   * provider fields.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build(), after both arguments have been checked non-null. The field
   * assignment matters to the getters and injectors called later, while initialize() captures the
   * parameter itself into its providers.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);

  }
  

  /**
   * Returns an empty Builder; both fragmentModule() and appComponent() must be called before
   * build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new model on every call. checkNotNull throws NullPointerException with the given
   * message if the app component returns a null repository manager.
   */
  private ChatroomListModel getChatroomListModel() {
    return new ChatroomListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The model is built first and the cached fragment fetched second, then members injection sets
   * the error handler. Each call yields a fresh presenter and model but the same fragment.
   */
  private ChatroomListPresenter getChatroomListPresenter() {
    return injectChatroomListPresenter(ChatroomListPresenter_Factory.newInstance(getChatroomListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call, built from the repository manager, like the other uncached model
   * getters.
   */
  private MainMineModel getMainMineModel() {
    return new MainMineModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the presenter, then injectMainMinePresenter adds both the error handler and a new
   * load engine.
   */
  private MainMinePresenter getMainMinePresenter() {
    return injectMainMinePresenter(MainMinePresenter_Factory.newInstance(getMainMineModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh WealthListModel per call, from the app component's repository manager.
   */
  private WealthListModel getWealthListModel() {
    return new WealthListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected with the error handler only; this presenter gets no load engine.
   */
  private WealthListPresenter getWealthListPresenter() {
    return injectWealthListPresenter(WealthListPresenter_Factory.newInstance(getWealthListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private MessageListModel getMessageListModel() {
    return new MessageListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter receives both the error handler and a new load engine after construction.
   */
  private MessageListPresenter getMessageListPresenter() {
    return injectMessageListPresenter(MessageListPresenter_Factory.newInstance(getMessageListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private FriendListModel getFriendListModel() {
    return new FriendListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the other list presenters: new model, cached fragment, then error handler and
   * load engine.
   */
  private FriendListPresenter getFriendListPresenter() {
    return injectFriendListPresenter(FriendListPresenter_Factory.newInstance(getFriendListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private GoldListModel getGoldListModel() {
    return new GoldListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter each call; the error handler and a load engine are set by
   * injectGoldListPresenter.
   */
  private GoldListPresenter getGoldListPresenter() {
    return injectGoldListPresenter(GoldListPresenter_Factory.newInstance(getGoldListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private MainMessageModel getMainMessageModel() {
    return new MainMessageModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter on each injection, with error handler and load engine added afterwards.
   */
  private MainMessagePresenter getMainMessagePresenter() {
    return injectMainMessagePresenter(MainMessagePresenter_Factory.newInstance(getMainMessageModel(), provideFragmentProvider.get()));
  }

  /**
   * Unlike the getters above, the model comes from a cached provider, so two DiscoverListFragments
   * injected by one component share one DiscoverListModel while each gets its own presenter.
   */
  private DiscoverListPresenter getDiscoverListPresenter() {
    return injectDiscoverListPresenter(DiscoverListPresenter_Factory.newInstance(discoverListModelProvider.get(), provideFragmentProvider.get()));
  }

  /**
   * Takes the cached SkillListModel; the presenter class name is used as it stands in the
   * presenter package.
   */
  private SklillListPresenter getSklillListPresenter() {
    return injectSklillListPresenter(SklillListPresenter_Factory.newInstance(skillListModelProvider.get(), provideFragmentProvider.get()));
  }

  /**
   * RankListModel comes from the cached provider; the presenter itself is new per call.
   */
  private RankListPresenter getRankListPresenter() {
    return injectRankListPresenter(RankListPresenter_Factory.newInstance(rankListModelProvider.get(), provideFragmentProvider.get()));
  }

  /**
   * Shares the cached MainChatroomModel; gets only the error handler, no load engine.
   */
  private MainChatroomPresenter getMainChatroomPresenter() {
    return injectMainChatroomPresenter(MainChatroomPresenter_Factory.newInstance(mainChatroomModelProvider.get(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private OrderRecordModel getOrderRecordModel() {
    return new OrderRecordModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call; injectOrderRecordPresenter adds the error handler and a load engine.
   */
  private OrderRecordPresenter getOrderRecordPresenter() {
    return injectOrderRecordPresenter(OrderRecordPresenter_Factory.newInstance(getOrderRecordModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private DiamondListModel getDiamondListModel() {
    return new DiamondListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private DiamondListPresenter getDiamondListPresenter() {
    return injectDiamondListPresenter(DiamondListPresenter_Factory.newInstance(getDiamondListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private CashOutListModel getCashOutListModel() {
    return new CashOutListModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private CashOutListPresenter getCashOutListPresenter() {
    return injectCashOutListPresenter(CashOutListPresenter_Factory.newInstance(getCashOutListModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private GroomAllModel getGroomAllModel() {
    return new GroomAllModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private GroomAllPresenter getGroomAllPresenter() {
    return injectGroomAllPresenter(GroomAllPresenter_Factory.newInstance(getGroomAllModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private VipModel getVipModel() {
    return new VipModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private VipPresenter getVipPresenter() {
    return injectVipPresenter(VipPresenter_Factory.newInstance(getVipModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private KnighthoodModel getKnighthoodModel() {
    return new KnighthoodModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private KnighthoodPresenter getKnighthoodPresenter() {
    return injectKnighthoodPresenter(KnighthoodPresenter_Factory.newInstance(getKnighthoodModel(), provideFragmentProvider.get()));
  }

  /**
   * Fresh model per call from the repository manager.
   */
  private GroomMeModel getGroomMeModel() {
    return new GroomMeModel(checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per call, with error handler and load engine.
   */
  private GroomMePresenter getGroomMePresenter() {
    return injectGroomMePresenter(GroomMePresenter_Factory.newInstance(getGroomMeModel(), provideFragmentProvider.get()));
  }

  /**
   * Order matters because each Factory.create captures the provider objects it is given at that
   * moment. If a line moved above the lines that assign its inputs, the factory would hold null
   * and fail on its first get(). For example, the MainPlazaPresenter factory needs the fragment,
   * model and error-handler providers assigned first.
   */
  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes the first get() call the module's factory once and cache the Fragment;
    // later calls return that same object.
    this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
    // Left unwrapped, so no repository manager is cached here; each model factory asks the app
    // component on its own get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.discoverListModelProvider = DoubleCheck.provider(DiscoverListModel_Factory.create(repositoryManagerProvider));
    this.mainPlazaModelProvider = DoubleCheck.provider(MainPlazaModel_Factory.create(repositoryManagerProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Built from three providers and wrapped in DoubleCheck, so the model, fragment and error
    // handler are fetched once, when the first MainPlazaFragment is injected.
    this.mainPlazaPresenterProvider = DoubleCheck.provider(MainPlazaPresenter_Factory.create(mainPlazaModelProvider, provideFragmentProvider, rxErrorHandlerProvider));
    this.skillListModelProvider = DoubleCheck.provider(SkillListModel_Factory.create(repositoryManagerProvider));
    this.rankListModelProvider = DoubleCheck.provider(RankListModel_Factory.create(repositoryManagerProvider));
    this.mainChatroomModelProvider = DoubleCheck.provider(MainChatroomModel_Factory.create(repositoryManagerProvider));
  }

  /**
   * Triggers FragmentModule on the first call only; later calls, and all presenters, see the
   * cached Fragment.
   */
  @Override
  public Fragment getFragment() {
    return provideFragmentProvider.get();
  }

  /**
   * Delegates to the private helper and ignores the fragment it returns; the same shape repeats
   * for each fragment type below.
   */
  @Override
  public void inject(ChatRoomListFragment fragment) {
    injectChatRoomListFragment(fragment);
  }

  /**
   * The presenter for this fragment also receives a load engine.
   */
  @Override
  public void inject(MainMineFragment fragment) {
    injectMainMineFragment(fragment);
  }

  /**
   * Gets a fresh WealthListPresenter each call.
   */
  @Override
  public void inject(WealthListPageFragment fragment) {
    injectWealthListPageFragment(fragment);
  }

  /**
   * Gets a fresh presenter with error handler and load engine.
   */
  @Override
  public void inject(MessageListFragment fragment) {
    injectMessageListFragment(fragment);
  }

  /**
   * Gets a fresh presenter with error handler and load engine.
   */
  @Override
  public void inject(FriendListFragment fragment) {
    injectFriendListFragment(fragment);
  }

  /**
   * Gets a fresh presenter with error handler and load engine.
   */
  @Override
  public void inject(GoldListFragment fragment) {
    injectGoldListFragment(fragment);
  }

  /**
   * Gets a fresh presenter with error handler and load engine.
   */
  @Override
  public void inject(MainMessageFragment fragment) {
    injectMainMessageFragment(fragment);
  }

  /**
   * The presenter is new, but its model is the component-wide cached one.
   */
  @Override
  public void inject(DiscoverListFragment fragment) {
    injectDiscoverListFragment(fragment);
  }

  /**
   * The only injection whose presenter is shared across calls, since it comes from
   * mainPlazaPresenterProvider.
   */
  @Override
  public void inject(MainPlazaFragment fragment) {
    injectMainPlazaFragment(fragment);
  }

  /**
   * Presenter new per call, model shared through the cached provider.
   */
  @Override
  public void inject(SkillListFragment fragment) {
    injectSkillListFragment(fragment);
  }

  /**
   * Presenter new per call, model shared through the cached provider.
   */
  @Override
  public void inject(RankListFragment fragment) {
    injectRankListFragment(fragment);
  }

  /**
   * Presenter new per call, model shared through the cached provider.
   */
  @Override
  public void inject(MainChatroomFragment fragment) {
    injectMainChatroomFragment(fragment);
  }

  @Override
  public void inject(OrderRecordFragment fragment) {
    injectOrderRecordFragment(fragment);
  }

  @Override
  public void inject(DiamondListFragment fragment) {
    injectDiamondListFragment(fragment);
  }

  @Override
  public void inject(CashOutListFragment fragment) {
    injectCashOutListFragment(fragment);
  }

  @Override
  public void inject(GroomAllFragment fragment) {
    injectGroomAllFragment(fragment);
  }

  @Override
  public void inject(VipFragment fragment) {
    injectVipFragment(fragment);
  }

  @Override
  public void inject(KnighthoodFragment fragment) {
    injectKnighthoodFragment(fragment);
  }

  @Override
  public void inject(GroomMeFragment fragment) {
    injectGroomMeFragment(fragment);
  }

  /**
   * Runs after the presenter's constructor, so the error handler is not available inside that
   * constructor. A null from the app component raises NullPointerException here.
   */
  private ChatroomListPresenter injectChatroomListPresenter(ChatroomListPresenter instance) {
    ChatroomListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * mPresenter, set through BaseFragment_MembersInjector, is the only fragment member injected;
   * each fragment helper below follows this shape.
   */
  private ChatRoomListFragment injectChatRoomListFragment(ChatRoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getChatroomListPresenter());
    return instance;
  }

  /**
   * The error handler is set first, then a newly constructed load engine; engines are never shared
   * between presenters.
   */
  private MainMinePresenter injectMainMinePresenter(MainMinePresenter instance) {
    MainMinePresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MainMinePresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Stores a freshly built MainMinePresenter into the fragment.
   */
  private MainMineFragment injectMainMineFragment(MainMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainMinePresenter());
    return instance;
  }

  /**
   * Error handler only; this presenter gets no load engine.
   */
  private WealthListPresenter injectWealthListPresenter(WealthListPresenter instance) {
    WealthListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WealthListPageFragment injectWealthListPageFragment(WealthListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWealthListPresenter());
    return instance;
  }

  /**
   * Each call creates its own PictureSelectorLoadEngine instance.
   */
  private MessageListPresenter injectMessageListPresenter(MessageListPresenter instance) {
    MessageListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MessageListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private FriendListPresenter injectFriendListPresenter(FriendListPresenter instance) {
    FriendListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    FriendListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFriendListPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private GoldListPresenter injectGoldListPresenter(GoldListPresenter instance) {
    GoldListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GoldListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private GoldListFragment injectGoldListFragment(GoldListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoldListPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private MainMessagePresenter injectMainMessagePresenter(MainMessagePresenter instance) {
    MainMessagePresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MainMessagePresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainMessagePresenter());
    return instance;
  }

  /**
   * Only the error handler is injected; the model was already supplied through the constructor.
   */
  private DiscoverListPresenter injectDiscoverListPresenter(DiscoverListPresenter instance) {
    DiscoverListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DiscoverListFragment injectDiscoverListFragment(DiscoverListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiscoverListPresenter());
    return instance;
  }

  /**
   * Reads the cached presenter directly rather than through a getter, and no presenter members
   * injection happens, since the constructor already received the error handler.
   */
  private MainPlazaFragment injectMainPlazaFragment(MainPlazaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPlazaPresenterProvider.get());
    return instance;
  }

  /**
   * Error handler only, no load engine.
   */
  private SklillListPresenter injectSklillListPresenter(SklillListPresenter instance) {
    SklillListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SkillListFragment injectSkillListFragment(SkillListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSklillListPresenter());
    return instance;
  }

  /**
   * Error handler only, no load engine.
   */
  private RankListPresenter injectRankListPresenter(RankListPresenter instance) {
    RankListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RankListFragment injectRankListFragment(RankListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRankListPresenter());
    return instance;
  }

  /**
   * Error handler only, no load engine.
   */
  private MainChatroomPresenter injectMainChatroomPresenter(MainChatroomPresenter instance) {
    MainChatroomPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainChatroomFragment injectMainChatroomFragment(MainChatroomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainChatroomPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private OrderRecordPresenter injectOrderRecordPresenter(OrderRecordPresenter instance) {
    OrderRecordPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderRecordPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private OrderRecordFragment injectOrderRecordFragment(OrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderRecordPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private DiamondListPresenter injectDiamondListPresenter(DiamondListPresenter instance) {
    DiamondListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DiamondListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private DiamondListFragment injectDiamondListFragment(DiamondListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondListPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private CashOutListPresenter injectCashOutListPresenter(CashOutListPresenter instance) {
    CashOutListPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CashOutListPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private CashOutListFragment injectCashOutListFragment(CashOutListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCashOutListPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private GroomAllPresenter injectGroomAllPresenter(GroomAllPresenter instance) {
    GroomAllPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GroomAllPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private GroomAllFragment injectGroomAllFragment(GroomAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGroomAllPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private VipPresenter injectVipPresenter(VipPresenter instance) {
    VipPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VipPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private VipFragment injectVipFragment(VipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVipPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private KnighthoodPresenter injectKnighthoodPresenter(KnighthoodPresenter instance) {
    KnighthoodPresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    KnighthoodPresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  private KnighthoodFragment injectKnighthoodFragment(KnighthoodFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getKnighthoodPresenter());
    return instance;
  }

  /**
   * Sets both members; the load engine is a new instance per presenter.
   */
  private GroomMePresenter injectGroomMePresenter(GroomMePresenter instance) {
    GroomMePresenter_MembersInjector.injectMErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GroomMePresenter_MembersInjector.injectLoadEngine(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The last of the fragment helpers; it stores the GroomMe presenter into mPresenter.
   */
  private GroomMeFragment injectGroomMeFragment(GroomMeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGroomMePresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once, and calling a setter again
   * replaces the earlier value. build() can be called repeatedly, and each call returns a separate
   * component with its own caches.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so if neither input was set the exception names FragmentModule.
     */
    public FragmentComponent build() {
      // Only reachable when fragmentModule() was never called, because that setter refuses null.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are known non-null here, which the constructor relies on.
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
     * later in build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; the AppComponent supplies the repository manager
     * and error handler for every presenter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the model factories can accept it.
   * Nothing is cached, so each get() calls the app component again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the app component returns null.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.rxErrorHandler(), used only by the MainPlazaPresenter factory;
   * it is not cached itself, although the presenter provider wrapping it is.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler from the app component fails here, when the MainPlazaPresenter is first
      // created.
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
