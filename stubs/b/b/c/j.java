package b.b.c;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.activity.OnBackPressedDispatcher;

import b.q.r;

/**
 * Stand-in for AndroidX AppCompatActivity: a plain platform Activity with the support action bar
 * ({@link #t()}), the back dispatcher ({@link #p}), and the started-activity count that drives the
 * process lifecycle ({@link r}). As AppCompat does, it puts its own action bar, a Toolbar, above
 * the content, so the window's title features leave it alone.
 */
public class j extends Activity {

    /** Back dispatcher; its a() runs the platform Activity's own back handling. */
    public final OnBackPressedDispatcher p = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            j.super.onBackPressed();
        }
    });

    /** The layout under a Toolbar that serves as the action bar, in the theme's primary colour. */
    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        TypedArray colors = getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        toolbar.setBackgroundColor(colors.getColor(0, Color.DKGRAY));
        colors.recycle();
        toolbar.setTitleTextColor(Color.WHITE);
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(root);
        setActionBar(toolbar);
    }

    /** getSupportActionBar: wraps the platform action bar, which may be missing. */
    public a_2 t() {
        return new a_2(getActionBar());
    }

    @Override
    protected void onStart() {
        super.onStart();
        r.f().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        r.f().activityStopped(this);
    }
}
