package b.i.j;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for AndroidX ViewCompat: only its generated-view-id counter, which the callers read. */
public class q {
    public static final AtomicInteger a = new AtomicInteger(1);
}
