/** Stand-in for Play Services static helpers: Tasks.call and Tasks.forResult, and the ads SDK's error and warning log. */
package c.f.b.b.d;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class l {
    private static final String TAG = "Ads";

    /** Runs the callable on the executor; the task completes with its result or its exception. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** A task already completed with the result. */
    public static <T> Task<T> r(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** Logs an error. */
    public static void v4(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning. */
    public static void V3(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
