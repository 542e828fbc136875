/* Stand-in for the RongCloud SDK (io.rong.imlib.CustomServiceConfig): customer-service settings; only
 * the "problem solved" status of an evaluation is used here. */
package io.rong.imlib;

public class CustomServiceConfig {

    public enum CSEvaSolveStatus {
        UNRESOLVED(0), RESOLVED(1), RESOLVING(2);

        private final int value;

        CSEvaSolveStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
