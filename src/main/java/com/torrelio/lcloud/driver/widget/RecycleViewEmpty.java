/*
 * A RecyclerView that swaps visibility with an optional empty view according to its adapter's item
 * count. One observer instance moves from adapter to adapter in setAdapter. Every data-change
 * callback, as well as setting the adapter or the empty view, reruns the same check. After each
 * check that has both an empty view and an adapter, exactly one of the two views is visible.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecycleViewEmpty extends RecyclerView {
    private View emptyView;
    /**
     * Kept as one field instance, so the object registered on an adapter can later be unregistered
     * from that same adapter.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        //当发生改变时，更新状态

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


    //判断数据是否为空
    private void updateEmptyState() {
        // Without an empty view or an adapter nothing changes. With 0 items the empty view shows
        // and the list is GONE; with 3 items it is the reverse.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }

    }


    @Override
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        final RecyclerView.Adapter oldAdapter = getAdapter();
        // Unregistering first stops the old adapter's later changes from toggling visibility. It
        // also avoids registering the same observer twice on one adapter, which throws
        // IllegalStateException.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(adapterDataObserver);
        }
        // Also runs for a null adapter, where updateEmptyState leaves both views as they are.
        updateEmptyState();
    }

    //设置空视图,更新状态
    public void setEmptyView(View emptyView) {
        // Works before or after setAdapter; the state is applied immediately either way.
        this.emptyView = emptyView;
        updateEmptyState();
    }


}
