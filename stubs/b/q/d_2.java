package b.q;

/**
 * Stand-in for AndroidX GeneratedAdapter: the interface of a generated
 * {@code <Observer>_LifecycleAdapter}, which routes one event to the observer's methods.
 */
public interface d_2 {
    /** callMethods; onAny is true on the pass for ON_ANY methods. */
    void a(i_2 owner, e_2.a_2 event, boolean onAny, n logger);
}
