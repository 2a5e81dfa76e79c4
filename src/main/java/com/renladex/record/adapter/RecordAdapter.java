/*
 * Lists recordings held as RecordBean entries, showing duration, date and a label built from the
 * file name, with play and delete controls on each row. Delete removes the entry from the caller's
 * list, refreshes all rows and writes the whole list as JSON under "audio_list_str"; it changes
 * only the list and the cache, not the file at the path. Play opens PlayAudioActivity with the
 * formatted duration as "title" and the path as "path".
 */
package com.renladex.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.activity.PlayAudioActivity;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {
    private List<RecordBean> mDatas;
    private Context mContext;
    public RecordAdapter(Context context, List<RecordBean> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }
    public void saveAudioList() {
        CommonDataCacheUtils.putString("audio_list_str", new Gson().toJson(mDatas));
    }
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {//为RecyclerView的每个子项数据进行赋值
        final RecordBean record = mDatas.get(position);
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        holder.tv_dur.setText(Utils.formatTime(record.getTime()));
        holder.tv_time.setText(record.getDate());
        // The label uses the text after the last '/'. For "/a/b/rec1.mp3", lastIndexOf gives 4 and
        // substring(5) yields "rec1.mp3". A path with no '/' gives -1+1 = 0 and keeps the whole
        // path.
        holder.tv_content.setText("录音文件-"+record.getPath().substring(record.getPath().lastIndexOf("/")+1));
        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing by the bound position works because notifyDataSetChanged rebinds all
                // rows, which gives later listeners updated indexes.
                mDatas.remove(position);
                notifyDataSetChanged();
                saveAudioList();
            }
        });
        holder.ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is started from the context given to the constructor, which is why
                // the adapter keeps that context.
                Intent intent=new Intent(mContext,PlayAudioActivity.class);
                intent.putExtra("title", Utils.formatTime(record.getTime()));
                intent.putExtra("path",record.getPath());
                mContext.startActivity(intent);
            }
        });
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {//返回一个ViewHolder实例，并将加载的item布局传入
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_list, viewGroup, false);
        return new RecordViewHolder(v);
    }
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_dur;
        public TextView tv_time;
        public TextView tv_content;
        public LinearLayout ll_play;
        public LinearLayout ll_del;

        public RecordViewHolder(View itemView) {
            super(itemView);
            tv_dur = itemView.findViewById(R.id.tv_dur);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_del = itemView.findViewById(R.id.ll_del);
            ll_play = itemView.findViewById(R.id.ll_play);
        }
    }
}
