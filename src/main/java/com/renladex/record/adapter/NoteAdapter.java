/*
 * Shows NoteBean items, each with its time, content and a delete icon, and stores the list as
 * JSON. The adapter holds the caller's list by reference. A delete removes the entry from that
 * list, refreshes every row and writes the whole list to the cache under "note_list_str", so the
 * caller's list and the stored copy match.
 */
package com.renladex.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.bean.NoteBean;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {
    private List<NoteBean> mDatas;
    private Context mContext;
    public NoteAdapter(Context context, List<NoteBean> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }
    public void saveNotes() {
        CommonDataCacheUtils.putString("note_list_str", new Gson().toJson(mDatas));
    }
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {//为RecyclerView的每个子项数据进行赋值
        NoteBean note = mDatas.get(position);
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        holder.tv_time.setText(note.getTime());
        holder.tv_content.setText(note.getContent());
        holder.iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index at bind time. notifyDataSetChanged rebinds every row, so
                // each remaining row's listener picks up its new index after a removal.
                mDatas.remove(position);
                notifyDataSetChanged();
                saveNotes();
            }
        });
    }
    /**
     * The second argument is the view type; with a single item layout it is not used.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {//返回一个ViewHolder实例，并将加载的item布局传入
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_note, viewGroup, false);
        return new NoteViewHolder(v);
    }
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_clear;
        public TextView tv_time;
        public TextView tv_content;

        public NoteViewHolder(View itemView) {
            super(itemView);
            iv_clear = itemView.findViewById(R.id.iv_clear);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
