package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout that starts a refresh when its content,
 * already at its top, is dragged down. No spinner is drawn; the refreshing state is a flag.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private volatile boolean refreshing;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Told when a pull down asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Only stores the state, so any thread may call it. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** The spinner's colours; there is no spinner to paint. */
    public void setColorSchemeColors(int... colors) {
    }

    private boolean contentCanScrollUp() {
        View content = getChildAt(0);
        return content != null && content.canScrollVertically(-1);
    }

    /** A drag counts once it goes down further than the touch slop while the content is at its top. */
    private void checkDrag(MotionEvent ev) {
        if (!refreshing && ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
            dragging = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    /** Follows the drag as onInterceptTouchEvent does; lifting the finger after one refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP && dragging && !refreshing) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        } else {
            onInterceptTouchEvent(ev);
        }
        return true;
    }
}
