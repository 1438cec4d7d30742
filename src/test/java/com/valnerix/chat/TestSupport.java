/*
 * Holds the polling helper the tests use for asynchronous results, plus a lookup for a toolbar's
 * navigation button.
 */
package com.valnerix.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.function.Supplier;

/** Waits for work that the app does on its own threads and posts back to the main looper. */
final class TestSupport {

    /** Idles the main looper until the value is there (non-null, or true), for 10 s at most. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each round first idles the looper, so callbacks posted since the last check run. It then
        // tests the value and sleeps 20 ms to give the app's threads time. A false Boolean counts
        // the same as null.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
        }
        // fail always throws, so this return is never reached. It is there only because the method
        // must return a value.
        fail("timed out");
        return null;
    }

    /** The toolbar's navigation icon button. */
    static View navigationIcon(ViewGroup toolbar) {
        // The first ImageButton child is taken, so another image button placed before the
        // navigation button would be returned instead.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation icon");
    }
}
