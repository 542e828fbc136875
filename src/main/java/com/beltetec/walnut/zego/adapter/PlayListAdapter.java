/*
 * Shows the player's play list with a 1-based number, the track name and, when one is found, the
 * singer. It highlights in orange every row whose resource matches the current track. Each setter
 * replaces its state and redraws the whole list. The singer is found by matching a resource's url
 * against the local paths in the local music list, so only tracks whose url is a stored local path
 * can show one.
 */
package com.beltetec.walnut.zego.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.zego.chatroom.manager.musicplay.ZegoMusicResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间背景音乐的播放列表。列表位置与交给播放器的 playList 下标一致，点击某行回调
 * OnMusicItemClickListener.OnMusicItemClick(position)。正在播放的曲目（按 url 比较）高亮显示；
 * 歌手名从本地音乐列表里按本地路径查找。
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.ViewHolder> {

    private static final int COLOR_PLAYING = Color.parseColor("#FF9F00");
    private static final int COLOR_NORMAL = Color.parseColor("#FFFFFF");

    /**
     * setPlayList keeps the list by reference, so changes made to the same list elsewhere appear
     * only after a notify call; a null argument gets a fresh list that is no longer shared.
     */
    private List<ZegoMusicResource> mPlayList = new ArrayList<>();
    private List<UserMusic> mLocalMusic = new ArrayList<>();
    private ZegoMusicResource mCurrentPlayingResource;
    private OnMusicItemClickListener mListener;

    public PlayListAdapter() {
    }

    /**
     * 按引用保存，与播放器共用同一个列表
     */
    public void setPlayList(List<ZegoMusicResource> playList) {
        mPlayList = playList == null ? new ArrayList<ZegoMusicResource>() : playList;
        notifyDataSetChanged();
    }

    public void setlocalMusic(List<UserMusic> localMusic) {
        mLocalMusic = localMusic == null ? new ArrayList<UserMusic>() : localMusic;
        notifyDataSetChanged();
    }

    public void setCurrentPlayingResource(ZegoMusicResource resource) {
        mCurrentPlayingResource = resource;
        notifyDataSetChanged();
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener listener) {
        mListener = listener;
    }

    private boolean isPlaying(ZegoMusicResource resource) {
        if (mCurrentPlayingResource == null || resource == null) {
            return false;
        }
        // The same object is enough; otherwise the urls must be equal and non-empty, so two
        // entries with one url both light up, while entries without a url match only by identity.
        if (mCurrentPlayingResource == resource) {
            return true;
        }
        return !TextUtils.isEmpty(resource.getUrl()) && resource.getUrl().equals(mCurrentPlayingResource.getUrl());
    }

    private String findSinger(ZegoMusicResource resource) {
        for (UserMusic music : mLocalMusic) {
            // The first local entry whose path equals the url wins; with no match the singer view
            // is hidden.
            if (music.getLocalPath() != null && music.getLocalPath().equals(resource.getUrl())) {
                return music.getPlayer();
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZegoMusicResource resource = mPlayList.get(position);
        boolean playing = isPlaying(resource);
        // Numbering is 1-based while the click callback reports the 0-based index.
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(resource.getName());
        String singer = findSinger(resource);
        holder.tvSinger.setText(TextUtils.isEmpty(singer) ? "" : singer);
        holder.tvSinger.setVisibility(TextUtils.isEmpty(singer) ? View.GONE : View.VISIBLE);
        holder.tvName.setTextColor(playing ? COLOR_PLAYING : COLOR_NORMAL);
        holder.tvIndex.setTextColor(playing ? COLOR_PLAYING : COLOR_NORMAL);
        holder.ivPlaying.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(playing);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays right
            // after inserts or moves; NO_POSITION, given while the row is being removed, is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.OnMusicItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvIndex;
        final TextView tvName;
        final TextView tvSinger;
        final ImageView ivPlaying;

        ViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_play_list_index);
            tvName = itemView.findViewById(R.id.tv_play_list_name);
            tvSinger = itemView.findViewById(R.id.tv_play_list_singer);
            ivPlaying = itemView.findViewById(R.id.iv_play_list_playing);
        }
    }

    public interface OnMusicItemClickListener {
        /**
         * @param position 在播放列表中的下标
         */
        void OnMusicItemClick(int position);
    }
}
