/*
 * Stand-in backend endpoints (see ApiServer): the chatroom area — join and leave a room, seats and the
 * seat queue, guard seats, gifts and the gift bag, golden eggs and the online music list. The live state of each room
 * (seats, queue, online users, guards, gifts given) is kept in Data.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.Routes.list;
import static apiserver.Routes.row;

/**
 * Holds only static helpers and register(); the private constructor keeps it from being built.
 * Routes reach the area state through data(call), which asks the store for its Data area, while
 * users, rooms and gold stay in Store.
 */
public final class ChatroomRoutes {

    /** Gift prices (gold) of clubmgmt/qryGiftList, by gift id. */
    static final int[][] GIFT_PRICES = {{1, 1}, {2, 520}};
    /** Gold per hammer of the egg types 1 (bronze), 2 (silver), 3 (gold), as the egg dialog shows. */
    static final int[] HAMMER_PRICES = {0, 10, 50, 100};
    /** Gold a guard of tier 1 (gold), 2 (silver), 3 (bronze) costs, as the guard dialog shows. */
    static final int[] GUARD_PRICES = {0, 5200, 520, 52};

    /** A gift given in a room. */
    public static class Gift {
        public final int roomId;
        public final int fromUser;
        public final int toUser;
        public final int giftId;
        public final int quantity;
        /**
         * The whole value given to this one receiver: price times quantity for a paid gift, or the
         * gift's listed gold times quantity for a bag gift. It is the same amount give() credits
         * to the receiver as diamonds, so the seeded three roses at 1 gold each carry 3.
         */
        public final int gold;
        /** when it was given (ms since epoch) */
        public long time = System.currentTimeMillis();

        /**
         * The time field is set when the Gift is built; the seed below moves it back afterwards.
         */
        Gift(int roomId, int fromUser, int toUser, int giftId, int quantity, int gold) {
            this.roomId = roomId;
            this.fromUser = fromUser;
            this.toUser = toUser;
            this.giftId = giftId;
            this.quantity = quantity;
            this.gold = gold;
        }
    }

    /** The live state of one room. */
    public static class Live {
        /** seat number (1-based, as the app sends it) -> userCode */
        public final Map<Integer, Integer> seats = new HashMap<>();
        /** userCode -> the seat number asked for, in queue order */
        public final LinkedHashMap<Integer, Integer> queue = new LinkedHashMap<>();
        /**
         * User codes present in the room, without duplicates and in join order; join adds to it
         * and leave removes from it.
         */
        public final Set<Integer> online = new LinkedHashSet<>();
        /** "guardUserCode:hostUserCode" -> guard tier bought */
        public final Map<String, Integer> guards = new HashMap<>();

        /**
         * Scans every seat and returns the first seat number held by the user, or null when the
         * user is not seated. The comparison unboxes the stored Integer against the int argument,
         * so it compares values, not references.
         */
        public Integer seatOf(int userCode) {
            for (Map.Entry<Integer, Integer> e : seats.entrySet()) {
                if (e.getValue() == userCode) {
                    return e.getKey();
                }
            }
            return null;
        }
    }

    /** The chatroom area's data. */
    public static class Data {
        final Store store;
        /**
         * Room id to its live state, filled on demand by room().
         */
        final Map<Integer, Live> live = new HashMap<>();
        /**
         * Every gift given, the seed first and each new one appended by give().
         */
        public final List<Gift> gifts = new ArrayList<>();
        /** userCode -> each smash (day, type, hammers, rewards won), newest last */
        final Map<Integer, List<Map<String, Object>>> eggRecords = new HashMap<>();
        /** userCode -> giftId -> count: the gift bag, filled by golden eggs */
        public final Map<Integer, Map<Integer, Integer>> bags = new HashMap<>();

        Data(Store store) {
            this.store = store;
            // yesterday 小安 gave 阿博 3 玫瑰 in her room (on his gift wall: OrderRoutes' seed)
            Gift roses = new Gift(101, 10001, 10002, 1, 3, 3);
            // One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000) is taken off, so the
            // seeded gift reads as given a day before the server started.
            roses.time -= 24L * 60 * 60 * 1000;
            gifts.add(roses);
        }

        /**
         * Creates the room's Live on first use and returns the same object afterwards. It locks on
         * this Data object, separately from the store lock that serve() holds around each route.
         */
        public synchronized Live room(int roomId) {
            Live l = live.get(roomId);
            if (l == null) {
                l = new Live();
                live.put(roomId, l);
            }
            return l;
        }

        /** A user's gift bag (giftId -> count). */
        public synchronized Map<Integer, Integer> bag(int userCode) {
            // A new user gets an empty LinkedHashMap, so the bag lists gifts in the order they
            // were first won.
            return bags.computeIfAbsent(userCode, k -> new LinkedHashMap<>());
        }

        /** A stored room (Store.rooms), by id. */
        public Store.Room storedRoom(int roomId) {
            // Java monitors are reentrant, so taking the store lock here also works inside a
            // route, where serve() already holds it.
            synchronized (store) {
                return store.rooms.get(roomId);
            }
        }

        /** The user's gold balance. */
        public int gold(int userCode) {
            synchronized (store) {
                // A user code not in the store gives a NullPointerException; inside a route,
                // serve() turns that into a 500 envelope.
                return store.users.get(userCode).gold;
            }
        }

        /** Sets a user's gold balance (as a recharge that went through elsewhere would). */
        public void setGold(int userCode, int gold) {
            synchronized (store) {
                store.users.get(userCode).gold = gold;
            }
        }
    }

    /** The online music catalog: id, name, singer. */
    static final String[][] SONGS = {{"1", "晴天", "周杰伦"}, {"2", "小幸运", "田馥甄"}, {"3", "平凡之路", "朴树"}};

    private ChatroomRoutes() {
    }

    /** About a second of silent MP3: 38 MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) of zeros. */
    static byte[] silentMp3() {
        // 38 frames of 417 bytes each, 15,846 bytes in all.
        byte[] mp3 = new byte[38 * 417];
        // Each step starts a frame: it writes the four header bytes and leaves the frame's other
        // bytes zero.
        for (int i = 0; i < mp3.length; i += 417) {
            mp3[i] = (byte) 0xFF;
            mp3[i + 1] = (byte) 0xFB;
            mp3[i + 2] = (byte) 0x90;
            mp3[i + 3] = (byte) 0xC4;
        }
        return mp3;
    }

    static Data data(ApiServer.Call call) {
        return call.store.area(Data.class);
    }

    static Store.Room room(ApiServer.Call call) throws ApiServer.ApiError {
        // A missing or non-numeric roomId looks up -1. Any id with no stored room is refused with
        // 4004.
        Store.Room room = call.store.rooms.get(call.num("roomId", -1));
        if (room == null) {
            throw new ApiServer.ApiError("4004", "房间不存在");
        }
        return room;
    }

    /**
     * Builds the reply to chatroom/join. It starts from the room's own json for this user, then
     * adds the join fields, so a key added here replaces one from json. An owner missing from the
     * store gives an empty ownerNickname. Only the owner gets role 1 here, and addJoinFacts may
     * still change the map afterwards.
     */
    static Map<String, Object> joinInfo(Store store, Store.Room room, Store.User user) {
        Store.User owner = store.users.get(room.ownerCode);
        // The map is copied into a new LinkedHashMap, so the added keys go into a map this method
        // owns and come after json's keys.
        Map<String, Object> map = new LinkedHashMap<>(room.json(store, user));
        map.put("ownerNickname", owner == null ? "" : owner.nickname);
        map.put("typeId", room.type);
        map.put("tabId", room.tabId);
        map.put("welcome", "欢迎来到" + room.name);
        map.put("rule", "文明聊天");
        map.put("currentBgImage", "");
        map.put("showScreen", true);
        map.put("takeSeatFree", false);
        map.put("eggFrenzyMode", true);
        map.put("living", false);
        map.put("muted", false);
        map.put("customToken", "zego-" + user.userCode);
        map.put("roles", room.ownerCode == user.userCode ? list(1) : list());
        map.put("blockedSeats", list());
        RoomAdminRoutes.addJoinFacts(store, room, user, map); // roles, settings (room admin area)
        return map;
    }

    /**
     * Both id and userCode carry the user code, vipLevel is always 0, and seatSeq is the seat the
     * user asked for in the queue.
     */
    static Map<String, Object> userRow(Store.User user, int seatSeq) {
        return row("id", user.userCode, "userCode", user.userCode, "nickname", user.nickname, "avatar", user.avatar,
                "age", user.age, "sex", user.sex, "vipLevel", 0, "seatSeq", seatSeq);
    }

    /**
     * Only gifts in GIFT_PRICES can be bought with gold. For example, giftId 2 costs 520, while
     * giftId 3 (城堡), which eggs can award, is refused here with 3002, so it can only be given from
     * the bag.
     */
    static int giftPrice(int giftId) throws ApiServer.ApiError {
        for (int[] p : GIFT_PRICES) {
            if (p[0] == giftId) {
                return p[1];
            }
        }
        throw new ApiServer.ApiError("3002", "礼物不存在");
    }

    /** A gift of the gift list (clubmgmt/qryGiftList), or else of the egg rewards (name, image, gold). */
    static Map<String, Object> giftInfo(int giftId) {
        // The gift list is checked first, then the egg rewards. pool(3) is used because it holds
        // every egg reward. An id found in neither gets a generic row worth 0 gold.
        for (Map<String, Object> gift : Routes.GIFTS) {
            if (gift.get("id").equals(giftId)) {
                return row("name", gift.get("name"), "image", gift.get("image"), "gold", gift.get("gold"));
            }
        }
        for (Map<String, Object> r : pool(3)) {
            if (r.get("giftId").equals(giftId)) {
                return row("name", r.get("giftName"), "image", r.get("giftImage"), "gold", r.get("giftGold"));
            }
        }
        return row("name", "礼物", "image", "", "gold", 0);
    }

    /** A gift reaches its receiver: diamonds of its value, the gift wall (order area), the gifts given. */
    static void give(Store store, int roomId, Store.User from, Store.User to, int giftId, int quantity, int gold) {
        // The receiver gets diamonds equal to the gold value, the gift goes on the receiver's gift
        // wall in the order area, and the gift is recorded in the gifts list. The sender's gold is
        // not touched here; the caller deducts it.
        WalletRoutes.changeDiamond(store, to, gold, "收到礼物");
        store.area(OrderRoutes.Orders.class).gift(to.userCode, giftId, quantity);
        store.area(Data.class).gifts.add(new Gift(roomId, from.userCode, to.userCode, giftId, quantity, gold));
    }

    /** Takes gifts out of the user's bag; refused when the bag holds fewer. */
    static void spendBag(Store store, Store.User user, int giftId, int quantity) throws ApiServer.ApiError {
        // For example, with 5 held: spending 5 removes the entry, spending 3 leaves 2, and
        // spending 6 is refused with 3005 and leaves the bag unchanged. Removing an entry at zero
        // keeps qryBagList from showing rows with a count of 0.
        Map<Integer, Integer> bag = store.area(Data.class).bag(user.userCode);
        int held = bag.getOrDefault(giftId, 0);
        if (held < quantity) {
            throw new ApiServer.ApiError("3005", "背包礼物数量不足");
        }
        if (held == quantity) {
            bag.remove(giftId);
        } else {
            bag.put(giftId, held - quantity);
        }
    }

    /**
     * giftImage is always empty for egg rewards.
     */
    static Map<String, Object> reward(int giftId, String name, int gold, int quantity) {
        return row("giftId", giftId, "giftName", name, "giftImage", "", "giftGold", gold, "quantity", quantity);
    }

    /** The rewards of an egg type: the gifts its hammer can win. */
    static List<Map<String, Object>> pool(int type) {
        // A new list is built on each call. Type 1 can win two gifts; types 2 and 3 add 城堡, for
        // three.
        List<Map<String, Object>> pool = list(reward(1, "玫瑰", 1, 1), reward(2, "跑车", 520, 1));
        if (type >= 2) {
            pool.add(reward(3, "城堡", 1314, 1));
        }
        return pool;
    }

    static void register(ApiServer server) {
        server.route("chatroom/join", call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            // The owner never needs the password. For anyone else, the literal text null is
            // handled like an absent password. The password check comes before the ban check and
            // before anything about the room changes.
            if (!room.password.isEmpty() && room.ownerCode != user.userCode) {
                String given = call.str("password");
                if (given.isEmpty() || "null".equals(given)) {
                    throw new ApiServer.ApiError("4005", "请输入房间密码");
                }
                if (!given.equals(room.password)) {
                    throw new ApiServer.ApiError("4006", "房间密码错误");
                }
            }
            RoomAdminRoutes.checkEnter(call.store, room, user); // banned users stay out (room admin area)
            // online is a set, so joining again does not add the user twice, but popularity still
            // goes up by one on every successful join.
            data(call).room(room.id).online.add(user.userCode);
            room.popularity++;
            return joinInfo(call.store, room, user);
        });
        // Clears every trace of the user in this room: presence, queue place and seat. The room
        // must exist (4004 otherwise), and popularity is not lowered.
        server.route("chatroom/leave", call -> {
            Store.User user = call.user();
            Live live = data(call).room(room(call).id);
            live.online.remove(user.userCode);
            live.queue.remove(user.userCode);
            live.seats.values().removeIf(u -> u == user.userCode);
            return null;
        });
        server.route("chatroom/takeSeat", call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            Live live = data(call).room(room.id);
            int seat = call.num("seatIndex", -1);
            // Seats run from 1 to 9. Seat 1 is the host seat, only the owner may take it, and
            // guardSeat checks that the host sits there.
            if (seat < 1 || seat > 9) {
                throw new ApiServer.ApiError("4010", "麦位不存在");
            }
            if (seat == 1 && room.ownerCode != user.userCode) {
                throw new ApiServer.ApiError("4011", "暂无权限");
            }
            Integer taken = live.seats.get(seat);
            // Taking the seat you already hold is allowed and changes nothing.
            if (taken != null && taken != user.userCode) {
                throw new ApiServer.ApiError("4012", "该麦位已有人");
            }
            // Any seat the user held is freed first, so a user holds at most one seat; moving from
            // seat 3 to seat 5 leaves seat 3 empty.
            live.seats.values().removeIf(u -> u == user.userCode);
            live.seats.put(seat, user.userCode);
            // Sitting down also removes the user from the queue.
            live.queue.remove(user.userCode);
            return null;
        });
        server.route("chatroom/leaveSeat", call -> {
            Store.User user = call.user();
            data(call).room(room(call).id).seats.values().removeIf(u -> u == user.userCode);
            return null;
        });
        server.route("chatroom/seatQueue", call -> {
            Store.User user = call.user();
            Live live = data(call).room(room(call).id);
            if (live.seatOf(user.userCode) != null) {
                throw new ApiServer.ApiError("4013", "你已在麦上");
            }
            // LinkedHashMap keeps the old position when an existing key is put again, so removing
            // first moves a user who queues again to the end. A missing seatIndex is stored as 0.
            live.queue.remove(user.userCode);
            live.queue.put(user.userCode, call.num("seatIndex", 0));
            // rank is the user's place in the queue, which is last: with two users ahead, the
            // reply is rank 3.
            return row("rank", live.queue.size());
        });
        server.route("chatroom/cancelSeatQue", call -> {
            Store.User user = call.user();
            data(call).room(room(call).id).queue.remove(user.userCode);
            return row("rank", 0);
        });
        // Needs a login but not ownership. Rows follow queue order, each carrying the seat that
        // user asked for.
        server.route("chatroom/listSeatQue", call -> {
            call.user();
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : data(call).room(room(call).id).queue.entrySet()) {
                rows.add(userRow(call.store.users.get(e.getKey()), e.getValue()));
            }
            return rows;
        });
        server.route("chatroom/removeSeatQue", call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            if (room.ownerCode != user.userCode) {
                throw new ApiServer.ApiError("4011", "暂无权限");
            }
            // A missing userId removes -1, which is not a queued user code, so nothing changes.
            data(call).room(room.id).queue.remove(call.num("userId", -1));
            return null;
        });
        server.route("chatroom/removeAllSeatQue", call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            if (room.ownerCode != user.userCode) {
                throw new ApiServer.ApiError("4011", "暂无权限");
            }
            data(call).room(room.id).queue.clear();
            return null;
        });
        // guard seats: a user may sit on the guard seat of a tier once they guard the host at that tier
        server.route("clubmgmt/guardSeatQry", call -> {
            Store.User user = call.user();
            Live live = data(call).room(room(call).id);
            // Guards are keyed per room as guardCode:hostCode, so guarding a host in one room does
            // not carry over to another.
            Integer tier = live.guards.get(user.userCode + ":" + call.num("userId", -1));
            int wanted = call.num("guardId", 0);
            // A lower tier number ranks higher (tier 1 costs the most). A guard of tier t may sit
            // at seats of guardId t or above. For example, tier 2 may use guardId 2 or 3 but is
            // refused for guardId 1.
            if (tier == null || tier > wanted) {
                throw new ApiServer.ApiError("5001", "你还不是该主持的守护");
            }
            return null;
        });
        server.route("clubmgmt/guardSeat", call -> {
            Store.User user = call.user();
            Live live = data(call).room(room(call).id);
            int tier = call.num("guardId", 0);
            if (tier < 1 || tier > 3) {
                throw new ApiServer.ApiError("5002", "守护类型不存在");
            }
            int host = call.num("userId", -1);
            // The host must be on seat 1 right now. The null check comes first because the Integer
            // is unboxed in the comparison.
            if (live.seats.get(1) == null || live.seats.get(1) != host) {
                throw new ApiServer.ApiError("5003", "主持人不在麦上");
            }
            // Gold is checked before the deduction, so a refusal leaves the balance as it was.
            // Buying again replaces the earlier tier for the same host with the new one.
            if (user.gold < GUARD_PRICES[tier]) {
                throw new ApiServer.ApiError("3001", "金币不足，请先充值");
            }
            WalletRoutes.changeGold(call.store, user, -GUARD_PRICES[tier], "购买守护");
            live.guards.put(user.userCode + ":" + host, tier);
            return null;
        });
        // the bag: gifts won from golden eggs, given free (gold 0, which the gift grid shows as 免费)
        server.route("present/qryBagList", call -> {
            Store.User user = call.user();
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : data(call).bag(user.userCode).entrySet()) {
                Map<String, Object> gift = giftInfo(e.getKey());
                // Bag rows always show gold 0, whatever the gift's value.
                rows.add(row("id", e.getKey(), "name", gift.get("name"), "gold", 0, "image", gift.get("image"),
                        "imageBig", "", "quantity", e.getValue()));
            }
            return rows;
        });
        ApiServer.Route brushGifts = call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            int giftId = call.num("giftId", -1);
            // A quantity of 0, a negative one or a missing one becomes 1.
            int quantity = Math.max(1, call.num("quantity", 1));
            Object ids = call.body.get("userIds");
            List<Integer> to = new ArrayList<>();
            if (ids instanceof List) {
                for (Object id : (List<?>) ids) {
                    // JSON numbers arrive from Gson as doubles, so a value like 7.0 is parsed as
                    // text and truncated to 7. Text that is not a number throws
                    // NumberFormatException, which serve() reports as a 500.
                    to.add((int) Double.parseDouble(String.valueOf(id)));
                }
            }
            if (to.isEmpty()) {
                throw new ApiServer.ApiError("3003", "请选择赠送对象");
            }
            // Only an explicit gold of 0 takes the bag path. A missing gold reads as -1, which
            // means a paid gift.
            boolean fromBag = call.num("gold", -1) == 0;
            // each is the value per receiver. For giftId 2, quantity 3 and two receivers: each =
            // 520 × 3 = 1560, and the gold check needs 3120.
            int each = (fromBag ? (Integer) giftInfo(giftId).get("gold") : giftPrice(giftId)) * quantity;
            if (!fromBag && user.gold < each * to.size()) {
                throw new ApiServer.ApiError("3001", "金币不足，请先充值");
            }
            Data data = data(call);
            // Every receiver is checked before any gold or bag gift moves, so an unknown user code
            // refuses the whole call with nothing changed.
            for (int code : to) {
                Store.User receiver = call.store.users.get(code);
                if (receiver == null) {
                    throw new ApiServer.ApiError("3004", "用户不存在");
                }
            }
            if (fromBag) {
                // The bag must hold quantity times the number of receivers, taken in one step
                // before any gift is given.
                spendBag(call.store, user, giftId, quantity * to.size());
            }
            for (int code : to) {
                if (!fromBag) {
                    WalletRoutes.changeGold(call.store, user, -each, "房间礼物");
                }
                // A bag gift still credits the receiver with diamonds worth its listed gold,
                // although the sender pays no gold for it.
                give(call.store, room.id, user, call.store.users.get(code), giftId, quantity, each);
            }
            return null;
        };
        server.route("clubmgmt/brushGifts", brushGifts);
        server.route("present/giveBagGift", call -> {
            // Forcing gold to 0 sends the shared brushGifts handler down the bag path, whatever
            // the client sent.
            call.body.put("gold", 0);
            return brushGifts.handle(call);
        });
        // Needs no login. A missing type lists type 1's rewards.
        server.route("egg/listRewards", call -> pool(call.num("type", 1)));
        server.route("egg/frenzyEgg", call -> {
            Store.User user = call.user();
            // Called only so that an unknown room is refused with 4004; the room itself is not
            // used.
            room(call);
            int type = call.num("type", 0);
            int count = call.num("count", 1);
            if (type < 1 || type > 3 || count < 1) {
                throw new ApiServer.ApiError("6001", "参数错误");
            }
            // For example, type 2 with count 5 costs 50 × 5 = 250 gold.
            int cost = HAMMER_PRICES[type] * count;
            if (user.gold < cost) {
                // Lack of gold is not an ApiError here. The envelope reports success, and the
                // shortfall shows only as resultCode 1 with an empty list.
                return row("resultCode", 1, "resultMsg", "金币不足，请先充值", "list", list());
            }
            WalletRoutes.changeGold(call.store, user, -cost, "砸金蛋");
            List<Map<String, Object>> pool = pool(type);
            Map<Integer, Map<String, Object>> won = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                // Each hammer is one uniform draw from the pool, using the store's shared random.
                Map<String, Object> r = pool.get(call.store.random.nextInt(pool.size()));
                int id = (Integer) r.get("giftId");
                Map<String, Object> w = won.get(id);
                if (w == null) {
                    // Wins are grouped by giftId in the order first won, each starting at quantity
                    // 1 and counting up on repeats.
                    won.put(id, reward(id, (String) r.get("giftName"), (Integer) r.get("giftGold"), 1));
                } else {
                    w.put("quantity", (Integer) w.get("quantity") + 1);
                }
            }
            List<Map<String, Object>> result = new ArrayList<>(won.values());
            Data data = data(call);
            for (Map<String, Object> w : result) {
                // merge adds the won quantity to any count already in the bag.
                data.bag(user.userCode).merge((Integer) w.get("giftId"), (Integer) w.get("quantity"), Integer::sum);
            }
            List<Map<String, Object>> records = data.eggRecords.get(user.userCode);
            if (records == null) {
                records = new ArrayList<>();
                data.eggRecords.put(user.userCode, records);
            }
            // The day is formatted in the server's default time zone, and listRecord groups rows
            // by this string.
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            records.add(row("day", day, "type", type, "count", count, "rewards", result));
            return row("resultCode", 0, "resultMsg", "", "list", result);
        });
        server.route("egg/listRecord", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> records = data(call).eggRecords.get(user.userCode);
            // a row a day, newest first, with each egg type's hammers and the gifts won (summed per gift)
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            // Reading from the newest record backwards makes the LinkedHashMap's day order newest
            // first.
            for (int i = records == null ? -1 : records.size() - 1; i >= 0; i--) {
                Map<String, Object> smash = records.get(i);
                Map<String, Object> day = days.computeIfAbsent((String) smash.get("day"), d -> row("day", d));
                int type = (Integer) smash.get("type");
                String key = type == 1 ? "copperRewards" : type == 2 ? "silverRewards" : "goldRewards";
                @SuppressWarnings("unchecked")
                Map<String, Object> hammers = (Map<String, Object>) day.computeIfAbsent(key, k -> row("count", 0, "rewards", list()));
                // Records are in-memory maps built from ints, not parsed JSON, so the Integer
                // casts hold. For example, two type 1 smashes on one day, of 3 and 2 hammers, give
                // copperRewards a count of 5.
                hammers.put("count", (Integer) hammers.get("count") + (Integer) smash.get("count"));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> won = (List<Map<String, Object>>) hammers.get("rewards");
                for (Object o : (List<?>) smash.get("rewards")) {
                    Map<?, ?> r = (Map<?, ?>) o;
                    Map<String, Object> same = null;
                    for (Map<String, Object> w : won) {
                        if (w.get("giftId").equals(r.get("giftId"))) {
                            same = w;
                        }
                    }
                    if (same == null) {
                        won.add(reward((Integer) r.get("giftId"), (String) r.get("giftName"), (Integer) r.get("giftGold"),
                                (Integer) r.get("quantity")));
                    } else {
                        // Same-day wins of one gift are summed: a rose ×2 and a rose ×1 give one
                        // row with quantity 3.
                        same.put("quantity", (Integer) same.get("quantity") + (Integer) r.get("quantity"));
                    }
                }
            }
            return new ArrayList<>(days.values());
        });
        // the catalog's songs are files on this server (walnut bucket, music/N.mp3): a second of silence each
        for (String[] s : SONGS) {
            // Stored under /upload/, so serve() hands each song out at /files/walnut/music/N.mp3.
            server.store().files.put("/upload/walnut/music/" + s[0] + ".mp3", silentMp3());
        }
        server.route("music/listMusicByKeyword", call -> {
            String keyword = call.str("keyword");
            List<Object> rows = new ArrayList<>();
            for (String[] s : SONGS) {
                // An empty keyword lists every song; otherwise it matches a substring of the name
                // or the singer. The result is paged by PageRoutes.page.
                if (keyword.isEmpty() || s[1].contains(keyword) || s[2].contains(keyword)) {
                    rows.add(row("musicId", Integer.parseInt(s[0]), "name", s[1], "player", s[2],
                            "file", "music/" + s[0] + ".mp3", "localPath", "", "select", false));
                }
            }
            return PageRoutes.page(rows, call);
        });
    }
}
