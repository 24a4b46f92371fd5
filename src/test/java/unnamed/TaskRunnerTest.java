/*
 * Runs TaskRunner jobs by id, mostly on the test thread through run, and checks their effects. The
 * test itself is the ResultCallback and the Sentry logger, so successes, errors and log lines all
 * land in got in call order, and each test asserts on that list. Sentry logs arrive as the level
 * and the message joined by a space; the throwable is dropped.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.os.*;
import android.os.Process;
import android.view.Choreographer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.anr.*;
import io.sentry.android.core.internal.util.*;
import io.sentry.android.replay.*;
import io.sentry.android.replay.capture.g;
import io.sentry.ndk.*;
import io.sentry.protocol.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest implements ResultCallback, ILogger {
    /**
     * This is the shared sink. JUnit makes a new instance for each test, so got starts empty each
     * time.
     */
    final List<Object> got = new ArrayList<>();
    final SentryAndroidOptions options = new SentryAndroidOptions();

    {
        // Routes every Sentry log made through options into got.
        options.setLogger(this);
    }

    public void success(Object result) {
        got.add(result);
    }

    public void error(Exception e) {
        got.add(e);
    }

    public void d(SentryLevel level, String message) {
        got.add(level + " " + message);
    }

    /**
     * Both variants keep only the level and the message, so assertions compare strings such as
     * "ERROR ...".
     */
    public void l(SentryLevel level, String message, Throwable throwable) {
        d(level, message);
    }

    public void k(SentryLevel level, Throwable throwable, String message) {
        d(level, message);
    }

    /**
     * Runs a job synchronously on the calling thread.
     */
    static void run(int taskId, Object first, Object second) {
        new TaskRunner(taskId, first, second).run();
    }

    @Test
    public void deferredProviderAndSet() {
        DeferredProvider provider = new DeferredProvider(new DispatchCallback(0, (java.util.function.Consumer<Object>) got::add));
        // Job 0 sets the delegate, clears handler and passes a ValueProvider that yields "first"
        // to the handler's Consumer.
        run(0, provider, (ValueProvider) () -> "first");
        assertNull(provider.handler);
        assertEquals("first", ((ValueProvider) got.get(0)).get());
        // A second job 0 must fail with this message and leave the first delegate in place.
        assertEquals("provide() can be called only once.", assertThrows(IllegalStateException.class, () -> run(0, provider, (ValueProvider) () -> "second")).getMessage());
        assertEquals("first", provider.get());

        DeferredSet set = new DeferredSet();
        // While values is null, job 1 only queues the provider, and the set is filled on the first
        // get.
        run(1, set, provider);
        assertNull(set.values);
        assertEquals(Set.of("first"), set.get());
        // Once values exists, job 1 adds the provider's value at once.
        run(1, set, (ValueProvider) () -> "at once");
        assertEquals(Set.of("first", "at once"), set.values);
    }

    @Test
    public void threadTakesTheFactorysPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        Runnable record = () -> got.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy());
        // The first thread gets priority 10 with a disk-read policy and the second gets 19 with no
        // policy. Each thread is joined before the next starts, so got keeps that order.
        for (Thread thread : List.of(new PriorityThreadFactory(10, policy).newThread(record), new PriorityThreadFactory(19, null).newThread(record))) {
            thread.start();
            thread.join();
        }
        // A null policy leaves the new thread's default policy, LAX.
        assertEquals(List.of("10 " + policy, "19 " + StrictMode.ThreadPolicy.LAX), got);
    }

    @Test
    public void futureGetsTheCallablesResultOrFailure() throws Exception {
        TaskFuture future = new TaskFuture();
        // Completing from another thread makes get really wait on the monitor.
        new Thread(new TaskRunner(3, (Callable<?>) () -> "done", new FutureCompleter(future))).start();
        assertEquals("done", future.get());
        // A second result is ignored because the value was already set once.
        run(3, (Callable<?>) () -> "later", new FutureCompleter(future));
        assertEquals("done", future.get());
        IOException failure = new IOException();
        TaskFuture empty = new TaskFuture(), failed = new TaskFuture();
        // A null result must be stored as NULL_VALUE, since get returns null here instead of
        // blocking on a null value.
        run(3, (Callable<?>) () -> null, new FutureCompleter(empty));
        // The thrown exception is wrapped in a Failure and comes back as the cause of the
        // ExecutionException.
        run(3, (Callable<?>) () -> { throw failure; }, new FutureCompleter(failed));
        assertNull(empty.get());
        assertSame(failure, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void callbacksGetTheirValues() {
        Intent intent = new Intent("open");
        Exception failure = new Exception();
        // Ids 4, 7 and 12 pass the second argument to the callback; id 10 reports the task's value
        // or exception to the ResultCallback.
        run(4, (IntentHandler) got::add, intent);
        run(5, "backgroundMain", this);
        // Run twice with the same name, both runs report VoidValue.INSTANCE to success.
        run(5, "backgroundMain", this);
        run(7, new EventSubscription(got::add), "event");
        run(10, (ValueTask) () -> 42, this);
        run(10, (ValueTask) () -> { throw failure; }, this);
        run(12, (FontCallback) got::add, Typeface.MONOSPACE);
        assertEquals(List.of(intent, VoidValue.INSTANCE, VoidValue.INSTANCE, "event", 42, failure, Typeface.MONOSPACE), got);
        // A null entry point ends in error with a NullPointerException, which lands at index 7.
        run(5, null, this);
        assertTrue(got.get(7) instanceof NullPointerException);
    }

    @Test
    public void backgroundMessageAndDatatransportJob() {
        Intent message = new Intent("message");
        CountDownLatch latch = new CountDownLatch(1);
        // Job 6 gives the intent and the latch to the background executor, which queues the intent
        // and counts the latch down.
        run(6, message, latch);
        assertEquals(0, latch.getCount());
        assertTrue(FlutterFirebaseMessagingBackgroundService.q.messages.contains(message));

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(11, service, null); // JobParameters has no public constructor; nothing here reads it.
        // Job 11 must call jobFinished without asking for a reschedule.
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void geocoderAnswersReachDartFromTheMainLooper() throws Exception {
        ProxyRegistrar registrar = new ProxyRegistrar((channel, bytes, reply) -> {
            // Records the channel only when the send runs on the main looper; otherwise it records
            // "off main".
            got.add(Looper.myLooper() == Looper.getMainLooper() ? channel : "off main");
            got.add(bytes);
        });
        GeocodeListenerImpl listener = new GeocodeListenerImpl(new GeocodeListenerProxyApi(registrar));
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Paris");
        // The answers come from a worker thread, so the jobs must be posted rather than run
        // inline.
        Thread geocoder = new Thread(() -> {
            listener.onGeocode(List.of(address));
            listener.onError("timed out");
        });
        geocoder.start();
        geocoder.join();
        // Runs the two posted jobs; got stays empty until then.
        shadowOf(Looper.getMainLooper()).idle();
        // With ignoreCallsToDart set, the third answer sends nothing, which the size check of 4
        // confirms.
        registrar.ignoreCallsToDart = true;
        listener.onError("ignored");
        shadowOf(Looper.getMainLooper()).idle();
        String channel = "dev.flutter.pigeon.geocoding_android.GeocodeListener.";
        assertEquals(List.of(channel + "onGeocode", channel + "onError"), List.of(got.get(0), got.get(2)));
        // got[3] holds the error's bytes: the listener's id 0 and the text.
        assertEquals(List.of(0L, "timed out"), registrar.codec().decode((byte[]) got.get(3)));
        List<?> answer = (List<?>) registrar.codec().decode((byte[]) got.get(1));
        // The Address survives the Parcel round trip because Address is Parcelable; the address
        // list sits at index 1, after the id.
        assertEquals("Paris", ((Address) ((List<?>) answer.get(1)).get(0)).getLocality());
        assertEquals(4, got.size());
    }

    @Test
    public void shutdownClosesFlushesAndInstallsTheHookOnce() {
        options.setShutdownTimeoutMillis(1234);
        options.setFlushTimeoutMillis(5678);
        // Job 13 passes the shutdown timeout, 1234, to the executor's a; job 14 flushes with the
        // flush timeout, 5678.
        run(13, new i2(options), (ISentryExecutorService) got::add);
        run(14, (IScopes) got::add, options);
        Thread hook = new Thread(() -> { });
        ShutdownHookIntegration integration = new ShutdownHookIntegration(Runtime.getRuntime(), hook);
        // Installing registers the hook thread with the runtime and logs once at DEBUG.
        run(15, integration, options);
        assertEquals(List.of(1234L, 5678L, "DEBUG ShutdownHookIntegration installed."), got);
        assertTrue(io.sentry.util.a.integrations.contains("ShutdownHook"));
        // Runtime refuses a hook that is already registered with IllegalArgumentException, so a
        // second run of job 15 must fail.
        assertThrows(IllegalArgumentException.class, () -> run(15, integration, options));
        // A successful removal shows the hook was registered, and it also unregisters the hook so
        // the JVM does not run it at exit.
        assertTrue(Runtime.getRuntime().removeShutdownHook(hook));
    }

    @Test
    public void spansFinishAndTheLoggerIsHandedOn() {
        // Both spans must finish in order, ttid first and then ttfd.
        new TaskRunner(new ActivityLifecycleIntegration(), () -> got.add("ttid"), () -> got.add("ttfd")).run();
        assertEquals(List.of("ttid", "ttfd"), got);
        l0 relay = new l0();
        // Job 17 passes this logger to relay.d, which stores it.
        run(17, relay, this);
        assertSame(this, relay.logger);
    }

    @Test
    public void shakeShowsOneFeedbackDialogOverALiveActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackShakeIntegration integration = new FeedbackShakeIntegration(activity.getApplication(), options);
        // Job 18 must give the detector the options' logger and the application.
        run(18, integration, options);
        assertSame(this, integration.j.f);
        assertSame(activity.getApplication(), integration.j.application);
        // With l false, this run logs nothing.
        run(19, integration, activity);
        integration.l = true;
        // With l true and o still null, this run logs the one ERROR that got then holds.
        run(19, integration, activity);
        assertEquals(List.of("ERROR Failed to show feedback dialog on shake."), got);
        integration.o = new Object();
        run(19, integration, activity);
        // Repeated runs must not stack dialogs, so only one is shown in total.
        run(19, integration, activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        m2 dialog = new m2(activity, null, null);
        activity.finish();
        // Job 20 must not show the dialog over a finishing activity.
        run(20, dialog, activity);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anrProfileIsClosedAndAFailedCloseLogged() throws IOException {
        File file = File.createTempFile("anr", null);
        AnrProfilingIntegration integration = new AnrProfilingIntegration(this);
        io.sentry.android.core.anr.d manager = new io.sentry.android.core.anr.d(file);
        // Job 21 closes the manager, which shuts its stream's channel.
        run(21, integration, manager);
        assertFalse(manager.a.getChannel().isOpen());
        // A null manager is skipped without logging.
        run(21, integration, null);
        // A close that throws is caught and logged at WARNING, not rethrown.
        run(21, integration, new io.sentry.android.core.anr.d(file) {
            @Override
            public void close() throws IOException {
                throw new IOException();
            }
        });
        assertEquals(List.of("WARNING Failed to close AnrProfileManager"), got);
    }

    @Test
    public void frameMetricsBindToTheThreadsChoreographer() throws Exception {
        SentryFrameMetricsCollector collector = new SentryFrameMetricsCollector();
        // The test thread has a looper, so job 22 stores that thread's Choreographer and a Field.
        run(22, collector, this);
        assertSame(Choreographer.getInstance(), collector.s);
        // The field must read a long from that Choreographer without throwing.
        collector.t.getLong(collector.s);
        SentryFrameMetricsCollector noLooper = new SentryFrameMetricsCollector();
        // A plain thread has no looper, so Choreographer.getInstance fails there. The job then
        // logs ERROR and leaves s null while still setting t.
        Thread thread = new Thread(new TaskRunner(22, noLooper, this));
        thread.start();
        thread.join();
        assertNull(noLooper.s);
        assertNotNull(noLooper.t);
        assertEquals(List.of("ERROR Error retrieving Choreographer instance. Slow and frozen frames will not be reported."), got);
    }

    @Test
    public void scopeIsMirroredToTheNativeSdk() {
        io.sentry.android.ndk.d integration = new io.sentry.android.ndk.d(options, new NativeScope());
        // The two ids must arrive in NativeScope.trace in the order given.
        run(23, integration, new b4("4bf92f35", "00f067aa"));
        assertArrayEquals(new String[] {"4bf92f35", "00f067aa"}, NativeScope.trace);
        Breadcrumb plain = new Breadcrumb(new Date(1700000000123L), SentryLevel.INFO, "tapped", "ui.click", "user");
        Breadcrumb data = new Breadcrumb(new Date(0), null, null, null, null);
        // A breadcrumb with an empty data map gives a null data column.
        run(24, integration, plain);
        data.getData().put("screen", "Home");
        run(24, integration, data);
        // NaN has no JSON form, so serializing fails. The third row's data column is then null and
        // one ERROR is logged.
        data.getData().put("ratio", Double.NaN);
        run(24, integration, data);
        // The level is lower-cased and the timestamp is written in UTC ISO 8601 with milliseconds.
        assertArrayEquals(new String[] {"info", "tapped", "ui.click", "user", "2023-11-14T22:13:20.123Z", null}, NativeScope.breadcrumbs.get(0));
        assertEquals("{\"screen\":\"Home\"}", NativeScope.breadcrumbs.get(1)[5]);
        assertNull(NativeScope.breadcrumbs.get(2)[5]);
        assertEquals(List.of("ERROR Breadcrumb data is not serializable."), got);
        // Job 25 passes the user's four fields in constructor order.
        run(25, integration, new User("42", "ann@example.com", "{{auto}}", "ann"));
        assertArrayEquals(new String[] {"42", "ann@example.com", "{{auto}}", "ann"}, NativeScope.user);
        // A null user clears NativeScope.user.
        run(25, integration, null);
        assertNull(NativeScope.user);
    }

    @Test
    public void replayTasksRun() throws Exception {
        ReplayIntegration replay = new ReplayIntegration();
        CountDownLatch latch = new CountDownLatch(1);
        // Job 26 must mark the replay finished and count the latch down.
        run(26, replay, latch);
        assertTrue(replay.finished);
        assertEquals(0, latch.getCount());
        g capture = new g();
        Date start = new Date();
        // Job 27 must keep the very Date given, not a copy.
        run(27, capture, start);
        assertSame(start, capture.startTime);
        File cache = Files.createTempDirectory("replay").toFile();
        new File(cache, "1.mp4").createNewFile();
        // Job 28 must delete the cache directory together with its file and set segmentId to -1.
        run(28, cache, capture);
        assertFalse(cache.exists());
        assertEquals(-1, capture.segmentId);
        // With ids 99 and -1, the lambda given to n runs. When it throws, an ERROR naming the
        // finalize task is logged and nothing escapes.
        run(99, new n(() -> got.add("finalized")), options);
        run(-1, new n(() -> { throw new IllegalStateException(); }), options);
        assertEquals(List.of("finalized", "ERROR Failed to execute task ReplayIntegration.finalize_previous_replay"), got);
    }
}
