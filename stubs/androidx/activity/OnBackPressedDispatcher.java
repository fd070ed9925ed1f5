package androidx.activity;

/**
 * Stand-in for AndroidX OnBackPressedDispatcher: no callbacks are registered, so a() (onBackPressed)
 * runs the fallback, the activity's default back handling.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed */
    public void a() {
        fallback.run();
    }
}
