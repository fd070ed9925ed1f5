package b.b.c;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

import b.q.r;

/**
 * Stand-in for AndroidX AppCompatActivity: a plain platform Activity with the support action bar
 * ({@link #t()}), the back dispatcher ({@link #p}), and the started-activity count that drives the
 * process lifecycle ({@link r}).
 */
public class j extends Activity {

    /** Back dispatcher; its a() runs the platform Activity's own back handling. */
    public final OnBackPressedDispatcher p = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            j.super.onBackPressed();
        }
    });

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
