/*
 * Stand-in for the outside logging library that the ViewModels call as p.a.a (no registry serves
 * it under this name). It formats the message and writes it to android.util.Log.
 */
package p.a;

import android.util.Log;

public final class a {
    private static final String TAG = "school";

    private a() {
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void c(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }

    public static void d(Throwable t, String message, Object... args) {
        Log.e(TAG, String.format(message, args), t);
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }
}
