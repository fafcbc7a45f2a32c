// Stand-in for the mobile ads SDK's ad request and its builder (the SDK is not served).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** The stand-in sends every request alike. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
