/*
 * Stand-in backend endpoints (see ApiServer): the chatroom area.
 */
package apiserver;

final class ChatroomRoutes {

    private ChatroomRoutes() {
    }

    static void register(ApiServer server) {
    }
}
