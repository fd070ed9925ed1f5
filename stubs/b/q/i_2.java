package b.q;

/** Stand-in for AndroidX LifecycleOwner. */
public interface i_2 {
    /** getLifecycle */
    e_2 a();
}
