// Stand-in for the mobile ads SDK's interstitial ad (the SDK is not served); no network: a load
// completes on the main looper after the call returns, as a network answer would.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private b_2 listener;
    private boolean ready;

    public i(Context context) {
    }

    /** Sets the ad unit id; the stand-in serves every unit alike. */
    public void a(String unitId) {
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    /** Loads an ad; once loaded it is ready and the listener is told. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    public boolean a() {
        return ready;
    }

    /** Shows a ready ad, which uses it up; the listener is told it closed. */
    public void b() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.a();
        }
    }
}
