package com.c.a.c;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c_2 {

    /**
     * Every exception is swallowed. A null argument is ignored as well, because its
     * NullPointerException is caught.
     */
    public static void a(Closeable paramCloseable) {
        try {
            paramCloseable.close();
            return;
        } catch (Exception localException) {
        }
    }

    // Reads the stream to its end, then closes it.
    public static void a(InputStream inputStream) {
        byte[] arrayOfByte = new byte[32768];
        int read;
        do {
            try {
                // The data read is thrown away. This only drains the stream before it is closed.
                read = inputStream.read(arrayOfByte, 0, 32768);
            } catch (IOException localIOException) {
                a((Closeable) inputStream);
                return;
            } catch (Throwable localThrowable) {
                a((Closeable) inputStream);
                // Errors other than IOException still close the stream, then propagate.
                throw localThrowable;
            }
        }
        while (read != -1);
        a((Closeable) inputStream);
    }

    // True when the listener asks to stop and less than 75% has been copied.
    private static boolean a(d listener, int current, int total) {
        // With a total of 0 (length unknown) a stop request always stops. Example: a stop request
        // at 60 of 100 (60%) aborts, but at 80 of 100 it is ignored and copying continues.
        return listener != null && !listener.a(current, total) && (total == 0 || 100 * current / total < 75);
    }

    public static boolean a(InputStream inputStream, OutputStream outputStream, d listener, int bufferSize) throws IOException {
        boolean flag = false;
        // available() is only an estimate. It serves as total for progress, and end of stream
        // still returns true even if more was copied.
        int total = inputStream.available();
        byte[] arrayOfByte = new byte[bufferSize];
        if (!a(listener, 0, total)) {
            int copied = 0;
            do {
                int read = inputStream.read(arrayOfByte, 0, bufferSize);
                if (read == -1) {
                    outputStream.flush();
                    return true;
                }
                outputStream.write(arrayOfByte, 0, read);
                copied += read;
            }
            while (!a(listener, copied, total));
        }
        // false only when the listener stopped the copy, either before the first read or after a
        // chunk.
        return flag;
    }
}
