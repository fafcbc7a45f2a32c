// Stand-in for the mobile ads SDK's initialiser (the SDK is not served); no network.
package a.b.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.u.b_2;
import b.b.b.a.a.u.c;

public class r {
    /** Initialises ads and reports completion to the listener on the main looper. */
    public static void a(Context context, final c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
