/*
 * Keeps notes as one JSON array under the cache key note_list_str and shows them in a
 * RecyclerView. Load, save and default seeding each parse that string with Gson on their own, so
 * the cache is the only shared state and the on-screen list is rebuilt from it after each change.
 * createNote takes text from a dialog, appends it through saveNote, then calls refreshNotes.
 * initData must run before refreshNotes because it creates the list and adapter.
 */
package com.renladex.record.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.adapter.NoteAdapter;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.bean.NoteBean;
import com.renladex.record.dialog.NoteDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private NoteAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so refreshNotes changes it in place instead of
     * replacing it.
     */
    private List<NoteBean> mDatas;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick(R.id.tv_create)
    public void createNote() {
        NoteDialog dialog = new NoteDialog(getContext());
        dialog.setDialogCallBack(new BaseDialog.DialogCallBack() {
            @Override
            public void onResult(String result) {
                saveNote(result);
                refreshNotes();
            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
        mDatas = new ArrayList<>();
        mAdapter = new NoteAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);

        refreshNotes();
    }

    public List<NoteBean> loadNotes() {
        Gson gson = new Gson();

        String noteObjString = CommonDataCacheUtils.getString("note_list_str", "");
        // Gson returns null for the empty default string, which is how a cache with nothing saved
        // is detected.
        List<NoteBean> dataList = gson.fromJson(noteObjString, new TypeToken<List<NoteBean>>() {
        }.getType());

        // 如果没有数据，创建一个默认 Note 并返回
        if (dataList == null) {
            dataList = new ArrayList<>();
            dataList.add(new NoteBean(Utils.generateId(), "点击右上角的创建按钮，就可以创建记事提醒，记录重要事项啦~"));

            // Stores a default note so later loads read it from the cache; generateId is called
            // separately for the shown and the stored note.
            initDefaultNote();
        }

        return dataList;
    }

    public final void refreshNotes() {
        mDatas.clear();
        mDatas.addAll(loadNotes());
        mAdapter.notifyDataSetChanged();
    }

    public void saveNote(String noteContent) {
        String noteObjListString = CommonDataCacheUtils.getString("note_list_str", "");

        Gson gson = new Gson();

        List<NoteBean> noteList = gson.fromJson(noteObjListString, new TypeToken<List<NoteBean>>() {
        }.getType());

        if (noteList == null) {
            noteList = new ArrayList<>();
        }

        // Reads, appends at the end and writes the whole array back without touching mDatas, so
        // new notes appear last after refreshNotes.
        noteList.add(new NoteBean(Utils.generateId(), noteContent));

        CommonDataCacheUtils.putString("note_list_str", gson.toJson(noteList));
    }

    public void initDefaultNote() {
        String noteObjListString = CommonDataCacheUtils.getString("note_list_str", "");

        Gson gson = new Gson();

        List<NoteBean> noteList = gson.fromJson(noteObjListString, new TypeToken<List<NoteBean>>() {
        }.getType());

        // An existing list is written back unchanged; only an absent one gets the default note.
        if (noteList == null) {
            noteList = new ArrayList<>();
            noteList.add(new NoteBean(Utils.generateId(), "点击右上角的创建按钮，就可以创建记事提醒，记录重要事项啦~"));
        }

        CommonDataCacheUtils.putString("note_list_str", gson.toJson(noteList));
    }
}
