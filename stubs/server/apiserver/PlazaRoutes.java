/*
 * Stand-in backend endpoints (see ApiServer): the plaza area.
 */
package apiserver;

final class PlazaRoutes {

    private PlazaRoutes() {
    }

    static void register(ApiServer server) {
    }
}
