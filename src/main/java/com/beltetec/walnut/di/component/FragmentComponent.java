/*
 * Declares the fragment-level Dagger graph: a component under FragmentScope that takes bindings
 * from FragmentModule and can also use whatever AppComponent exposes. A fragment builds one of
 * these components and then calls the inject overload that matches its own concrete class. Dagger
 * then fills that fragment's injectable fields from this graph. Bindings marked FragmentScope live
 * exactly as long as that one component instance, so two fragments holding separate components get
 * separate scoped objects.
 */
package com.beltetec.walnut.di.component;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beltetec.walnut.di.module.FragmentModule;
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

import dagger.Component;

/**
 * Fragment 注入器: one component per fragment, built by DaggerFragmentComponent with the
 * fragment's FragmentModule and the AppComponent.
 */
@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * Exposes the Fragment bound in FragmentModule to any code holding this component.
     */
    Fragment getFragment();

    /**
     * Each inject overload is picked by the static type of the argument, so a fragment must pass
     * itself as its own class. No inject(Fragment) is declared, so passing a plain Fragment would
     * not compile.
     */
    void inject(ChatRoomListFragment chatRoomListFragment);

    void inject(MainMineFragment mainMineFragment);

    void inject(WealthListPageFragment wealthListPageFragment);

    void inject(MessageListFragment messageListFragment);

    void inject(FriendListFragment friendListFragment);

    void inject(GoldListFragment goldListFragment);

    void inject(MainMessageFragment mainMessageFragment);

    void inject(DiscoverListFragment discoverListFragment);

    void inject(MainPlazaFragment mainPlazaFragment);

    void inject(SkillListFragment skillListFragment);

    void inject(RankListFragment rankListFragment);

    void inject(MainChatroomFragment mainChatroomFragment);

    void inject(OrderRecordFragment orderRecordFragment);

    void inject(DiamondListFragment diamondListFragment);

    void inject(CashOutListFragment cashOutListFragment);

    void inject(GroomAllFragment groomAllFragment);

    void inject(VipFragment vipFragment);

    void inject(KnighthoodFragment knighthoodFragment);

    /**
     * A new fragment that needs field injection must get its own overload added here.
     */
    void inject(GroomMeFragment groomMeFragment);
}
