// Stand-in for the mobile ads SDK's reward item (the SDK is not served).
package b.b.b.a.e.a;

public interface xf {
}
