// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    String appId;
    String appName;
    boolean debug;
    boolean openAdnTest;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            config.openAdnTest = openAdnTest;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
