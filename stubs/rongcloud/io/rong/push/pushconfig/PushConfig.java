/* Stand-in for the RongCloud SDK (io.rong.push.pushconfig.PushConfig): which vendor push channels the app
 * asks for, built with PushConfig.Builder. */
package io.rong.push.pushconfig;

public class PushConfig {
    private final boolean enableHWPush;

    private PushConfig(Builder builder) {
        this.enableHWPush = builder.enableHWPush;
    }

    public boolean isEnableHWPush() {
        return enableHWPush;
    }

    public static class Builder {
        private boolean enableHWPush;

        public Builder enableHWPush(boolean enable) {
            this.enableHWPush = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
