/*
 * Stand-in backend endpoints (see ApiServer): the order area — a user's profile page, follows and
 * blacklist, a user's dynamics and gift wall, skills and their reviews, voice-chat orders paid with
 * gold (cancel, confirm, refund, comment) and the order and refund records.
 * A user's "id" in these answers is the userCode, as in the other routes.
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

import static apiserver.Routes.list;
import static apiserver.Routes.row;

public final class OrderRoutes {

    /** Orders start unpaid and lapse after this many seconds. */
    static final int PAY_SECONDS = 15 * 60;

    /** Order status, as OrderDetailActivity and OrderRecordAdapter read it. */
    public static final int UNPAID = 0, PAID = 1, TO_SERVE = 2, IN_SERVICE = 3, TO_COMMENT = 4, COMMENTED = 5,
            CANCELLED = 9;
    /** takeStatus of an order in service once the provider asks the buyer to confirm completion. */
    public static final int TAKE_DONE = 4;

    /** A skill a user offers. */
    public static class UserSkill {
        public int id;
        public int userCode;
        public int skillId;
        public String skillName;
        public int price;
        public String unit;
        public String remark = "";
        public int numberOfOrders;
    }

    /** A voice-chat order of a buyer for a provider's skill. */
    public static class Order {
        public String orderNo;
        public int buyer;
        public int provider;
        public UserSkill skill;
        public int quantity;
        public int feeScale;
        public int gold;
        public String remark = "";
        public long createdAt = System.currentTimeMillis();
        public int status = UNPAID;
        public int takeStatus;
        public int score;
        public Refund refund;
    }

    /** A refund application; dealType "" while pending, "1" refunded, "0" refused. */
    public static class Refund {
        public int reasonType;
        public String reasonDesc;
        public String dealType = "";
    }

    /** A review of a provider, left on a finished order. */
    public static class Comment {
        public int id;
        public int provider;
        public int author;
        public boolean anonymous;
        public String remark;
        public int score;
        public String time;
    }

    /** The order area's data. */
    public static class Orders {
        final Store store;
        public final List<UserSkill> skills = new ArrayList<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        public final List<Comment> comments = new ArrayList<>();
        /** provider userCode -> giftId -> count */
        public final Map<Integer, Map<Integer, Integer>> gifts = new HashMap<>();
        /** userCode -> userCodes they blacklisted */
        public final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
        private int nextSkillId = 1;
        private int nextCommentId = 1;
        private int orderSerial = 1;

        Orders(Store store) {
            this.store = store;
            addSkill(10002, 1, "王者荣耀", 20, "半小时", "国服打野，带你上分");
            addSkill(10002, 2, "唱歌", 10, "首", "情歌对唱");
            addSkill(10001, 2, "唱歌", 15, "首", "温柔声线");
            gift(10002, 1, 3);
            gift(10002, 2, 1);
            comment(10002, 10001, false, "声音很好听，技术也好", 5);
        }

        public UserSkill addSkill(int userCode, int skillId, String name, int price, String unit, String remark) {
            UserSkill skill = new UserSkill();
            skill.id = nextSkillId++;
            skill.userCode = userCode;
            skill.skillId = skillId;
            skill.skillName = name;
            skill.price = price;
            skill.unit = unit;
            skill.remark = remark;
            skills.add(skill);
            return skill;
        }

        void gift(int userCode, int giftId, int count) {
            gifts.computeIfAbsent(userCode, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
        }

        Comment comment(int provider, int author, boolean anonymous, String remark, int score) {
            Comment c = new Comment();
            c.id = nextCommentId++;
            c.provider = provider;
            c.author = author;
            c.anonymous = anonymous;
            c.remark = remark;
            c.score = score;
            c.time = now();
            comments.add(c);
            return c;
        }

        /** A user of the store, by userCode. */
        public Store.User user(int userCode) {
            return store.users.get(userCode);
        }

        /** Whether one user follows another. */
        public boolean follows(int follower, int followed) {
            return store.following(follower).contains(followed);
        }

        /** The orders a buyer placed, oldest first. */
        public List<Order> ordersOf(int buyer) {
            List<Order> list = new ArrayList<>();
            for (Order order : orders.values()) {
                if (order.buyer == buyer) {
                    list.add(order);
                }
            }
            return list;
        }

        List<UserSkill> skillsOf(int userCode) {
            List<UserSkill> list = new ArrayList<>();
            for (UserSkill s : skills) {
                if (s.userCode == userCode) {
                    list.add(s);
                }
            }
            return list;
        }

        List<Comment> commentsOf(int provider) {
            List<Comment> list = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (comments.get(i).provider == provider) {
                    list.add(comments.get(i));
                }
            }
            return list;
        }

        /** The provider's average score, "5.0" while unrated. */
        String score(int provider) {
            List<Comment> list = commentsOf(provider);
            if (list.isEmpty()) {
                return "5.0";
            }
            double sum = 0;
            for (Comment c : list) {
                sum += c.score;
            }
            return String.format("%.1f", sum / list.size());
        }

        boolean blocked(int by, int whom) {
            Set<Integer> set = blacklist.get(by);
            return set != null && set.contains(whom);
        }

        /** An unpaid order lapses when its time to pay is over. */
        void expire(Order order) {
            if (order.status == UNPAID && restSeconds(order) <= 0) {
                order.status = CANCELLED;
            }
        }

        public Order order(String orderNo) {
            Order order = orders.get(orderNo);
            if (order != null) {
                expire(order);
            }
            return order;
        }

        public Order newOrder(int buyer, UserSkill skill, int quantity, String remark) {
            Order order = new Order();
            order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orderSerial++);
            order.buyer = buyer;
            order.provider = skill.userCode;
            order.skill = skill;
            order.quantity = quantity;
            order.feeScale = skill.price;
            order.gold = skill.price * quantity;
            order.remark = remark;
            orders.put(order.orderNo, order);
            return order;
        }
    }

    private OrderRoutes() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int restSeconds(Order order) {
        return (int) Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - order.createdAt) / 1000);
    }

    /** The names of common/getCities and common/getProfessions, by id. */
    static final String[] CITIES = {"11", "北京", "21", "广州", "22", "深圳"};
    static final String[] PROFESSIONS = {"1", "学生", "2", "程序员", "3", "设计师"};

    static String name(String[] names, int id) {
        for (int i = 0; i < names.length; i += 2) {
            if (names[i].equals(String.valueOf(id))) {
                return names[i + 1];
            }
        }
        return "";
    }

    static String city(Store.User user) {
        return name(CITIES, user.cityId);
    }

    static Orders data(ApiServer.Call call) {
        return call.store.area(Orders.class);
    }

    static Store.User userById(ApiServer.Call call, String key) throws ApiServer.ApiError {
        Store.User user = call.store.users.get(call.num(key, -1));
        if (user == null) {
            throw new ApiServer.ApiError("1101", "用户不存在");
        }
        return user;
    }

    /** The order of the number in the call, which the caller must be a party of. */
    static Order ownOrder(ApiServer.Call call, Store.User user) throws ApiServer.ApiError {
        Order order = data(call).order(call.str("orderNo"));
        if (order == null || (order.buyer != user.userCode && order.provider != user.userCode)) {
            throw new ApiServer.ApiError("1201", "订单不存在");
        }
        return order;
    }

    /** The buyer's order of the number in the call. */
    static Order buyerOrder(ApiServer.Call call, Store.User user) throws ApiServer.ApiError {
        Order order = ownOrder(call, user);
        if (order.buyer != user.userCode) {
            throw new ApiServer.ApiError("1202", "只有下单用户可以操作");
        }
        return order;
    }

    static Map<String, Object> skillJson(UserSkill s) {
        return row("userSkillId", s.id, "skillId", s.skillId, "skillName", s.skillName, "icon", "",
                "remark", s.remark, "numberOfOrders", s.numberOfOrders, "priceAfterDiscount", s.price,
                "unit", s.unit, "voiceIntroduction", "", "voiceSeconds", 0);
    }

    static int followerCount(Store store, int userCode) {
        int n = 0;
        for (Set<Integer> set : store.follows.values()) {
            if (set.contains(userCode)) {
                n++;
            }
        }
        return n;
    }

    static Map<String, Object> userDetail(ApiServer.Call call, Store.User user, Store.User viewer) {
        Orders data = data(call);
        Store.Room room = null;
        for (Store.Room r : call.store.rooms.values()) {
            if (r.ownerCode == user.userCode) {
                room = r;
            }
        }
        List<Object> gifts = new ArrayList<>();
        for (Map<String, Object> gift : giftWall(call, user.userCode)) {
            if (gifts.size() < 4) {
                gifts.add(row("giftId", gift.get("giftId"), "name", gift.get("name"), "image", gift.get("image"),
                        "count", gift.get("count")));
            }
        }
        List<Object> sharing = new ArrayList<>();
        for (Store.Post post : postsOf(call.store, user.userCode)) {
            if (sharing.size() < 3) {
                sharing.add(row("id", post.id, "type", post.type, "file", post.type == 2 ? post.cover : post.file));
            }
        }
        List<Object> skills = new ArrayList<>();
        for (UserSkill s : data.skillsOf(user.userCode)) {
            skills.add(skillJson(s));
        }
        Map<String, Object> map = row("id", user.userCode, "userCode", user.userCode, "userShowCode", user.userShowCode,
                "nickname", user.nickname, "avatar", user.avatar, "videoAvatar", user.videoAvatar,
                "videoAvatarCover", user.videoAvatarCover, "age", user.age, "sex", user.sex, "city", city(user),
                "constellation", "", "profession", name(PROFESSIONS, user.professionId),
                "signature", user.signature, "vipLevel", 0, "nobilityLevel", 0,
                "followerCount", followerCount(call.store, user.userCode),
                "followed", viewer != null && call.store.following(viewer.userCode).contains(user.userCode),
                "follower", viewer != null && call.store.following(user.userCode).contains(viewer.userCode),
                "online", user.online, "roomId", room == null ? 0 : room.id, "roomCode", room == null ? 0 : room.roomCode,
                "roomName", room == null ? "" : room.name, "roomAvatar", user.avatar,
                "roomHasPwd", room != null && !room.password.isEmpty());
        map.put("giftTop4", gifts);
        map.put("photoAlbum", new ArrayList<>(call.store.area(SettingRoutes.Settings.class).album(user.userCode)));
        map.put("userSharingTop3", sharing);
        map.put("userSkills", skills);
        return map;
    }

    static List<Store.Post> postsOf(Store store, int userCode) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post post : store.posts.values()) {
            if (post.userCode == userCode) {
                list.add(0, post);
            }
        }
        return list;
    }

    /** The gifts a user received, with the names and values of the gift list. */
    static List<Map<String, Object>> giftWall(ApiServer.Call call, int userCode) {
        List<Map<String, Object>> wall = new ArrayList<>();
        Map<Integer, Integer> received = data(call).gifts.get(userCode);
        if (received != null) {
            for (Map.Entry<Integer, Integer> e : received.entrySet()) {
                Map<String, Object> gift = ChatroomRoutes.giftInfo(e.getKey()); // the gift list's name and value
                wall.add(row("giftId", e.getKey(), "name", gift.get("name"), "image", gift.get("image"),
                        "gold", gift.get("gold"), "count", e.getValue()));
            }
        }
        return wall;
    }

    static Map<String, Object> orderDetail(ApiServer.Call call, Order order, Store.User viewer) {
        Store.User other = call.store.users.get(viewer.userCode == order.buyer ? order.provider : order.buyer);
        return row("orderNo", order.orderNo, "userId", order.buyer, "userCode", other.userCode,
                "anchorUserId", order.provider, "nickname", other.nickname, "avatar", other.avatar,
                "age", String.valueOf(other.age), "orderDesc", order.skill.skillName + " x" + order.quantity,
                "remark", order.remark, "createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createdAt)),
                "serviceTime", order.quantity + order.skill.unit, "feeScale", order.feeScale, "giveGold", 0,
                "gold", order.gold, "score", data(call).score(order.provider),
                "restTime", order.status == UNPAID ? restSeconds(order) : 0, "status", order.status,
                "takeStatus", order.takeStatus);
    }

    static Map<String, Object> orderRow(ApiServer.Call call, Order order) {
        Store.User provider = call.store.users.get(order.provider);
        return row("orderNo", order.orderNo, "userId", provider.userCode, "userCode", provider.userCode,
                "nickname", provider.nickname, "avatar", provider.avatar, "orderDesc", order.skill.skillName,
                "createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createdAt)),
                "serviceTime", order.quantity + order.skill.unit, "gold", order.gold, "score", order.score,
                "status", order.status, "dealType", order.refund == null ? "" : order.refund.dealType);
    }

    static void register(ApiServer server) {
        // ---- profile, follows, blacklist, dynamics, gifts ----
        server.route("user/getUserInfoDetail", call -> {
            Store.User user = userById(call, "userCode");
            Store.User viewer = call.userOrNull();
            if (viewer != null && !viewer.hideFootprint) {
                WalletRoutes.recordVisit(call.store, viewer.userCode, user.userCode); // recent visitors (wallet area)
            }
            return userDetail(call, user, viewer);
        });
        server.route("user/getUserInfo", call -> {
            Store.User user = userById(call, "userCode");
            return row("id", user.userCode, "userCode", user.userCode, "userShowCode", user.userShowCode,
                    "nickname", user.nickname, "avatar", user.avatar, "age", user.age, "sex", user.sex,
                    "signature", user.signature, "vipLevel", 0, "nobilityLevel", 0, "muted", false);
        });
        server.route("user/followSomeone", call -> {
            Store.User user = call.user();
            Store.User target = userById(call, "id");
            if (target.userCode == user.userCode) {
                throw new ApiServer.ApiError("1103", "不能关注自己");
            }
            if (data(call).blocked(target.userCode, user.userCode)) {
                throw new ApiServer.ApiError("1104", "对方已将你拉黑，无法关注");
            }
            call.store.following(user.userCode).add(target.userCode);
            return row("follower", call.store.following(target.userCode).contains(user.userCode));
        });
        server.route("user/unFollowSomeone", call -> {
            Store.User user = call.user();
            Store.User target = userById(call, "id");
            call.store.following(user.userCode).remove(target.userCode);
            return row("follower", call.store.following(target.userCode).contains(user.userCode));
        });
        server.route("user/blacklistSomeone", call -> {
            Store.User user = call.user();
            Store.User target = userById(call, "id");
            if (target.userCode == user.userCode) {
                throw new ApiServer.ApiError("1105", "不能拉黑自己");
            }
            data(call).blacklist.computeIfAbsent(user.userCode, k -> new HashSet<>()).add(target.userCode);
            // a blacklisted user no longer follows the one who blocked them
            call.store.following(target.userCode).remove(user.userCode);
            return null;
        });
        server.route("user/listSharing", call -> {
            Store.User viewer = call.userOrNull();
            List<Object> json = new ArrayList<>();
            for (Store.Post post : postsOf(call.store, userById(call, "userId").userCode)) {
                json.add(post.json(call.store, viewer));
            }
            return PageRoutes.page(json, call);
        });
        server.route("clubmgmt/myGiftWall", call -> PageRoutes.page(giftWall(call, userById(call, "userId").userCode), call));

        // ---- skills and reviews ----
        server.route("user/getUserSkillDetail", call -> {
            Store.User viewer = call.userOrNull();
            UserSkill skill = null;
            for (UserSkill s : data(call).skills) {
                if (s.id == call.num("id", -1)) {
                    skill = s;
                }
            }
            if (skill == null) {
                throw new ApiServer.ApiError("1106", "技能不存在");
            }
            Store.User user = call.store.users.get(skill.userCode);
            Map<String, Object> map = skillJson(skill);
            map.putAll(row("userId", user.userCode, "userCode", user.userCode, "nickname", user.nickname,
                    "avatar", user.avatar, "age", user.age, "sex", user.sex, "city", city(user), "signature", user.signature,
                    "online", user.online, "vipLevel", 0, "nobilityLevel", 0,
                    "followerCount", followerCount(call.store, user.userCode),
                    "followed", viewer != null && call.store.following(viewer.userCode).contains(user.userCode),
                    "gameScreenshot", "", "canDispatch", false));
            return map;
        });
        server.route("clubmgmt/qryCommentsList", call -> {
            List<Object> json = new ArrayList<>();
            for (Comment c : data(call).commentsOf(call.num("userId", -1))) {
                Store.User author = call.store.users.get(c.author);
                json.add(row("id", c.id, "nickname", c.anonymous ? "匿名用户" : author.nickname,
                        "avatar", c.anonymous ? "" : author.avatar, "remark", c.remark, "score", c.score,
                        "updatedTime", c.time));
            }
            return PageRoutes.page(json, call);
        });

        // ---- orders ----
        server.route("clubmgmt/lastChatOrderDetail", call -> {
            Store.User user = call.userOrNull();
            if (user == null) {
                return null;
            }
            Order last = null;
            for (Order order : data(call).orders.values()) {
                data(call).expire(order);
                // the chat shows the order to both sides: the buyer's and the provider's (message area)
                boolean between = (order.buyer == user.userCode && order.provider == call.num("userId", -1))
                        || (order.provider == user.userCode && order.buyer == call.num("userId", -1));
                if (between && order.status != COMMENTED && order.status != CANCELLED) {
                    last = order;
                }
            }
            return last == null ? null : orderDetail(call, last, user);
        });
        server.route("clubmgmt/addAgoraChatOrder", call -> {
            Store.User user = call.user();
            Store.User provider = userById(call, "userId");
            if (provider.userCode == user.userCode) {
                throw new ApiServer.ApiError("1204", "不能给自己下单");
            }
            UserSkill skill = null;
            for (UserSkill s : data(call).skillsOf(provider.userCode)) {
                if (s.skillId == call.num("skillId", -1)) {
                    skill = s;
                }
            }
            if (skill == null) {
                throw new ApiServer.ApiError("1106", "技能不存在");
            }
            int quantity = call.num("quantity", 0);
            if (quantity < 1) {
                throw new ApiServer.ApiError("1205", "请填写正确的数量");
            }
            Order order = data(call).newOrder(user.userCode, skill, quantity, call.str("remark"));
            return row("orderNo", order.orderNo, "userId", provider.userCode, "skillId", skill.skillId,
                    "feeScale", order.feeScale, "timeScale", skill.unit, "quantity", quantity, "gold", order.gold,
                    "orderSource", call.num("orderSource", 1), "remark", order.remark);
        });
        server.route("clubmgmt/chatOrderDetail", call -> {
            Store.User user = call.user();
            return orderDetail(call, ownOrder(call, user), user);
        });
        server.route("clubmgmt/payAgoraChatOrder", call -> {
            Store.User user = call.user();
            Order order = buyerOrder(call, user);
            if (order.status != UNPAID) {
                throw new ApiServer.ApiError("1206", order.status == CANCELLED ? "订单已失效" : "订单已支付");
            }
            if (user.gold < order.gold) {
                throw new ApiServer.ApiError("1028", "金币不足");
            }
            WalletRoutes.changeGold(call.store, user, -order.gold, "订单支付");
            order.status = PAID;
            Push.of(call.store).orderPaid(order);
            return null;
        });
        server.route("clubmgmt/cancelAgoraChatOrder", call -> {
            Store.User user = call.user();
            Order order = buyerOrder(call, user);
            if (order.status != UNPAID && order.status != PAID && order.status != TO_SERVE) {
                throw new ApiServer.ApiError("1207", "订单当前状态不能取消");
            }
            if (order.status != UNPAID) {
                WalletRoutes.changeGold(call.store, user, order.gold, "订单退款"); // paid gold goes back to the buyer
            }
            order.status = CANCELLED;
            Push.of(call.store).orderChanged(order, user.userCode);
            return null;
        });
        server.route("clubmgmt/finishTakeOrder", call -> {
            Store.User user = call.user();
            Order order = buyerOrder(call, user);
            if (order.status != IN_SERVICE || order.takeStatus != TAKE_DONE) {
                throw new ApiServer.ApiError("1208", "服务尚未完成");
            }
            if (order.refund != null && order.refund.dealType.isEmpty()) {
                throw new ApiServer.ApiError("1209", "退款处理中");
            }
            order.status = TO_COMMENT;
            order.skill.numberOfOrders++;
            WalletRoutes.changeGold(call.store, call.store.users.get(order.provider), order.gold, "订单收入");
            Push.of(call.store).orderChanged(order, user.userCode);
            return null;
        });
        server.route("clubmgmt/applyChatRefund", call -> {
            Store.User user = call.user();
            Order order = buyerOrder(call, user);
            if (order.status < PAID || order.status > IN_SERVICE) {
                throw new ApiServer.ApiError("1210", "订单当前状态不能退款");
            }
            if (order.refund != null) {
                throw new ApiServer.ApiError("1211", "已申请过退款");
            }
            int reasonType = call.num("reasonType", 0);
            if (reasonType < 1 || reasonType > 3) {
                throw new ApiServer.ApiError("1212", "请选择退款原因");
            }
            Refund refund = new Refund();
            refund.reasonType = reasonType;
            refund.reasonDesc = call.str("reasonDesc");
            order.refund = refund;
            Push.of(call.store).orderChanged(order, user.userCode);
            return null;
        });
        server.route("clubmgmt/commentTakeOrder", call -> {
            Store.User user = call.user();
            Order order = buyerOrder(call, user);
            if (order.status != TO_COMMENT) {
                throw new ApiServer.ApiError("1213", "订单当前状态不能评价");
            }
            int score = call.num("score", 0);
            if (score < 1 || score > 5) {
                throw new ApiServer.ApiError("1214", "请选择评分");
            }
            data(call).comment(order.provider, user.userCode, call.num("anonType", 0) == 1, call.str("remark"), score);
            order.score = score;
            order.status = COMMENTED;
            Push.of(call.store).orderChanged(order, user.userCode);
            return null;
        });
        server.route("clubmgmt/qryChatOrderList", call -> {
            Store.User user = call.user();
            int flag = call.num("queryFlag", 0);
            List<Object> json = new ArrayList<>();
            List<Order> all = new ArrayList<>(data(call).orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Order order = all.get(i);
                data(call).expire(order);
                boolean over = order.status == TO_COMMENT || order.status == COMMENTED || order.status == CANCELLED;
                if (order.buyer == user.userCode && (flag == 0 || (flag == 1) == over)) {
                    json.add(orderRow(call, order));
                }
            }
            return PageRoutes.page(json, call);
        });
        server.route("clubmgmt/qryChatRefundList", call -> {
            Store.User user = call.user();
            int flag = call.num("queryFlag", 0);
            List<Object> json = new ArrayList<>();
            List<Order> all = new ArrayList<>(data(call).orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Order order = all.get(i);
                if (order.buyer == user.userCode && order.refund != null
                        && (flag == 0 || (flag == 1 ? "1" : "0").equals(order.refund.dealType))) {
                    json.add(orderRow(call, order));
                }
            }
            return PageRoutes.page(json, call);
        });
    }
}
