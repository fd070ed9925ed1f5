package b.q;

/** Stand-in for AndroidX LifecycleObserver (a marker interface). */
public interface h_2 {
}
