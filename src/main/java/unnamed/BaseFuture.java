/*
 * Keeps a result set at most once: a writer swaps value from null by compare-and-set through
 * ATOMIC_HELPER, then calls complete to wake the threads that get has parked on the future's
 * monitor. get unwraps a Failure into an ExecutionException and NULL_VALUE into null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A future whose value is set once, by compare-and-set; get() waits for it. */
abstract class BaseFuture {
    /** Stands for a null result, since a null value means "not yet set". */
    static final Object NULL_VALUE = new Object();
    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /**
     * Must stay volatile, because the field updater refuses a field that is not volatile.
     */
    volatile Object value;

    static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        boolean compareAndSetValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failure, wrapped so that a result that is itself an exception is not taken for one. */
    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    static void complete(BaseFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    synchronized Object get() throws InterruptedException, ExecutionException {
        // This is a loop, not an if, because wait may return spuriously.
        while (value == null) {
            wait();
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL_VALUE ? null : value;
    }
}
