/*
 * Shows a full-width bottom sheet listing stores, each row with name, contact, phone, address and
 * a check mark on the selected row. A constructor inflates the layout and attaches an inner
 * adapter that shares the caller's list. Callers then register a listener with
 * setOnListViewItemClickListener and open the sheet with showPopWindowSelectType. Opening darkens
 * the activity by adding a black drawable to the root view's overlay, and the overridden dismiss
 * removes it, so closing paths that call dismiss() undo the dim. The adapter holds the selection,
 * and both taps and setSelectItem update it.
 */
package com.welvetor.heart.view.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvetor.heart.R;
import com.welvetor.heart.bean.StoreInfoBean;

import java.util.List;

//门店选择弹窗
public class PopWindowSelectStore extends PopupWindow {

    private Activity mContext;
    private List<StoreInfoBean> popWindowItemDataList;
    private PopWindowListAdapter popWindowListAdapter = null;
    private View mParentView = null;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Row index shown as checked; stays 0 when the shorter constructor is used, so the first row
     * starts checked.
     */
    private int selectItem;

    public interface OnItemClickListener {
        void onItemClick(int position, StoreInfoBean popWindowItemMode);
    }

    public PopWindowSelectStore(Activity context, View parentView, List<StoreInfoBean> popWindowItemDataList) {
        this.mContext = context;
        this.popWindowItemDataList = popWindowItemDataList;
        this.mParentView = parentView;
        initPopupWindow();
    }

    public PopWindowSelectStore(Activity context, View parentView, List<StoreInfoBean> popWindowItemDataList, int selectItem) {
        this.mContext = context;
        this.popWindowItemDataList = popWindowItemDataList;
        this.mParentView = parentView;
        this.selectItem = selectItem;
        initPopupWindow();
    }

    /**
     * Builds the content view and list. popWindowListAdapter is null when a constructor calls
     * this, so the else branch only refreshes the rows if this runs again later.
     */
    private void initPopupWindow() {
        if (null == popWindowListAdapter) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View popWindowView = layoutInflater.inflate(R.layout.popwindow_select, null);
            // Taps on the content root outside the list and cancel bar close the sheet.
            popWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            });
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            // A fully transparent but non-null background lets touches outside the window reach
            // it, so setOutsideTouchable can dismiss it.
            this.setBackgroundDrawable(new ColorDrawable(0x00000000));
            this.setAnimationStyle(R.style.popwin_anim_style);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setContentView(popWindowView);

            ListView listView = (ListView) popWindowView.findViewById(R.id.popwindow_select_lv);
            LinearLayout linearLayout = (LinearLayout) popWindowView.findViewById(R.id.popwindow_select_cancel_ll);
            // The adapter gets the same list object as this class, so notifyData's in-place
            // changes show in the rows after notifyDataSetChanged.
            popWindowListAdapter = new PopWindowListAdapter(mContext, popWindowItemDataList, selectItem);
            listView.setAdapter(popWindowListAdapter);
            linearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            });
            // A tap first moves the check mark, then reports the row index and its StoreInfoBean;
            // the sheet stays open unless the listener dismisses it.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                                        int position, long id) {
                    popWindowListAdapter.setSelectItem(position);
                    onItemClickListener.onItemClick(position, popWindowItemDataList.get(position));
                }
            });
        } else {
            popWindowListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the held list's contents in place, which also changes the list the caller first
     * passed in. A null dataList keeps the old contents but still refreshes. Passing the held list
     * itself empties it, because clear runs before addAll.
     */
    public void notifyData(List<StoreInfoBean> dataList) {
        if (dataList != null && popWindowItemDataList != null) {
            popWindowItemDataList.clear();
            popWindowItemDataList.addAll(dataList);
        }
        if (popWindowListAdapter != null) {
            popWindowListAdapter.notifyDataSetChanged();
        }
    }

    public void setOnListViewItemClickListener(OnItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public void setSelectItem(int item) {
        if (null != popWindowListAdapter) {
            popWindowListAdapter.setSelectItem(item);
        }
    }

    /**
     * Redraws the rows from the list already held.
     */
    public void upDataPopWindow(List<PopWindowItemData> itemModes) {
        if (null != popWindowListAdapter) {
            popWindowListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dims first so the overlay is already in place when the sheet animates in.
     */
    public void showPopWindowSelectType() {
//当前设备安卓版本高于5.0
        applyDim(0.5f);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
        }
//当前设备安卓版本不高于5.0
        else {
            // The y offset is the part of the decor view below the visible frame. For example, a
            // 1920 px decor with a frame bottom at 1776 lifts the sheet by 144 px onto the visible
            // area.
            Rect rect = new Rect();
            mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int statusBarHeight = mContext.getWindow().getDecorView().getHeight() - rect.bottom;
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, statusBarHeight);
        }
    }

    /**
     * A second way to dim that lowers the opacity of the whole activity window. clearDim and
     * dismiss do not restore it, so a caller that uses it must set the alpha back to 1.0 itself.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The drawable is sized to the root view at call time, and its alpha is 255 times dimAmount,
     * truncated: 0.5f gives 127. Each call adds another drawable, so repeated calls stack darker.
     */
    public void applyDim(float dimAmount) {
        ViewGroup rootView = (ViewGroup) mContext.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        if (rootView != null) {
            dim.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            dim.setAlpha((int) (255 * dimAmount));
            ViewGroupOverlay overlay = rootView.getOverlay();
            if (overlay != null)
                overlay.add(dim);
        }
    }

    /**
     * Clears every drawable on the root overlay, including ones not added by applyDim.
     */
    public void clearDim() {
        ViewGroup rootView = (ViewGroup) mContext.getWindow().getDecorView().getRootView();
        if (rootView != null) {
            ViewGroupOverlay overlay = rootView.getOverlay();
            if (overlay != null)
                overlay.clear();
        }
    }

    /**
     * Clears the dim after the cancel bar, background taps, outside touches and back press, since
     * each of these closes through dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clearDim();
    }

    /**
     * Binds StoreInfoBean rows and tracks which index shows the check mark; getItemId is just the
     * position.
     */
    private class PopWindowListAdapter extends BaseAdapter {
        private Context mContext;
        private List<StoreInfoBean> popWindowItemDataList;
        private LayoutInflater inflater;
        private int selectItem = 0;

        /**
         * Redraws all rows so the old check mark disappears and the new one appears.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
            notifyDataSetChanged();
        }

        public PopWindowListAdapter(Context context, List<StoreInfoBean> data) {
            inflater = LayoutInflater.from(context);
            popWindowItemDataList = data;
            mContext = context;
        }

        public PopWindowListAdapter(Context context, List<StoreInfoBean> data, int selectItem) {
            inflater = LayoutInflater.from(context);
            popWindowItemDataList = data;
            mContext = context;
            this.selectItem = selectItem;
        }

        /**
         * Replaces the contents in place, like notifyData; the given list must not be the held
         * one, or clear empties it first.
         */
        public void update(List<StoreInfoBean> data) {
            popWindowItemDataList.clear();
            popWindowItemDataList.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return popWindowItemDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return popWindowItemDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Recycled rows reuse the ViewHolder stored in their tag and skip the findViewById
            // lookups.
            ViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.popwindow_select_store_item, parent, false);
                holder = new ViewHolder();
                holder.storeName = (TextView) view
                        .findViewById(R.id.pop_adapter_tv_store_name);
                holder.storeUserName = (TextView) view
                        .findViewById(R.id.pop_adapter_tv_store_user_name);
                holder.storeIvCheck = (ImageView) view
                        .findViewById(R.id.pop_adapter_iv_store_check);
                holder.storeUserPhone = (TextView) view
                        .findViewById(R.id.pop_adapter_tv_store_user_phone);
                holder.storeAddress = (TextView) view
                        .findViewById(R.id.pop_adapter_tv_store_address);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Visibility is set on every bind because a recycled row may still show the check of
            // its previous position. INVISIBLE keeps the icon's space so the text does not shift.
            holder.storeIvCheck.setVisibility(position == selectItem ? View.VISIBLE: View.INVISIBLE);
            holder.storeName.setText(popWindowItemDataList.get(position).getStoreName());
            holder.storeUserName.setText(popWindowItemDataList.get(position).getLinkMan());
            holder.storeUserPhone.setText(popWindowItemDataList.get(position).getStoreTel());
            holder.storeAddress.setText(popWindowItemDataList.get(position).getStoreAddress());
            return view;
        }

        public class ViewHolder {
            public TextView storeName;
            public TextView storeUserName;
            public ImageView storeIvCheck;
            public TextView storeUserPhone;
            public TextView storeAddress;
        }
    }
}
