/*
 * Keeps at most three adapter pages alive, the current one and its neighbours, rebuilding that
 * window whenever the adapter or current item changes, and turns the page by one when a horizontal
 * swipe ends.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import b.c0.a.a_2;

/**
 * Stand-in for AndroidX ViewPager: keeps the current page and its neighbours made by the adapter,
 * shows only the current one, which fills the pager, and turns the page on a horizontal swipe.
 */
public class ViewPager extends ViewGroup {
    private a_2 adapter;
    private int currentItem;
    /** The page keys the adapter returned, by position. */
    private final SparseArray<Object> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                this.adapter.a(this, pages.keyAt(i), pages.valueAt(i));
            }
        }
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        populate();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Destroys pages away from the current one, makes the missing neighbours and shows the current page. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.c();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (Math.abs(position - currentItem) > 1 || position >= count) {
                adapter.a(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, currentItem - 1); position <= Math.min(count - 1, currentItem + 1); position++) {
            if (pages.indexOfKey(position) < 0) {
                pages.put(position, adapter.e(this, position));
            }
        }
        Object current = pages.get(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Unlike AndroidX, which lays pages side by side and scrolls between them, this stub
            // stacks every child at one place and only switches which is visible.
            child.setVisibility(current != null && adapter.f(child, current) ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Unlike AndroidX, which weighs fling speed and drag distance and animates the
                // move, this stub turns one page on any release past the touch slop.
                if (isHorizontalSwipe(ev)) {
                    // A leftward swipe brings in the next page, a rightward one the previous page.
                    setCurrentItem(ev.getX() < downX ? currentItem + 1 : currentItem - 1);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
