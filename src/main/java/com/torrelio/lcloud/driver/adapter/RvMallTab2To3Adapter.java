/*
 * Shows a list of categories, each row holding a name and an icon loaded from a URL, and reports
 * row taps to a registered callback. setCategories replaces the list together with a header title
 * and redraws every row. onCreateViewHolder inflates item_mall_tab2_3 into a VHolder whose views
 * ButterKnife binds, and onBindViewHolder fills them by position. The title is never shown in a
 * row; it only travels to the callback with each tap.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.map.util.ImageLoadUtils;

import java.util.List;

public class RvMallTab2To3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Category1ResBean> categories;
    private String title;

    public RvMallTab2To3Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is zero until setCategories supplies a list, so binding never runs against a
        // null list.
        return (null == categories) ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        // Passes the icon URL, a drawable resource and the target view to ImageLoadUtils.
        ImageLoadUtils.loadImage(context, categories.get(position).getIconUrl(), R.drawable.icon_lzz_120, vHolder.imageView);
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps. With none set, a tap does nothing.
                if (null != listener) {
                    // position is the index captured when this row was bound. For example, tapping
                    // row 2 sends the parent id, name and id of categories.get(2), plus the
                    // current title and 2.
                    listener.onCategoryClick(categories.get(position).getParentId(), categories.get(position).getCategoryName(), title, categories.get(position).getCategoryId(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_tab2_3, parent, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    /**
     * Stores the caller's list reference as is. The title is replaced together with it, so taps
     * always report the header of the current set.
     */
    public void setCategories(List<Category1ResBean> categories, String title) {
        this.categories = categories;
        this.title = title;
        notifyDataSetChanged();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView)
        ImageView imageView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategoryClick(String categoryIdParent, String categoryNameParent, String header, String categoryId, int position);
    }

    /**
     * Replaces any earlier callback; the public listener field can also be assigned directly.
     */
    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }
}
