/*
 * Stand-in backend endpoints (see ApiServer): the discover area — publish a post, like / unlike,
 * hide (block) a post for oneself, a user's own posts, and reports (user/complain). The hot and
 * followed feeds are in PageRoutes; they leave out the posts the viewer hid.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.Routes.row;

public final class DiscoverRoutes {

    private DiscoverRoutes() {
    }

    /** The discover area's own data: hidden posts per user and the reports received. */
    public static final class Data {
        private final Store store;
        /** userCode -> ids of the posts that user hid */
        final Map<Integer, Set<Integer>> hidden = new HashMap<>();
        /** each report as it came, with the reporter's userCode */
        final List<Map<String, Object>> complaints = new ArrayList<>();

        Data(Store store) {
            this.store = store;
        }

        boolean hiddenFor(Store.User viewer, Store.Post post) {
            Set<Integer> ids = viewer == null ? null : hidden.get(viewer.userCode);
            return ids != null && ids.contains(post.id);
        }

        /** The posts, oldest first. */
        public List<Store.Post> posts() {
            synchronized (store) {
                return new ArrayList<>(store.posts.values());
            }
        }

        /** The reports received, oldest first. */
        public List<Map<String, Object>> complaints() {
            synchronized (store) {
                return new ArrayList<>(complaints);
            }
        }

        /** The ids of the posts the user hid. */
        public Set<Integer> hiddenBy(int userCode) {
            synchronized (store) {
                Set<Integer> ids = hidden.get(userCode);
                return ids == null ? new HashSet<>() : new HashSet<>(ids);
            }
        }

        /** A stored file (a PUT under /upload/), by the path or key it was stored under, or null. */
        public byte[] file(String key) {
            synchronized (store) {
                for (Map.Entry<String, byte[]> e : store.files.entrySet()) {
                    if (e.getKey().endsWith("/" + key)) {
                        return e.getValue();
                    }
                }
                return null;
            }
        }

        /** The users who like the post with this text (none if there is no such post). */
        public Set<Integer> likedBy(String text) {
            synchronized (store) {
                for (Store.Post post : store.posts.values()) {
                    if (text.equals(post.text)) {
                        return new HashSet<>(post.likedBy);
                    }
                }
                return new HashSet<>();
            }
        }

        /** userCode starts following another user (as the follow button would). */
        public void follow(int userCode, int followed) {
            synchronized (store) {
                store.following(userCode).add(followed);
            }
        }
    }

    static Store.Post post(ApiServer.Call call) throws ApiServer.ApiError {
        Store.Post post = call.store.posts.get(call.num("sharingId", 0));
        if (post == null) {
            throw new ApiServer.ApiError("2001", "动态不存在");
        }
        return post;
    }

    /** The reason of a report (user or room): one of the app's five ReportType codes. */
    static int reportType(ApiServer.Call call) throws ApiServer.ApiError {
        int type = call.num("type", -1);
        if (type < 1 || type > 5) {
            throw new ApiServer.ApiError("2006", "请选择举报原因");
        }
        return type;
    }

    static void register(ApiServer server) {
        server.route("user/saveSharing", call -> {
            Store.User user = call.user();
            int type = call.num("type", 0);
            if (type != 1 && type != 2) {
                throw new ApiServer.ApiError("2002", "动态类型错误");
            }
            if (call.str("file").isEmpty()) {
                throw new ApiServer.ApiError("2003", "请选择图片或视频");
            }
            Store.Post post = call.store.newPost(user.userCode, call.str("text"));
            post.type = type;
            post.file = call.str("file");
            post.cover = call.str("cover");
            return null;
        });
        server.route("user/likeSharing", call -> {
            Store.User user = call.user();
            Store.Post post = post(call);
            if (!post.likedBy.add(user.userCode)) {
                throw new ApiServer.ApiError("2004", "已经点过赞了");
            }
            return null;
        });
        server.route("user/unlikeSharing", call -> {
            Store.User user = call.user();
            Store.Post post = post(call);
            if (!post.likedBy.remove(user.userCode)) {
                throw new ApiServer.ApiError("2005", "还没有点赞");
            }
            return null;
        });
        server.route("user/blockSharing", call -> {
            Store.User user = call.user();
            Store.Post post = post(call);
            Data data = call.store.area(Data.class);
            Set<Integer> ids = data.hidden.get(user.userCode);
            if (ids == null) {
                ids = new HashSet<>();
                data.hidden.put(user.userCode, ids);
            }
            ids.add(post.id);
            return null;
        });
        server.route("user/complain", call -> {
            Store.User user = call.user();
            int type = reportType(call);
            int sharingId = call.num("sharingId", 0);
            if (sharingId != 0) {
                post(call);
            }
            int reported = call.num("userId", 0);
            if (!call.store.users.containsKey(reported)) {
                throw new ApiServer.ApiError("2007", "被举报的用户不存在");
            }
            call.store.area(Data.class).complaints.add(row("reporter", user.userCode, "userId", reported,
                    "sharingId", sharingId, "type", type, "content", call.str("content"),
                    "screenshot", call.str("screenshot")));
            return null;
        });
    }
}
