// Stand-in for the mobile ads SDK's ad request and its builder (the SDK is not served).
package b.b.b.a.a;

public class d {
    /** The request agent. */
    public String n;

    public static class a_2 {
        /** The request being built. */
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}
