/*
 * Stand-in backend endpoints (see ApiServer): the setting area.
 */
package apiserver;

final class SettingRoutes {

    private SettingRoutes() {
    }

    static void register(ApiServer server) {
    }
}
