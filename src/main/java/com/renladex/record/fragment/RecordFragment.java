/*
 * initData wraps mDatas in a RecordAdapter, and onResume refills that same list from storage and
 * tells the adapter. Because onResume runs after the view is made, mAdapter is already set by
 * then.
 */
package com.renladex.record.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.adapter.RecordAdapter;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Recordings tab: the saved recordings under "audio_list_str", read again each time the tab shows,
 * so a recording saved meanwhile is listed.
 */
public class RecordFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private RecordAdapter mAdapter;
    /**
     * Final and shared with the adapter, so it is emptied and refilled rather than replaced; a new
     * list would never reach the adapter.
     */
    private final List<RecordBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        mAdapter = new RecordAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the key is missing the default is an empty string, for which Gson returns null, so
        // the list ends up empty.
        List<RecordBean> recordBeans = new Gson().fromJson(CommonDataCacheUtils.getString("audio_list_str", ""), new TypeToken<List<RecordBean>>() {
        }.getType());
        mDatas.clear();
        if (recordBeans != null) {
            mDatas.addAll(recordBeans);
        }
        // Redraws the whole list, since any number of items may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
