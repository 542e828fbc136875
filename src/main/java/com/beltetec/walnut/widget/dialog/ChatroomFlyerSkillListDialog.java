/*
 * Bottom-sheet picker that lists skills with one checkbox marked and reports the marked skill on
 * confirm. The caller supplies the list through setDatas and a listener before show. onCreate
 * binds the RecyclerView and attaches SkillAdapter, which reads data and skillSelIndex on every
 * bind. Tapping a row moves skillSelIndex and redraws the list, and confirm passes
 * data.get(skillSelIndex) to the listener before dismissing.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltetec.walnut.R;
import com.beltetec.walnut.entity.user.Skill;

import java.util.List;

public class ChatroomFlyerSkillListDialog extends Dialog {
    @BindView(R.id.rv_skill_list)
    RecyclerView recyclerView;
    private Activity activity;
    private OnViewClickListener listener;
    /**
     * Held by reference; the adapter treats null as an empty list.
     */
    private List<Skill> data;
    private SkillAdapter adapter;
    /**
     * Starts at 0, so the first skill is marked and is returned on confirm even if the user taps
     * nothing.
     */
    private int skillSelIndex;

    public ChatroomFlyerSkillListDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_flyer_skill_list, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Runs after binding because it needs recyclerView.
        initViews();
    }

    private void initViews() {
        adapter = new SkillAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_close, R.id.btn_confirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.btn_confirm:
                // The bounds check covers a null or empty list (for example, index 0 with zero
                // skills). In that case nothing is reported, but the dialog still closes.
                if (listener != null && data != null && skillSelIndex < data.size()) {
                    listener.onItemSelect(data.get(skillSelIndex));
                }
                break;
        }

        // Both close and confirm end here.
        dismiss();
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Call before show: the adapter reads this field directly on every bind.
     */
    public void setDatas(List<Skill> datas) {
        this.data = datas;
    }

    public interface OnViewClickListener {
        void onItemSelect(Skill skill);
    }

    private class SkillAdapter extends RecyclerView.Adapter<SkillViewHolder> {
        @NonNull
        @Override
        public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SkillViewHolder(LayoutInflater.from(activity).inflate(R.layout.dialog_chatroom_flyer_skill_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SkillViewHolder holder, int position) {
            Skill skill = data.get(position);
            holder.tvTitle.setText(skill.getName());
            // Single selection: only the row at skillSelIndex is checked, and every other row is
            // unchecked when it is rebound.
            holder.checkBox.setChecked(position == skillSelIndex);
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Row views are looked up once per holder; the click handler lives here so it can read the
     * holder's current adapter position.
     */
    private class SkillViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private CheckBox checkBox;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_skill);
            checkBox = itemView.findViewById(R.id.cb_select);
            itemView.setOnClickListener(v -> {
                // NO_POSITION occurs while the adapter is mid-update; ignoring that tap avoids
                // storing -1 as the selection.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    skillSelIndex = getAdapterPosition();
                    // Rebinds every row, so the previously checked box is cleared as the new one
                    // is marked.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
