/*
 * Handlers of the backend stand-in (see BackendServer): one per path of the app's api interfaces,
 * answering from the held data (Store) in the JSON shape of BearResponse / BearListResponse.
 */
package com.fenrotra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

import static com.fenrotra.backend.Store.dbl;
import static com.fenrotra.backend.Store.money;
import static com.fenrotra.backend.Store.num;
import static com.fenrotra.backend.Store.obj;
import static com.fenrotra.backend.Store.pick;
import static com.fenrotra.backend.Store.put;
import static com.fenrotra.backend.Store.str;

class Api {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /** Promotion types: the role ids of special merchants and same-city companies, "3" for consumers. */
    private static final String SHOP_SPECIAL = "ab17ab1c8e99417ea027c1c7a2eadabc";
    private static final String SHOP_CITY = "0bf45c43575a4dcbb95dd1d28c4e2d2f";
    private static final String SHOP_CUSTOMER = "3";

    private final Store store;
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Api(Store store) {
        this.store = store;
    }

    /** A missing or malformed parameter, an unknown record or a refused change: answered with success false. */
    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** The request's query parameters, form fields or JSON fields by name. */
    static class Params {
        private final Map<String, String> map;

        Params(Map<String, String> map) {
            this.map = map;
        }

        String opt(String name, String def) {
            String v = map.get(name);
            return v == null ? def : v;
        }

        String str(String name) {
            String v = map.get(name);
            if (v == null) {
                throw new BadRequest("缺少参数：" + name);
            }
            return v;
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("参数错误：" + name);
            }
        }

        int num(String name, int def) {
            return map.get(name) == null || map.get(name).isEmpty() ? def : num(name);
        }

        double dbl(String name) {
            try {
                return Double.parseDouble(str(name).trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("参数错误：" + name);
            }
        }
    }

    static JsonObject ok(String result, Object payload) {
        return obj("success", true, "msg", "成功", "result", result, "obj", payload);
    }

    static JsonObject list(List<JsonObject> list) {
        return obj("success", true, "msg", "成功", "result", Store.array(list));
    }

    static JsonObject fail(String msg) {
        return obj("success", false, "msg", msg);
    }

    synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** The answer for a path (without leading slash), or null when no such path is served. */
    synchronized JsonObject handle(String path, Params p) {
        try {
            return dispatch(path, p);
        } catch (BadRequest e) {
            if (path.startsWith("expand/")) {
                // The app shows the obj of these answers whether they succeed or not.
                JsonObject answer = fail(e.getMessage());
                answer.addProperty("obj", e.getMessage());
                return answer;
            }
            throw e;
        }
    }

    private JsonObject dispatch(String path, Params p) {
        switch (path) {
            // LoginApi
            case "shop/login": return login(p);
            case "shop/sendCode": return sendCode(p);
            case "shop/updateUser": return updateUser(p);
            case "shop/binding": return binding(p);
            case "shop/bindingList": return bindingList(p);
            case "shop/delbinding": return changeBinding(p);
            case "shop/getLoginRecord": return loginRecord(p);
            case "shop/addContact": return addContact(p);
            case "shop/contactList": return contactList(p);
            case "shop/updateContact": return updateContact(p);
            // ShopApi
            case "shopManager/shopIndex": return shopIndex(p);
            case "shopManager/shopEdit": return shopEdit(p);
            // ChartsApi
            case "heroList/getHeroList": return heroList(p);
            case "shop/shopDetail": return shopDetail(p);
            // AnalyseApi, CustomerApi
            case "shop/shopAnalyze": return analyse(p);
            case "shopManager/userManager": return userManager(p);
            case "shopManager/userSummary": return userSummary(p);
            // ExtendApi
            case "shopPromote/promoteSum": return promoteSum(p);
            case "shopPromote/promoteList": return promoteList(p);
            case "shopPromote/promoteDetail": return promoteDetail(p);
            // GoodsApi
            case "shop/tagList": return tagList(p);
            case "bearApp_customer/filter_item": return filterItem(p);
            case "bearApp_customer/item_offline": return itemStatus(p, "-1", "商品已下架", "下架成功");
            case "bearApp_customer/item_online": return itemStatus(p, "2", "商品已上架", "上架成功");
            case "bearApp_customer/item_update": return itemUpdate(p);
            // ProfitApi
            case "shop/orderSumary": return orderSummary(p);
            case "order/getOrderPageByParams": return orderPage(p);
            case "order/getOrderDetail": return orderDetail(p);
            // PacketApi
            case "api/advert/list": return advertList(p, false);
            case "api/advert/recommend_list": return advertList(p, true);
            case "api/advert/tag_list": return list(store.all("advertTags"));
            case "api/advert/search": return advertSearch(p);
            case "api/advert/detail": return advertDetail(p);
            case "api/advert/received_coupon_list": return coupons(p, true);
            case "api/advert/unreceived_coupon_list": return coupons(p, false);
            case "api/advert/comment_list": return advertComments(p);
            // TodoApi
            case "shopManager/issue": return issues(p);
            case "shopManager/issueReplay": return issueReply(p);
            case "shopManager/orderReplay": return orderReply(p);
            case "expand/entrance/refusegoods": return refuse(p);
            case "expand/entrance/refuseConfirmMoneyOrderApp": return confirmRefund(p);
            case "expand/entrance/confirmgoods": return acceptReturn(p);
            case "expand/entrance/confirmRefuseGoodsOK": return goodsReturned(p);
            default: return null;
        }
    }

    // ---- shared lookups ----

    private JsonObject shop(int shopId) {
        JsonObject shop = store.first("shops", "shopId", shopId);
        if (shop == null) {
            throw new BadRequest("店铺不存在");
        }
        return shop;
    }

    private List<JsonObject> orders(int shopId) {
        return store.where("orders", "shopId", shopId);
    }

    private static boolean paid(JsonObject order) {
        int status = num(order, "status");
        return status >= 1 && status <= 4;
    }

    private static boolean refunded(JsonObject order) {
        int status = num(order, "status");
        return status == 9 || status == 10;
    }

    private static JsonObject comment(JsonObject order) {
        return order.has("comment") ? order.getAsJsonObject("comment") : null;
    }

    private static boolean mobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    private static int days(int type) {
        if (type != 1 && type != 2) {
            throw new BadRequest("参数错误：type");
        }
        return type == 1 ? 7 : 30;
    }

    /** Checks and uses up the code last sent to the phone; the error text, or null when it matches. */
    private String useCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            return "请输入验证码";
        }
        if (!codes.containsKey(phone)) {
            return "请先获取验证码";
        }
        if (!codes.get(phone).equals(code.trim())) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }

    // ---- LoginApi ----

    private JsonObject login(Params p) {
        String phone = p.str("phone");
        JsonObject shop = store.first("shops", "phone", phone);
        if (shop == null) {
            return fail("账号不存在");
        }
        if (!p.str("password").equals(str(shop, "password"))) {
            return fail("密码错误");
        }
        int shopId = num(shop, "shopId");
        List<JsonObject> logins = store.where("logins", "shopId", shopId);
        Store.newestFirst(logins, "loginTime");
        JsonObject login = obj("loginId", store.nextId("logins", "loginId"), "loginTime", Store.now(),
                "phoneType", p.opt("phoneType", ""), "shopId", shopId);
        store.add("logins", login);
        JsonObject last = logins.isEmpty() ? login : logins.get(0);
        JsonObject user = obj("shop", pick(shop, "shopId", "roleId", "userId", "userName", "userPhoto", "userPhone", "mobile", "qrcode"),
                "loginLog", pick(last, "loginId", "loginTime", "phoneType", "shopId"));
        return ok("登录成功", user);
    }

    private JsonObject sendCode(Params p) {
        String phone = p.str("phone");
        String codeType = p.str("codeType");
        if (!mobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if (!"0".equals(codeType) && !"1".equals(codeType)) {
            return fail("验证码类型错误");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return ok("已发送验证码", null);
    }

    private JsonObject updateUser(Params p) {
        String phone = p.str("phone");
        String password = p.str("password");
        JsonObject shop = store.first("shops", "phone", phone);
        if (shop == null) {
            return fail("账号不存在");
        }
        if (password.length() < 6 || password.length() > 20) {
            return fail("密码长度应为6-20位");
        }
        String wrong = useCode(phone, p.opt("checkCode", ""));
        if (wrong != null) {
            return fail(wrong);
        }
        shop.addProperty("password", password);
        return ok("修改完成", null);
    }

    /** Binds a consumer account (by its phone) to a shop that has none. */
    private JsonObject binding(Params p) {
        JsonObject shop = shop(p.num("shopId"));
        String phone = p.str("Userphone");
        if (str(shop, "bindPhone") != null) {
            return fail("已绑定消费者账号，请更换绑定");
        }
        return bind(shop, phone, p.opt("checkCode", ""), "绑定成功");
    }

    /**
     * The first step of a change (the path: delete the binding): the screen asks for the bound number
     * (原号码) and a code sent to it, and the binding is removed, so that shop/binding takes the new one.
     */
    private JsonObject changeBinding(Params p) {
        JsonObject shop = shop(p.num("shopId"));
        String phone = p.str("Userphone");
        String bound = str(shop, "bindPhone");
        if (bound == null) {
            return fail("尚未绑定消费者账号");
        }
        if (!bound.equals(phone)) {
            return fail("原号码不正确");
        }
        String wrong = useCode(phone, p.opt("checkCode", ""));
        if (wrong != null) {
            return fail(wrong);
        }
        shop.remove("bindPhone");
        return ok("已解除原号码绑定，请绑定新号码", null);
    }

    private JsonObject bind(JsonObject shop, String phone, String code, String done) {
        if (!mobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if (store.first("consumers", "phone", phone) == null) {
            return fail("该手机号未注册消费者账号");
        }
        String wrong = useCode(phone, code);
        if (wrong != null) {
            return fail(wrong);
        }
        shop.addProperty("bindPhone", phone);
        return ok(done, null);
    }

    private JsonObject bindingList(Params p) {
        String phone = str(shop(p.num("shopId")), "bindPhone");
        if (phone == null) {
            return ok("未绑定消费者账号", null);
        }
        JsonObject consumer = store.first("consumers", "phone", phone);
        return ok("查询成功", obj("phone", phone, "userId", consumer == null ? null : num(consumer, "userId"),
                "name", str(consumer, "name")));
    }

    private JsonObject loginRecord(Params p) {
        List<JsonObject> logins = store.where("logins", "shopId", num(shop(p.num("shopId")), "shopId"));
        Store.newestFirst(logins, "loginTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject login : logins) {
            rows.add(pick(login, "loginId", "loginTime", "phoneType", "shopId"));
        }
        return list(rows);
    }

    private JsonObject contact(int shopId) {
        for (JsonObject c : store.where("contacts", "shopId", shopId)) {
            if (num(c, "delFlag") == 0) {
                return c;
            }
        }
        return null;
    }

    /** The error text for a contact's name and phone, or null when both are fine. */
    private static String checkContact(String name, String phone) {
        if (name.trim().isEmpty()) {
            return "请输入紧急联系人姓名";
        }
        return mobile(phone) ? null : "请输入正确的手机号";
    }

    private JsonObject addContact(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        String name = p.str("contactName");
        String phone = p.str("contactPhone");
        String wrong = checkContact(name, phone);
        if (wrong != null) {
            return fail(wrong);
        }
        if (contact(shopId) != null) {
            return fail("已有紧急联系人，请编辑");
        }
        JsonObject c = obj("contactId", store.nextId("contacts", "contactId"), "shopId", shopId,
                "contactName", name.trim(), "contactPhone", phone, "delFlag", 0);
        store.add("contacts", c);
        return ok("添加成功", pick(c, "contactName", "contactPhone", "delFlag", "shopId"));
    }

    private JsonObject contactList(Params p) {
        JsonObject c = contact(num(shop(p.num("shopId")), "shopId"));
        List<JsonObject> rows = new ArrayList<>();
        if (c != null) {
            rows.add(pick(c, "contactId", "contactName", "contactPhone", "delFlag", "shopId"));
        }
        return list(rows);
    }

    private JsonObject updateContact(Params p) {
        JsonObject c = contact(num(shop(p.num("shopId")), "shopId"));
        String name = p.str("contactName");
        String phone = p.str("contactPhone");
        String wrong = checkContact(name, phone);
        if (wrong != null) {
            return fail(wrong);
        }
        if (c == null) {
            return fail("暂无紧急联系人");
        }
        c.addProperty("contactName", name.trim());
        c.addProperty("contactPhone", phone);
        return ok("修改成功", null);
    }

    // ---- ShopApi ----

    /** Earnings (the income of paid orders by pay date) and the number of open to-dos. */
    private JsonObject shopIndex(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        double today = 0;
        double yesterday = 0;
        double month = 0;
        double total = 0;
        for (JsonObject o : orders(shopId)) {
            if (paid(o)) {
                double income = dbl(o, "incomeAmount");
                String time = str(o, "payTime");
                long ago = Store.daysAgo(time);
                today += ago == 0 ? income : 0;
                yesterday += ago == 1 ? income : 0;
                month += Store.thisMonth(time) ? income : 0;
                total += income;
            }
        }
        return ok("查询成功", obj("todayEarning", money(today), "yesterdayEarning", money(yesterday),
                "monthEarning", money(month), "totalEarning", money(total), "schedule", openIssues(shopId).size()));
    }

    private JsonObject shopEdit(Params p) {
        JsonObject shop = shop(p.num("shopId"));
        String url = p.opt("shopImageUrl", "");
        String note = p.opt("note", null);
        if (url.isEmpty() && note == null) {
            return fail("没有要修改的内容");
        }
        if (note != null && note.trim().isEmpty()) {
            return fail("请输入店铺信息");
        }
        if (!url.isEmpty()) {
            shop.addProperty("shopImageUrl", url);
        }
        if (note != null) {
            shop.addProperty("note", note);
        }
        return ok("提交成功", null);
    }

    // ---- ChartsApi ----

    /** Scores of a shop: promoted parties, paid orders, good (4 stars and up) comments. */
    private int[] scores(int shopId) {
        int orderCount = 0;
        int good = 0;
        for (JsonObject o : orders(shopId)) {
            orderCount += paid(o) ? 1 : 0;
            good += comment(o) != null && dbl(comment(o), "starLevel") >= 4 ? 1 : 0;
        }
        int promoted = store.where("promotes", "shopId", shopId).size();
        return new int[]{promoted, orderCount, good, promoted + orderCount + good};
    }

    /** The shops ordered by one score, best first. */
    private List<JsonObject> ranked(final Map<Integer, int[]> scores, final int kind) {
        List<JsonObject> shops = store.all("shops");
        Collections.sort(shops, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int diff = scores.get(num(b, "shopId"))[kind] - scores.get(num(a, "shopId"))[kind];
                return diff != 0 ? diff : num(a, "shopId") - num(b, "shopId");
            }
        });
        return shops;
    }

    private JsonArray rankingList(Map<Integer, int[]> scores, int kind) {
        JsonArray rows = new JsonArray();
        List<JsonObject> shops = ranked(scores, kind);
        for (int i = 0; i < shops.size(); i++) {
            JsonObject s = shops.get(i);
            rows.add(obj("ranking", String.valueOf(i + 1), "fraction", String.valueOf(scores.get(num(s, "shopId"))[kind]),
                    "name", str(s, "name"), "shopId", str(s, "shopId"), "shopImageUrl", str(s, "shopImageUrl")));
        }
        return rows;
    }

    private JsonObject heroList(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        Map<Integer, int[]> scores = new HashMap<>();
        for (JsonObject s : store.all("shops")) {
            scores.put(num(s, "shopId"), scores(num(s, "shopId")));
        }
        List<JsonObject> overall = ranked(scores, 3);
        int ranking = 0;
        while (num(overall.get(ranking), "shopId") != shopId) {
            ranking++;
        }
        return ok("查询成功", obj("ranking", String.valueOf(ranking + 1), "fraction", String.valueOf(scores.get(shopId)[3]),
                "expandList", rankingList(scores, 0), "orderList", rankingList(scores, 1), "shopCommentList", rankingList(scores, 2)));
    }

    private JsonObject shopDetail(Params p) {
        JsonObject shop = shop(p.num("shopId"));
        List<JsonObject> comments = new ArrayList<>();
        double stars = 0;
        double spent = 0;
        int paidCount = 0;
        for (JsonObject o : orders(num(shop, "shopId"))) {
            JsonObject c = comment(o);
            if (c != null) {
                JsonObject user = store.first("consumers", "userId", num(o, "userId"));
                comments.add(obj("userName", str(user, "name"), "userImg", str(user, "userImg"), "comment", str(c, "note"),
                        "createAt", str(c, "createdAt"), "starLevel", dbl(c, "starLevel"),
                        "shopUrl", String.join(",", Store.strings(c, "images"))));
                stars += dbl(c, "starLevel");
            }
            if (paid(o)) {
                spent += dbl(o, "payPrice");
                paidCount++;
            }
        }
        Store.newestFirst(comments, "createAt");
        return ok("查询成功", obj("shop", pick(shop, "shopId", "name", "adress", "note", "keyword", "mobile", "shopImageUrl"),
                "starLevel", comments.isEmpty() ? 0 : Math.round(stars / comments.size() * 10) / 10.0,
                "shopPrice", paidCount == 0 ? 0 : money(spent / paidCount),
                "commentCount", comments.size(), "shopComments", Store.array(comments)));
    }

    // ---- AnalyseApi ----

    private JsonObject analyse(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        int days = days(p.num("type"));
        int orderCount = 0;
        double dealMoney = 0;
        Set<Integer> dealUsers = new HashSet<>();
        int yesterdayOrders = 0;
        double yesterdayMoney = 0;
        int paidInWindow = 0;
        int refundedInWindow = 0;
        int yesterdayRefunds = 0;
        double yesterdayRefundMoney = 0;
        int comments = 0;
        int goodComments = 0;
        int yesterdayComments = 0;
        for (JsonObject o : orders(shopId)) {
            String payTime = str(o, "payTime");
            if (paid(o) && Store.within(payTime, days)) {
                orderCount++;
                dealMoney += dbl(o, "payPrice");
                dealUsers.add(num(o, "userId"));
            }
            if (paid(o) && Store.daysAgo(payTime) == 1) {
                yesterdayOrders++;
                yesterdayMoney += dbl(o, "payPrice");
            }
            if ((paid(o) || refunded(o)) && Store.within(payTime, days)) {
                paidInWindow++;
            }
            if (refunded(o) && Store.within(payTime, days)) {
                refundedInWindow++;
            }
            if (refunded(o) && Store.daysAgo(str(o, "updatedAt")) == 1) {
                yesterdayRefunds++;
                yesterdayRefundMoney += dbl(o, "refundMoney");
            }
            JsonObject c = comment(o);
            if (c != null && Store.within(str(c, "createdAt"), days)) {
                comments++;
                goodComments += dbl(c, "starLevel") >= 4 ? 1 : 0;
            }
            if (c != null && Store.daysAgo(str(c, "createdAt")) == 1) {
                yesterdayComments++;
            }
        }
        int views = 0;
        int yesterdayViews = 0;
        Set<Integer> viewers = new HashSet<>();
        for (JsonObject v : store.where("visits", "shopId", shopId)) {
            if (Store.within(str(v, "at"), days)) {
                views++;
                viewers.add(num(v, "userId"));
            }
            yesterdayViews += Store.daysAgo(str(v, "at")) == 1 ? 1 : 0;
        }
        int collections = 0;
        for (JsonObject c : store.where("collections", "shopId", shopId)) {
            collections += Store.within(str(c, "at"), days) ? 1 : 0;
        }
        return ok("查询成功", obj("collectionCount", collections, "viewRecordCount", views, "viewCountS", viewers.size(),
                "CountUserDeal", dealUsers.size(), "CountMoneyDeal", money(dealMoney), "CountOrder", orderCount,
                "yestedayCount", yesterdayViews, "yestedayCommentCount", yesterdayComments,
                "YestedayOrderCount", yesterdayOrders, "YestedayOrderMoney", money(yesterdayMoney),
                "countYestedayBackOrder", yesterdayRefunds, "YestedayBackOrderBackMoney", money(yesterdayRefundMoney),
                "goodRate", Store.rate(goodComments, comments), "backRate", Store.rate(refundedInWindow, paidInWindow),
                "exchangeRate", Store.rate(dealUsers.size(), viewers.size())));
    }

    // ---- CustomerApi ----

    /**
     * The shop's customers for a window of days, newest payment first, each with its userType:
     * 4 new (first paid order in the window), 3 returning (paid in the window and before it),
     * 5 lost (paid only before the window), 2 prospective (visited or collected in the window,
     * never paid).
     */
    private List<JsonObject> customers(int shopId, int days) {
        Map<Integer, List<String>> payTimes = new TreeMap<>();
        for (JsonObject o : orders(shopId)) {
            if (paid(o)) {
                if (!payTimes.containsKey(num(o, "userId"))) {
                    payTimes.put(num(o, "userId"), new ArrayList<String>());
                }
                payTimes.get(num(o, "userId")).add(str(o, "payTime"));
            }
        }
        Set<Integer> prospects = new TreeSet<>();
        List<JsonObject> interest = store.where("visits", "shopId", shopId);
        interest.addAll(store.where("collections", "shopId", shopId));
        for (JsonObject v : interest) {
            if (Store.within(str(v, "at"), days) && !payTimes.containsKey(num(v, "userId"))) {
                prospects.add(num(v, "userId"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> e : payTimes.entrySet()) {
            String first = Collections.min(e.getValue());
            String last = Collections.max(e.getValue());
            int type = Store.within(first, days) ? 4 : Store.within(last, days) ? 3 : 5;
            rows.add(customer(e.getKey(), type, last));
        }
        for (int userId : prospects) {
            rows.add(customer(userId, 2, ""));
        }
        Store.newestFirst(rows, "payTime");
        return rows;
    }

    private JsonObject customer(int userId, int userType, String payTime) {
        JsonObject user = store.first("consumers", "userId", userId);
        return obj("userId", userId, "name", str(user, "name"), "userImg", str(user, "userImg"), "payTime", payTime,
                "userType", userType);
    }

    private JsonObject userManager(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        int days = days(p.num("type"));
        int[] counts = new int[6];
        List<JsonObject> rows = customers(shopId, days);
        for (JsonObject row : rows) {
            counts[num(row, "userType")]++;
        }
        double spent = 0;
        int paidCount = 0;
        for (JsonObject o : orders(shopId)) {
            if (paid(o) && Store.within(str(o, "payTime"), days)) {
                spent += dbl(o, "payPrice");
                paidCount++;
            }
        }
        return ok("查询成功", obj("totalUser", rows.size(), "prospectiveUser", counts[2], "backUsers", counts[3],
                "newUser", counts[4], "lostUser", counts[5], "backrate", Store.rate(counts[3], counts[3] + counts[4]),
                "avgPrice", paidCount == 0 ? 0 : money(spent / paidCount)));
    }

    private JsonObject userSummary(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        int userType = p.num("userType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : customers(shopId, days(p.num("type")))) {
            if (userType == 1 || num(row, "userType") == userType) {
                rows.add(row);
            }
        }
        return list(Store.page(rows, p.num("pageNum", 1), p.num("pageSize", 10)));
    }

    // ---- ExtendApi ----

    private static double earning(JsonObject promote, JsonObject order) {
        return money(dbl(order, "totalPrice") * dbl(promote, "rate"));
    }

    private static double earning(JsonObject promote) {
        double sum = 0;
        for (JsonElement e : promote.getAsJsonArray("orders")) {
            sum += earning(promote, e.getAsJsonObject());
        }
        return money(sum);
    }

    private JsonObject promoteSum(Params p) {
        int[] counts = new int[4];
        double money = 0;
        for (JsonObject promote : store.where("promotes", "shopId", num(shop(p.num("shopId")), "shopId"))) {
            String type = str(promote, "type");
            counts[SHOP_SPECIAL.equals(type) ? 0 : SHOP_CUSTOMER.equals(type) ? 1 : SHOP_CITY.equals(type) ? 2 : 3]++;
            money += earning(promote);
        }
        return ok("查询成功", obj("spCount", counts[0], "customerCount", counts[1], "sameCityCount", counts[2],
                "seedCount", counts[3], "getMoney", money(money)));
    }

    private JsonObject promoteList(Params p) {
        String type = p.str("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject promote : store.where("promotes", "shopId", num(shop(p.num("shopId")), "shopId"))) {
            if (type.equals(str(promote, "type"))) {
                found.add(promote);
            }
        }
        Store.newestFirst(found, "time");
        JsonArray rows = new JsonArray();
        for (JsonObject promote : Store.page(found, p.num("pageNum", 1), p.num("pageSize", 10))) {
            JsonObject row = pick(promote, "id", "name", "img", "time");
            row.addProperty("getMoney", String.format(Locale.ROOT, "%.2f", earning(promote)));
            rows.add(row);
        }
        return ok("查询成功", obj("promoteCount", found.size(), "promoteListVos", rows));
    }

    /** The orders of one promoted party; its shopId parameter is the party's id from promoteList. */
    private JsonObject promoteDetail(Params p) {
        JsonObject promote = null;
        for (JsonObject candidate : store.where("promotes", "id", p.num("shopId"))) {
            if (p.str("type").equals(str(candidate, "type"))) {
                promote = candidate;
            }
        }
        if (promote == null) {
            return fail("推广记录不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : promote.getAsJsonArray("orders")) {
            JsonObject row = pick(e.getAsJsonObject(), "orderId", "payTime", "totalPrice");
            row.addProperty("getMoney", earning(promote, e.getAsJsonObject()));
            rows.add(row);
        }
        Store.newestFirst(rows, "payTime");
        // ExtendInfo reads the total as an int.
        return ok("查询成功", obj("getMoney", Math.round(earning(promote)), "orderDetail", Store.array(rows)));
    }

    // ---- GoodsApi ----

    private JsonObject tagList(Params p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tag : store.where("tags", "shopId", num(shop(p.num("shopId")), "shopId"))) {
            rows.add(pick(tag, "tagId", "tagName"));
        }
        return list(rows);
    }

    /** A page of the shop's goods, by status ("2" on sale, "-1" off shelf) and/or tag. */
    private JsonObject filterItem(Params p) {
        String status = p.opt("status", "");
        String tagId = p.opt("tagId", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.where("goods", "shopId", num(shop(p.num("shopId")), "shopId"))) {
            if ((status.isEmpty() || status.equals(str(item, "status"))) && (tagId.isEmpty() || tagId.equals(str(item, "tagId")))) {
                found.add(pick(item, "itemId", "shopId", "tagId", "status", "title", "subTitle", "salePrice", "marketPrice", "imgUrl"));
            }
        }
        return list(Store.page(found, p.num("pageNum", 1), p.num("pageSize", 10)));
    }

    private JsonObject item(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        for (JsonObject item : store.where("goods", "itemId", p.num("itemId"))) {
            if (num(item, "shopId") == shopId) {
                return item;
            }
        }
        throw new BadRequest("商品不存在");
    }

    private JsonObject itemStatus(Params p, String status, String already, String done) {
        JsonObject item = item(p);
        if (status.equals(str(item, "status"))) {
            return fail(already);
        }
        item.addProperty("status", status);
        return ok(done, null);
    }

    private JsonObject itemUpdate(Params p) {
        JsonObject item = item(p);
        String title = p.str("title").trim();
        String subTitle = p.str("subTitle").trim();
        double price = p.dbl("price");
        if (title.isEmpty()) {
            return fail("请输入商品标题");
        }
        if (subTitle.isEmpty()) {
            return fail("请输入商品副标题");
        }
        if (price <= 0) {
            return fail("请输入正确的价格");
        }
        item.addProperty("title", title);
        item.addProperty("subTitle", subTitle);
        item.addProperty("salePrice", money(price));
        return ok("修改成功", null);
    }

    // ---- ProfitApi ----

    /** Counts of paid orders by pay date and the paid total. */
    private JsonObject orderSummary(Params p) {
        int today = 0;
        int yesterday = 0;
        int total = 0;
        double money = 0;
        for (JsonObject o : orders(num(shop(p.num("shopId")), "shopId"))) {
            if (paid(o)) {
                long ago = Store.daysAgo(str(o, "payTime"));
                today += ago == 0 ? 1 : 0;
                yesterday += ago == 1 ? 1 : 0;
                total++;
                money += dbl(o, "payPrice");
            }
        }
        return ok("查询成功", obj("countTodayOrder", today, "countYestedayOrder", yesterday, "countOrder", total,
                "dealCountMoney", money(money)));
    }

    private static JsonObject orderRow(JsonObject o) {
        JsonObject row = pick(o, "orderId", "shopId", "userId", "status", "payType", "totalPrice", "deductCash",
                "deductIntegral", "payPrice", "refundMoney", "backCash", "backIntegral", "createdAt", "payTime",
                "updatedAt", "orderItemList");
        if (o.has("incomeAmount")) {
            row.add("incomeRecord", obj("incomeAmount", dbl(o, "incomeAmount")));
        }
        return row;
    }

    /** A page of the shop's orders whose status is in the comma-separated list, newest first. */
    private JsonObject orderPage(Params p) {
        Set<Integer> statuses = new HashSet<>();
        for (String s : p.opt("status", "").split(",")) {
            try {
                if (!s.trim().isEmpty()) {
                    statuses.add(Integer.parseInt(s.trim()));
                }
            } catch (NumberFormatException e) {
                throw new BadRequest("参数错误：status");
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : orders(num(shop(p.num("shopId")), "shopId"))) {
            if (statuses.isEmpty() || statuses.contains(num(o, "status"))) {
                found.add(o);
            }
        }
        Store.newestFirst(found, "createdAt");
        int currentPage = p.num("currentPage", 1);
        int pageSize = p.num("pageSize", 10);
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(found, currentPage, pageSize)) {
            rows.add(orderRow(o));
        }
        return ok("查询成功", obj("list", rows, "total", found.size(), "currentPage", currentPage, "pageSize", pageSize));
    }

    private JsonObject order(String orderId, int shopId) {
        JsonObject o = store.first("orders", "orderId", orderId);
        return o != null && num(o, "shopId") == shopId ? o : null;
    }

    private JsonObject orderDetail(Params p) {
        JsonObject o = order(p.str("orderId"), p.num("shopId"));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject info = pick(o, "orderId", "status", "totalPrice", "payPrice", "backCash", "backIntegral", "orderItemList");
        info.add("orderConsignee", o.get("consignee").deepCopy());
        if (comment(o) != null) {
            info.add("orderComment", comment(o).deepCopy());
        }
        return ok("查询成功", info);
    }

    // ---- PacketApi ----

    private JsonObject advert(JsonObject a) {
        JsonObject row = pick(a, "id", "title", "note", "tagId", "images", "readNum", "collectNum", "context", "updatedAt", "publisher");
        JsonObject tag = store.first("advertTags", "id", num(a, "tagId"));
        row.add("tag", tag == null ? obj("id", num(a, "tagId"), "name", "") : tag.deepCopy());
        return row;
    }

    private JsonObject advertPage(List<JsonObject> adverts, Params p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.page(adverts, p.num("pageNo", 1), p.num("pageSize", 10))) {
            rows.add(advert(a));
        }
        return list(rows);
    }

    private JsonObject advertList(Params p, boolean recommended) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : store.all("adverts")) {
            if (!recommended || Store.flag(a, "recommend")) {
                found.add(a);
            }
        }
        Store.newestFirst(found, "updatedAt");
        return advertPage(found, p);
    }

    /** Adverts of a tag and/or holding a keyword (empty = any), newest first or by sort "collect_num" / "read_num". */
    private JsonObject advertSearch(Params p) {
        String tagId = p.opt("advertTagId", "").trim();
        String keyword = p.opt("keyword", "").trim();
        String sort = p.opt("sort", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : store.all("adverts")) {
            if ((tagId.isEmpty() || tagId.equals(str(a, "tagId")))
                    && (keyword.isEmpty() || str(a, "title").contains(keyword) || str(a, "note").contains(keyword))) {
                found.add(a);
            }
        }
        Store.newestFirst(found, "updatedAt");
        final String field = "collect_num".equals(sort) ? "collectNum" : "read_num".equals(sort) ? "readNum" : null;
        if (field != null) {
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return num(b, field) - num(a, field);
                }
            });
        }
        return advertPage(found, p);
    }

    private JsonObject advertDetail(Params p) {
        JsonObject a = store.first("adverts", "id", p.num("advertId"));
        return a == null ? fail("广告不存在") : ok("查询成功", advert(a));
    }

    /** The coupon adverts that the user has received (newest first) or not yet received. */
    private JsonObject coupons(Params p, boolean received) {
        List<JsonObject> mine = store.where("receivedCoupons", "userId", p.num("userId"));
        Store.newestFirst(mine, "receivedAt");
        List<JsonObject> found = new ArrayList<>();
        if (received) {
            for (JsonObject r : mine) {
                found.add(store.first("adverts", "id", num(r, "advertId")));
            }
        } else {
            Set<Integer> have = new HashSet<>();
            for (JsonObject r : mine) {
                have.add(num(r, "advertId"));
            }
            for (JsonObject a : store.all("adverts")) {
                if (Store.flag(a, "coupon") && !have.contains(num(a, "id"))) {
                    found.add(a);
                }
            }
            Store.newestFirst(found, "updatedAt");
        }
        return advertPage(found, p);
    }

    private JsonObject advertComments(Params p) {
        List<JsonObject> found = store.where("advertComments", "advertId", p.num("advertId"));
        Store.newestFirst(found, "createdAt");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.page(found, p.num("pageNo", 1), p.num("pageSize", 10))) {
            rows.add(pick(c, "id", "advertId", "userId", "userName", "userImg", "content", "createdAt", "images"));
        }
        return list(rows);
    }

    // ---- TodoApi ----

    private List<JsonObject> openIssues(int shopId) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject x : store.where("issues", "shopId", shopId)) {
            if (Store.flag(x, "open")) {
                open.add(x);
            }
        }
        Store.newestFirst(open, "createdAt");
        return open;
    }

    private JsonObject todo(JsonObject x) {
        JsonObject order = store.first("orders", "orderId", str(x, "orderId"));
        JsonObject user = store.first("consumers", "userId", num(x, "userId"));
        JsonObject t = pick(x, "issueId", "type", "orderId", "userId", "itemCommentId", "note", "reasonName", "createdAt",
                "refundUserName", "refundUserPhone", "refundRemark", "refundUserAddress", "starLevel", "images", "refundImags");
        if (!t.has("images")) {
            t.add("images", new JsonArray());
        }
        if (str(t, "refundImags") == null) {
            // A comment's pictures: the detail reads them as this comma string for every type but 1.
            List<String> images = new ArrayList<>();
            for (JsonElement image : t.getAsJsonArray("images")) {
                images.add(image.getAsString());
            }
            put(t, "refundImags", String.join(",", images));
        }
        put(t, "orderStatusTime", str(x, "createdAt"));
        put(t, "issueTitle", str(order.getAsJsonArray("orderItemList").get(0).getAsJsonObject(), "title"));
        put(t, "payPrice", dbl(order, "payPrice"));
        put(t, "username", str(user, "name"));
        put(t, "userPhone", str(user, "phone"));
        return t;
    }

    private JsonObject issues(Params p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.page(openIssues(num(shop(p.num("shopId")), "shopId")), p.num("pageNum", 1), p.num("pageSize", 10))) {
            rows.add(todo(x));
        }
        return list(rows);
    }

    private static void close(JsonObject issue, String reply) {
        issue.addProperty("open", false);
        issue.addProperty("reply", reply);
        issue.addProperty("closedAt", Store.now());
    }

    /** Reply to an item comment (to-do type 1). */
    private JsonObject issueReply(Params p) {
        int shopId = num(shop(p.num("shopId")), "shopId");
        String note = p.str("note").trim();
        if (note.isEmpty()) {
            return fail("请输入评论内容");
        }
        for (JsonObject x : openIssues(shopId)) {
            if (num(x, "type") == 1 && num(x, "itemCommentId") == p.num("itemCommentId")) {
                if (num(x, "userId") != p.num("userId")) {
                    return fail("评论用户不符");
                }
                close(x, note);
                return ok("回复评论成功", null);
            }
        }
        return fail("评论不存在或已回复");
    }

    /** Reply to an order comment (to-do type 5); the app sends the to-do's itemCommentId. */
    private JsonObject orderReply(Params p) {
        String note = p.str("note").trim();
        int commentId = p.num("orderCommentId");
        if (note.isEmpty()) {
            return fail("请输入评论内容");
        }
        for (JsonObject x : store.where("issues", "itemCommentId", commentId)) {
            if (num(x, "type") == 5 && Store.flag(x, "open")) {
                close(x, note);
                JsonObject c = comment(store.first("orders", "orderId", str(x, "orderId")));
                if (c != null && num(c, "orderCommentId") == commentId) {
                    c.addProperty("reply", note);
                }
                return ok("回复评论成功", null);
            }
        }
        return fail("评论不存在或已回复");
    }

    /** The open after-sale to-do of one of the types for the order, which the user (a shop's userId) must own. */
    private JsonObject afterSale(String orderId, String userId, String none, int... types) {
        JsonObject order = store.first("orders", "orderId", orderId);
        if (order == null || orderId.isEmpty()) {
            throw new BadRequest("订单不存在");
        }
        if (!str(shop(num(order, "shopId")), "userId").equals(userId)) {
            throw new BadRequest("无权处理该订单");
        }
        for (JsonObject x : store.where("issues", "orderId", orderId)) {
            for (int type : types) {
                if (Store.flag(x, "open") && num(x, "type") == type) {
                    return x;
                }
            }
        }
        throw new BadRequest(none);
    }

    private void refund(JsonObject issue, int status) {
        JsonObject order = store.first("orders", "orderId", str(issue, "orderId"));
        order.addProperty("status", status);
        order.addProperty("refundMoney", dbl(order, "payPrice"));
        order.addProperty("updatedAt", Store.now());
    }

    /** Refuses a refund (type 2) or a return (type 3). */
    private JsonObject refuse(Params p) {
        JsonObject x = afterSale(p.str("orderId"), p.str("userId"), "没有待处理的退款或退货申请", 2, 3);
        close(x, p.opt("goodsrefundRemark", ""));
        String msg = num(x, "type") == 2 ? "已拒绝退款" : "已拒绝退货";
        return ok(msg, msg);
    }

    /** Agrees to a refund (type 2): the order is refunded. */
    private JsonObject confirmRefund(Params p) {
        JsonObject x = afterSale(p.str("orderId"), p.str("userId"), "没有待处理的退款申请", 2);
        close(x, p.opt("shopRemark", ""));
        refund(x, 9);
        return ok("已确认退款", "已确认退款");
    }

    /** Agrees to a return (type 3), with the address the goods go back to (JSON body). */
    private JsonObject acceptReturn(Params p) {
        JsonObject x = afterSale(p.str("orderId"), p.str("refundCreateBy"), "没有待处理的退货申请", 3);
        String name = p.opt("refundShopName", "").trim();
        String phone = p.opt("refundShopPhone", "").trim();
        String address = p.opt("refundShopAddress", "").trim();
        if (name.isEmpty() || !mobile(phone) || address.isEmpty()) {
            throw new BadRequest("请填写正确的退货人姓名、电话和地址");
        }
        close(x, p.opt("refundShopRemar", ""));
        JsonObject order = store.first("orders", "orderId", str(x, "orderId"));
        order.add("returnAddress", obj("name", name, "phone", phone, "address", address,
                "remark", p.opt("refundShopRemar", ""), "refundMoney", p.opt("refundMoney", "")));
        return ok("已同意退货", "已同意退货，等待买家寄回商品");
    }

    /** Confirms that returned goods arrived (type 4): the order is refunded. */
    private JsonObject goodsReturned(Params p) {
        JsonObject x = afterSale(p.str("orderId"), p.str("userId"), "没有待确认收货的退货", 4);
        close(x, p.opt("goodsrefundRemark", ""));
        refund(x, 10);
        return ok("已确认收货", "已确认收货，退款已原路退回");
    }
}
