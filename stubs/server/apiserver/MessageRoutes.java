/*
 * Stand-in backend endpoints (see ApiServer): the message area.
 */
package apiserver;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(ApiServer server) {
    }
}
