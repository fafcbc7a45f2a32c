// Stand-in for the mobile ads SDK's initialisation status (the SDK is not served).
package b.b.b.a.a.u;

public class b_2 {
}
