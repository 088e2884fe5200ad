/*
 * Gives each item of a RecyclerView grid offsets so that columns get equal gaps, and paints filled
 * rectangles in the divider colour below and to the right of every visible child. getItemOffsets
 * first reads the span count into a shared field. calcItemSize then finds the space left over
 * after the items across the shorter screen side, and may first resize an unusable item to a
 * square. That leftover is split into left and right offsets per column. Row tests add top spacing
 * to the first row and drop the bottom gap of the last row. Staggered grids never count as a first
 * or last row.
 */
package app.map.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * @Desc 网格布局自动设置item间距并绘制分割线
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing = 0;//第一行顶部的间距
    private int dividerSize;//一列与另外一列的间隙,一行与另外一行的间隙
    private boolean includeEdge = false;//列表左右边缘是否留出间隙
    private Context context;
    private boolean skipLastRow = false;//为true时最后一行也保留底部横向间隙
    /**
     * Written by getItemOffsets on every call and read by calcItemWidth and calcItemSize, so those
     * two give correct results only after that assignment.
     */
    int spanCount = 0;
    /**
     * Created once in the constructor and used for both the horizontal and the vertical divider
     * rectangles.
     */
    private Paint dividerPaint;

    public GridSpacingItemDecoration(Context ctx, int dividerSize, boolean includeEdge) {
        this(ctx, dividerSize, 0, includeEdge, false);
    }

    public GridSpacingItemDecoration(Context ctx, int dividerSize, int verticalSpacing, boolean includeEdge) {
        this(ctx, dividerSize, verticalSpacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(Context ctx, int dividerSize, int verticalSpacing, boolean includeEdge, boolean skipLastRow) {
        this(ctx, dividerSize, verticalSpacing, includeEdge, skipLastRow, Color.WHITE);
    }

    /**
     * @param ctx
     * @param dividerSize   间隙宽度
     * @param verticalSpacing 第一行顶部的间距
     * @param includeEdge   列表左右边缘是否留出间隙
     * @param skipLastRow   为true时最后一行也保留底部横向间隙
     * @param dividerColor  分割线颜色
     */
    public GridSpacingItemDecoration(Context ctx, int dividerSize, int verticalSpacing, boolean includeEdge, boolean skipLastRow, @ColorInt int dividerColor) {
        this.dividerSize = dividerSize;
        this.includeEdge = includeEdge;
        this.context = ctx;
        this.skipLastRow = skipLastRow;
        this.verticalSpacing = verticalSpacing;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Row number is pos / spanCount + 1, so with 3 spans positions 0 to 2 form row 1; childCount
     * is not consulted here.
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            int currentRow = (pos / spanCount) + 1;
            if (currentRow == 1) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }

        return false;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count rounds up: 7 items in 3 spans give 7 / 3 + 1 = 3 rows, and position 6
            // lands in row 6 / 3 + 1 = 3, the last one.
            int lines = childCount % spanCount == 0 ? childCount / spanCount : (childCount / spanCount + 1);
            int currentRow = (pos / spanCount) + 1;
            if (currentRow == lines) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }

        return false;
    }

    /**
     * 判断当前item是否是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans, positions 2, 5 and 8 match; only position is used, so span sizes play
            // no part, and a horizontal staggered grid never matches.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断当前item是否第一列
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans, positions 0, 3 and 6 match; a horizontal staggered grid always gives
            // false.
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取列表的列数
     */
    private int getSpanCount(RecyclerView parent) {
        // Stays -1 when the layout manager is neither grid type, and that value then flows into
        // the division and modulo steps of getItemOffsets.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Target item side: the shorter screen dimension, minus both edge gaps when includeEdge is
     * set, divided among the columns, less 40 pixels. For 1080 px, includeEdge, dividerSize 20 and
     * 3 spans: (1080 - 40) / 3 - 40 = 306. A zero spanCount throws inside the try, and the method
     * then returns 0.
     */
    private int calcItemWidth() {
        int itemWidth = 0;
        try {
            itemWidth = ((context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ?
                    context.getResources().getDisplayMetrics().heightPixels :
                    context.getResources().getDisplayMetrics().widthPixels)
                    - (includeEdge ? 2 * dividerSize : 0)) / spanCount - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemWidth;
    }

    /**
     * Returns the horizontal space not taken by items: the shorter screen side minus spanCount
     * times the item's layout width. When the layout width or height is negative (MATCH_PARENT or
     * WRAP_CONTENT), or, with includeEdge, the leftover cannot hold the inner gaps, the view's
     * layout params are overwritten with a calcItemWidth square and the leftover is recomputed
     * from that size.
     */
    private int calcItemSize(View view) {
        int itemWidth = view.getLayoutParams().width;
        int itemHeight = view.getLayoutParams().height;
        int screenWidth = (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ?
                context.getResources().getDisplayMetrics().heightPixels :
                context.getResources().getDisplayMetrics().widthPixels);

        int borderSize = screenWidth - spanCount * itemWidth;

        if ((itemHeight < 0 || itemWidth < 0) || (includeEdge && (borderSize <= (spanCount - 1) * dividerSize))) {
            //尺寸异常，按计算出的item宽度重新设置item尺寸
            view.getLayoutParams().width = calcItemWidth();
            view.getLayoutParams().height = calcItemWidth();
            borderSize = screenWidth - spanCount * view.getLayoutParams().width;
        }

        return borderSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Row and column come from this position through pos / spanCount and pos % spanCount, so
        // an item wider than one span is placed as if it took one column.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount(parent);
        // Total adapter item count rather than visible children, because isLastRow needs it to
        // find the final row.
        int childCount = parent.getAdapter().getItemCount();
        int borderSize = calcItemSize(view);
        int firstColumnLeft = 0;

        firstColumnLeft = includeEdge ? dividerSize : 0;
        // Despite its name, this is each column's share of the leftover space, which its left and
        // right offsets together must add up to.
        int itemWidth = borderSize / spanCount;

        // Gap wanted between two neighbouring columns: the leftover minus both edge gaps, shared
        // among the spanCount - 1 inner gaps; a single column has none.
        int middleColumnSpace = spanCount > 1 ? (borderSize - 2 * firstColumnLeft) / (spanCount - 1) : 0;
        int columnIndex = pos % spanCount;

        int l,t,r,b;
        // Each column's left offset grows by the difference between the inner gap and the share,
        // and its right offset takes the rest of the share. With leftover 180, 3 spans and edge
        // 20, the share is 60 and the inner gap 70. Columns 0, 1 and 2 get left 20, 30, 40 and
        // right 40, 30, 20, so 40 + 30 and 30 + 40 both make the 70 gap.
        l = firstColumnLeft + columnIndex * (middleColumnSpace - itemWidth);


        r = itemWidth - l;
        // Only the first row of a GridLayoutManager grid gets extra top space, and only when
        // verticalSpacing is positive.
        if (verticalSpacing > 0 && isFirstRow(parent, pos, spanCount, childCount)) {
            t = verticalSpacing;
        } else {
            t = 0;
        }

        // 最后一行默认不留底部间隙，skipLastRow为true时保留
        if (!skipLastRow && isLastRow(parent, pos, spanCount, childCount)) {
            b = 0;
        } else {
            b = dividerSize;
        }

        outRect.set(l, t, r, b);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        drawDividers(c, parent);
    }

    /**
     * 绘制分割线
     *
     * @param canvas
     * @param parent
     */
    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // Works only on the children now laid out, so the dividers move with scrolling; each bar
        // is dividerSize thick.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            //画横线, 就是往下跑
            int left = child.getLeft();
            int right = child.getRight();
            // Horizontal bar begins under the child's bottom margin and spans the child's width.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            if (dividerPaint != null)
                canvas.drawRect(left, top, right, bottom, dividerPaint);

            //画竖线, 就是往右边画
            top = child.getTop();
            // Vertical bar begins past the right margin and reaches dividerSize below the child's
            // bottom, so it meets the horizontal bar at the corner.
            bottom = child.getBottom() + dividerSize;
            left = child.getRight() + params.rightMargin;
            right = left + dividerSize;
            if (dividerPaint != null)
                canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
