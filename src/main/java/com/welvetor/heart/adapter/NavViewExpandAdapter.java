/*
 * Feeds an expandable list with NavViewTileBean groups, each of which may carry a child list from
 * getLists(). A group row shows the class name and an arrow. The arrow is hidden when the group
 * has no children and switches between the up and more images with the expanded state. A child row
 * shows the child name. Taps go to the OnItemClickListener with a code: -2 for a group without
 * children, -1 for a group with children, and -3 for a child. setDataList, clearAll, addAllDatas
 * and remove change mGroupList and then call notifyDataSetChanged.
 */
package com.welvetor.heart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.NavViewTileBean;

import java.util.ArrayList;
import java.util.List;

public class NavViewExpandAdapter extends BaseExpandableListAdapter {

    private final String imgURL = "http://(?!(\\.jpg|\\.png)).+?(\\.jpg|\\.png)";

    /**
     * getDatas returns this list itself, not a copy.
     */
    protected List<NavViewTileBean> mGroupList = new ArrayList<>();

    protected OnItemClickListener mOnItemClickListener;

    public NavViewExpandAdapter(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, the same as an empty one.
        if (mGroupList != null) {
            if (mGroupList.get(groupPosition).getLists() != null) {
                return mGroupList.get(groupPosition).getLists().size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null instead of throwing when the group has no child list.
        List<NavViewTileBean.NavViewChild> lists = mGroupList.get(groupPosition).getLists();
        if (lists != null) {
            return lists.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups: the first child of every group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        final GroupViewHolder holder;
        // A row's views are looked up once and cached in a holder stored as the row's tag; a
        // recycled row reads the holder back instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.group_normal);
            holder.groupIcon = convertView.findViewById(R.id.group_icon);
            holder.line = convertView.findViewById(R.id.group_line);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final NavViewTileBean listBean = mGroupList.get(groupPosition);
        holder.tvTitle.setText(listBean.getClassName());
        if (mGroupList.get(groupPosition).getLists() == null || mGroupList.get(groupPosition).getLists().size() == 0){
            holder.groupIcon.setVisibility(View.GONE);
        }else {
            holder.groupIcon.setVisibility(View.VISIBLE);
        }
        if (isExpanded) {
            holder.groupIcon.setImageResource(R.drawable.up);
        } else {
            holder.groupIcon.setImageResource(R.drawable.more);
        }
        // The listener is set on every bind because a recycled row may now show another group; it
        // captures this call's groupPosition and bean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<NavViewTileBean.NavViewChild> lists = listBean.getLists();
                // A group with no children reports -2, otherwise -1, and both calls pass the group
                // position and the group bean.
                if (lists == null || lists.size() == 0){
                    // 父item 点击回调
                    mOnItemClickListener.onItemClick(-2, groupPosition, listBean);
                }else {
                    // 父item 点击回调
                    mOnItemClickListener.onItemClick(-1, groupPosition, mGroupList.get(groupPosition));
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.childName = convertView.findViewById(R.id.child_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final NavViewTileBean navViewTileBean = mGroupList.get(groupPosition);
        List<NavViewTileBean.NavViewChild> lists = navViewTileBean.getLists();
        if (lists != null) {
            NavViewTileBean.NavViewChild navViewChild = lists.get(childPosition);
            holder.childName.setText(navViewChild.getName());
            // 子item 点击回调
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes childPosition and the parent group bean rather than the child, so the
                    // receiver gets the child as getLists().get(position).
                    mOnItemClickListener.onItemClick(-3, childPosition, navViewTileBean);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the views looked up once per inflated group row and kept as that row's tag.
     */
    static class GroupViewHolder {
        TextView tvTitle;
        ImageView groupIcon;
        View line;
    }

    static class ChildViewHolder {
        TextView childName;
    }

    /**
     * Replaces the contents by clearing the list first, so a null or empty argument leaves it
     * empty before the single notifyDataSetChanged.
     */
    public void setDataList(List<NavViewTileBean> dataList) {
        mGroupList.clear();
        if (dataList != null && !dataList.isEmpty()){
            mGroupList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void clearAll(){
        mGroupList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without a null check; ArrayList.addAll throws NullPointerException for a null
     * argument.
     */
    public void addAllDatas(List<NavViewTileBean> dataList) {
        mGroupList.addAll(dataList);
        notifyDataSetChanged();
    }

    public NavViewTileBean getItemByPosition(int position) {
        return mGroupList.get(position);
    }

    public List<NavViewTileBean> getDatas() {
        return mGroupList;
    }
    /**
     * Removes the first element equal to res; if none matches, the list is unchanged but observers
     * are still notified.
     */
    public void remove(NavViewTileBean res) {
        mGroupList.remove(res);
        notifyDataSetChanged();
    }
}
