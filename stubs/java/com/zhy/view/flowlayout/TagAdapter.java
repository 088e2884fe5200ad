/* Stand-in for hongyangAndroid FlowLayout 1.x (com.zhy.view.flowlayout.TagAdapter), which no registry serves here: gives a TagFlowLayout its items and one view per item; setSelected tells which items start selected. */
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {

    private final T[] datas;

    /**
     * Array-only constructor; the library's TagAdapter also takes a List and has
     * notifyDataChanged.
     */
    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.length;
    }

    public T getItem(int position) {
        return datas[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** True when the item at {@code position} is to start selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
