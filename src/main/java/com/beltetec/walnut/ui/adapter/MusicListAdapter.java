/*
 * Lists music tracks with title and performer, and sets the trailing controls by the type of the
 * host activity. In LocalMusicListActivity, a row shows either a checkbox tied to the track's
 * select flag or, in manager mode, a delete icon. Checkbox changes are saved through LitePal and
 * posted on EventBus. In OnLineMusicListActivity, a row shows download state from the map given to
 * setDownMusicState: a progress circle, a completed icon or a download button. Any other host gets
 * only the title and performer.
 */
package com.beltetec.walnut.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.DownloadBean;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.ui.chatroom.LocalMusicListActivity;
import com.beltetec.walnut.ui.chatroom.OnLineMusicListActivity;
import com.beltetec.walnut.widget.progress.CircularProgressView;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MusicListAdapter extends SuperBaseAdapter<UserMusic> {

    private Activity activity;
    /**
     * Keyed by music id. It must be set before rows are bound in the online host, because convert
     * calls get on it without a null check.
     */
    private Map<Integer, DownloadBean> downMusicState;
    private boolean isManager;

    public MusicListAdapter(Activity activity, List<UserMusic> listBeans) {
        super(activity, listBeans);
        this.activity = activity;
    }


    public void setManager(boolean manager) {
        isManager = manager;
        notifyDataSetChanged();
    }

    public void setDownMusicState(Map<Integer, DownloadBean> downMusicState) {
        // Nothing is redrawn here, so new states appear only on the next bind or notify.
        this.downMusicState = downMusicState;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMusic bean, int position) {
        holder.setText(R.id.tv_music_title, bean.getName());
        holder.setText(R.id.tv_music_author, bean.getPlayer());

        ImageView icon = (ImageView) holder.getView(R.id.iv_del);
        if (activity instanceof LocalMusicListActivity) {
            CheckBox cb = (CheckBox) holder.getView(R.id.cb_select);
            holder.setVisible(R.id.cb_select, !isManager);
            holder.setVisible(R.id.iv_del, isManager);
            if (isManager) {
                // The delete click goes to the base adapter through OnItemChildClickListener.
                holder.setOnClickListener(R.id.iv_del, new OnItemChildClickListener());
            } else {
                // The old listener is cleared before setChecked so that a recycled row's handler
                // does not fire and write this state onto the previous track.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(bean.isSelect());
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    bean.setSelect(isChecked);
                    // Updates the stored row whose musicId matches, or inserts one if none
                    // matches. Then it posts the id under tag_music_select_change for listeners
                    // elsewhere.
                    bean.saveOrUpdate("musicId = ?", String.valueOf(bean.getMusicId()));
                    EventBus.getDefault().post(bean.getMusicId(), "tag_music_select_change");
                });
            }
        } else if (activity instanceof OnLineMusicListActivity) {
            DownloadBean downloadBean = downMusicState.get(bean.getMusicId());
            if (downloadBean != null) {
                // State 1 shows only the progress circle and state 2 only the icon. State 0 hides
                // both. The tag is TRUE for any nonzero state and null for state 0.
                holder.setVisible(R.id.progress_circular, downloadBean.getState() == 1);
                holder.setVisible(R.id.iv_del, downloadBean.getState() == 2);
                holder.setTag(R.id.iv_del, downloadBean.getState() != 0 ? Boolean.TRUE : null);
                if (downloadBean.getState() == 1) {
                    CircularProgressView circularProgressView = (CircularProgressView) holder.getView(R.id.progress_circular);
                    circularProgressView.setProgress(downloadBean.getProgress());
                } else if (downloadBean.getState() == 2) {
                    icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.chose_2));//已下载完成
                }
            } else {
                // A track with no entry in the map shows the download icon with its click wired
                // and a null tag.
                holder.setVisible(R.id.progress_circular, false);
                holder.setVisible(R.id.iv_del, true);
                holder.setTag(R.id.iv_del, null);
                icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_down));
                holder.setOnClickListener(R.id.iv_del, new OnItemChildClickListener());
            }
            // The checkbox is always hidden in the online host.
            holder.setVisible(R.id.cb_select, false);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserMusic bean, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int position, UserMusic bean) {
        return R.layout.item_music_list;
    }
}
