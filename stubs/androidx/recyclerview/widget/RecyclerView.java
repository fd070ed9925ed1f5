package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a list or grid without recycling. Each adapter position gets
 * its own holder, whose item view is child number position; children are laid out row by row, as
 * many per row as the GridLayoutManager's span count (one for a LinearLayoutManager or none). A
 * vertical drag scrolls the rows that do not fit.
 */
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private boolean hasFixedSize;
    private final List<ViewHolder> holders = new ArrayList<>();
    private float lastY;
    private int contentHeight;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.views.add(this);
        }
        createHolders();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    /** scrollToPosition: scrolls the given item's row to the top. */
    public void i0(int position) {
        View child = getChildAt(position);
        scrollTo(0, child == null ? 0 : Math.max(0, child.getTop() - getPaddingTop()));
    }

    /** A short description of this view, its adapter, layout manager and context. */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager
                + ", context:" + getContext();
    }

    /** Drops the old item views and creates, binds and adds one holder per adapter position. */
    @SuppressWarnings("unchecked")
    private void createHolders() {
        for (ViewHolder holder : holders) {
            holder.adapterPosition = -1;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.adapterPosition = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    private void bindHolders(int positionStart, int itemCount) {
        for (int position = positionStart; position < positionStart + itemCount && position < holders.size(); position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    private int spanCount() {
        return layoutManager == null ? 1 : layoutManager.spans();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int spans = spanCount();
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int openSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(openSpec, lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % spans == spans - 1 || i == count - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spanCount();
        int cellWidth = Math.max(0, (r - l - getPaddingLeft() - getPaddingRight()) / spans);
        int rowTop = getPaddingTop();
        int count = getChildCount();
        for (int rowStart = 0; rowStart < count; rowStart += spans) {
            int rowHeight = 0;
            for (int i = rowStart; i < rowStart + spans && i < count; i++) {
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + (i - rowStart) * cellWidth + lp.leftMargin;
                int top = rowTop + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            rowTop += rowHeight;
        }
        contentHeight = rowTop + getPaddingBottom();
        scrollBy(0, 0);
    }

    /** Keeps the scroll within the rows: from the top to where the last row is at the bottom. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    /** The rows' whole height, so canScrollVertically tells whether rows lie above or below. */
    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    /** A drag past the touch slop becomes a scroll instead of a tap on an item. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - event.getY()));
        }
        lastY = event.getY();
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Supplies the item views of a RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            a.changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            a.c(positionStart, itemCount, payload);
        }
    }

    /** Passes an adapter's change notices on to the RecyclerViews showing it. */
    public static class AdapterDataObservable {
        private final List<RecyclerView> views = new ArrayList<>();

        /** An item-range change: the holders of those positions are bound again. */
        public void c(int positionStart, int itemCount, Object payload) {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.bindHolders(positionStart, itemCount);
            }
        }

        void changed() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.createHolders();
            }
        }
    }

    /** One item's view and its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int adapterPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position, or -1 once the holder's view has been dropped. */
        public final int e() {
            return adapterPosition;
        }
    }

    /** Decides how many items share a row. */
    public abstract static class LayoutManager {
        int spans() {
            return 1;
        }
    }

    /** Item animations; this stand-in does not animate. */
    public static class ItemAnimator {
    }
}
