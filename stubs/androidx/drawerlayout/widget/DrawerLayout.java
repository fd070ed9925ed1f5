package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX DrawerLayout: the child without a gravity is the content and fills the
 * layout; a child whose layout params carry a gravity is a drawer, which stays closed, laid out
 * just outside the edge its gravity names.
 */
public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Adds a drawer listener; drawers here stay closed, so it is never told. */
    public void a(DrawerListener listener) {
    }

    /** Sets the shadow drawn beside an open drawer; drawers here stay closed, so none is drawn. */
    public void v(int shadowRes, int gravity) {
    }

    private boolean isDrawer(View child) {
        return ((d_2) child.getLayoutParams()).a != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            d_2 lp = (d_2) child.getLayoutParams();
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            int widthSpec = isDrawer(child)
                    ? getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            d_2 lp = (d_2) child.getLayoutParams();
            int left = lp.leftMargin;
            if (isDrawer(child)) {
                int side = Gravity.getAbsoluteGravity(lp.a, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                left = side == Gravity.LEFT ? -child.getMeasuredWidth() : width;
            }
            child.layout(left, lp.topMargin, left + child.getMeasuredWidth(), lp.topMargin + child.getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new d_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new d_2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof d_2) {
            return new d_2((d_2) p);
        }
        return p instanceof MarginLayoutParams ? new d_2((MarginLayoutParams) p) : new d_2(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof d_2;
    }

    /** Layout params of a DrawerLayout child: a is the drawer's gravity, 0 for the content. */
    public static class d_2 extends ViewGroup.MarginLayoutParams {
        public int a;

        public d_2(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray array = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            a = array.getInt(0, 0);
            array.recycle();
        }

        public d_2(int width, int height) {
            super(width, height);
        }

        public d_2(d_2 source) {
            super(source);
            a = source.a;
        }

        public d_2(MarginLayoutParams source) {
            super(source);
        }

        public d_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
