/*
 * Stand-in backend endpoints (see ApiServer): the plaza area — the home page's adverts and skill
 * categories (read by PageRoutes' user/getHomePage), a skill's providers (recommended, new, 7-day
 * rank), the quick-match broadcast order ("find a god") and its cancelling, and the user/room search.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.PageRoutes.page;
import static apiserver.Routes.row;

/**
 * Backs the plaza endpoints with one Data object per store, reached through store.area, which
 * seeds six skill categories, three adverts and the recommended offers and pre-start weekly order
 * counts of the seeded users. The offers and grab orders themselves are read from the order and
 * message areas, so providers of a skill are filtered from the order area's offers each time they
 * are asked for. The 7-day rank adds the seeded count to paid, uncancelled orders created in the
 * last seven days, then drops offers at zero and sorts the rest by that total, highest first.
 * Starting a quick match expires the caller's open grab order, gives the new one the highest
 * existing id plus one and pushes it to the skill's other providers; stopping needs the caller's
 * own unexpired order and records the given reason. Search matches a nickname containing the
 * keyword or an exact shown code, and type 1 or 2 returns null for the list it leaves out.
 */
public final class PlazaRoutes {

    private PlazaRoutes() {
    }

    /** A skill category offered on the plaza. */
    public static class Skill {
        public final int id;
        public final String name;

        Skill(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A home-page advert: type 1 web page, 2 user page, 3 chat room. */
    public static class Advert {
        public int id;
        public String title;
        public int typeId;
        public String paramUrl = "";
        public int paramUserCode;
        public int paramRoomId;
    }

    /**
     * The plaza's data. Providers' offers are the order area's skills (OrderRoutes.Orders.skills, the
     * ids UserSkillDetailActivity opens); a quick-match order is a grab order of the message area
     * (MessageRoutes.Data.grabOrders, what providers see in their grab-order center).
     */
    public static class Data {
        final Store store;
        public final List<Skill> skills = new ArrayList<>();
        public final List<Advert> adverts = new ArrayList<>();
        /** offers (user skill ids) the operators recommend */
        public final Set<Integer> recommended = new HashSet<>();
        /** orders an offer took in the 7 days before the stand-in started (user skill id -> count) */
        public final Map<Integer, Integer> ordersBefore = new HashMap<>();
        /** the reason each stopped quick-match order gave (grab order id -> CancelOderReason id) */
        public final Map<Integer, Integer> stopReasons = new HashMap<>();

        Data(Store store) {
            this.store = store;
            String[] names = {"王者荣耀", "唱歌", "和平精英", "英雄联盟", "情感陪聊", "绝地求生"};
            for (int i = 0; i < names.length; i++) {
                skills.add(new Skill(i + 1, names[i]));
            }
            for (OrderRoutes.UserSkill offer : offers().skills) {
                // the seed: 阿博's 王者荣耀 and 小安's 唱歌 are recommended; 阿博 sold more this week
                if (offer.userCode == 10002 && offer.skillId == 1 || offer.userCode == 10001 && offer.skillId == 2) {
                    recommended.add(offer.id);
                }
                ordersBefore.put(offer.id, offer.userCode == 10002 ? 12 : 9);
            }
            Advert web = advert("胡桃周年庆", 1);
            web.paramUrl = "https://walnut.example/activity";
            advert("人气主播阿博", 2).paramUserCode = 10002;
            Store.Room room = store.rooms.get(102);
            advert("一起开黑", 3).paramRoomId = room == null ? 0 : room.id;
        }

        OrderRoutes.Orders offers() {
            return store.area(OrderRoutes.Orders.class);
        }

        MessageRoutes.Data grabs() {
            return store.area(MessageRoutes.Data.class);
        }

        private Advert advert(String title, int typeId) {
            Advert advert = new Advert();
            advert.id = adverts.size() + 1;
            advert.title = title;
            advert.typeId = typeId;
            adverts.add(advert);
            return advert;
        }

        public Skill skill(int id) {
            for (Skill skill : skills) {
                if (skill.id == id) {
                    return skill;
                }
            }
            return null;
        }

        /** The user's first skill offer, or null. */
        OrderRoutes.UserSkill firstSkillOf(int userCode) {
            List<OrderRoutes.UserSkill> offers = offers().skillsOf(userCode);
            return offers.isEmpty() ? null : offers.get(0);
        }

        List<OrderRoutes.UserSkill> providers(int skillId) {
            List<OrderRoutes.UserSkill> list = new ArrayList<>();
            for (OrderRoutes.UserSkill offer : offers().skills) {
                if (offer.skillId == skillId) {
                    list.add(offer);
                }
            }
            return list;
        }

        /** Orders the offer took in the last 7 days: the earlier ones and paid orders since. */
        public int orders7Days(OrderRoutes.UserSkill offer) {
            int count = ordersBefore.getOrDefault(offer.id, 0);
            long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            for (OrderRoutes.Order order : offers().orders.values()) {
                if (order.skill == offer && order.createdAt >= since
                        && order.status != OrderRoutes.UNPAID && order.status != OrderRoutes.CANCELLED) {
                    count++;
                }
            }
            return count;
        }

        /** The user's open quick-match order, or null. */
        public MessageRoutes.GrabOrder openGrabOrder(int userCode) {
            for (MessageRoutes.GrabOrder order : grabs().grabOrders.values()) {
                if (order.bossCode == userCode && !order.expired) {
                    return order;
                }
            }
            return null;
        }

        List<Object> advertsJson(Store store) {
            List<Object> list = new ArrayList<>();
            for (Advert advert : adverts) {
                Store.Room room = store.rooms.get(advert.paramRoomId);
                list.add(row("id", advert.id, "title", advert.title, "imageUrl", "", "typeId", advert.typeId,
                        "paramRoomId", advert.paramRoomId, "paramUrl", advert.paramUrl,
                        "paramUserCode", advert.paramUserCode, "ownerCode", room == null ? 0 : room.ownerCode,
                        "hasPwd", room != null && !room.password.isEmpty()));
            }
            return list;
        }

        List<Object> skillsJson() {
            List<Object> list = new ArrayList<>();
            for (Skill skill : skills) {
                list.add(row("id", skill.id, "name", skill.name, "icon", ""));
            }
            return list;
        }

        /** The skill fields of a plaza user card (ListUserRecommendedResp), from the user's first offer. */
        void putSkillOf(Map<String, Object> card, int userCode) {
            OrderRoutes.UserSkill offer = firstSkillOf(userCode);
            if (offer != null) {
                card.put("skillId", offer.skillId);
                card.put("skillName", offer.skillName);
                card.put("userSkillId", offer.id);
                card.put("priceAfterDiscount", offer.price);
                card.put("unit", offer.unit);
            }
        }
    }

    static Data data(ApiServer.Call call) {
        return call.store.area(Data.class);
    }

    static Map<String, Object> providerJson(Data data, OrderRoutes.UserSkill offer) {
        Store.User user = data.store.users.get(offer.userCode);
        return row("userId", user.userCode, "userCode", user.userCode, "userSkillId", offer.id,
                "nickname", user.nickname, "avatar", user.avatar, "city", "北京", "cityId", 11,
                "online", user.online, "recommended", data.recommended.contains(offer.id),
                "beginner", offer.numberOfOrders == 0, "numberOfOrders", offer.numberOfOrders,
                "currentPriceLevel", offer.price, "currentPriceFactor", 1.0,
                "score", Double.parseDouble(data.store.area(OrderRoutes.Orders.class).score(user.userCode)));
    }

    static Skill knownSkill(ApiServer.Call call, String key) throws ApiServer.ApiError {
        Skill skill = data(call).skill(call.num(key, 0));
        if (skill == null) {
            throw new ApiServer.ApiError("3001", "技能不存在");
        }
        return skill;
    }

    static void register(ApiServer server) {
        server.route("user/listUserAvatarBySkill", call -> {
            Skill skill = knownSkill(call, "skillId");
            List<String> avatars = new ArrayList<>();
            for (OrderRoutes.UserSkill offer : data(call).providers(skill.id)) {
                avatars.add(call.store.users.get(offer.userCode).avatar);
            }
            return avatars;
        });
        server.route("user/listRecommendUserSkill", call -> {
            Skill skill = knownSkill(call, "id");
            Data data = data(call);
            List<Object> list = new ArrayList<>();
            for (OrderRoutes.UserSkill offer : data.providers(skill.id)) {
                if (data.recommended.contains(offer.id)) {
                    list.add(providerJson(data, offer));
                }
            }
            return page(list, call);
        });
        server.route("user/listNewUserSkill", call -> {
            Skill skill = knownSkill(call, "id");
            Data data = data(call);
            // the newest offers first
            List<OrderRoutes.UserSkill> offers = data.providers(skill.id);
            offers.sort((a, b) -> b.id - a.id);
            List<Object> list = new ArrayList<>();
            for (OrderRoutes.UserSkill offer : offers) {
                list.add(providerJson(data, offer));
            }
            return page(list, call);
        });
        server.route("clubmgmt/top7DayList", call -> {
            Skill skill = knownSkill(call, "skillId");
            Data data = data(call);
            List<OrderRoutes.UserSkill> offers = data.providers(skill.id);
            offers.removeIf(offer -> data.orders7Days(offer) == 0);
            offers.sort((a, b) -> data.orders7Days(b) - data.orders7Days(a));
            List<Object> list = new ArrayList<>();
            for (OrderRoutes.UserSkill offer : offers) {
                Store.User user = call.store.users.get(offer.userCode);
                list.add(row("userId", user.userCode, "userCode", user.userCode, "nickname", user.nickname,
                        "avatar", user.avatar, "age", user.age, "sex", user.sex, "cityName", "北京",
                        "online", user.online ? "在线" : "离线", "userSkillId", offer.id, "skillName", skill.name,
                        "feeScale", offer.price));
            }
            return page(list, call);
        });
        server.route("user/startMyGrabOrder", call -> {
            Store.User user = call.user();
            Skill skill = knownSkill(call, "skillId");
            Data data = data(call);
            // one quick match at a time: a new one replaces the user's open one
            for (MessageRoutes.GrabOrder open; (open = data.openGrabOrder(user.userCode)) != null; ) {
                open.expired = true;
            }
            Map<Integer, MessageRoutes.GrabOrder> grabs = data.grabs().grabOrders;
            MessageRoutes.GrabOrder order = new MessageRoutes.GrabOrder();
            order.id = grabs.isEmpty() ? 1 : java.util.Collections.max(grabs.keySet()) + 1;
            order.bossCode = user.userCode;
            order.skillName = skill.name;
            grabs.put(order.id, order);
            Push.of(call.store).grabOrder(user, skill.name, data.providers(skill.id));
            return row("id", order.id);
        });
        server.route("user/stopMyGrabOrder", call -> {
            Store.User user = call.user();
            Data data = data(call);
            MessageRoutes.GrabOrder order = data.grabs().grabOrders.get(call.num("grabOrderId", -1));
            if (order == null || order.bossCode != user.userCode) {
                throw new ApiServer.ApiError("3003", "订单不存在");
            }
            if (order.expired) {
                throw new ApiServer.ApiError("3004", "订单已取消");
            }
            order.expired = true;
            data.stopReasons.put(order.id, call.num("reason", 0));
            return null;
        });
        server.route("search/searchUserOrRoom", call -> {
            Store.User viewer = call.userOrNull();
            String keyword = call.str("keyword").trim();
            if (keyword.isEmpty()) {
                throw new ApiServer.ApiError("3005", "请输入搜索内容");
            }
            int type = call.num("type", 0); // 0 both, 1 users, 2 rooms
            List<Object> users = new ArrayList<>();
            List<Object> rooms = new ArrayList<>();
            if (type != 2) {
                for (Store.User user : call.store.allUsers()) {
                    if (user.nickname.contains(keyword) || String.valueOf(user.userShowCode).equals(keyword)) {
                        users.add(row("id", user.userCode, "userCode", user.userCode, "userShowCode", user.userShowCode,
                                "nickname", user.nickname, "avatar", user.avatar, "age", user.age, "sex", user.sex,
                                "signature", user.signature, "vipLevel", 0, "nobilityLevel", 0, "muted", false));
                    }
                }
            }
            if (type != 1) {
                for (Store.Room room : call.store.rooms.values()) {
                    if (room.name.contains(keyword) || String.valueOf(room.roomCode).equals(keyword)) {
                        rooms.add(room.json(call.store, viewer));
                    }
                }
            }
            return row("users", type == 2 ? null : page(users, call), "rooms", type == 1 ? null : page(rooms, call));
        });
    }
}
