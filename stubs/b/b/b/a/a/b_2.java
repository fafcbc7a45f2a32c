// Stand-in for the mobile ads SDK's ad listener (the SDK is not served).
package b.b.b.a.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with this error code. */
    public void a(int errorCode) {
    }

    /** The ad was loaded. */
    public void d() {
    }
}
