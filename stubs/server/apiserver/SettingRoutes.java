/*
 * Stand-in backend endpoints (see ApiServer): the setting area — profile editing (getMyInfo, the
 * changeMy* calls, the photo album), SMS codes to the bound phone, binding and changing the phone,
 * resetting the login password, the notify/invisibility/teen switches, the blacklist, feedback,
 * logout and closing the account.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.Routes.row;

public final class SettingRoutes {

    /** The setting area's data. */
    public static class Settings {
        /** userCode -> album photos (id, file) */
        final Map<Integer, List<Map<String, Object>>> albums = new HashMap<>();
        /** userCodes whose old phone passed changeMobileVerifySms, allowed to bind a new one */
        final Set<Integer> phoneChangeVerified = new HashSet<>();
        /** feedback texts: userCode, content */
        public final List<Map<String, Object>> ideas = new ArrayList<>();
        private int nextPhotoId = 1;

        Settings(Store store) {
        }

        List<Map<String, Object>> album(int userCode) {
            return albums.computeIfAbsent(userCode, k -> new ArrayList<>());
        }
    }

    /** At most this many album photos (the editor shows an add cell below it). */
    static final int ALBUM_MAX = 4;

    private SettingRoutes() {
    }

    static Settings data(ApiServer.Call call) {
        return call.store.area(Settings.class);
    }

    /** Checks the SMS code last sent to the number, and uses it up. */
    static void checkSmsCode(ApiServer.Call call, String mobile) throws ApiServer.ApiError {
        String issued = call.store.smsCodes.get(mobile);
        if (mobile.isEmpty() || issued == null || !issued.equals(call.str("smsCode"))) {
            throw new ApiServer.ApiError("1002", "验证码错误");
        }
        call.store.smsCodes.remove(mobile);
    }

    static boolean on(ApiServer.Call call) {
        String s = call.str("status");
        return "true".equals(s) || "1".equals(s);
    }

    static String required(ApiServer.Call call, String key, String message) throws ApiServer.ApiError {
        String value = call.str(key).trim();
        if (value.isEmpty()) {
            throw new ApiServer.ApiError("1003", message);
        }
        return value;
    }

    static void register(ApiServer server) {
        // ---- profile ----
        server.route("user/getMyInfo", call -> {
            Store.User user = call.user();
            return row("nickname", user.nickname, "avatar", user.avatar, "sex", user.sex,
                    "birthday", user.birthday, "provinceId", user.provinceId, "cityId", user.cityId,
                    "professionId", user.professionId, "signature", user.signature,
                    "videoAvatar", user.videoAvatar, "videoAvatarCover", user.videoAvatarCover,
                    "photoAlbum", new ArrayList<>(data(call).album(user.userCode)));
        });
        server.route("user/changeMyNickname", call -> {
            Store.User user = call.user();
            String nickname = required(call, "nickname", "请输入昵称");
            if (nickname.length() > 10) {
                throw new ApiServer.ApiError("1003", "昵称最多10个字");
            }
            user.nickname = nickname;
            Push.of(call.store).profileReviewed(user);
            return null;
        });
        server.route("user/changeMySignature", call -> {
            call.user().signature = call.str("signature").trim();
            Push.of(call.store).profileReviewed(call.user());
            return null;
        });
        server.route("user/changeMyBirthday", call -> {
            Store.User user = call.user();
            String birthday = required(call, "birthday", "请选择生日");
            java.time.LocalDate date;
            try {
                date = java.time.LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            } catch (java.time.format.DateTimeParseException e) {
                throw new ApiServer.ApiError("1003", "生日格式不正确");
            }
            if (date.isAfter(java.time.LocalDate.now())) {
                throw new ApiServer.ApiError("1003", "生日不能晚于今天");
            }
            user.birthday = birthday;
            user.age = java.time.Period.between(date, java.time.LocalDate.now()).getYears();
            return null;
        });
        server.route("user/changeMyCity", call -> {
            Store.User user = call.user();
            user.cityId = call.num("cityId", 0);
            user.provinceId = call.num("provinceId", 0);
            return null;
        });
        server.route("user/changeMyProfession", call -> {
            call.user().professionId = call.num("professionId", 0);
            return null;
        });
        server.route("user/changeMyAvatar", call -> {
            call.user().avatar = required(call, "avatar", "请选择头像");
            Push.of(call.store).profileReviewed(call.user());
            return null;
        });
        server.route("user/changeMyVideoAvatar", call -> {
            Store.User user = call.user();
            user.videoAvatar = required(call, "avatar", "请选择视频");
            user.videoAvatarCover = call.str("avatarCover");
            Push.of(call.store).profileReviewed(user);
            return null;
        });
        server.route("album/saveMyPhoto", call -> {
            Store.User user = call.user();
            String photo = required(call, "photo", "请选择照片");
            List<Map<String, Object>> album = data(call).album(user.userCode);
            if (album.size() >= ALBUM_MAX) {
                throw new ApiServer.ApiError("1301", "相册最多" + ALBUM_MAX + "张");
            }
            album.add(row("id", data(call).nextPhotoId++, "file", photo));
            return null;
        });
        server.route("album/deleteMyPhoto", call -> {
            Store.User user = call.user();
            int id = call.num("id", -1);
            if (!data(call).album(user.userCode).removeIf(p -> ((Integer) p.get("id")) == id)) {
                throw new ApiServer.ApiError("1302", "照片不存在");
            }
            return null;
        });

        // ---- phone, password ----
        server.route("user/sendSms", call -> {
            Store.User user = call.user();
            if (user.mobile.isEmpty()) {
                throw new ApiServer.ApiError("2006", "未绑定手机号");
            }
            call.store.issueSmsCode(user.mobile);
            return null;
        });
        server.route("user/sendSmsForBindMobile", call -> {
            call.user();
            String mobile = call.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.ApiError("1001", "手机号格式不正确");
            }
            call.store.issueSmsCode(mobile);
            return null;
        });
        server.route("user/changeMobileVerifySms", call -> {
            Store.User user = call.user();
            checkSmsCode(call, user.mobile);
            data(call).phoneChangeVerified.add(user.userCode);
            return null;
        });
        server.route("user/bindMobile", call -> {
            Store.User user = call.user();
            String mobile = call.str("mobile");
            Store.User owner = call.store.userByMobile(mobile);
            if (owner != null && owner != user) {
                throw new ApiServer.ApiError("2007", "此手机号已被其他账号绑定");
            }
            boolean changing = !user.mobile.isEmpty() && !user.mobile.equals(mobile);
            if (changing && !data(call).phoneChangeVerified.contains(user.userCode)) {
                throw new ApiServer.ApiError("2008", "请先验证原手机号");
            }
            String password = required(call, "password", "请输入密码");
            checkSmsCode(call, mobile);
            data(call).phoneChangeVerified.remove(user.userCode);
            user.mobile = mobile;
            user.password = password;
            return null;
        });
        server.route("user/resetPwd", call -> {
            Store.User user = call.user();
            String password = required(call, "password", "请输入密码");
            checkSmsCode(call, user.mobile);
            user.password = password;
            return null;
        });

        // ---- switches ----
        server.route("user/switchPublisherLiveNotify", call -> {
            call.user().publisherLiveNotify = on(call);
            return null;
        });
        server.route("user/switchNewFollowerNotify", call -> {
            call.user().newFollowerNotify = on(call);
            return null;
        });
        server.route("user/switchHideFootprint", call -> {
            call.user().hideFootprint = on(call);
            return null;
        });
        server.route("user/switchInvisibleOnline", call -> {
            Store.User user = call.user();
            user.invisibleOnline = on(call);
            return null;
        });
        server.route("user/switchInvisibleChatroom", call -> {
            call.user().invisibleChatroom = on(call);
            return null;
        });
        server.route("user/switchTeenType", call -> {
            call.user().teenType = on(call);
            return null;
        });

        // ---- blacklist (filled by user/blacklistSomeone in OrderRoutes) ----
        server.route("user/listBlacklist", call -> {
            Store.User user = call.user();
            List<Object> list = new ArrayList<>();
            for (int code : blacklist(call, user)) {
                Store.User other = call.store.users.get(code);
                if (other != null) {
                    list.add(row("id", other.userCode, "userCode", other.userCode, "nickname", other.nickname,
                            "avatar", other.avatar, "age", other.age, "sex", other.sex,
                            "signature", other.signature, "vipLevel", 0));
                }
            }
            return PageRoutes.page(list, call);
        });
        server.route("user/unBlacklistSomeone", call -> {
            Store.User user = call.user();
            int id = call.num("userId", call.num("id", -1));
            if (!blacklist(call, user).remove(id)) {
                throw new ApiServer.ApiError("1106", "不在黑名单中");
            }
            return null;
        });

        // ---- feedback, logout, account ----
        server.route("user/saveIdea", call -> {
            Store.User user = call.user();
            data(call).ideas.add(row("userCode", user.userCode, "content",
                    required(call, "content", "请输入您的问题和意见")));
            return null;
        });
        server.route("user/logout", call -> {
            Store.User user = call.user();
            user.accessToken = "";
            user.refreshToken = "";
            return null;
        });
        server.route("user/deleteAccount", call -> {
            Store.User user = call.user();
            if (!user.mobile.isEmpty()) {
                checkSmsCode(call, user.mobile);
            }
            call.store.users.remove(user.userCode);
            call.store.rooms.values().removeIf(room -> room.ownerCode == user.userCode);
            return null;
        });
    }

    static Set<Integer> blacklist(ApiServer.Call call, Store.User user) {
        return call.store.area(OrderRoutes.Orders.class).blacklist
                .computeIfAbsent(user.userCode, k -> new HashSet<>());
    }
}
