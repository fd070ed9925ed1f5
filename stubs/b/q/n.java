package b.q;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX MethodCallsLogger: a generated adapter records here, by method name, which
 * methods it has already called during one dispatch.
 */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
