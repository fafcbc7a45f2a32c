// Stand-in for the mobile ads SDK's shared instance (the SDK is not served).
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.y.b_2;

public class ve2 {
    private static final ve2 INSTANCE = new ve2();

    public static ve2 b() {
        return INSTANCE;
    }

    /** Gives the rewarded ad. */
    public b_2 a(Context context) {
        return new b_2();
    }
}
