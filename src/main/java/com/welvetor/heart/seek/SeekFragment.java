/*
 * A search-history screen: search terms are stored as SearchModel rows through LitePal and listed
 * newest first, followed by one extra row with id -1 that clears the history. Tapping a real row
 * moves that term to the newest position, posts a SearchEvent and opens SeekTabFragment with the
 * term. The list is rebuilt from the table each time the screen becomes visible. The screen also
 * posts title show and hide events to the host.
 */
package com.welvetor.heart.seek;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.event.SearchEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.SeekRecordAdapter;
import com.welvetor.heart.bean.SearchModel;
import com.welvetor.heart.databinding.FragmentSeekBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class SeekFragment extends CommonMVVMFragment<FragmentSeekBinding, SeekModel> {
    private RecyclerView mRv;
    /**
     * Mirrors the adapter's contents, including the clear-history row.
     */
    List<SearchModel> mList = new ArrayList<>();
    private SeekRecordAdapter adapter;

    public static SeekFragment newInstance() {
        Bundle args = new Bundle();
        SeekFragment fragment = new SeekFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_seek;
    }

    @Override
    protected void initView(View view) {
        mRv = mView.fSeekRv;
        adapter = new SeekRecordAdapter((position, type, items) -> {
            // items[0] is the tapped record.
            SearchModel searchModel = (SearchModel) items[0];
            // -1 is the id given only to the clear-history row built in onSupportVisible.
            if (searchModel.getId() != -1) {
                String searchName = searchModel.getSearchName();
                // Re-saves the term before leaving, so it is listed first on return.
                updateSearchRecord(searchName);

                EventBus.getDefault().post(new SearchEvent(searchName));
                start(SeekTabFragment.newInstance("result_key_seek", searchName), ISupportFragment.STANDARD);
            } else {
                //清空
                LitePal.deleteAll(SearchModel.class);
                // Clears the table, adapter and list together, and updateUI then shows the empty
                // state.
                adapter.clearAll();
                mList.clear();
                updateUI();
            }

        });
        mRv.setAdapter(adapter);
        RvHelper.setRvLinearVertical(mRv, adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void updateUI() {
        // An empty list means there are no records, because the clear-history row is only added
        // when records exist.
        if (mList.size() == 0) {
            mView.errorLayout.setStatus(ErrorLayout.STATUS_NO_RESULT);
            mView.errorLayout.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        } else {
            mView.errorLayout.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新搜索记录
     */
    private void updateSearchRecord(String searchName) {
        // Deleting and saving again appends the term as the newest row, assuming findAll returns
        // rows in insertion order. Example: with a, b and c saved in that order the screen shows
        // c, b, a; tapping a leaves rows b, c, a, which are shown as a, c, b.
        if (!isNewSearch(searchName)) {
            LitePal.deleteAll(SearchModel.class, "searchName = ?", searchName);
        }
        addData(searchName);
    }

    /**
     * 查询表中是否没有该搜索内容（没有时返回 true）
     */
    public boolean isNewSearch(String searchName) {

        // Exact, case-sensitive text match on searchName.
        List<SearchModel> list = LitePal.where("searchName = ?", searchName).find(SearchModel.class);
        return list.size() == 0;

    }

    /**
     * 存入搜索记录
     *
     * @param name 搜索内容
     */
    public boolean addData(String name) {
        SearchModel searchModel = new SearchModel();
        searchModel.setSearchName(name);
        // LitePal's save result; updateSearchRecord ignores it.
        return searchModel.save();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        List<SearchModel> listData = LitePal.findAll(SearchModel.class);
        //倒序获取
        Collections.reverse(listData);

        mList.clear();
        if (listData.size() != 0) {
            mList.addAll(listData);

            // Clear-history row, kept last and marked by id -1.
            SearchModel bean = new SearchModel();
            bean.setSearchName(getResources().getString(R.string.clear_search_history));
            bean.setId(-1);
            mList.add(bean);
        }
        updateUI();
        // The adapter is only assigned in initView.
        if (adapter != null) {
            adapter.setDataList(mList);
        }
        // Only hiding posts "hide" in onHiddenChanged; showing is announced here.
        EventBus.getDefault().post(new MainTitleEvent(TAG, "show"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, "hide"));
        }
    }

}
