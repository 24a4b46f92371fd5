package io.sentry.android.core.anr;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for Sentry's ANR profile manager. */
public class d implements Closeable {
    public final FileOutputStream a;

    public d(File file) throws FileNotFoundException {
        this.a = new FileOutputStream(file, true);
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
