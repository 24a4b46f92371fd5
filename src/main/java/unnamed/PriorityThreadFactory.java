/*
 * Builds unstarted threads whose body is a TaskRunner job with id 2, given this factory and the
 * wrapped Runnable. The caller must start each thread.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/** Makes threads that take this priority and, unless it is null, this StrictMode policy. */
final class PriorityThreadFactory implements ThreadFactory {
    final int threadPriority;
    final StrictMode.ThreadPolicy threadPolicy;

    PriorityThreadFactory(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new TaskRunner(2, this, r));
    }
}
