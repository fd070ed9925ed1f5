package b.q;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX ProcessLifecycleOwner: ON_START when the app's first activity starts,
 * ON_STOP when its last started activity stops. The activities ({@code b.b.c.j}) report their
 * onStart and onStop here. Each observer gets an event through its generated
 * {@code <Observer>_LifecycleAdapter}.
 */
public class r implements i_2 {
    private static final r instance = new r();

    private final ArrayList<h_2> observers = new ArrayList<>();
    private final e_2 lifecycle = new e_2() {
        @Override
        public void a(h_2 observer) {
            observers.add(observer);
        }
    };
    /** The application the count belongs to; a new one means a new process, counted from 0. */
    private Application application;
    private int started;

    /** get */
    public static r f() {
        return instance;
    }

    /** getLifecycle */
    @Override
    public e_2 a() {
        return lifecycle;
    }

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
            // Application observers of the earlier process are gone with it.
            observers.removeIf(observer -> observer instanceof Application && observer != application);
        }
        started++;
        if (started == 1) {
            dispatch(e_2.a_2.ON_START);
        }
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() != application || started == 0) {
            return;
        }
        started--;
        if (started == 0) {
            dispatch(e_2.a_2.ON_STOP);
        }
    }

    private void dispatch(e_2.a_2 event) {
        for (h_2 observer : new ArrayList<>(observers)) {
            try {
                deliver(observer, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void deliver(h_2 observer, e_2.a_2 event) throws ReflectiveOperationException {
        Class<?> type = observer.getClass();
        Class<?> adapterClass = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
        d_2 adapter = (d_2) adapterClass.getConstructor(type).newInstance(observer);
        n logger = new n();
        adapter.a(this, event, false, logger);
        adapter.a(this, event, true, logger);
    }
}
