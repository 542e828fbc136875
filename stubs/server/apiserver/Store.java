/*
 * Stand-in backend data (see ApiServer): users, tokens, issued SMS codes, the config lists and the rest
 * that the endpoints read and change, in memory, with a small seed.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    /** A user account; the fields are sent as the app's UserInfo JSON. */
    public static class User {
        public int userCode;
        public int userShowCode;
        public String nickname;
        public String avatar = "";
        public String mobile = "";
        public int sex = 3; // 3: not chosen yet (first login)
        public int age = 18;
        public String signature = "";
        public String accessToken = "";
        public String refreshToken = "";
        public String rongCloudToken;
        public int gold;
        public int diamond;
        public boolean newUser = true;
        public boolean online = true;
        // setting area: login password, profile fields, switches
        public String password = "";
        public String birthday = "";
        public int provinceId;
        public int cityId;
        public int professionId;
        public String videoAvatar = "";
        public String videoAvatarCover = "";
        public boolean publisherLiveNotify = true;
        public boolean newFollowerNotify = true;
        public boolean hideFootprint;
        public boolean invisibleOnline;
        public boolean invisibleChatroom;
        public boolean teenType;

        Map<String, Object> json() {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("userCode", userCode);
            map.put("userShowCode", userShowCode);
            map.put("nickname", nickname);
            map.put("avatar", avatar);
            map.put("mobile", mobile);
            map.put("sex", sex);
            map.put("age", age);
            map.put("signature", signature);
            map.put("accessToken", accessToken);
            map.put("refreshToken", refreshToken);
            map.put("rongCloudToken", rongCloudToken);
            map.put("gold", gold);
            map.put("diamond", diamond);
            map.put("newUser", newUser);
            // the values under review ("*Update"), which the profile editor shows; no review here
            map.put("nicknameUpdate", nickname);
            map.put("signatureUpdate", signature);
            map.put("avatarUpdate", avatar);
            map.put("videoAvatar", videoAvatar);
            map.put("videoAvatarUpdate", videoAvatar);
            map.put("videoAvatarCover", videoAvatarCover);
            map.put("videoAvatarCoverUpdate", videoAvatarCover);
            map.put("invitationCode", "HT" + userCode);
            return map;
        }
    }

    /** A voice chat room; the fields are sent as the app's ListRoomInfo JSON. */
    public static class Room {
        public int id;
        public int roomCode;
        public String name;
        public int ownerCode;
        public int tagId;
        public int tabId;
        public int type = 1;
        public String password = "";
        public int popularity;
        public final java.util.Set<Integer> followers = new java.util.HashSet<>();

        Map<String, Object> json(Store store, User viewer) {
            User owner = store.users.get(ownerCode);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", id);
            map.put("roomCode", roomCode);
            map.put("name", name);
            map.put("avatar", owner == null ? "" : owner.avatar);
            map.put("ownerCode", ownerCode);
            map.put("ownerId", ownerCode);
            map.put("ownerName", owner == null ? "" : owner.nickname);
            map.put("popularity", popularity);
            map.put("tagId", tagId);
            map.put("hasPwd", !password.isEmpty());
            map.put("followed", viewer != null && followers.contains(viewer.userCode));
            map.put("clubRoom", false);
            return map;
        }
    }

    /** A discover post; sent as the app's UserSharingListInfo JSON. */
    public static class Post {
        public int id;
        public int userCode;
        public int type = 1; // 1 picture, 2 video
        public String text;
        public String file = "";
        public String cover = "";
        public String createdTime;
        public final java.util.Set<Integer> likedBy = new java.util.HashSet<>();

        Map<String, Object> json(Store store, User viewer) {
            User author = store.users.get(userCode);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", id);
            map.put("userId", userCode);
            map.put("userCode", userCode);
            map.put("nickname", author.nickname);
            map.put("avatar", author.avatar);
            map.put("age", author.age);
            map.put("sex", author.sex);
            map.put("online", author.online);
            map.put("type", type);
            map.put("text", text);
            map.put("file", file);
            map.put("cover", cover);
            map.put("likes", likedBy.size());
            map.put("liked", viewer != null && likedBy.contains(viewer.userCode));
            map.put("createdTime", createdTime);
            return map;
        }
    }

    final Random random = new Random();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    /** follower userCode -> followed userCodes */
    final Map<Integer, java.util.Set<Integer>> follows = new HashMap<>();
    private int nextRoomId = 101;
    private int nextPostId = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextUserCode = 10001;
    private int tokenSerial = 1;

    Store() {
        User anna = newUser("13800000001", "小安");
        anna.sex = 2;
        anna.newUser = false;
        User bo = newUser("13800000002", "阿博");
        bo.sex = 1;
        bo.newUser = false;
        // wallet seed: gold to spend, diamonds earned from gifts
        anna.gold = 1000;
        anna.diamond = 1500;
        bo.gold = 500;
        bo.diamond = 2000;
        newRoom(anna.userCode, "小安的电台", 1, 1).popularity = 120;
        newRoom(bo.userCode, "阿博开黑房", 2, 3).popularity = 80;
        newPost(anna.userCode, "今天的晚霞很好看");
        newPost(bo.userCode, "来一起开黑");
    }

    Room newRoom(int ownerCode, String name, int tabId, int tagId) {
        Room room = new Room();
        room.id = nextRoomId++;
        room.roomCode = 600000 + room.id;
        room.ownerCode = ownerCode;
        room.name = name;
        room.tabId = tabId;
        room.tagId = tagId;
        rooms.put(room.id, room);
        return room;
    }

    Post newPost(int userCode, String text) {
        Post post = new Post();
        post.id = nextPostId++;
        post.userCode = userCode;
        post.text = text;
        post.createdTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        posts.put(post.id, post);
        return post;
    }

    java.util.Set<Integer> following(int userCode) {
        java.util.Set<Integer> set = follows.get(userCode);
        if (set == null) {
            set = new java.util.HashSet<>();
            follows.put(userCode, set);
        }
        return set;
    }

    User newUser(String mobile, String nickname) {
        User user = new User();
        user.userCode = nextUserCode++;
        user.userShowCode = 800000 + user.userCode;
        user.mobile = mobile;
        user.nickname = nickname;
        user.rongCloudToken = "rc-token-" + user.userCode;
        users.put(user.userCode, user);
        return user;
    }

    /** Issues a new 6-digit SMS code for the number, as the SMS gateway would send it. */
    String issueSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[api stand-in] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The account with this mobile, or null (for tests reading the stored state). */
    public synchronized User findUser(String mobile) {
        return userByMobile(mobile);
    }

    /** The last code sent to the number (what the phone received), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    User userByAccessToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.accessToken)) {
                return user;
            }
        }
        return null;
    }

    User userByRefreshToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.refreshToken)) {
                return user;
            }
        }
        return null;
    }

    /** Gives the user a new pair of tokens. */
    void issueTokens(User user) {
        int serial = tokenSerial++;
        user.accessToken = "at-" + user.userCode + "-" + serial + "-" + Integer.toHexString(random.nextInt());
        user.refreshToken = "rt-" + user.userCode + "-" + serial + "-" + Integer.toHexString(random.nextInt());
    }

    private final Map<Class<?>, Object> areas = new HashMap<>();

    /** The data of one area's endpoints (a class of that area's routes file), made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        Object data = areas.get(type);
        if (data == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor(Store.class);
                constructor.setAccessible(true);
                data = constructor.newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            areas.put(type, data);
        }
        return (T) data;
    }

    /** The rooms, in order of creation (for tests reading the stored state). */
    public synchronized List<Room> roomList() {
        return new ArrayList<>(rooms.values());
    }

    List<User> allUsers() {
        return new ArrayList<>(users.values());
    }
}
