// Stand-in for the mobile ads SDK's rewarded-ad listener (the SDK is not served).
package b.b.b.a.a.y;

import b.b.b.a.e.a.xf;

public interface c {
    void T();

    void V();

    void W();

    void a(xf rewardItem);

    void b(int errorCode);

    void b0();

    void x();

    void z();
}
