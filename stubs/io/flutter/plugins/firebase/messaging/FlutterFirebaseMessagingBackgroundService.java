package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/** Stand-in for Flutter Firebase Messaging's background service: with no Dart isolate here, q keeps the messages. */
public class FlutterFirebaseMessagingBackgroundService {
    public static final Executor q = new Executor();

    public static final class Executor {
        public final List<Intent> messages = new CopyOnWriteArrayList<>();

        public void a(Intent intent, CountDownLatch latch) {
            messages.add(intent);
            latch.countDown();
        }
    }
}
