/** Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container (defaults, fetched or active) in memory. */
package com.google.firebase.remoteconfig.internal;

import c.f.e.z.s.k;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    private k container;

    /** put: keeps the container; the task completes with it. */
    public Task<k> c(k container) {
        this.container = container;
        return c.f.b.b.d.l.r(container);
    }

    /** get: a task of the container kept, null before any put. */
    public Task<k> b() {
        return c.f.b.b.d.l.r(container);
    }
}
