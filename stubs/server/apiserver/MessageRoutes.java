/*
 * Stand-in backend endpoints (see ApiServer): the message area — relations, the stranger-message
 * setting, system notices, the grab-order / dispatch / order-message centers, take-order settings,
 * the order actions inside a private chat, gifts in a chat and club invitations.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.PageRoutes.page;
import static apiserver.Routes.list;
import static apiserver.Routes.row;

public final class MessageRoutes {

    private MessageRoutes() {
    }

    /** A broadcast order that providers sign up for. */
    public static final class GrabOrder {
        public int id;
        public int bossCode;
        public String skillName;
        public int max = 2;
        public boolean expired;
        public final Set<Integer> applicants = new HashSet<>();
    }

    /** A room dispatch: a host asks providers to come to the room. */
    public static final class Dispatch {
        public int id;
        public int roomId;
        public String bossName;
        public String skillName;
        public String remark = "";
        public String publisherNickname = "";
        public int sex;
        public String startTime = now();
        public int status; // 0 open, 1 ended
    }

    /** The take-order settings of a skill (OrderRoutes.UserSkill): on/off, price level and discount. */
    public static final class SkillSetting {
        public boolean canDispatch = true;
        public int level = 2;
        public double factor = 1.0;
    }

    /** A club invitation sent to a user. */
    public static final class Invite {
        public int id;
        public String clubCode;
        public int userCode;
        public int status; // 0 open, 1 joined, 2 refused
    }

    /** The message area's data (store.area(Data.class)). */
    public static final class Data {
        final Store store;
        public final Map<Integer, GrabOrder> grabOrders = new LinkedHashMap<>();
        public final Map<Integer, Dispatch> dispatches = new LinkedHashMap<>();
        /** OrderRoutes.UserSkill id -> its settings */
        public final Map<Integer, SkillSetting> skillSettings = new HashMap<>();
        public final Map<Integer, List<Map<String, Object>>> notices = new HashMap<>();
        public final Set<Integer> canDispatch = new HashSet<>();
        public final Map<Integer, Integer> strangeMsgShowType = new HashMap<>();
        public final Map<Integer, Invite> invites = new LinkedHashMap<>();
        public final Map<String, Set<Integer>> clubMembers = new HashMap<>();
        private int serial = 1;

        Data(Store store) {
            this.store = store;
            GrabOrder grab = new GrabOrder();
            grab.id = serial++;
            grab.bossCode = 10001;
            grab.skillName = "王者荣耀";
            grabOrders.put(grab.id, grab);
            Dispatch dispatch = new Dispatch();
            dispatch.id = serial++;
            dispatch.roomId = store.rooms.keySet().iterator().next();
            dispatch.bossName = "小安";
            dispatch.skillName = "唱歌";
            dispatch.remark = "来电台唱一首";
            dispatches.put(dispatch.id, dispatch);
            canDispatch.add(10002);
            newInvite(10001, "C100", 10002);
        }

        /** The order area's data (orders and skills live there). */
        public OrderRoutes.Orders orders() {
            return store.area(OrderRoutes.Orders.class);
        }

        /** A paid order of the buyer for the provider's first skill, waiting for the provider. */
        public OrderRoutes.Order paidOrder(int buyer, int provider) {
            OrderRoutes.UserSkill skill = skills(provider).get(0);
            OrderRoutes.Order order = orders().newOrder(buyer, skill, 1, "");
            order.status = OrderRoutes.PAID;
            return order;
        }

        public List<OrderRoutes.UserSkill> skills(int userCode) {
            return orders().skillsOf(userCode);
        }

        public SkillSetting setting(OrderRoutes.UserSkill skill) {
            return skillSettings.computeIfAbsent(skill.id, k -> new SkillSetting());
        }

        /** An invitation from a member of the club, sent to the user in a chat with the member. */
        public Invite newInvite(int userCode, String clubCode, int inviter) {
            Invite invite = new Invite();
            invite.id = serial++;
            invite.userCode = userCode;
            invite.clubCode = clubCode;
            invites.put(invite.id, invite);
            Push.of(store).fromUser(inviter, userCode, "SYS:SystemInviteOrder", row("title", "公会邀请",
                    "content", store.users.get(inviter).nickname + "邀请你加入公会" + clubCode, "id", invite.id,
                    "clubCode", clubCode, "userId", inviter));
            return invite;
        }

        public void notice(int userCode, String title, String content) {
            notices.computeIfAbsent(userCode, k -> new ArrayList<>()).add(0, row("id", serial++, "title", title,
                    "content", content, "createdTime", now(), "busiSubType", 0, "extras", ""));
            Push.of(store).system(userCode, Push.NOTIFY, "SYS:NewNotify", row("title", title, "content", content));
        }

        /** A room's dispatch, listed in the dispatch centers of the providers of its skill, who hear of it. */
        Dispatch newDispatch(Store.Room room, String bossName, int skillId, String skillName, String remark) {
            Dispatch dispatch = new Dispatch();
            dispatch.id = serial++;
            dispatch.roomId = room.id;
            dispatch.bossName = bossName;
            dispatch.skillName = skillName;
            dispatch.remark = remark;
            dispatches.put(dispatch.id, dispatch);
            for (OrderRoutes.UserSkill offer : orders().skills) {
                if (offer.skillId == skillId && offer.userCode != room.ownerCode && canDispatch.contains(offer.userCode)) {
                    Push.of(store).system(offer.userCode, Push.DISPATCH, "SYS:DispatchOrder", row("title", "派单中心",
                            "content", room.name + "派单：" + skillName + " " + remark));
                }
            }
            return dispatch;
        }

        public int gold(int userCode) {
            return store.users.get(userCode).gold;
        }

        public int diamond(int userCode) {
            return store.users.get(userCode).diamond;
        }

        public void setGold(int userCode, int gold) {
            store.users.get(userCode).gold = gold;
        }

        public boolean follows(int userCode, int otherCode) {
            return store.following(userCode).contains(otherCode);
        }

        public void follow(int userCode, int otherCode) {
            store.following(userCode).add(otherCode);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static Data data(ApiServer.Call call) {
        return call.store.area(Data.class);
    }

    static Map<String, Object> basic(Store.User u) {
        return row("id", u.userCode, "userCode", u.userCode, "userShowCode", u.userShowCode, "nickname", u.nickname,
                "avatar", u.avatar, "age", u.age, "sex", u.sex, "signature", u.signature, "vipLevel", 0,
                "nobilityLevel", 0, "muted", false);
    }

    static Map<String, Object> relations(ApiServer.Call call, boolean following, boolean follower) throws ApiServer.ApiError {
        Store.User me = call.user();
        List<Object> rows = new ArrayList<>();
        for (Store.User u : call.store.allUsers()) {
            if (u.userCode == me.userCode) {
                continue;
            }
            boolean iFollow = call.store.following(me.userCode).contains(u.userCode);
            boolean followsMe = call.store.following(u.userCode).contains(me.userCode);
            if ((!following || iFollow) && (!follower || followsMe)) {
                rows.add(basic(u));
            }
        }
        return page(rows, call);
    }

    /** The provider's order of the number in the call. */
    static OrderRoutes.Order providerOrder(ApiServer.Call call) throws ApiServer.ApiError {
        Store.User me = call.user();
        OrderRoutes.Order order = data(call).orders().order(call.str("orderNo"));
        if (order == null || order.provider != me.userCode) {
            throw new ApiServer.ApiError("1201", "订单不存在");
        }
        return order;
    }

    static void expect(OrderRoutes.Order order, int status) throws ApiServer.ApiError {
        if (order.status != status) {
            throw new ApiServer.ApiError("1215", "订单状态已变化");
        }
    }

    static Map<String, Object> skillJson(OrderRoutes.UserSkill s, SkillSetting set) {
        return row("userSkillId", s.id, "skillId", s.skillId, "skillName", s.skillName, "unit", s.unit,
                "canDispatch", set.canDispatch, "currentPriceLevel", set.level, "currentPriceFactor", set.factor,
                "maxPriceLevel", 3, "numberOfOrders", s.numberOfOrders, "priceAfterDiscount", s.price,
                "remark", s.remark, "voiceIntroduction", "", "voiceSeconds", 0);
    }

    static int levelPrice(int level) {
        return level * 10;
    }

    static void register(ApiServer server) {
        server.store().area(Data.class); // the seed's club invitation is sent at the start
        // relations
        server.route("user/listFriend", call -> relations(call, true, true));
        server.route("user/listFollowing", call -> relations(call, true, false));
        server.route("user/listFollower", call -> relations(call, false, true));

        // stranger messages: 1 shown normally, 2 folded together
        server.route("user/changeStrangeMsgShowType", call -> {
            Store.User me = call.user();
            int type = call.num("showType", 0);
            if (type != 1 && type != 2) {
                throw new ApiServer.ApiError("1003", "参数错误");
            }
            data(call).strangeMsgShowType.put(me.userCode, type);
            return null;
        });

        server.route("push/sysNoticeList", call -> {
            Store.User me = call.user();
            Data data = data(call);
            if (!data.notices.containsKey(me.userCode)) {
                data.notice(me.userCode, "系统通知", "hi~欢迎使用胡桃匣子，遇见喜欢的声音~");
            }
            return page(new ArrayList<>(data.notices.get(me.userCode)), call);
        });

        // grab-order center
        server.route("user/listMyGrabOrder", call -> {
            Store.User me = call.user();
            List<Object> rows = new ArrayList<>();
            for (GrabOrder g : data(call).grabOrders.values()) {
                if (g.bossCode == me.userCode) {
                    continue;
                }
                Store.User boss = call.store.users.get(g.bossCode);
                rows.add(row("grabOrderId", g.id, "bossCode", g.bossCode, "bossName", boss.nickname,
                        "skillName", g.skillName, "startTime", now(), "unit", "局",
                        "status", g.applicants.size() >= g.max ? 2 : 0,
                        "appliedStatus", g.applicants.contains(me.userCode) ? 1 : 0, "expired", g.expired));
            }
            return page(rows, call);
        });
        server.route("user/applyGrabOrder", call -> {
            Store.User me = call.user();
            GrabOrder g = data(call).grabOrders.get(call.num("grabOrderId", 0));
            if (g == null || g.expired) {
                throw new ApiServer.ApiError("3101", "抢单已过期");
            }
            if (!data(call).canDispatch.contains(me.userCode)) {
                throw new ApiServer.ApiError("3102", "请先开启接单");
            }
            if (!g.applicants.contains(me.userCode) && g.applicants.size() >= g.max) {
                return row("reachMax", true);
            }
            g.applicants.add(me.userCode);
            return row("reachMax", false);
        });

        // dispatch center
        server.route("user/listMyDispatchOrder", call -> {
            Store.User me = call.user();
            List<Object> rows = new ArrayList<>();
            for (Dispatch d : data(call).dispatches.values()) {
                // a provider taking dispatches sees those for a skill they offer with dispatches on
                boolean mine = false;
                for (OrderRoutes.UserSkill s : data(call).skills(me.userCode)) {
                    mine |= s.skillName.equals(d.skillName) && data(call).setting(s).canDispatch;
                }
                if (!mine || !data(call).canDispatch.contains(me.userCode)) {
                    continue;
                }
                rows.add(row("id", d.id, "roomId", d.roomId, "bossName", d.bossName, "skillName", d.skillName,
                        "remark", d.remark, "startTime", d.startTime, "status", d.status));
            }
            return page(rows, call);
        });

        // take-order settings
        server.route("user/listMyUserSkill", call -> {
            Store.User me = call.user();
            List<Object> rows = new ArrayList<>();
            for (OrderRoutes.UserSkill s : data(call).skills(me.userCode)) {
                rows.add(skillJson(s, data(call).setting(s)));
            }
            return page(rows, call);
        });
        server.route("user/listPriceLevel", call -> {
            call.user();
            return list(row("level", 1, "price", (double) levelPrice(1)), row("level", 2, "price", (double) levelPrice(2)),
                    row("level", 3, "price", (double) levelPrice(3)));
        });
        server.route("user/changeMyUserSkill", call -> {
            Store.User me = call.user();
            Object items = call.body.get("items");
            if (!(items instanceof List)) {
                throw new ApiServer.ApiError("1003", "参数错误");
            }
            for (Object o : (List<?>) items) {
                Map<?, ?> change = (Map<?, ?>) o;
                int id = ((Number) change.get("userSkillId")).intValue();
                OrderRoutes.UserSkill skill = null;
                for (OrderRoutes.UserSkill s : data(call).skills(me.userCode)) {
                    if (s.id == id) {
                        skill = s;
                    }
                }
                if (skill == null) {
                    throw new ApiServer.ApiError("3201", "技能不存在");
                }
                int level = ((Number) change.get("currentPriceLevel")).intValue();
                double factor = ((Number) change.get("currentPriceFactor")).doubleValue();
                if (level < 1 || level > 3 || factor <= 0 || factor > 1) {
                    throw new ApiServer.ApiError("1003", "价格设置错误");
                }
                SkillSetting set = data(call).setting(skill);
                set.canDispatch = Boolean.TRUE.equals(change.get("canDispatch"));
                set.level = level;
                set.factor = factor;
                skill.price = (int) (levelPrice(level) * factor);
            }
            return null;
        });
        server.route("user/switchCanDispatch", call -> {
            Store.User me = call.user();
            if ("true".equals(call.str("status"))) {
                data(call).canDispatch.add(me.userCode);
            } else {
                data(call).canDispatch.remove(me.userCode);
            }
            return null;
        });

        // incoming orders and the provider's order actions (the buyer's are in OrderRoutes)
        server.route("clubmgmt/qryTakeOrderList", call -> {
            Store.User me = call.user();
            List<Object> rows = new ArrayList<>();
            List<OrderRoutes.Order> all = new ArrayList<>(data(call).orders().orders.values());
            java.util.Collections.reverse(all);
            for (OrderRoutes.Order o : all) {
                data(call).orders().expire(o);
                if (o.provider == me.userCode && o.status != OrderRoutes.UNPAID) {
                    Store.User buyer = call.store.users.get(o.buyer);
                    rows.add(row("orderNo", o.orderNo, "userId", o.buyer, "userCode", o.buyer,
                            "nickname", buyer.nickname, "avatar", buyer.avatar,
                            "orderDesc", o.skill.skillName + " x" + o.quantity,
                            "createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createdAt)),
                            "serviceTime", o.quantity + o.skill.unit, "gold", o.gold, "score", o.score,
                            "status", o.status, "dealType", o.refund == null ? "" : o.refund.dealType));
                }
            }
            return page(rows, call);
        });
        server.route("clubmgmt/addTakeOrder", call -> {
            OrderRoutes.Order order = providerOrder(call);
            expect(order, OrderRoutes.PAID);
            order.status = OrderRoutes.TO_SERVE;
            data(call).notice(order.buyer, "订单通知", "陪陪已接单：" + order.skill.skillName);
            Push.of(call.store).orderChanged(order, order.provider);
            return null;
        });
        server.route("clubmgmt/refuseTakeOrder", call -> {
            OrderRoutes.Order order = providerOrder(call);
            expect(order, OrderRoutes.PAID);
            order.status = OrderRoutes.CANCELLED;
            WalletRoutes.changeGold(call.store, call.store.users.get(order.buyer), order.gold, "订单退款");
            data(call).notice(order.buyer, "订单通知", "陪陪拒绝了订单，金币已退回");
            Push.of(call.store).orderChanged(order, order.provider);
            return null;
        });
        server.route("clubmgmt/chattingTakeOrder", call -> {
            OrderRoutes.Order order = providerOrder(call);
            expect(order, OrderRoutes.TO_SERVE);
            order.status = OrderRoutes.IN_SERVICE;
            Push.of(call.store).orderChanged(order, order.provider);
            return null;
        });
        server.route("clubmgmt/finishTakeOrderTask", call -> {
            OrderRoutes.Order order = providerOrder(call);
            expect(order, OrderRoutes.IN_SERVICE);
            order.takeStatus = OrderRoutes.TAKE_DONE;
            Push.of(call.store).orderChanged(order, order.provider);
            return null;
        });

        // gifts in a private chat
        server.route("clubmgmt/chatPresent", call -> {
            Store.User me = call.user();
            Store.User to = call.store.users.get(call.num("userCode", 0));
            int quantity = call.num("quantity", 0);
            int gold = call.num("gold", 0);
            if (to == null || quantity <= 0 || gold < 0) {
                throw new ApiServer.ApiError("1003", "参数错误");
            }
            if (gold == 0) { // a gift of the bag (ChatroomRoutes): free to give, worth its value
                ChatroomRoutes.spendBag(call.store, me, call.num("giftId", 0), quantity);
                gold = (Integer) ChatroomRoutes.giftInfo(call.num("giftId", 0)).get("gold");
            } else if (me.gold < gold * quantity) {
                throw new ApiServer.ApiError("2001", "金币不足");
            } else {
                WalletRoutes.changeGold(call.store, me, -gold * quantity, "私聊礼物");
            }
            ChatroomRoutes.give(call.store, 0, me, to, call.num("giftId", 0), quantity, gold * quantity);
            return null;
        });

        // club invitations
        server.route("clubmgmt/confirmJoinClub", call -> answerInvite(call, true));
        server.route("clubmgmt/refuseJoinClub", call -> answerInvite(call, false));
    }

    static Object answerInvite(ApiServer.Call call, boolean join) throws ApiServer.ApiError {
        Store.User me = call.user();
        Invite invite = data(call).invites.get(call.num("id", 0));
        if (invite == null || invite.userCode != me.userCode || !invite.clubCode.equals(call.str("clubCode"))) {
            throw new ApiServer.ApiError("3301", "邀请不存在");
        }
        if (invite.status != 0) {
            throw new ApiServer.ApiError("3302", "邀请已处理");
        }
        invite.status = join ? 1 : 2;
        if (join) {
            data(call).clubMembers.computeIfAbsent(invite.clubCode, k -> new HashSet<>()).add(me.userCode);
        }
        return null;
    }
}
