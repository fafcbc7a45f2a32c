// Stand-in for the mobile ads SDK's rewarded ad (the SDK is not served); no network: a load
// completes on the main looper after the call returns, as a network answer would.
package b.b.b.a.a.y;

import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.d;

public class b_2 {
    private boolean ready;

    /** Sets the listener; this stand-in sends it no events. */
    public void a(c listener) {
    }

    public void a(String unitId, d request) {
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public boolean a() {
        return ready;
    }

    /** Shows a ready ad, which uses it up. */
    public void b() {
        ready = false;
    }
}
