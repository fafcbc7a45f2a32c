// Stand-in for the mobile ads SDK's reward item (the SDK is not served).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
