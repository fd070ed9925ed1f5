/** Stand-in for the Play Services Continuation: work run with a finished task. */
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
