/* Stand-in for SuperRecyclerView (com.superrecycleview.superlibrary): the base list adapter.
 * Written from the project's ~40 subclasses: each row's layout comes from getItemViewLayoutId,
 * rows are bound by convert (convertChangeItem for partial updates with a payload), and an
 * optional header and footer (LinearLayouts holding the added views) sit before and after the
 * data rows. Positions handed to subclasses and listeners index mData. */
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    protected Context mContext;
    protected List<T> mData;
    protected LayoutInflater mLayoutInflater;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private OnItemClickListener<T> mItemClickListener;
    private OnRecyclerViewItemChildClickListener mChildClickListener;

    public SuperBaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /** Binds a data row. position indexes mData. */
    protected abstract void convert(BaseViewHolder holder, T item, int position);

    /** Binds a partial update (notifyItemChanged with a payload). position indexes mData. */
    protected abstract void convertChangeItem(BaseViewHolder holder, T item, int position);

    /** The layout of the row at this data position; rows sharing a layout share a view type. */
    protected abstract int getItemViewLayoutId(int position, T item);

    // ---- header / footer ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapper();
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapper();
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** The layout holding the added header views, or null when none was added. */
    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    /** The layout holding the added footer views, or null when none was added. */
    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private LinearLayout newWrapper() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        this.mChildClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int dataPosition = position - headers;
        if (dataPosition >= mData.size()) {
            return TYPE_FOOTER;
        }
        return getItemViewLayoutId(dataPosition, mData.get(dataPosition));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(detached(mHeaderLayout), mContext);
        }
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(detached(mFooterLayout), mContext);
        }
        View itemView = mLayoutInflater.inflate(viewType, parent, false);
        return new BaseViewHolder(itemView, mContext);
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final int dataPosition = position - getHeaderLayoutCount();
        if (dataPosition < 0 || dataPosition >= mData.size()) {
            return;
        }
        final T item = mData.get(dataPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, item, dataPosition);
                }
            }
        });
        convert(holder, item, dataPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        int dataPosition = position - getHeaderLayoutCount();
        if (payloads.isEmpty() || dataPosition < 0 || dataPosition >= mData.size()) {
            onBindViewHolder(holder, position);
        } else {
            convertChangeItem(holder, mData.get(dataPosition), dataPosition);
        }
    }

    // ---- listener types ----

    /** A tap on a data row: the row view, its item and its position in mData. */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    /** A tap on a child view registered with BaseViewHolder.setOnClickListener(id, new OnItemChildClickListener()). */
    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(SuperBaseAdapter adapter, View view, int position);
    }

    /**
     * Click listener for a row's child views; reports the row's current data position to the
     * adapter's OnRecyclerViewItemChildClickListener.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        private BaseViewHolder holder;
        private int boundPosition = RecyclerView.NO_POSITION;

        void attach(BaseViewHolder holder) {
            this.holder = holder;
            this.boundPosition = holder.getBindingAdapterPosition();
        }

        @Override
        public void onClick(View v) {
            if (mChildClickListener == null || holder == null) {
                return;
            }
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                adapterPosition = boundPosition;
            }
            int dataPosition = adapterPosition - getHeaderLayoutCount();
            if (dataPosition >= 0 && dataPosition < mData.size()) {
                mChildClickListener.onItemChildClick(SuperBaseAdapter.this, v, dataPosition);
            }
        }
    }
}
