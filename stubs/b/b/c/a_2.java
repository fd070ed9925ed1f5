package b.b.c;

import android.app.ActionBar;

/**
 * Stand-in for AndroidX ActionBar: hands on to the platform ActionBar, and does nothing when the
 * activity has none.
 */
public class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide */
    public void f() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** setDisplayHomeAsUpEnabled */
    public void n(boolean showHomeAsUp) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** setHomeAsUpIndicator */
    public void o(int resId) {
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }
}
