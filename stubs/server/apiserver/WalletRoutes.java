/*
 * Stand-in backend endpoints (see ApiServer): the wallet area.
 */
package apiserver;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ApiServer server) {
    }
}
