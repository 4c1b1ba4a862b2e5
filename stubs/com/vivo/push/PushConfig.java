// Stand-in for the vivo push SDK's PushConfig (the SDK is not served here).
package com.vivo.push;

public class PushConfig {

    final boolean agreePrivacyStatement;

    private PushConfig(boolean agreePrivacyStatement) {
        this.agreePrivacyStatement = agreePrivacyStatement;
    }

    public static class Builder {

        private boolean mAgreePrivacyStatement;

        public Builder agreePrivacyStatement(boolean agree) {
            mAgreePrivacyStatement = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(mAgreePrivacyStatement);
        }
    }
}
