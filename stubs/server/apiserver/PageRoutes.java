/*
 * Stand-in backend endpoints (see ApiServer): the first loads of the main tabs — plaza home page and
 * online users, chat-room lists and rankings, discover feeds, the mine tab's statistics.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.Routes.list;
import static apiserver.Routes.row;

final class PageRoutes {

    private PageRoutes() {
    }

    /** One page of items as the app's PageInfo JSON; pageNo counts from 1. */
    static Map<String, Object> page(List<?> all, ApiServer.Call call) {
        int pageNo = Math.max(1, call.num("pageNo", 1));
        int pageSize = Math.max(1, call.num("pageSize", 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        List<?> items = all.subList(from, Math.min(all.size(), from + pageSize));
        int pages = (all.size() + pageSize - 1) / pageSize;
        return row("pageNum", pageNo, "pageSize", pageSize, "size", items.size(), "pages", pages,
                "total", all.size(), "list", new ArrayList<>(items));
    }

    static Map<String, Object> recommended(Store store, Store.User user) {
        Store.Room room = null;
        for (Store.Room r : store.rooms.values()) {
            if (r.ownerCode == user.userCode) {
                room = r;
            }
        }
        Map<String, Object> card = row("userId", user.userCode, "userCode", user.userCode, "nickname", user.nickname,
                "avatar", user.avatar, "age", user.age, "sex", user.sex, "city", "", "signature", user.signature,
                "online", user.online, "roomId", room == null ? 0 : room.id,
                "hasPwd", room != null && !room.password.isEmpty());
        store.area(PlazaRoutes.Data.class).putSkillOf(card, user.userCode);
        return card;
    }

    static void register(ApiServer server) {
        server.route("user/getHomePage", call -> {
            Store.User viewer = call.userOrNull();
            List<Object> rooms = new ArrayList<>();
            for (Store.Room room : hottest(call.store)) {
                if (rooms.size() < 3) {
                    rooms.add(room.json(call.store, viewer));
                }
            }
            // two of the other users online, and two of those with an offer the operators recommend
            PlazaRoutes.Data plaza = call.store.area(PlazaRoutes.Data.class);
            List<Object> online = new ArrayList<>();
            List<Object> recommended = new ArrayList<>();
            List<Store.User> others = call.store.allUsers();
            java.util.Collections.shuffle(others, call.store.random);
            for (Store.User user : others) {
                if (viewer != null && user.userCode == viewer.userCode) {
                    continue;
                }
                if (user.online && online.size() < 2) {
                    online.add(recommended(call.store, user));
                }
                boolean offersRecommended = false;
                for (OrderRoutes.UserSkill offer : plaza.offers().skillsOf(user.userCode)) {
                    offersRecommended |= plaza.recommended.contains(offer.id);
                }
                if (offersRecommended && recommended.size() < 2) {
                    recommended.add(recommended(call.store, user));
                }
            }
            return row("hotRoomTop3", rooms, "listAdv", plaza.advertsJson(call.store),
                    "listSkill", plaza.skillsJson(),
                    "onlineUserRandom2", online,
                    "recommendUserRandom2", recommended);
        });
        server.route("user/getRecentlyOnlineUser", call -> {
            List<Object> users = new ArrayList<>();
            for (Store.User user : call.store.allUsers()) {
                if (user.online) {
                    users.add(recommended(call.store, user));
                }
            }
            return page(users, call);
        });
        server.route("chatroom/listHotRoom", call -> rooms(call, hottest(call.store)));
        server.route("chatroom/listRoomByTab", call -> {
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room room : call.store.rooms.values()) {
                if (room.tabId == call.num("tabId", 0)) {
                    rooms.add(room);
                }
            }
            return rooms(call, rooms);
        });
        server.route("chatroom/listMyFollowingRoom", call -> {
            Store.User viewer = call.user();
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room room : call.store.rooms.values()) {
                if (room.followers.contains(viewer.userCode)) {
                    rooms.add(room);
                }
            }
            return rooms(call, rooms);
        });
        server.route("chatroom/getYesterdayRichCharmList", call -> {
            // yesterday's gifts: list1 the givers by gold given (财富), list2 the receivers by gold received (魅力)
            long[] days = RoomAdminRoutes.periodStarts(1);
            List<Object> lists = new ArrayList<>();
            for (int listType = 1; listType <= 2; listType++) {
                lists.add(page(RoomAdminRoutes.rankRows(call.store, listType, 0, days[0], days[1]), call));
            }
            return row("list1", lists.get(0), "list2", lists.get(1));
        });
        server.route("user/listHotSharing", call -> posts(call, false));
        server.route("user/listFollowedSharing", call -> posts(call, true));
        server.route("user/getMyStatistic", call -> {
            Store.User user = call.user();
            int following = call.store.following(user.userCode).size();
            int followers = 0;
            int friends = 0;
            for (Map.Entry<Integer, java.util.Set<Integer>> e : call.store.follows.entrySet()) {
                if (e.getValue().contains(user.userCode)) {
                    followers++;
                    if (call.store.following(user.userCode).contains(e.getKey())) {
                        friends++;
                    }
                }
            }
            return row("mobile", user.mobile, "countFollower", followers, "countFollowing", following,
                    "countFriend", friends, "countLatestVisitor", WalletRoutes.visitorCount(call.store, user), "hasPwd", !user.password.isEmpty(),
                    "publisherLiveNotify", user.publisherLiveNotify, "newFollowerNotify", user.newFollowerNotify,
                    "hideFootprint", user.hideFootprint, "invisibleOnline", user.invisibleOnline,
                    "invisibleChatroom", user.invisibleChatroom, "teenType", user.teenType, "realNameVerified", WalletRoutes.realNameVerified(call.store, user),
                    "profileCompleted", user.sex != 3,
                    "canDispatch", call.store.area(MessageRoutes.Data.class).canDispatch.contains(user.userCode));
        });
    }

    static List<Store.Room> hottest(Store store) {
        List<Store.Room> rooms = new ArrayList<>(store.rooms.values());
        rooms.sort((a, b) -> b.popularity - a.popularity);
        return rooms;
    }

    static Map<String, Object> rooms(ApiServer.Call call, List<Store.Room> rooms) {
        Store.User viewer = call.userOrNull();
        List<Object> json = new ArrayList<>();
        for (Store.Room room : rooms) {
            json.add(room.json(call.store, viewer));
        }
        return page(json, call);
    }

    static Map<String, Object> posts(ApiServer.Call call, boolean followedOnly) throws ApiServer.ApiError {
        Store.User viewer = followedOnly ? call.user() : call.userOrNull();
        List<Object> json = new ArrayList<>();
        List<Store.Post> all = new ArrayList<>(call.store.posts.values());
        java.util.Collections.reverse(all);
        for (Store.Post post : all) {
            if (call.store.area(DiscoverRoutes.Data.class).hiddenFor(viewer, post)) {
                continue; // hidden by the viewer (user/blockSharing)
            }
            if (!followedOnly || call.store.following(viewer.userCode).contains(post.userCode)) {
                json.add(post.json(call.store, viewer));
            }
        }
        return page(json, call);
    }
}
