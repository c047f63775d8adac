package com.c.a.c;

import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static stream helpers. Copy progress is reported through the image loader's CopyListener.
 */
public final class IoUtils {

    /**
     * Every exception is swallowed. A null argument is ignored as well, because its
     * NullPointerException is caught.
     */
    public static void closeSilently(Closeable paramCloseable) {
        try {
            paramCloseable.close();
            return;
        } catch (Exception localException) {
        }
    }

    // Reads the stream to its end, then closes it.
    public static void readAndCloseStream(InputStream inputStream) {
        // The buffer is 32 KB. A 70000-byte stream is read as 32768 + 32768 + 4464 bytes, then -1
        // ends the loop.
        byte[] arrayOfByte = new byte[32768];
        int read;
        do {
            try {
                // The data read is thrown away. This only drains the stream before it is closed.
                read = inputStream.read(arrayOfByte, 0, 32768);
            } catch (IOException localIOException) {
                // An IOException ends the drain early, but the stream is still closed and the
                // method returns normally.
                closeSilently(inputStream);
                return;
            } catch (Throwable localThrowable) {
                closeSilently(inputStream);
                // Errors other than IOException still close the stream, then propagate.
                throw localThrowable;
            }
        }
        while (read != -1);
        closeSilently(inputStream);
    }

    // True when the listener asks to stop and less than 75% has been copied.
    private static boolean shouldStopLoading(CopyListener listener, int current, int total) {
        // With a total of 0 (length unknown) a stop request always stops. Example: a stop request
        // at 60 of 100 (60%) aborts, but at 80 of 100 it is ignored and copying continues.
        return listener != null && !listener.onBytesCopied(current, total) && (total == 0 || 100 * current / total < 75);
    }

    /**
     * Copies in chunks of up to bufferSize bytes and asks the listener after each chunk. It
     * returns true once end of input is reached and the output has been flushed.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream, CopyListener listener, int bufferSize) throws IOException {
        boolean flag = false;
        // available() is only an estimate. It serves as total for progress, and end of stream
        // still returns true even if more was copied.
        int total = inputStream.available();
        byte[] arrayOfByte = new byte[bufferSize];
        // This check runs once with 0 copied before any read, so a listener that refuses at once
        // stops the copy with nothing written.
        if (!shouldStopLoading(listener, 0, total)) {
            int copied = 0;
            do {
                int read = inputStream.read(arrayOfByte, 0, bufferSize);
                if (read == -1) {
                    // The output is flushed only here. A copy stopped by the listener returns
                    // without flushing.
                    outputStream.flush();
                    return true;
                }
                outputStream.write(arrayOfByte, 0, read);
                // Progress is a whole percent by integer division: 749 of 1000 gives 74 and a stop
                // request still stops, while 750 gives 75 and the request is ignored.
                copied += read;
            }
            while (!shouldStopLoading(listener, copied, total));
        }
        // false only when the listener stopped the copy, either before the first read or after a
        // chunk.
        return flag;
    }
}
