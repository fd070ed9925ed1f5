package b.q;

/** Stand-in for AndroidX Lifecycle: observers are added with a(h_2); {@link a_2} is its Event. */
public abstract class e_2 {

    /** addObserver */
    public abstract void a(h_2 observer);

    /** Stand-in for Lifecycle.Event. */
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
