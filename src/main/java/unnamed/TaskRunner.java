/*
 * Packs many small deferred actions into one Runnable, so each can be handed to an executor,
 * handler or thread as a single object. A constructor fixes an integer task id and two untyped
 * arguments, and run() switches on that id and casts the arguments to the types that branch
 * expects. The branches cover component hand-off, thread setup, future completion, plugin
 * callbacks to Dart, job completion, and Sentry setup, flush, native-scope sync and replay work.
 * Each instance does one thing and keeps no state between runs, apart from what its branch writes
 * into the objects it was given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.Choreographer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ISentryExecutorService;
import io.sentry.ISpan;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.User;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred tasks, chosen by the task id given at construction.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); ids 0 to 28 have their own case and any other value falls to
     * the default branch.
     */
    public final int taskId;
    /**
     * Stored as Object and cast only inside run(), so passing the wrong type for a task id fails
     * with ClassCastException when the task runs, not when it is built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes the id at 16 so run() passes the two spans to ActivityLifecycleIntegration.l; the
     * integration argument is not stored.
     */
    public TaskRunner(ActivityLifecycleIntegration integration, ISpan firstSpan, ISpan secondSpan) {
        this.taskId = 16;
        this.firstArg = firstSpan;
        this.secondArg = secondSpan;
    }

    public TaskRunner(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The two arguments' order differs between cases (case 28 takes the File first), so the
        // constructor call must match the case being chosen.
        switch(this.taskId) {
        case 0: {
            DeferredProvider provider = (DeferredProvider)this.firstArg;
            ValueProvider newComponent = (ValueProvider)this.secondArg;
            // Reaching this branch a second time on the same provider finds delegate already
            // replaced, so the call fails rather than handing out a second component.
            if (provider.delegate != DeferredProvider.EMPTY) {
                Checks.fail("provide() can be called only once.");
            } else {
                DispatchCallback oldHandler;
                // The handler is read and cleared and the delegate set under one lock, so no
                // consumer can register between the swap and the hand-off and be missed.
                synchronized(provider) {
                    oldHandler = provider.handler;
                    provider.handler = null;
                    provider.delegate = newComponent;
                }

                // The saved handler gives the waiting consumers the component.
                oldHandler.accept(newComponent);
            }

            return;
        }
        case 1: {
            DeferredSet deferredSet = (DeferredSet)this.firstArg;
            ValueProvider componentProvider = (ValueProvider)this.secondArg;
            synchronized(deferredSet) {
                // A null values list means the set is not yet resolved, so the provider is queued;
                // once values exists the provider is resolved at once with get() and its result
                // added.
                if (deferredSet.values == null) {
                    deferredSet.pendingProviders.add(componentProvider);
                } else {
                    deferredSet.values.add(componentProvider.get());
                }
            }

            return;
        }
        case 2: {
            PriorityThreadFactory threadFactory = (PriorityThreadFactory)this.firstArg;
            Runnable runnable = (Runnable)this.secondArg;
            // Applies to the thread executing this task, so the wrapped runnable inherits the
            // factory's priority and, when one is configured, its StrictMode policy.
            android.os.Process.setThreadPriority(threadFactory.threadPriority);
            StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }

            runnable.run();
            return;
        }
        case 3: {
            Callable callable = (Callable)this.firstArg;
            FutureCompleter completer = (FutureCompleter)this.secondArg;

            Object result;
            try {
                result = callable.call();
                TaskFuture future = completer.future;
                // A null result is stored as NULL_VALUE because a null field is what marks the
                // future as not yet completed; storing null would leave it looking pending.
                Object val = result == null ? BaseFuture.NULL_VALUE : result;
                // The compare-and-set succeeds only if nothing has completed the future first, so
                // a result arriving after another completion is dropped and complete() runs once.
                if (BaseFuture.ATOMIC_HELPER.compareAndSetValue(future, null, val)) {
                    BaseFuture.complete(future);
                }
            } catch (Exception e) {
                // A throwing callable completes the future exceptionally through the completer
                // instead of with a value.
                completer.setException(e);
            }

            return;
        }
        case 4: {
            Intent intent = (Intent)this.secondArg;
            ((IntentHandler)this.firstArg).handle(intent);
            return;
        }
        case 5: {
            String entryPointName = (String)this.firstArg;
            ResultCallback complete = (ResultCallback)this.secondArg;
            VoidValue unit = VoidValue.INSTANCE;

            try {
                EngineLauncher.forEntryPoint(entryPointName).start();
                complete.success(unit);
            } catch (IllegalStateException e) {
                complete.success(unit);
            } catch (Exception e) {
                complete.error(e);
            }

            return;
        }
        case 6: {
            Intent intent = (Intent)this.firstArg;
            CountDownLatch latch = (CountDownLatch)this.secondArg;
            // Passes the latch along so the receiver can signal whoever is waiting on it once the
            // intent has been handled.
            FlutterFirebaseMessagingBackgroundService.q.a(intent, latch);
            return;
        }
        case 7: {
            EventSubscription subscriber = (EventSubscription)this.firstArg;
            Object obj = this.secondArg;
            subscriber.listener.onEvent(obj);
            return;
        }
        case 8: {
            GeocodeListenerImpl geocodeListener = (GeocodeListenerImpl)this.firstArg;
            String key = (String)this.secondArg;
            GeocodeListenerProxyApi proxyApi = geocodeListener.api;
            DispatchAction reply = new DispatchAction(1);
            ProxyRegistrar registrar = proxyApi.registrar;
            // When calls to Dart are being ignored, nothing is sent on the channel and the reply
            // callback is never invoked.
            if (registrar.ignoreCallsToDart) {
                new DartCallError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            } else {
                MessageTransport messenger = registrar.messenger;
                MessageEncoder codec = registrar.codec();
                // The message payload is the listener and the error key as a two-element list, and
                // DispatchCallback 27 wraps the reply so the channel's answer is routed back to
                // it.
                new MessageChannel(messenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onError", codec, null).send(CollectionUtils.listOf(geocodeListener, key), new DispatchCallback(27, reply));
            }

            return;
        }
        case 9: {
            GeocodeListenerImpl geocodeListener = (GeocodeListenerImpl)this.firstArg;
            List addresses = (List)this.secondArg;
            GeocodeListenerProxyApi proxyApi = geocodeListener.api;
            DispatchAction reply = new DispatchAction(1);
            ProxyRegistrar registrar = proxyApi.registrar;
            if (registrar.ignoreCallsToDart) {
                new DartCallError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            } else {
                MessageTransport messenger = registrar.messenger;
                MessageEncoder codec = registrar.codec();
                // Same shape as the error path, but it sends the address list on the onGeocode
                // channel and uses DispatchCallback 28 for the reply.
                new MessageChannel(messenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onGeocode", codec, null).send(CollectionUtils.listOf(geocodeListener, addresses), new DispatchCallback(28, reply));
            }

            return;
        }
        case 10: {
            ValueTask task = (ValueTask)this.firstArg;
            ResultCallback complete = (ResultCallback)this.secondArg;

            try {
                // Any Exception from compute() is reported through error() instead of propagating
                // to the thread running this task.
                Object result = task.compute();
                complete.success(result);
            } catch (Exception e) {
                complete.error(e);
            }

            return;
        }
        case 11: {
            JobInfoSchedulerService service = (JobInfoSchedulerService)this.firstArg;
            JobParameters param = (JobParameters)this.secondArg;
            // Passing false tells the job scheduler the job finished and should not be
            // rescheduled.
            service.jobFinished(param, false);
            return;
        }
        case 12: {
            FontCallback applier = (FontCallback)this.firstArg;
            Typeface typeface = (Typeface)this.secondArg;
            applier.deliver(typeface);
            return;
        }
        case 13: {
            io.sentry.i2 scopes = (io.sentry.i2)this.firstArg;
            ISentryExecutorService executorService = (ISentryExecutorService)this.secondArg;
            // Uses the shutdown timeout from the scopes' own options, so changing that option
            // changes how long this call is given.
            executorService.a(scopes.getOptions().getShutdownTimeoutMillis());
            return;
        }
        case 14: {
            IScopes scopes = (IScopes)this.firstArg;
            SentryOptions options = (SentryOptions)this.secondArg;
            // The flush is bounded by the options' flush timeout, so a slow transport cannot hold
            // this task indefinitely.
            scopes.flush(options.getFlushTimeoutMillis());
            return;
        }
        case 15: {
            ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration)this.firstArg;
            SentryOptions options = (SentryOptions)this.secondArg;
            Runtime runtime = shutdownHookIntegration.i;
            Thread thread = shutdownHookIntegration.j;
            // Runtime.addShutdownHook throws IllegalArgumentException if this thread is already
            // registered and IllegalStateException once shutdown has begun, so this branch should
            // run only once per integration.
            runtime.addShutdownHook(thread);
            options.getLogger().d(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
            io.sentry.util.a.a("ShutdownHook");
            return;
        }
        case 16: {
            ISpan transaction = (ISpan)this.firstArg;
            ISpan profilingContinuous = (ISpan)this.secondArg;
            ActivityLifecycleIntegration.l(transaction, profilingContinuous);
            return;
        }
        case 17: {
            io.sentry.android.core.l0 relayAsyncLogger = (io.sentry.android.core.l0)this.firstArg;
            ILogger logger = (ILogger)this.secondArg;
            relayAsyncLogger.d(logger);
            return;
        }
        case 18: {
            FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration)this.firstArg;
            SentryAndroidOptions options = (SentryAndroidOptions)this.secondArg;
            io.sentry.android.core.h2 gestureObserver = feedbackShakeIntegration.j;
            Application application = feedbackShakeIntegration.i;
            ILogger logger = options.getLogger();
            // The logger assignment and the call to b run under the observer's monitor, so other
            // code locking the same object sees both or neither.
            synchronized(gestureObserver) {
                gestureObserver.f = logger;
                gestureObserver.b(application);
            }

            return;
        }
        case 19: {
            io.sentry.android.core.m2 dialog = null;
            FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration)this.firstArg;
            Activity activity = (Activity)this.secondArg;
            // The dialog is built only when the l flag is set, a(activity) returns false, and the
            // activity is neither finishing nor destroyed.
            if (feedbackShakeIntegration.l && !feedbackShakeIntegration.a(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    feedbackShakeIntegration.o.getClass();
                    dialog = new io.sentry.android.core.m2(activity, null, null);
                    dialog.show();
                } catch (Throwable e) {
                    // dialog is still null if the constructor threw, so only a dialog that was
                    // actually built is passed to d before the error is logged.
                    if (dialog != null) {
                        feedbackShakeIntegration.d(dialog);
                    }

                    feedbackShakeIntegration.k.getLogger().l(SentryLevel.ERROR, "Failed to show feedback dialog on shake.", e);
                }
            }

            return;
        }
        case 20: {
            io.sentry.android.core.m2 dialog = (io.sentry.android.core.m2)this.firstArg;
            Activity activity = (Activity)this.secondArg;
            // Checked again at run time because the activity may have started finishing between
            // posting this task and running it.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }

            return;
        }
        case 21: {
            AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration)this.firstArg;
            io.sentry.android.core.anr.d profileManager = (io.sentry.android.core.anr.d)this.secondArg;
            // A null profile manager is skipped; a close failure is logged as a warning and does
            // not propagate.
            if (profileManager != null) {
                try {
                    profileManager.close();
                } catch (IOException e) {
                    anrProfilingIntegration.q.d(SentryLevel.WARNING, "Failed to close AnrProfileManager");
                }
            }

            return;
        }
        case 22: {
            SentryFrameMetricsCollector sentryFrameMetricsCollector = (SentryFrameMetricsCollector)this.firstArg;
            ILogger logger = (ILogger)this.secondArg;
            try {
                // Choreographer.getInstance() requires the calling thread to have a Looper, so
                // this task must run on such a thread or s stays unset and the error is logged.
                sentryFrameMetricsCollector.s = Choreographer.getInstance();
            } catch (Throwable e) {
                logger.l(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
            }

            // Kept in a separate try so a failed Choreographer lookup does not stop the field
            // lookup, and the reverse.
            try {
                sentryFrameMetricsCollector.t = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                sentryFrameMetricsCollector.t.setAccessible(true);
            } catch (NoSuchFieldException e) {
                logger.l(SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", e);
            }

            return;
        }
        case 23: {
            io.sentry.android.ndk.d integration = (io.sentry.android.ndk.d)this.firstArg;
            io.sentry.b4 scope = (io.sentry.b4)this.secondArg;
            NativeScope nativeScope = integration.b;
            // Both identifiers are converted to strings because the native call takes plain
            // strings.
            String traceId = scope.i.toString();
            String spanId = scope.j.a();
            nativeScope.getClass();
            NativeScope.nativeSetTrace(traceId, spanId);
            return;
        }
        case 24: {
            io.sentry.android.ndk.d integration = (io.sentry.android.ndk.d)this.firstArg;
            Breadcrumb breadcrumb = (Breadcrumb)this.secondArg;
            SentryOptions options = integration.a_2;
            // Lowercases the level with Locale.ROOT so the result does not change with the device
            // locale; a missing level is passed as null.
            String level = breadcrumb.getLevel() != null ? breadcrumb.getLevel().name().toLowerCase(Locale.ROOT) : null;
            String timestamp = io.sentry.config.a.k(breadcrumb.getTimestamp());
            String serialized = null;

            try {
                Map<String, Object> values = breadcrumb.getData();
                // Empty data is not serialized and is passed as null; any failure, including from
                // getData(), is logged and the breadcrumb is still added without data.
                if (!values.isEmpty()) {
                    serialized = options.getSerializer().e(values);
                }
            } catch (Throwable e) {
                options.getLogger().k(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.");
            }

            NativeScope nativeScope = integration.b;
            String message = breadcrumb.getMessage();
            String category = breadcrumb.getCategory();
            String type = breadcrumb.getType();
            nativeScope.getClass();
            NativeScope.nativeAddBreadcrumb(level, message, category, type, timestamp, serialized);
            return;
        }
        case 25: {
            io.sentry.android.ndk.d integration = (io.sentry.android.ndk.d)this.firstArg;
            User user = (User)this.secondArg;
            NativeScope nativeScope = integration.b;
            // A null user clears the user from the native scope instead of setting empty fields.
            if (user == null) {
                nativeScope.getClass();
                NativeScope.nativeRemoveUser();
            } else {
                String id = user.getId();
                String email = user.getEmail();
                String ipAddress = user.getIpAddress();
                String username = user.getUsername();
                nativeScope.getClass();
                NativeScope.nativeSetUser(id, email, ipAddress, username);
            }

            return;
        }
        case 26: {
            ReplayIntegration replayIntegration = (ReplayIntegration)this.firstArg;
            CountDownLatch syncLatch = (CountDownLatch)this.secondArg;
            ReplayIntegration.x(replayIntegration, syncLatch);
            return;
        }
        case 27: {
            io.sentry.android.replay.capture.d capture = (io.sentry.android.replay.capture.d)this.firstArg;
            Date timestamp = (Date)this.secondArg;
            capture.k(timestamp);
            return;
        }
        case 28: {
            File replayCacheDir = (File)this.firstArg;
            io.sentry.android.replay.capture.g capture = (io.sentry.android.replay.capture.g)this.secondArg;
            // The cache directory is processed before a(-1) is called on the capture, so the
            // capture sees the directory's state after that call.
            io.sentry.util.a.g(replayCacheDir);
            capture.a(-1);
            return;
        }
        default: {
            io.sentry.android.replay.n task = (io.sentry.android.replay.n)this.firstArg;
            SentryOptions options = (SentryOptions)this.secondArg;

            // This branch catches any task id outside 0 to 28; failures are caught as Throwable
            // and logged so they never escape run().
            try {
                task.run();
            } catch (Throwable e) {
                options.getLogger().l(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", e);
            }

            return;
        }
        }
    }
}
