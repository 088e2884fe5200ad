/*
 * Shows the first level of a category tree as a list of names with one row highlighted. Clicking a
 * row hands that category's sub-list to the listener so another list can show it. selectedPosition
 * starts at 0, so the first row is highlighted before any click, though nothing is reported for it
 * until it is clicked. The listener is called before the highlight moves and the list is redrawn.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.CategoryResBean;

import java.util.List;

public class RvMallTab2To1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryResBean> categories;
    private Context context;
    public SubListClickListener clickListener;


    /**
     * Index of the highlighted row; setCategories does not reset it, so it carries over to a new
     * list.
     */
    private int selectedPosition=0;

    public RvMallTab2To1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        if (selectedPosition==position){
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.mall_color));
        }else {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click neither reports nor moves the highlight.
                if (clickListener!=null){
                    // The sub-list is passed as is, and its element type matches
                    // RvMallTab2To2Adapter.setSubCategories, so a listener can feed it straight
                    // into that adapter.
                    clickListener.onSubListSelected(categories.get(position).getSubList());
                    selectedPosition=position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab2_1, parent, false);
        VHolder vHolder = new VHolder(itemView);
        return vHolder;
    }

    public void setCategories(List<CategoryResBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setClickListener(SubListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface SubListClickListener{
        void onSubListSelected(List<CategoryResBean.SubListBeanX> subList);
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textView)
        TextView textView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
