/*
 * Stand-in backend endpoints (see ApiServer): the room administration area — dispatching orders in a
 * room, member moderation and the online list, room settings, room info and type, hosts/admins/muted/
 * banned lists, following a room, rankings, my rooms and creating a room, leaving and reporting a room.
 * Rooms are Store.rooms; the rest of a room's administrative state lives in RoomAdminData.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.PageRoutes.page;
import static apiserver.Routes.list;
import static apiserver.Routes.row;

/**
 * Keeps each room's administrative state in a RoomState that RoomAdminData.of creates on first
 * use, so every route reads and changes the same object for a room id. The routes first resolve
 * the room (4004 when unknown) and then the caller's rank: owner, manager (owner or admin) or host
 * (any role), each refusing with 4003, and moderation also passes checkTarget. chatroom/join
 * depends on two hooks here: checkEnter refuses a user whose ban has not ended and removes an
 * ended ban at that point, and addJoinFacts copies the user's roles and the room's settings into
 * the join info. A ban lasts banTime minutes, or without end when banTime is zero or less, and it
 * also takes the user off the online list. Rankings add up gift gold per user between the period
 * starts that periodStarts computes, and a room accepts a new dispatch only while none of its
 * dispatches still has status 0.
 */
public final class RoomAdminRoutes {

    /** Roles sent in JoinChatroomInfo.roles: 1 owner, 2 manager (admin), 3 host (publisher). */
    static final int ROLE_OWNER = 1;
    static final int ROLE_MANAGER = 2;
    static final int ROLE_PUBLISHER = 3;

    /** Per-room administrative state. */
    public static final class RoomState {
        public final Set<Integer> managers = new LinkedHashSet<>();
        public final Set<Integer> publishers = new LinkedHashSet<>();
        public final Set<Integer> muted = new LinkedHashSet<>();
        /** banned userCode -> end of the ban (ms since epoch; Long.MAX_VALUE for ever) */
        public final Map<Integer, Long> blocked = new LinkedHashMap<>();
        public final Set<Integer> blockedSeats = new LinkedHashSet<>();
        /** heartbeat score per seat index */
        public final Map<Integer, Integer> seatScores = new HashMap<>();
        /** the room's dispatches, newest first (the ones that the providers' dispatch centers list) */
        public final List<MessageRoutes.Dispatch> dispatches = new ArrayList<>();
        public final List<Map<String, Object>> complaints = new ArrayList<>();
        public String bgImage = "";
        /** null until set: chatroom/join then sends its default */
        public String rule;
        public String welcome;
        public boolean showScreen = true;
        public boolean heartbeatScore;
        public boolean living;
        public boolean takeSeatFree;
    }

    /** The area's data: one RoomState per room id. */
    public static final class RoomAdminData {
        final Store store;
        final Map<Integer, RoomState> states = new HashMap<>();

        RoomAdminData(Store store) {
            this.store = store;
        }

        /** The state of the room with this id (tests read it). */
        public RoomState of(int roomId) {
            synchronized (store) {
                return of(store.rooms.get(roomId));
            }
        }

        RoomState of(Store.Room room) {
            RoomState state = states.get(room.id);
            if (state == null) {
                state = new RoomState();
                states.put(room.id, state);
            }
            return state;
        }
    }

    /** Room backgrounds; status 1 may be picked, 0 is an event picture (locked). */
    static final List<Map<String, Object>> BACKGROUNDS = list(
            row("id", 1, "url", "bg/room_bg_1.png", "status", 1),
            row("id", 2, "url", "bg/room_bg_2.png", "status", 1),
            row("id", 3, "url", "bg/room_bg_3.png", "status", 0));

    /** System skills; type 1 asks a game screenshot and a level, 2 a level, 0 neither. */
    static final List<Map<String, Object>> SKILLS = list(
            row("id", 1, "name", "王者荣耀", "icon", "", "type", 1, "remark", "上传游戏段位截图",
                    "levels", levels(11, "青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者")),
            row("id", 2, "name", "唱歌", "icon", "", "type", 2, "remark", "上传一段清唱",
                    "levels", levels(21, "萌新", "进阶", "大神")),
            row("id", 3, "name", "和平精英", "icon", "", "type", 1, "remark", "上传游戏段位截图",
                    "levels", levels(31, "青铜", "白银", "黄金", "铂金", "钻石", "皇冠", "王牌")));

    static List<Object> levels(int firstId, String... names) {
        List<Object> levels = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            levels.add(row("id", firstId + i, "level", names[i]));
        }
        return levels;
    }

    /**
     * The system skills with the user's own state: 0 none, 1 a request under review, 2 offered (an
     * OrderRoutes skill; statusEdit 1 while a change is under review), with what the user sent.
     */
    static List<Object> skillsOf(Store store, Store.User user) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> skill : SKILLS) {
            Map<String, Object> mine = new LinkedHashMap<>(skill);
            int status = 0;
            for (OrderRoutes.UserSkill offer : store.area(OrderRoutes.Orders.class).skillsOf(user.userCode)) {
                if (skill.get("id").equals(offer.skillId)) {
                    status = 2;
                    mine.put("userSkillId", offer.id);
                    mine.put("userSkillRemark", offer.remark);
                }
            }
            for (Map<String, Object> request : store.area(WalletRoutes.WalletData.class).skillRequests) {
                if (request.get("userCode").equals(user.userCode) && request.get("skillId").equals(skill.get("id"))) {
                    mine.put("statusEdit", status == 2 ? 1 : 0);
                    status = status == 2 ? 2 : (Integer) request.get("status");
                    mine.put("levelId", request.get("levelId"));
                    mine.put("userSkillRemark", request.get("remark"));
                    mine.put("gameScreenshot", request.get("gameScreenshot"));
                    mine.put("voiceIntroduction", request.get("voiceIntroduction"));
                    mine.put("voiceSeconds", request.get("voiceSeconds"));
                }
            }
            mine.put("status", status);
            rows.add(mine);
        }
        return rows;
    }

    private RoomAdminRoutes() {
    }

    /** Whether the user is in the room (for tests reading the stored state). */
    public static boolean isOnline(Store store, int roomId, int userCode) {
        synchronized (store) {
            return store.area(ChatroomRoutes.Data.class).room(roomId).online.contains(userCode);
        }
    }

    static RoomAdminData data(ApiServer.Call call) {
        return call.store.area(RoomAdminData.class);
    }

    static Store.Room room(ApiServer.Call call) throws ApiServer.ApiError {
        Store.Room room = call.store.rooms.get(call.num("roomId", 0));
        if (room == null) {
            throw new ApiServer.ApiError("4004", "房间不存在");
        }
        return room;
    }

    static Store.User target(ApiServer.Call call) throws ApiServer.ApiError {
        Store.User user = call.store.users.get(call.num("userId", 0));
        if (user == null) {
            throw new ApiServer.ApiError("4008", "用户不存在");
        }
        return user;
    }

    static List<Integer> roles(RoomState state, Store.Room room, int userCode) {
        List<Integer> roles = new ArrayList<>();
        if (room.ownerCode == userCode) {
            roles.add(ROLE_OWNER);
        }
        if (state.managers.contains(userCode)) {
            roles.add(ROLE_MANAGER);
        }
        if (state.publishers.contains(userCode)) {
            roles.add(ROLE_PUBLISHER);
        }
        return roles;
    }

    /** Owner or manager; others are refused with 4003. */
    static Store.User manager(ApiServer.Call call, Store.Room room) throws ApiServer.ApiError {
        Store.User user = call.user();
        if (room.ownerCode != user.userCode && !data(call).of(room).managers.contains(user.userCode)) {
            throw new ApiServer.ApiError("4003", "没有权限");
        }
        return user;
    }

    /** Owner only; others are refused with 4003. */
    static Store.User owner(ApiServer.Call call, Store.Room room) throws ApiServer.ApiError {
        Store.User user = call.user();
        if (room.ownerCode != user.userCode) {
            throw new ApiServer.ApiError("4003", "只有房主可以操作");
        }
        return user;
    }

    /** Owner, manager or host. */
    static Store.User host(ApiServer.Call call, Store.Room room) throws ApiServer.ApiError {
        Store.User user = call.user();
        if (roles(data(call).of(room), room, user.userCode).isEmpty()) {
            throw new ApiServer.ApiError("4003", "没有权限");
        }
        return user;
    }

    /** A moderation target can't be the owner, and an admin can't act on another admin. */
    static void checkTarget(ApiServer.Call call, Store.Room room, Store.User actor, Store.User target)
            throws ApiServer.ApiError {
        RoomState state = data(call).of(room);
        if (target.userCode == room.ownerCode
                || (actor.userCode != room.ownerCode && state.managers.contains(target.userCode))) {
            throw new ApiServer.ApiError("4003", "不能对该用户操作");
        }
    }

    static Map<String, Object> basic(Store.User user, RoomState state) {
        return row("id", user.userCode, "userCode", user.userCode, "userShowCode", user.userShowCode,
                "nickname", user.nickname, "avatar", user.avatar, "age", user.age, "sex", user.sex,
                "signature", user.signature, "vipLevel", 0, "nobilityLevel", 0,
                "muted", state != null && state.muted.contains(user.userCode));
    }

    static List<Object> basics(Store store, Iterable<Integer> codes, RoomState state) {
        List<Object> list = new ArrayList<>();
        for (Integer code : codes) {
            Store.User user = store.users.get(code);
            if (user != null) {
                list.add(basic(user, state));
            }
        }
        return list;
    }

    /** The room's online users: the chatroom area keeps them (chatroom/join and leave). */
    static Set<Integer> online(ApiServer.Call call, Store.Room room) {
        return ChatroomRoutes.data(call).room(room.id).online;
    }

    /** Called by chatroom/join before entering: a banned user is refused (4007) until the ban ends. */
    static void checkEnter(Store store, Store.Room room, Store.User user) throws ApiServer.ApiError {
        RoomState state = store.area(RoomAdminData.class).of(room);
        Long until = state.blocked.get(user.userCode);
        if (until != null && until > System.currentTimeMillis()) {
            throw new ApiServer.ApiError("4007", "你已被踢出该房间");
        }
        state.blocked.remove(user.userCode);
    }

    /** Called by chatroom/join's JoinChatroomInfo: this area's facts of the room for this user. */
    static void addJoinFacts(Store store, Store.Room room, Store.User user, Map<String, Object> map) {
        RoomState state = store.area(RoomAdminData.class).of(room);
        map.put("roles", roles(state, room, user.userCode));
        map.put("blockedSeats", new ArrayList<>(state.blockedSeats));
        map.put("muted", state.muted.contains(user.userCode));
        map.put("currentBgImage", state.bgImage);
        map.put("showScreen", state.showScreen);
        map.put("startHeartbeatScore", state.heartbeatScore);
        map.put("living", state.living);
        map.put("takeSeatFree", state.takeSeatFree);
        if (state.rule != null) {
            map.put("rule", state.rule);
        }
        if (state.welcome != null) {
            map.put("welcome", state.welcome);
        }
    }

    /**
     * The gold a user gave in gifts (listType 1, 财富) or received in gifts (2, 魅力), in one room
     * (roomId > 0) or all, between the times (ms) given.
     */
    static int giftValue(Store store, int userCode, int listType, int roomId, long from, long to) {
        int value = 0;
        for (ChatroomRoutes.Gift gift : store.area(ChatroomRoutes.Data.class).gifts) {
            if ((listType == 1 ? gift.fromUser : gift.toUser) == userCode && (roomId <= 0 || gift.roomId == roomId)
                    && gift.time >= from && gift.time < to) {
                value += gift.gold;
            }
        }
        return value;
    }

    /** The users who gave (listType 1, 财富) or received (2, 魅力) gold in gifts in [from, to), in the room if one is given, most first. */
    static List<Object> rankRows(Store store, int listType, int roomId, long from, long to) {
        Map<Integer, Integer> values = new HashMap<>();
        List<Store.User> users = new ArrayList<>();
        for (Store.User u : store.allUsers()) {
            values.put(u.userCode, giftValue(store, u.userCode, listType, roomId, from, to));
            if (values.get(u.userCode) > 0) {
                users.add(u);
            }
        }
        users.sort((a, b) -> values.get(b.userCode) - values.get(a.userCode));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users) {
            rows.add(row("id", u.userCode, "userCode", u.userCode, "userShowCode", u.userShowCode,
                    "nickname", u.nickname, "avatar", u.avatar, "age", u.age, "sex", u.sex, "vipLevel", 0,
                    "value", values.get(u.userCode), "hideInfo", false));
        }
        return rows;
    }

    /** The starts of the period before and of the current one: period 1 a day, 2 a week (from Monday), others a month. */
    static long[] periodStarts(int period) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        if (period == 2) {
            day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        } else if (period != 1) {
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        long current = day.getTimeInMillis();
        day.add(period == 1 ? Calendar.DAY_OF_MONTH : period == 2 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, -1);
        return new long[]{day.getTimeInMillis(), current};
    }

    /** The tab a new room is listed on: the one asked, else its tag's (开黑 游戏, 唱歌 电台, others 交友). */
    static int tabOf(ApiServer.Call call) {
        int tagId = call.num("tagId", 0);
        return call.num("tabId", tagId == 3 ? 2 : tagId == 2 ? 3 : 1);
    }

    static void register(ApiServer server) {
        // ---- my rooms, create, follow (join and leave are the chatroom area's: ChatroomRoutes) ----
        server.route("chatroom/listMyRoom", call -> {
            Store.User user = call.user();
            List<Store.Room> mine = new ArrayList<>();
            for (Store.Room room : call.store.rooms.values()) {
                RoomState state = data(call).of(room);
                if (room.ownerCode == user.userCode || state.managers.contains(user.userCode)
                        || state.publishers.contains(user.userCode)) {
                    mine.add(room);
                }
            }
            return PageRoutes.rooms(call, mine);
        });
        server.route("chatroom/create", call -> {
            Store.User user = call.user();
            String name = call.str("name").trim();
            if (name.isEmpty()) {
                throw new ApiServer.ApiError("4001", "请输入房间名称");
            }
            for (Store.Room room : call.store.rooms.values()) {
                if (room.ownerCode == user.userCode) {
                    throw new ApiServer.ApiError("4002", "你已经创建过房间");
                }
            }
            int typeId = call.num("typeId", 1);
            Store.Room room = call.store.newRoom(user.userCode, name, tabOf(call), call.num("tagId", 0));
            room.type = typeId <= 0 ? 1 : typeId;
            online(call, room).add(user.userCode);
            return ChatroomRoutes.joinInfo(call.store, room, user);
        });
        server.route("chatroom/followRoom", call -> {
            Store.User user = call.user();
            room(call).followers.add(user.userCode);
            return null;
        });
        server.route("chatroom/unFollowRoom", call -> {
            Store.User user = call.user();
            room(call).followers.remove(user.userCode);
            return null;
        });

        // ---- rankings ----
        server.route("chatroom/getUserRichCharmList", call -> {
            // list1 the previous period's top three, list2 the current period's list
            int listType = call.num("listType", 0);
            int roomId = call.num("roomId", 0);
            long[] starts = periodStarts(call.num("period", 1));
            List<Object> before = rankRows(call.store, listType, roomId, starts[0], starts[1]);
            List<Object> top = new ArrayList<>(before.subList(0, Math.min(3, before.size())));
            return row("list1", row("pageNum", 1, "pageSize", 3, "size", top.size(), "pages", 1,
                    "total", top.size(), "list", top), "list2", page(rankRows(call.store, listType, roomId, starts[1], Long.MAX_VALUE), call));
        });

        // ---- report ----
        server.route("chatroom/complain", call -> {
            Store.User user = call.user();
            Store.Room room = room(call);
            int type = DiscoverRoutes.reportType(call);
            data(call).of(room).complaints.add(row("from", user.userCode, "content", call.str("content"),
                    "type", type, "publisherCode", call.num("publisherCode", 0),
                    "screenshot", call.str("screenshot")));
            return null;
        });

        // ---- dispatching orders ----
        server.route("user/listSystemSkill", call -> skillsOf(call.store, call.user()));
        server.route("chatroom/dispatchOrder", call -> {
            Store.Room room = room(call);
            Store.User publisher = host(call, room);
            Store.User boss = call.store.users.get(call.num("userId", 0));
            if (boss == null) {
                throw new ApiServer.ApiError("4009", "老板位没有人");
            }
            RoomAdminData data = data(call);
            RoomState state = data.of(room);
            for (MessageRoutes.Dispatch d : state.dispatches) {
                if (d.status == 0) {
                    throw new ApiServer.ApiError("4010", "已有进行中的派单");
                }
            }
            String skillName = "";
            for (Map<String, Object> skill : SKILLS) {
                if (skill.get("id").equals(call.num("skillId", 0))) {
                    skillName = (String) skill.get("name");
                }
            }
            MessageRoutes.Dispatch d = call.store.area(MessageRoutes.Data.class).newDispatch(room, boss.nickname,
                    call.num("skillId", 0), skillName, call.str("remark"));
            d.publisherNickname = publisher.nickname;
            d.sex = call.num("sex", 0);
            state.dispatches.add(0, d);
            return row("id", d.id);
        });
        server.route("chatroom/stopDispatchOrder", call -> {
            Store.Room room = room(call);
            host(call, room);
            for (MessageRoutes.Dispatch d : data(call).of(room).dispatches) {
                if (d.id == call.num("dispatchId", 0)) {
                    d.status = 1;
                    return null;
                }
            }
            throw new ApiServer.ApiError("4004", "派单不存在");
        });
        server.route("chatroom/dispatchOrderHistory", call -> {
            Store.Room room = room(call);
            host(call, room);
            List<Object> rows = new ArrayList<>();
            for (MessageRoutes.Dispatch d : data(call).of(room).dispatches) {
                rows.add(row("id", d.id, "bossName", d.bossName, "publisherNickname", d.publisherNickname,
                        "remark", d.remark, "sex", d.sex, "skillName", d.skillName, "startTime", d.startTime, "status", d.status));
            }
            return page(rows, call);
        });

        // ---- member card, moderation, online list ----
        server.route("user/getUserInfoInRoom", call -> {
            call.user();
            Store.Room room = room(call);
            return basic(target(call), data(call).of(room));
        });
        server.route("chatroom/listRoomUser", call -> {
            Store.Room room = room(call);
            List<Object> users = new ArrayList<>();
            for (Integer code : online(call, room)) {
                Store.User u = call.store.users.get(code);
                users.add(row("id", u.userCode, "userCode", u.userCode, "nickname", u.nickname, "avatar", u.avatar,
                        "age", u.age, "sex", u.sex, "vipLevel", 0, "nobilityLevel", 0));
            }
            return page(users, call);
        });
        server.route("chatroom/muteUser", call -> {
            Store.Room room = room(call);
            Store.User actor = manager(call, room);
            Store.User target = target(call);
            checkTarget(call, room, actor, target);
            data(call).of(room).muted.add(target.userCode);
            return null;
        });
        server.route("chatroom/unmuteUser", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).muted.remove(target(call).userCode);
            return null;
        });
        server.route("chatroom/blockUser", call -> {
            Store.Room room = room(call);
            Store.User actor = manager(call, room);
            Store.User target = target(call);
            checkTarget(call, room, actor, target);
            int minutes = call.num("banTime", 0);
            RoomState state = data(call).of(room);
            state.blocked.put(target.userCode, minutes <= 0 ? Long.MAX_VALUE
                    : System.currentTimeMillis() + minutes * 60_000L);
            online(call, room).remove(target.userCode);
            return null;
        });
        server.route("chatroom/unblockUser", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).blocked.remove(target(call).userCode);
            return null;
        });
        server.route("chatroom/blockRoomSeat", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).blockedSeats.add(call.num("seatIndex", -1));
            return null;
        });
        server.route("chatroom/unblockRoomSeat", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).blockedSeats.remove(call.num("seatIndex", -1));
            return null;
        });
        server.route("chatroom/cleanHeartbeatScore", call -> {
            Store.Room room = room(call);
            host(call, room);
            data(call).of(room).seatScores.remove(call.num("seatIndex", -1));
            return null;
        });

        // ---- room settings ----
        server.route("chatroom/listRoomBgImages", call -> {
            call.user();
            return BACKGROUNDS;
        });
        server.route("chatroom/changeRoomBgImage", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).bgImage = call.str("bgImage");
            return null;
        });
        server.route("chatroom/switchShowScreen", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).showScreen = Boolean.parseBoolean(call.str("showScreen"));
            return null;
        });
        server.route("chatroom/switchHeartbeatScore", call -> {
            Store.Room room = room(call);
            host(call, room);
            RoomState state = data(call).of(room);
            state.heartbeatScore = Boolean.parseBoolean(call.str("heartbeatScore"));
            if (!state.heartbeatScore) {
                state.seatScores.clear();
            }
            return null;
        });
        server.route("chatroom/switchTakeSeatFree", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).takeSeatFree = Boolean.parseBoolean(call.str("takeSeatFree"));
            return null;
        });
        server.route("chatroom/listSeatIncoming", call -> {
            Store.Room room = room(call);
            List<Object> values = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : data(call).of(room).seatScores.entrySet()) {
                values.add(row("seatSeq", e.getKey(), "val", e.getValue()));
            }
            return values;
        });
        server.route("chatroom/setTag", call -> {
            Store.Room room = room(call);
            manager(call, room);
            room.tagId = call.num("tagId", room.tagId);
            return null;
        });
        server.route("chatroom/setPwd", call -> {
            Store.Room room = room(call);
            manager(call, room);
            String password = call.str("password");
            room.password = password;
            return null;
        });
        server.route("chatroom/startLive", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).living = true;
            return null;
        });
        server.route("chatroom/stopLive", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).living = false;
            return null;
        });

        // ---- room info, type, special users ----
        server.route("chatroom/statSpecialUser", call -> {
            Store.Room room = room(call);
            call.user();
            RoomState state = data(call).of(room);
            return row("roomId", room.id, "countBlocked", state.blocked.size(), "countMuted", state.muted.size(),
                    "countManager", state.managers.size(), "countPublisher", state.publishers.size(),
                    "countDispatchedOrder", state.dispatches.size());
        });
        server.route("chatroom/setType", call -> {
            Store.Room room = room(call);
            owner(call, room);
            int typeId = call.num("typeId", 0);
            if (typeId < 1 || typeId > 5) {
                throw new ApiServer.ApiError("4001", "房间类型不存在");
            }
            room.type = typeId;
            return null;
        });
        server.route("chatroom/setName", call -> {
            Store.Room room = room(call);
            manager(call, room);
            String name = call.str("name").trim();
            if (name.isEmpty()) {
                throw new ApiServer.ApiError("4001", "请输入房间名称");
            }
            room.name = name;
            return null;
        });
        server.route("chatroom/setRule", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).rule = call.str("rule");
            return null;
        });
        server.route("chatroom/setWelcome", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).welcome = call.str("welcome");
            return null;
        });
        server.route("chatroom/listRoomPublisher", call -> {
            Store.Room room = room(call);
            return basics(call.store, data(call).of(room).publishers, data(call).of(room));
        });
        server.route("chatroom/listRoomManager", call -> {
            Store.Room room = room(call);
            return basics(call.store, data(call).of(room).managers, data(call).of(room));
        });
        server.route("chatroom/listMutedUser", call -> {
            Store.Room room = room(call);
            return basics(call.store, data(call).of(room).muted, data(call).of(room));
        });
        server.route("chatroom/listBlockedUser", call -> {
            Store.Room room = room(call);
            return basics(call.store, data(call).of(room).blocked.keySet(), data(call).of(room));
        });
        server.route("chatroom/addRoomPublisher", call -> {
            Store.Room room = room(call);
            manager(call, room);
            Store.User target = userByShowOrCode(call);
            if (!data(call).of(room).publishers.add(target.userCode)) {
                throw new ApiServer.ApiError("4011", "该用户已是主持");
            }
            return target.nickname;
        });
        server.route("chatroom/deleteRoomPublisher", call -> {
            Store.Room room = room(call);
            manager(call, room);
            data(call).of(room).publishers.remove(call.num("userId", 0));
            return null;
        });
        server.route("chatroom/addRoomManager", call -> {
            Store.Room room = room(call);
            owner(call, room);
            Store.User target = userByShowOrCode(call);
            if (target.userCode == room.ownerCode) {
                throw new ApiServer.ApiError("4003", "不能设置房主为管理员");
            }
            if (!data(call).of(room).managers.add(target.userCode)) {
                throw new ApiServer.ApiError("4011", "该用户已是管理员");
            }
            return target.nickname;
        });
        server.route("chatroom/deleteRoomManager", call -> {
            Store.Room room = room(call);
            owner(call, room);
            data(call).of(room).managers.remove(call.num("userId", 0));
            return null;
        });
    }

    /** The user named by userId, which the app takes from what the owner typed: a userCode or a shown code. */
    static Store.User userByShowOrCode(ApiServer.Call call) throws ApiServer.ApiError {
        int id = call.num("userId", 0);
        for (Store.User user : call.store.users.values()) {
            if (user.userCode == id || user.userShowCode == id) {
                return user;
            }
        }
        throw new ApiServer.ApiError("4008", "用户不存在");
    }
}
