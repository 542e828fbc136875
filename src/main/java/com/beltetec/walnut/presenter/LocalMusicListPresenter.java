/*
 * Keeps the list of locally stored music for LocalMusicListActivity. loadLocalMusic reads all
 * records on an io thread, an event-bus subscriber adds a single record by id, and the adapter's
 * child click deletes an entry. mDatas is the one list shared by these three paths and by the
 * adapter. Each change ends in loadComplete, which refreshes the adapter and tells the activity
 * whether the list is empty. getAdapter must be called before any of these paths, because
 * loadComplete uses the adapter without a null check.
 */
package com.beltetec.walnut.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.beltetec.walnut.app.utils.LitePalUtil;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.ui.adapter.MusicListAdapter;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.common.FileUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LocalMusicListPresenter extends BasePresenter {
    private LocalMusicListActivity activity;

    private List<UserMusic> mDatas = new ArrayList<>();
    private MusicListAdapter mAdapter;

    @Inject
    public LocalMusicListPresenter(Activity activity) {
        // The cast requires the injected activity to be a LocalMusicListActivity; any other
        // Activity throws ClassCastException.
        this.activity = (LocalMusicListActivity) activity;
    }

    public MusicListAdapter getAdapter() {
        if (mAdapter == null) {
            // The adapter is given mDatas itself, so later edits to the list appear after
            // notifyDataSetChanged.
            mAdapter = new MusicListAdapter(activity, mDatas);

            // Child click deletes the music: notifies listeners, removes the local file and the stored record
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The record is read before removal because position refers to the list as it is
                // now.
                UserMusic userMusic = mDatas.get(position);
                EventBus.getDefault().post(userMusic.getMusicId(), "tag_music_del");
                FileUtils.removeFile(userMusic.getLocalPath());
                userMusic.delete();

                mDatas.remove(position);
                loadComplete();
            });
        }
        return mAdapter;
    }

    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(int musicId) {
        LogUtil.e("musicId==>" + musicId);

        // A duplicate id returns without a refresh. For example, with ids 3 and 5 listed, an event
        // for 5 changes nothing.
        for (UserMusic userMusic : mDatas) {
            if (userMusic.getMusicId() == musicId) {
                return;
            }
        }

        UserMusic userMusic = LitePalUtil.getUserMusicById(musicId);
        if (userMusic != null) {
            mDatas.add(userMusic);
        }
        // The refresh runs even when the lookup found nothing, so the empty state is still
        // reported.
        loadComplete();
    }

    public void loadLocalMusic() {
        // The subscription is tracked by addDispose, so it is disposed along with the presenter.
        addDispose(Observable.create((ObservableEmitter<List<UserMusic>> emitter) -> {
            emitter.onNext(LitePalUtil.getLocalMusicByAll());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        // Appends to whatever mDatas already holds, such as a record that
                        // onMusicChange added before this load finished.
                        mDatas.addAll(list);
                    }
                    loadComplete();
                }, e -> LogUtil.e(e.getMessage())));
    }

    private void loadComplete() {
        mAdapter.notifyDataSetChanged();
        // Passes true when no music remains, for example after the last item is deleted.
        activity.loadComplete(mDatas.isEmpty());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
