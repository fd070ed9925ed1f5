/** Stand-in for the Play Services SuccessContinuation: work run with a successful task's result. */
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
