/*
 * Forwards lifecycle events to MyApplication, where only ON_START on a call with onAny false
 * reaches onMoveToForeground. When a registry is supplied, bit 1 of its counter under
 * "onMoveToForeground" lets the method run once per registry.
 */
package com.app.lima.wwcmplay;

import b.q.d_2;
import b.q.e_2;
import b.q.i_2;
import b.q.n;

public class MyApplication_LifecycleAdapter implements d_2 {
    public final MyApplication application;

    public MyApplication_LifecycleAdapter(MyApplication application) {
        this.application = application;
    }

    @Override
    public void a(i_2 owner, e_2.a_2 event, boolean onAny, n registry) {
        boolean hasLogger = registry != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            // With a logger, the call goes through only the first time it is recorded.
            if (hasLogger) {
                Integer previous = registry.a.get("onMoveToForeground");
                int calls = previous != null ? previous : 0;
                // Example: with no entry the count is 0, so the call runs and 1 is stored; a
                // second pass with the same registry reads 1 and returns.
                boolean alreadyCalled = (calls & 1) != 0;
                registry.a.put("onMoveToForeground", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            application.onMoveToForeground();
        }
    }
}
