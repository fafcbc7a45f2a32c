// Stand-in for the mobile ads SDK's ad request and its builder (the SDK is not served).
package com.google.android.gms.ads;

public class AdRequest {
    private String requestAgent;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setRequestAgent(String requestAgent) {
            request.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
