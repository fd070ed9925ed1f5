/** Stand-in for the Play Services Task: a result that may arrive later, with continuations and listeners. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completed by whoever made it (setResult / setException). Work waiting on a pending task runs when
 * it completes; work added to a completed task runs at once, on the caller's thread. Not meant for
 * use from several threads at the same time.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public void setResult(T result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    /** The result; a failed task throws its exception wrapped in a RuntimeException. */
    public T getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** continueWithTask: once this task completes, runs the continuation on the executor and follows the task it returns. */
    public <R> Task<R> h(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** onSuccessTask: passes a failure on, or runs the continuation with the result and follows the task it returns. */
    public <R> Task<R> o(SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** addOnCompleteListener. */
    public Task<T> b(OnCompleteListener<T> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    private void follow(Task<T> source) {
        source.whenComplete(() -> {
            if (source.exception != null) {
                setException(source.exception);
            } else {
                setResult(source.result);
            }
        });
    }

    private void whenComplete(Runnable action) {
        if (complete) {
            action.run();
        } else {
            waiting.add(action);
        }
    }

    private void finish() {
        complete = true;
        for (Runnable action : waiting) {
            action.run();
        }
        waiting.clear();
    }
}
