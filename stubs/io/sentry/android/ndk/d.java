package io.sentry.android.ndk;

import io.sentry.SentryOptions;
import io.sentry.ndk.NativeScope;

/** Stand-in for Sentry's NDK scope observer. */
public final class d {
    public final NativeScope b;
    public final SentryOptions a_2;

    public d(SentryOptions options, NativeScope nativeScope) {
        this.a_2 = options;
        this.b = nativeScope;
    }
}
