/*
 * Shows a bottom dialog with a title and a list of ItemBean messages, and passes a tapped row to
 * the caller's OnItemClickListener before closing. The constructor only stores the activity, the
 * list, the title and the listener. onCreate inflates the layout, binds the views with
 * ButterKnife, configures the window and then fills the title and the adapter. The cancel text
 * closes the dialog without a selection.
 */
package com.beltetec.walnut.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltetec.walnut.R;

import java.util.List;

public class TextListDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Activity activity;
    private String title;
    private List<ItemBean> dataList;
    private AdapterView.OnItemClickListener listener;
    private ItemAdapter adapter;

    public TextListDialog(Activity activity,
                          List<ItemBean> dataList,
                          String title,
                          AdapterView.OnItemClickListener listener) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        this.dataList = dataList;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_list_select, null);
        setContentView(view);
        // Binding has to follow setContentView and come before initData, which reads tvTitle and
        // listView.
        ButterKnife.bind(this, view);

        // super.show() triggers onCreate on the first show, so this call runs after the one in
        // show(). Later shows run only the call in show().
        DialogUtil.showDialogConfig(this, R.style.DialogOutAndInStyle, Gravity.BOTTOM, true);

        initData();
    }

    private void initData() {
        tvTitle.setText(title);
        adapter = new ItemAdapter(activity);
        listView.setAdapter(adapter);
        // Taps reach the caller only when a listener was given; with a null listener a tap does
        // nothing and the dialog stays open.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
                // Dismissed after the listener returns, so the listener still gets the row view
                // and its position.
                dismiss();
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    void onViewClick(View view) {
        // Only tv_cancel is wired to this method, so every call dismisses the dialog.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
        }
    }

    @Override
    public void show() {
        DialogUtil.showDialogConfig(this, R.style.ButtomInOutAnim, Gravity.BOTTOM, true);
        super.show();
    }

    private class ItemAdapter extends BaseAdapter {
        LayoutInflater inflater;

        public ItemAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            // A null list shows as an empty list instead of failing.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object, so a listener must look the position up in the list it
            // passed in.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView, so rows are never recycled.
            View itemView = inflater.inflate(R.layout.item_text_bg_white, null);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            tvContent.setText(dataList.get(position).getMsg());
            return itemView;
        }
    }

    /**
     * msg is the text shown in a row. The dialog never reads selectValue; it is there for the
     * caller once a row is picked.
     */
    public static class ItemBean {
        String msg;
        Object selectValue;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Object getSelectValue() {
            return selectValue;
        }

        public void setSelectValue(Object selectValue) {
            this.selectValue = selectValue;
        }
    }
}
