/*
 * Stand-in backend endpoints (see ApiServer): start, config lists, login and token refresh.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    private Routes() {
    }

    static void register(ApiServer server) {
        server.route("app/getStartSetting", call -> {
            Map<String, Object> setting = startSetting();
            // uploaded files (see oss/authorize) are served under /files/{bucket}/
            setting.put("fileUrlPrefix", fileHost(call) + "/files/walnut/");
            return setting;
        });
        // OSS upload credentials (AuthorizeResp): OOSUpload PUTs {endpoint}/{bucket}/{key}; this server
        // keeps the file under /upload/ and serves it under /files/
        server.route("oss/authorize", call -> {
            Store.User user = call.user();
            // Aliyun STS hands out temporary credentials with an ISO expiration time and keys that
            // stop working once it passes; this stub gives an empty expiration and strings built
            // from the user code and current access token, which change only when that token does.
            return row("accessKeyId", "STS.standin" + user.userCode, "accessKeySecret", "secret-" + user.accessToken,
                    "securityToken", "sts-" + user.accessToken, "expiration", "",
                    "bucketName", "walnut", "endpoint", fileHost(call) + "/upload", "dir", "user/" + user.userCode);
        });
        server.route("common/listChatroomTabs", call -> list(
                row("id", 1, "tabId", 1, "name", "交友", "tab", "交友"), row("id", 2, "tabId", 2, "name", "游戏", "tab", "游戏"),
                row("id", 3, "tabId", 3, "name", "电台", "tab", "电台")));
        server.route("common/listChatroomTags", call -> list(
                row("id", 1, "tagId", 1, "name", "聊天", "tag", "聊天"), row("id", 2, "tagId", 2, "name", "唱歌", "tag", "唱歌"),
                row("id", 3, "tagId", 3, "name", "开黑", "tag", "开黑"), row("id", 4, "tagId", 4, "name", "交友", "tag", "交友")));
        server.route("common/listChatroomTypes", call -> list(
                // ids as the app's ChatroomTypeData
                row("id", 1, "typeId", 1, "name", "普通房", "type", "普通房"), row("id", 2, "typeId", 2, "name", "老板房", "type", "老板房"),
                row("id", 3, "typeId", 3, "name", "派单房", "type", "派单房"), row("id", 4, "typeId", 4, "name", "守护房", "type", "守护房"),
                row("id", 5, "typeId", 5, "name", "相亲房", "type", "相亲房")));
        server.route("common/getProfessions", call -> list(
                row("professionId", 1, "profession", "学生"), row("professionId", 2, "profession", "程序员"),
                row("professionId", 3, "profession", "设计师")));
        server.route("common/getCities", call -> list(
                row("provinceId", 1, "name", "北京", "cities", list(row("cityId", 11, "name", "北京"))),
                row("provinceId", 2, "name", "广东", "cities", list(row("cityId", 21, "name", "广州"), row("cityId", 22, "name", "深圳")))));

        server.route("user/mobileLoginSms", call -> {
            String mobile = call.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.ApiError("1001", "手机号格式不正确");
            }
            call.store.issueSmsCode(mobile);
            return null;
        });
        server.route("user/login/mobile", call -> {
            String mobile = call.str("mobile");
            String code = call.str("smsCode");
            String issued = call.store.smsCodes.get(mobile);
            if (issued == null || !issued.equals(code)) {
                throw new ApiServer.ApiError("1002", "验证码错误");
            }
            call.store.smsCodes.remove(mobile);
            return loggedIn(call, userOfMobile(call.store, mobile));
        });
        // QQ and WeChat sign-in: the server issues a state, and the login brings it back once
        server.route("qq/getState", call -> call.store.area(SignIn.class).issueState("qq"));
        server.route("qq/login", call -> {
            SignIn signIn = call.store.area(SignIn.class);
            signIn.checkState("qq", call.str("state"));
            String openId = call.str("openId");
            if (openId.isEmpty() || call.str("accessToken").isEmpty()) {
                throw new ApiServer.ApiError("1004", "QQ授权失败");
            }
            return signIn.login(call, "qq:" + openId, "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)));
        });
        server.route("wechat/getState", call -> call.store.area(SignIn.class).issueState("wechat"));
        server.route("wechat/login", call -> {
            SignIn signIn = call.store.area(SignIn.class);
            signIn.checkState("wechat", call.str("state"));
            String code = call.str("code");
            if (code.isEmpty()) {
                throw new ApiServer.ApiError("1004", "微信授权失败");
            }
            // WeChat's server, which turns the code into the account, can't be had: the code names it
            return signIn.login(call, "wechat:" + code, "微信用户" + code.substring(Math.max(0, code.length() - 4)));
        });
        // one-tap: the token carries the number the operator vouched for (see the SecVerify stand-in)
        server.route("user/login/mob", call -> {
            String mobile = SignIn.mobileOfToken(call.str("token"));
            if (mobile == null) {
                throw new ApiServer.ApiError("1005", "一键登录校验失败");
            }
            return loggedIn(call, userOfMobile(call.store, mobile));
        });
        server.route("user/refreshToken", call -> {
            Store.User user = call.store.userByRefreshToken(call.header("ht-refresh-token"));
            if (user == null) {
                user = call.userOrNull();
            }
            if (user == null) {
                throw new ApiServer.ApiError("401", "refresh token 无效");
            }
            call.sendNewTokens(user);
            return row("accessToken", user.accessToken, "refreshToken", user.refreshToken);
        });
        server.route("user/changeMySex", call -> {
            Store.User user = call.user();
            int sex = call.num("sex", 0);
            if (sex != 1 && sex != 2) {
                throw new ApiServer.ApiError("1003", "请选择性别");
            }
            user.sex = sex;
            user.newUser = false;
            return null;
        });
        server.route("clubmgmt/qryGiftList", call -> GIFTS);
    }

    /** The gift list (clubmgmt/qryGiftList). */
    static final List<Map<String, Object>> GIFTS = list(
            row("id", 1, "name", "玫瑰", "gold", 1, "image", "", "imageBig", ""),
            row("id", 2, "name", "跑车", "gold", 520, "image", "", "imageBig", ""));

    /** The user of this number, or a first-login user made for it. */
    static Store.User userOfMobile(Store store, String mobile) {
        Store.User user = store.userByMobile(mobile);
        return user != null ? user : store.newUser(mobile, "用户" + mobile.substring(7));
    }

    /** A login's answer: the user with new tokens and the stranger-message setting (1 shown normally until folded, 2). */
    static Map<String, Object> loggedIn(ApiServer.Call call, Store.User user) {
        Push.of(call.store).login(user, call.header("ht-device-id"));
        call.sendNewTokens(user);
        Map<String, Object> json = user.json();
        json.put("strangeMsgShowType", call.store.area(MessageRoutes.Data.class).strangeMsgShowType.getOrDefault(user.userCode, 1));
        return json;
    }

    /** The sign-in states issued and not used yet, and the QQ/WeChat accounts' users. */
    static final class SignIn {
        private final Store store;
        /** "qq:state" or "wechat:state" */
        final java.util.Set<String> states = new java.util.HashSet<>();
        /** "qq:openId" or "wechat:code" -> userCode */
        final Map<String, Integer> accounts = new java.util.HashMap<>();

        SignIn(Store store) {
            this.store = store;
        }

        String issueState(String kind) {
            String state = Long.toHexString(store.random.nextLong());
            states.add(kind + ":" + state);
            return state;
        }

        void checkState(String kind, String state) throws ApiServer.ApiError {
            if (!states.remove(kind + ":" + state)) {
                throw new ApiServer.ApiError("1006", "登录状态已失效,请重试");
            }
        }

        /** The account's user, or a first-login user (sex not chosen) made for it; with new tokens. */
        Map<String, Object> login(ApiServer.Call call, String account, String nickname) {
            Integer userCode = accounts.get(account);
            Store.User user = userCode == null ? null : store.users.get(userCode);
            if (user == null) {
                user = store.newUser("", nickname);
                accounts.put(account, user.userCode);
            }
            return loggedIn(call, user);
        }

        /** The mobile number in a one-tap token (Base64 of "mobile:NUMBER"), or null. */
        static String mobileOfToken(String token) {
            try {
                String text = new String(java.util.Base64.getDecoder().decode(token), java.nio.charset.StandardCharsets.UTF_8);
                String mobile = text.startsWith("mobile:") ? text.substring("mobile:".length()) : "";
                return mobile.matches("1\\d{10}") ? mobile : null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    static Map<String, Object> startSetting() {
        return row("agreementUrl", "", "feqUrl", "", "loginMethod", "1", "unlockCondition", "",
                "fileUrlPrefix", "", "vipUrl", "", "nobilityUrl", "", "inviteUrl", "",
                "versionChatroomTabs", "1", "versionChatroomTags", "1", "versionChatroomTypes", "1",
                "versionCity", "1", "versionProfession", "1", "versionDressUp", "1", "versionPriceLevel", "1",
                "versionSystemSkills", "1");
    }

    /** This server's address as the app reached it. */
    static String fileHost(ApiServer.Call call) {
        return "http://127.0.0.1:" + call.exchange.getLocalAddress().getPort();
    }

    /** A JSON object from key, value pairs. */
    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
