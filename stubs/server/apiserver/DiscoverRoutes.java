/*
 * Stand-in backend endpoints (see ApiServer): the discover area.
 */
package apiserver;

final class DiscoverRoutes {

    private DiscoverRoutes() {
    }

    static void register(ApiServer server) {
    }
}
