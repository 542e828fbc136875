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
            Store.User user = call.store.userByMobile(mobile);
            if (user == null) {
                user = call.store.newUser(mobile, "用户" + mobile.substring(7));
            }
            Push.of(call.store).login(user, call.header("ht-device-id"));
            call.sendNewTokens(user);
            return user.json();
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
        server.route("clubmgmt/qryGiftList", call -> list(
                row("id", 1, "name", "玫瑰", "gold", 1, "image", "", "imageBig", ""),
                row("id", 2, "name", "跑车", "gold", 520, "image", "", "imageBig", "")));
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
