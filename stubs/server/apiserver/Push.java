/*
 * Stand-in for what the app's backend sends through the IM service (see ApiServer): messages in the
 * service conversations, messages on behalf of a user, and the kick of a user who logs in on another
 * device, computed from the stored data at the moment the backend sends them. When the app runs in this
 * process (the README's start command, the tests) each goes to the IM stand-in's way in for pushes
 * (RongIMClient.receivePush / receiveKick); run alone, the server keeps them for the user and prints them.
 */
package apiserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.rong.imlib.RongIMClient;

import static apiserver.Routes.row;

public final class Push {

    /** The service conversations, with the targets the app's IMManager gives them. */
    static final String NOTIFY = "system-notify-message", GRAB = "system-grab", NEW_ORDER = "system-new-order",
            DISPATCH = "system-dispatch", USER_INFO = "system-user-info", ORDER_STATE = "system-order-state";

    final Store store;
    /** userCode -> the pushes kept for the user while no IM client runs in this process */
    public final Map<Integer, List<Map<String, Object>>> kept = new HashMap<>();
    /** userCode -> the device (ht-device-id) of the user's last login */
    final Map<Integer, String> devices = new HashMap<>();
    private final Gson gson = new Gson();

    Push(Store store) {
        this.store = store;
    }

    static Push of(Store store) {
        return store.area(Push.class);
    }

    /** A message of a service conversation to a user. */
    void system(int userCode, String target, String objectName, Map<String, Object> content) {
        send(userCode, "SYSTEM", target, target, objectName, content);
    }

    /** A message from one user to another, with the sender's user info as the sender's IM client attaches it. */
    void fromUser(int from, int to, String objectName, Map<String, Object> content) {
        Store.User sender = store.users.get(from);
        content.put("user", row("id", String.valueOf(from), "name", sender.nickname, "portrait", sender.avatar));
        send(to, "PRIVATE", String.valueOf(from), String.valueOf(from), objectName, content);
    }

    /** The other party of an order hears of its new state. */
    void orderChanged(OrderRoutes.Order order, int actor) {
        system(actor == order.buyer ? order.provider : order.buyer, ORDER_STATE, "SYS:OrderStatusChange",
                row("orderNo", order.orderNo, "status", order.status, "content", "订单" + order.orderNo + "状态已更新"));
    }

    /** A paid order reaches its provider's order messages. */
    void orderPaid(OrderRoutes.Order order) {
        system(order.provider, NEW_ORDER, "SYS:NewOrder", row("title", "订单消息", "content",
                store.users.get(order.buyer).nickname + "向你下单：" + order.skill.skillName + " x" + order.quantity));
        orderChanged(order, order.buyer);
    }

    /** A quick match reaches the providers of its skill. */
    void grabOrder(Store.User boss, String skillName, List<OrderRoutes.UserSkill> offers) {
        for (OrderRoutes.UserSkill offer : offers) {
            if (offer.userCode != boss.userCode) {
                system(offer.userCode, GRAB, "SYS:GrabOrder", row("title", "抢单中心", "content",
                        boss.nickname + "正在找人：" + skillName));
            }
        }
    }

    /** The user's reviewed profile (the stand-in passes each review). */
    void profileReviewed(Store.User user) {
        system(user.userCode, USER_INFO, "SYS:UserInfoChangePassed", row("avatar", user.avatar,
                "videoAvatar", user.videoAvatar, "videoAvatarCover", user.videoAvatarCover,
                "nickname", user.nickname, "signature", user.signature));
    }

    /** At each login: the user's session on another device is kicked off. */
    void login(Store.User user, String device) {
        String last = devices.put(user.userCode, device == null ? "" : device);
        if (last != null && !last.equals(devices.get(user.userCode)) && !user.accessToken.isEmpty()
                && !inProcess(() -> RongIMClient.receiveKick(String.valueOf(user.userCode)))) {
            System.out.println("[api stand-in] push: " + user.userCode + " kicked offline by another device");
        }
    }

    private void send(int userCode, String type, String target, String sender, String objectName,
                      Map<String, Object> content) {
        byte[] data = gson.toJson(content).getBytes(StandardCharsets.UTF_8);
        if (inProcess(() -> RongIMClient.receivePush(String.valueOf(userCode), type, target, sender, objectName, data))) {
            return;
        }
        kept.computeIfAbsent(userCode, k -> new ArrayList<>()).add(row("conversationType", type, "targetId", target,
                "senderUserId", sender, "objectName", objectName, "content", content));
        System.out.println("[api stand-in] push to " + userCode + ": " + objectName + " " + gson.toJson(content));
    }

    /** Runs a push through the IM stand-in; false when it has no client in this process (the server alone). */
    private static boolean inProcess(BooleanSupplier push) {
        try {
            return push.getAsBoolean();
        } catch (LinkageError e) {
            return false; // the IM stand-in needs Android, which the server alone runs without
        }
    }
}
