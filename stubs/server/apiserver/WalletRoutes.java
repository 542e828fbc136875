/*
 * Stand-in backend endpoints (see ApiServer): the wallet area — balances (gold and diamond on
 * Store.User), recharge orders (never paid here: Alipay answers unpaid, WeChat Pay has no app),
 * gold/diamond/cash-out records, diamond-to-gold exchange, cash-out with real-name and Alipay
 * binding, Alipay certification, member levels, dress-up, inviter binding, visitors and skill
 * certification requests.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.Routes.list;
import static apiserver.Routes.row;

public final class WalletRoutes {

    /** Diamonds per yuan of cash-out. */
    static final int DIAMONDS_PER_YUAN = 10;
    /** Smallest cash-out, in yuan. */
    static final double MIN_CASHOUT = 10;
    /** Cash-out fee rate. */
    static final double CASHOUT_FEE_RATE = 0.05;
    /** Consumed gold needed for each VIP level (index = level). */
    static final int[] VIP_GOLD = {0, 100, 1000, 5000, 20000, 50000, 100000};
    /** Consumed gold needed for each nobility level (index = level, 0 = none ... 8 = 超级皇帝). */
    static final int[] NOBILITY_GOLD = {0, 500, 2000, 5000, 10000, 30000, 60000, 100000, 200000};

    /** A recharge package (GoodsResultResp.ListBean). */
    static final List<Map<String, Object>> GOODS = list(
            row("goodId", 1, "amount", 6, "gold", 60), row("goodId", 2, "amount", 30, "gold", 300),
            row("goodId", 3, "amount", 98, "gold", 980), row("goodId", 4, "amount", 298, "gold", 2980),
            row("goodId", 5, "amount", 518, "gold", 5180), row("goodId", 6, "amount", 998, "gold", 9980));

    /** A decoration (ListDressUpResp). */
    static final List<Map<String, Object>> DRESS_UPS = list(
            row("id", 1, "name", "星光头像框", "image", "dress/star.png", "price", 300),
            row("id", 2, "name", "玫瑰头像框", "image", "dress/rose.png", "price", 520),
            row("id", 3, "name", "皇冠头像框", "image", "dress/crown.png", "price", 1314));

    /** An Alipay certification started by realauth/unifiedCertifyOpenCertify. */
    public static class Certification {
        public String authSeqNo;
        public int userCode;
        public String certName;
        public String certNo;
        /** Set only when Alipay reports the certification passed; nothing here can pass one. */
        public boolean passed;
    }

    /** The wallet area's data. */
    public static class WalletData {
        public final Map<Integer, List<Map<String, Object>>> goldRecords = new HashMap<>();
        public final Map<Integer, List<Map<String, Object>>> diamondRecords = new HashMap<>();
        public final Map<Integer, List<Map<String, Object>>> cashouts = new HashMap<>();
        /** recharge orders, all unpaid: no payment can complete here */
        public final List<Map<String, Object>> rechargeOrders = new ArrayList<>();
        /** userCode -> bound Alipay account */
        public final Map<Integer, String> alipayAccounts = new HashMap<>();
        /** userCode -> {real name, ID number} of a passed certification */
        public final Map<Integer, String[]> realNames = new HashMap<>();
        public final Map<String, Certification> certifications = new LinkedHashMap<>();
        public final Map<Integer, Set<Integer>> ownedDressUps = new HashMap<>();
        public final Map<Integer, Integer> dressed = new HashMap<>();
        /** userCode -> inviter's userCode */
        public final Map<Integer, Integer> superiors = new HashMap<>();
        /** visited userCode -> visitors' userCodes, newest first */
        public final Map<Integer, List<Integer>> visitors = new HashMap<>();
        /** skill certification requests (user/skillVerify) */
        public final List<Map<String, Object>> skillRequests = new ArrayList<>();
        private int nextCashoutId = 1;
        private int nextSerial = 1;

        WalletData(Store store) {
            // seed: the records behind the seeded balances, a verified user, owned decorations, a visit
            for (Store.User user : store.allUsers()) {
                if (user.gold > 0) {
                    record(goldRecords, user.userCode, "gold", "+" + user.gold, "payDesc", "充值");
                }
                if (user.diamond > 0) {
                    record(diamondRecords, user.userCode, "diamond", "+" + user.diamond, "recDesc", "收到礼物");
                }
            }
            realNames.put(10002, new String[]{"王博", "110101199003077777"});
            ownedDressUps.put(10001, new LinkedHashSet<>(java.util.Arrays.asList(1, 2)));
            visitors.put(10001, new ArrayList<>(java.util.Collections.singletonList(10002)));
        }

        List<Map<String, Object>> of(Map<Integer, List<Map<String, Object>>> records, int userCode) {
            List<Map<String, Object>> list = records.get(userCode);
            if (list == null) {
                list = new ArrayList<>();
                records.put(userCode, list);
            }
            return list;
        }

        void record(Map<Integer, List<Map<String, Object>>> records, int userCode, String amountKey, String amount,
                    String descKey, String desc) {
            of(records, userCode).add(0, row("createdTime", now(), amountKey, amount, descKey, desc, "userId", userCode));
        }

        /** Gold consumed (spent) so far: the sum of the gold records going out. */
        int consumedGold(int userCode) {
            int sum = 0;
            for (Map<String, Object> r : of(goldRecords, userCode)) {
                int value = Integer.parseInt(String.valueOf(r.get("gold")).replace("+", ""));
                if (value < 0) {
                    sum -= value;
                }
            }
            return sum;
        }

        String serial(String prefix) {
            return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextSerial++);
        }
    }

    private WalletRoutes() {
    }

    static WalletData data(ApiServer.Call call) {
        return call.store.area(WalletData.class);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Moves a user's gold and keeps the record (for any area whose endpoint spends or gives gold). */
    static void changeGold(Store store, Store.User user, int delta, String desc) {
        WalletData data = store.area(WalletData.class); // made (seeded from the balances) before the move
        user.gold += delta;
        data.record(data.goldRecords, user.userCode, "gold", (delta >= 0 ? "+" : "") + delta, "payDesc", desc);
    }

    /** Moves a user's diamonds and keeps the record (e.g. a gift received). */
    static void changeDiamond(Store store, Store.User user, int delta, String desc) {
        WalletData data = store.area(WalletData.class);
        user.diamond += delta;
        data.record(data.diamondRecords, user.userCode, "diamond", (delta >= 0 ? "+" : "") + delta, "recDesc", desc);
    }

    /** Notes that visitor looked at the profile of visitedCode (for the endpoint showing a profile). */
    static void recordVisit(Store store, int visitorCode, int visitedCode) {
        if (visitorCode == visitedCode) {
            return;
        }
        List<Integer> list = store.area(WalletData.class).visitors.get(visitedCode);
        if (list == null) {
            list = new ArrayList<>();
            store.area(WalletData.class).visitors.put(visitedCode, list);
        }
        list.remove(Integer.valueOf(visitorCode));
        list.add(0, visitorCode);
    }

    static boolean realNameVerified(Store store, Store.User user) {
        return store.area(WalletData.class).realNames.containsKey(user.userCode);
    }

    static int visitorCount(Store store, Store.User user) {
        List<Integer> list = store.area(WalletData.class).visitors.get(user.userCode);
        return list == null ? 0 : list.size();
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static Map<String, Object> cashoutInfo(WalletData data, Store.User user) {
        String[] realName = data.realNames.get(user.userCode);
        return row("amount", round2((double) user.diamond / DIAMONDS_PER_YUAN), "diamond", user.diamond,
                "exchAmt", 0, "exchFeeamt", 0,
                "isBind", data.alipayAccounts.containsKey(user.userCode) ? 1 : 0,
                "realName", realName == null ? "" : realName[0],
                "realNameVerified", realName != null, "minDefAmount", MIN_CASHOUT,
                "cashRule", "1. 每" + DIAMONDS_PER_YUAN + "钻石可提现1元，最低提现" + (int) MIN_CASHOUT + "元；\n2. 提现收取"
                        + (int) (CASHOUT_FEE_RATE * 100) + "%手续费；\n3. 提现前需完成实名认证并绑定支付宝。",
                "protocol", "《胡桃匣子提现协议》");
    }

    /** The quote of a cash-out of exchAmt yuan, or a refusal. */
    static Map<String, Object> cashoutQuote(Store.User user, double exchAmt) throws ApiServer.ApiError {
        if (exchAmt < MIN_CASHOUT) {
            throw new ApiServer.ApiError("4101", "最低提现" + (int) MIN_CASHOUT + "元");
        }
        int diamonds = (int) Math.ceil(exchAmt * DIAMONDS_PER_YUAN);
        if (diamonds > user.diamond) {
            throw new ApiServer.ApiError("4102", "钻石余额不足");
        }
        double fee = round2(exchAmt * CASHOUT_FEE_RATE);
        return row("amount", round2(exchAmt - fee), "exchAmt", exchAmt, "exchFeeamt", fee, "diamond", diamonds);
    }

    static int[] level(int[] thresholds, int consumed) {
        int curr = 0;
        for (int i = 0; i < thresholds.length; i++) {
            if (consumed >= thresholds[i]) {
                curr = i;
            }
        }
        int next = Math.min(curr + 1, thresholds.length - 1);
        return new int[]{curr, next, Math.max(0, thresholds[next] - consumed)};
    }

    static Map<String, Object> basic(Store store, Store.User u) {
        int consumed = store.area(WalletData.class).consumedGold(u.userCode);
        return row("id", u.userCode, "userCode", u.userCode, "userShowCode", u.userShowCode, "nickname", u.nickname,
                "avatar", u.avatar, "age", u.age, "sex", u.sex, "signature", u.signature,
                "vipLevel", level(VIP_GOLD, consumed)[0], "nobilityLevel", level(NOBILITY_GOLD, consumed)[0], "muted", false);
    }

    static void register(ApiServer server) {
        // ---- balances and records ----
        server.route("cashout/myEWalletQry", call -> {
            Store.User user = call.user();
            return row("gold", user.gold, "diamond", user.diamond,
                    "amount", round2((double) user.diamond / DIAMONDS_PER_YUAN), "exchAmt", 0, "exchFeeamt", 0);
        });
        server.route("recharge/listInComeAndOut", call ->
                PageRoutes.page(data(call).of(data(call).goldRecords, call.user().userCode), call));
        server.route("cashout/listInDiamondRecord", call ->
                PageRoutes.page(data(call).of(data(call).diamondRecords, call.user().userCode), call));
        server.route("cashout/cashoutUserList", call ->
                PageRoutes.page(data(call).of(data(call).cashouts, call.user().userCode), call));

        // ---- recharge: an order is made; the payment never completes here ----
        server.route("recharge/qryGoodsList", call -> row("list", GOODS));
        server.route("recharge/rechargeGold", call -> {
            Store.User user = call.user();
            Map<String, Object> good = null;
            for (Map<String, Object> g : GOODS) {
                if (g.get("goodId").equals(call.num("goodId", -1))) {
                    good = g;
                }
            }
            if (good == null || !good.get("gold").equals(call.num("gold", -1))
                    || ((Integer) good.get("amount")) != Double.parseDouble(call.str("amount").isEmpty() ? "-1" : call.str("amount"))) {
                throw new ApiServer.ApiError("4001", "充值商品不存在");
            }
            int payType = call.num("payType", 0);
            if (payType != 10 && payType != 20) {
                throw new ApiServer.ApiError("4002", "不支持的支付方式");
            }
            WalletData data = data(call);
            String orderNo = data.serial("R");
            data.rechargeOrders.add(row("orderNo", orderNo, "userCode", user.userCode, "goodId", good.get("goodId"),
                    "amount", good.get("amount"), "gold", good.get("gold"), "payType", payType,
                    "presentOrderNo", call.str("presentOrderNo"), "status", "unpaid", "createdTime", now()));
            if (payType == 10) {
                String alisign = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + good.get("amount")
                        + ".00\",\"subject\":\"" + call.str("subject") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                        + "&sign_type=RSA2&sign=standin";
                return row("alisign", alisign, "wxsign", null);
            }
            return row("alisign", null, "wxsign", row("appid", "wx-standin", "partnerid", "1500000000",
                    "prepayid", "wx" + orderNo, "package", "Sign=WXPay", "noncestr", Integer.toHexString(orderNo.hashCode()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin"));
        });

        // ---- diamonds -> gold (1:1) ----
        server.route("exchange/userGoldExchangeQry", call -> {
            Store.User user = call.user();
            if (call.str("diamond").isEmpty()) {
                return row("diamond", user.diamond, "gold", user.gold, "giveGold", 0);
            }
            int diamond = call.num("diamond", 0);
            if (diamond <= 0) {
                throw new ApiServer.ApiError("4201", "请输入正确数量");
            }
            if (diamond > user.diamond) {
                throw new ApiServer.ApiError("4202", "钻石余额不足");
            }
            return row("diamond", diamond, "gold", diamond, "giveGold", 0);
        });
        server.route("exchange/userGoldExchange", call -> {
            Store.User user = call.user();
            int diamond = call.num("diamond", 0);
            if (diamond <= 0) {
                throw new ApiServer.ApiError("4201", "请输入正确数量");
            }
            if (diamond > user.diamond) {
                throw new ApiServer.ApiError("4202", "钻石余额不足");
            }
            if (call.num("gold", -1) != diamond) {
                throw new ApiServer.ApiError("4203", "兑换数量有误，请重试");
            }
            changeDiamond(call.store, user, -diamond, "兑换金币");
            changeGold(call.store, user, diamond, "钻石兑换");
            return row("diamond", user.diamond, "gold", diamond, "giveGold", 0);
        });

        // ---- cash-out to Alipay ----
        server.route("cashout/userCashoutQry", call -> {
            Store.User user = call.user();
            if (call.str("exchAmt").isEmpty()) {
                return cashoutInfo(data(call), user);
            }
            return cashoutQuote(user, Double.parseDouble(call.str("exchAmt")));
        });
        server.route("cashout/userCashout", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            if (!data.realNames.containsKey(user.userCode)) {
                throw new ApiServer.ApiError("4103", "提现需先完成实名认证");
            }
            if (!data.alipayAccounts.containsKey(user.userCode)) {
                throw new ApiServer.ApiError("4104", "请先绑定支付宝账号");
            }
            double exchAmt = call.str("exchAmt").isEmpty() ? 0 : Double.parseDouble(call.str("exchAmt"));
            Map<String, Object> quote = cashoutQuote(user, exchAmt);
            int diamonds = (Integer) quote.get("diamond");
            changeDiamond(call.store, user, -diamonds, "提现");
            data.of(data.cashouts, user.userCode).add(0, row("id", data.nextCashoutId++, "diamond", diamonds,
                    "amount", quote.get("amount"), "status", 0, "createdTime", now(),
                    "account", data.alipayAccounts.get(user.userCode)));
            quote.put("diamond", user.diamond);
            return quote;
        });
        server.route("cashout/iccardBind", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            if (!data.realNames.containsKey(user.userCode)) {
                throw new ApiServer.ApiError("4103", "请先完成实名认证");
            }
            String acctNo = call.str("acctNo").trim();
            if (!acctNo.matches("1\\d{10}") && !acctNo.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiServer.ApiError("4105", "请输入正确的支付宝账号");
            }
            data.alipayAccounts.put(user.userCode, acctNo);
            return null;
        });

        // ---- real-name verification through Alipay certification ----
        server.route("realauth/unifiedCertifyOpenCertify", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            if (data.realNames.containsKey(user.userCode)) {
                throw new ApiServer.ApiError("4301", "您已完成实名认证");
            }
            String name = call.str("certName").trim();
            String certNo = call.str("certNo").trim();
            if (name.isEmpty()) {
                throw new ApiServer.ApiError("4302", "请输入正确的姓名");
            }
            if (!certNo.matches("\\d{17}[\\dXx]")) {
                throw new ApiServer.ApiError("4303", "身份证号码格式不正确");
            }
            Certification c = new Certification();
            c.authSeqNo = data.serial("ZM");
            c.userCode = user.userCode;
            c.certName = name;
            c.certNo = certNo;
            data.certifications.put(c.authSeqNo, c);
            return row("authSeqNo", c.authSeqNo, "certName", "", "certNo", "",
                    "certifyUrl", "https://openapi.alipay.com/gateway.do?method=alipay.user.certify.open.certify"
                            + "&biz_content=%7B%22certify_id%22%3A%22" + c.authSeqNo + "%22%7D");
        });
        server.route("realauth/certifyOpenQuery", call -> {
            Store.User user = call.user();
            Certification c = data(call).certifications.get(call.str("authSeqNo"));
            if (c == null || c.userCode != user.userCode) {
                throw new ApiServer.ApiError("4304", "认证记录不存在");
            }
            return row("authSeqNo", c.authSeqNo, "certifyUrl", "",
                    "certName", c.passed ? c.certName : "", "certNo", c.passed ? c.certNo : "");
        });

        // ---- member levels (from the gold consumed) ----
        server.route("user/getVipLevelDetail", call -> {
            Store.User user = call.user();
            int consumed = data(call).consumedGold(user.userCode);
            int[] l = level(VIP_GOLD, consumed);
            return row("avatar", user.avatar, "currLevel", l[0], "nextLevel", l[1], "nextGold", l[2],
                    "nextConsumeGold", consumed, "hasAvatar", l[0] >= 3, "hasColor", l[0] >= 2,
                    "hasHonorMedal", l[0] >= 1, "honorMedalLevel", l[0]);
        });
        server.route("user/getNobilityLevelDetail", call -> {
            Store.User user = call.user();
            int consumed = data(call).consumedGold(user.userCode);
            int[] l = level(NOBILITY_GOLD, consumed);
            return row("avatar", user.avatar, "currLevel", l[0], "nextLevel", l[1], "nextGold", l[2],
                    "nextConsumeGold", consumed, "keepConsumeGold", NOBILITY_GOLD[l[0]] / 2,
                    "hasAvatar", l[0] >= 3, "hasHonorMedal", l[0] >= 1);
        });

        // ---- dress-up ----
        server.route("user/listAllDressUp", call -> DRESS_UPS);
        server.route("user/listMyDressUp", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            List<Object> mine = new ArrayList<>();
            Set<Integer> owned = data.ownedDressUps.get(user.userCode);
            for (Map<String, Object> d : DRESS_UPS) {
                if (owned != null && owned.contains(d.get("id"))) {
                    mine.add(row("dressUpId", d.get("id"), "name", d.get("name"), "image", d.get("image"),
                            "dressed", d.get("id").equals(data.dressed.get(user.userCode))));
                }
            }
            return mine;
        });
        server.route("user/dressUp", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            int id = call.num("dressUpId", 0);
            Set<Integer> owned = data.ownedDressUps.get(user.userCode);
            if (owned == null || !owned.contains(id)) {
                throw new ApiServer.ApiError("4401", "您还没有该装扮");
            }
            data.dressed.put(user.userCode, id);
            return null;
        });

        // ---- inviter ----
        server.route("user/bindSuperior", call -> {
            Store.User user = call.user();
            WalletData data = data(call);
            String code = call.str("invitationCode").trim().toUpperCase();
            Store.User inviter = null;
            for (Store.User u : call.store.allUsers()) {
                if (code.equals("HT" + u.userCode)) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw new ApiServer.ApiError("4501", "邀请码不存在");
            }
            if (inviter.userCode == user.userCode) {
                throw new ApiServer.ApiError("4502", "不能绑定自己的邀请码");
            }
            if (data.superiors.containsKey(user.userCode)) {
                throw new ApiServer.ApiError("4503", "您已绑定过邀请人");
            }
            data.superiors.put(user.userCode, inviter.userCode);
            return null;
        });

        // ---- visitors ----
        server.route("user/listVisitor", call -> {
            Store.User user = call.user();
            List<Object> list = new ArrayList<>();
            List<Integer> codes = data(call).visitors.get(user.userCode);
            if (codes != null) {
                for (int code : codes) {
                    Store.User visitor = call.store.users.get(code);
                    if (visitor != null) {
                        list.add(basic(call.store, visitor));
                    }
                }
            }
            return PageRoutes.page(list, call);
        });

        // ---- skill certification request ----
        server.route("user/skillVerify", call -> {
            Store.User user = call.user();
            if (call.num("skillId", 0) <= 0) {
                throw new ApiServer.ApiError("4601", "请选择技能");
            }
            String voice = call.str("voiceIntroduction");
            if (voice.isEmpty() || !call.store.files.containsKey("/upload/walnut/" + voice)) {
                throw new ApiServer.ApiError("4602", "请上传语音");
            }
            String shot = call.str("gameScreenshot");
            if (!shot.isEmpty() && !call.store.files.containsKey("/upload/walnut/" + shot)) {
                throw new ApiServer.ApiError("4603", "请上传图片");
            }
            if (call.str("remark").trim().isEmpty()) {
                throw new ApiServer.ApiError("4604", "请填写技能说明");
            }
            WalletData data = data(call);
            data.skillRequests.removeIf(r -> r.get("userCode").equals(user.userCode) && r.get("skillId").equals(call.num("skillId", 0)));
            data.skillRequests.add(row("userCode", user.userCode, "skillId", call.num("skillId", 0),
                    "levelId", call.num("levelId", 0), "remark", call.str("remark").trim(), "gameScreenshot", shot,
                    "voiceIntroduction", voice, "voiceSeconds", call.num("voiceSeconds", 0), "status", 1,
                    "createdTime", now()));
            return null;
        });
    }
}
