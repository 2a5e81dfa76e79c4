/*
 * Displays purchasable VIP plans with one selected row, whose index is kept in selectPosition;
 * getSelectedBean hands the chosen VipBean to the caller. Tapping a row stores its position and
 * rebinds every row, so only that row gets the selected background. The first row also shows a
 * label unless the cached VIP flag is "true".
 */
package com.renladex.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renladex.record.R;
import com.renladex.record.bean.VipBean;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter {
  private List<VipBean> mDatas;
  /**
   * Starts at 0, so the first plan is selected before any tap; getSelectedBean therefore needs a
   * non-empty list.
   */
  private int selectPosition;

  public VipAdapter(List<VipBean> datas) {
    this.mDatas = datas;
  }

  public VipBean getSelectedBean(){
    return mDatas.get(selectPosition);
  }

  public int getItemCount() {
    // Unlike the other adapters, there is no null check here, so the list passed in must not be
    // null.
    return mDatas.size();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    //为RecyclerView的每个子项数据进行赋值
    VipViewHolder holder = (VipViewHolder) viewHolder;
    holder.tv_title.setText(mDatas.get(position).getGoodsName());
    holder.tv_price.setText("￥"+mDatas.get(position).getConvertAmount());
    holder.tv_original_price.setText("原价"+mDatas.get(position).getOriginalAmount());
    if(CommonDataCacheUtils.getString("vipFlag_str","").equals("true")){
      holder.tv_lable.setVisibility(View.GONE);
    }else{
      if(position==0){
        holder.tv_lable.setVisibility(View.VISIBLE);
      }else{
        holder.tv_lable.setVisibility(View.GONE);
      }
    }
    // Example: after a tap on row 2, selectPosition is 2, and the full rebind gives row 2
    // vip_select_bg and rows 0, 1 and 3 vip_normal_bg.
    if(selectPosition==position){
        holder.itemView.setBackgroundResource(R.drawable.vip_select_bg);
      }else{
        holder.itemView.setBackgroundResource(R.drawable.vip_normal_bg);
      }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
            selectPosition=position;
            notifyDataSetChanged();
        }
    });
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
    //返回一个ViewHolder实例，并将加载的item布局传入
    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip, viewGroup, false);
    return new VipViewHolder(v);
  }

  public class VipViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_original_price;
    public TextView tv_lable;

    public VipViewHolder(View itemView) {
      super(itemView);
      tv_title = itemView.findViewById(R.id.tv_title);
      tv_price = itemView.findViewById(R.id.tv_price);
      tv_original_price = itemView.findViewById(R.id.tv_original_price);
      tv_lable = itemView.findViewById(R.id.tv_lable);
    }
  }
}
