/*
 * Watches its adapter through one observer and recomputes which of itself and the empty view is
 * shown after every data change, adapter swap or empty-view assignment. The observer moves with
 * the adapter: setAdapter unregisters it from the old adapter before registering it on the new
 * one, so only the current adapter drives the switch.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 类描述：适配器没有数据时显示空视图并隐藏自身，有数据时显示自身并隐藏空视图。
 */

public class RecycleViewEmpty extends RecyclerView {
    private View emptyView;
    // 为 RecyclerView 注册一个监听者，监听数据源的状态，
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            updateEmptyState();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            updateEmptyState();
        }
    };

    public RecycleViewEmpty(Context context) {
        super(context);
    }

    public RecycleViewEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewEmpty(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(View empty) {
        this.emptyView = empty;
        // Applies the current state at once, so setEmptyView and setAdapter can be called in
        // either order.
        updateEmptyState();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unregistering first stops a replaced adapter from toggling the visibility later.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }

        updateEmptyState();
    }

    private void updateEmptyState() {
        // With no empty view or no adapter, both visibilities stay as they were, for example after
        // setAdapter(null).
        if (emptyView != null && getAdapter() != null) {
            // Example: 0 items shows emptyView and sets this list to GONE; 3 items hides emptyView
            // and shows the list.
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }

    }

}
