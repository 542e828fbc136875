/*
 * Backs a horizontal strip of room seats from which several can be picked. The adapter keeps its
 * own copy of the seat list and a separate selection list. selectIndex toggles one seat,
 * setSelectSeatByUserCode adds a seat by user id, and selectAll fills or empties the selection.
 * getView draws selected seats with a circle and a yellow badge. None of the selection methods
 * redraws the strip itself.
 */
package com.beltetec.walnut.widget.dialog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.FrescoUtil;
import com.beltetec.walnut.widget.HorizScroll.AbHorizontalScrollViewAdapter;
import com.beltetec.walnut.zego.bean.ChatroomSeatInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomUserAdapter extends AbHorizontalScrollViewAdapter {
	private LayoutInflater inflater;
	/**
	 * Filled with a copy of the list given, so later changes to the caller's list do not reach the
	 * adapter.
	 */
	private List<ChatroomSeatInfo> dataList = new ArrayList<>();
	/**
	 * Membership is tested with contains and remove, so it follows ChatroomSeatInfo.equals. Every
	 * method only adds a seat that is absent, so the list holds no duplicates.
	 */
	private List<ChatroomSeatInfo> selectSeat = new ArrayList<>();
	private Activity activity;

	public RoomUserAdapter(Activity activity, List<ChatroomSeatInfo> dataList) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.dataList.addAll(dataList);
	}

	public void selectIndex(int index) {
		// Toggles the seat in or out of the selection. An index outside dataList throws.
		ChatroomSeatInfo mod = dataList.get(index);

		if (selectSeat.contains(mod)) {
			selectSeat.remove(mod);
		} else {
			selectSeat.add(mod);
		}
	}

	public void setSelectSeatByUserCode(int userCode) {
		for (ChatroomSeatInfo info : dataList) {
			// The code is compared as a string with userID, so 1024 matches "1024". Only the first
			// match is considered.
			if (info.mUser.userID.equals(String.valueOf(userCode))) {
				if (!selectSeat.contains(info)) {
					selectSeat.add(info);
				}
				break;
			}
		}
	}

	public void selectAll(boolean isSelect) {
		selectSeat.clear();
		if (isSelect) {
			selectSeat.addAll(dataList);
		}
	}

	public boolean isSelectAll() {
		// Compares sizes only, which works because the selection holds no duplicates. An empty
		// seat list with an empty selection also counts as all selected.
		return selectSeat.size() == dataList.size();
	}

	public List<ChatroomSeatInfo> getSelectSeat() {
		// Returns the live list, so a caller that changes it changes the adapter's selection.
		return selectSeat;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is not reused.
		convertView = inflater.inflate(R.layout.item_gift_user, parent, false);

		SimpleDraweeView svHead = convertView.findViewById(R.id.sv_head);
		TextView tvTitle = convertView.findViewById(R.id.tv_title);
		ImageView ivCircle = convertView.findViewById(R.id.iv_circle);

		ChatroomSeatInfo mod = dataList.get(position);

		FrescoUtil.setImageUrl(svHead, mod.avatar);

		// Seat 0 is labelled "主持", and other seats are shown one-based, so seat 3 shows "4".
		if (mod.currentSeat == 0) {
			tvTitle.setText("主持");
		} else {
			tvTitle.setText(String.valueOf(mod.currentSeat + 1));
		}

		if (selectSeat.contains(mod)) {
			ivCircle.setVisibility(View.VISIBLE);
			tvTitle.setBackground(activity.getResources().getDrawable(R.drawable.gradient_yellow_circle_radius_40));
		} else {
			ivCircle.setVisibility(View.INVISIBLE);
			tvTitle.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_circle_40_d8));
		}

		return convertView;
	}
}
