/*
 * Sets its TaskFuture's failure through the shared atomic helper.
 */
package unnamed;

/** Completes its future with a callable's result (task 3) or failure. */
final class FutureCompleter {
    final TaskFuture future;

    FutureCompleter(TaskFuture future) {
        this.future = future;
    }

    void setException(Exception e) {
        // If a value is already set, the swap fails and the exception is dropped.
        if (BaseFuture.ATOMIC_HELPER.compareAndSetValue(future, null, new BaseFuture.Failure(e))) {
            BaseFuture.complete(future);
        }
    }
}
