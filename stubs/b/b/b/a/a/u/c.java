// Stand-in for the mobile ads SDK's initialisation listener (the SDK is not served).
package b.b.b.a.a.u;

public interface c {
    void a(b_2 status);
}
