// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The paths of courses, trials, books, addresses, orders and payment: the complete
 * courses by subject and their detail (api_new), the trial courses and the seven-day trial, the
 * public free classes (shiting/), the classes and books on sale (wangxiaozixun/, xuankebaoban/),
 * the book order's address, the orders and the payment data, and the video service's temporary
 * credentials. Data: backend/shop.json; the orders and addresses the app sends are kept in it. The
 * classes' and books' covers are drawn here and served under /uploads/.
 * Orders are made unpaid (state "0"); nothing here pays them.
 */
public class ShopArea implements Area {
    /** how long a seven-day trial stays open */
    static final long TRIAL_MS = 7L * 24 * 60 * 60 * 1000;

    private Store store;
    private BackendServer server;
    /** the seven-day trials opened, by user, then trial id: until when */
    private final Map<String, Map<String, Long>> trials = new HashMap<>();
    private int stsCount;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        server = s;
        covers("classes", "id");
        covers("books", "bookid");
        s.on("api_new/lesson_subject.php", r -> Reply.ok(bySubject("courseGroups", r.get("subjectid"))));
        s.on("api_new/lesson.php", this::lessons);
        s.on("api_new/lesson_detail.php", this::lessonDetail);
        s.on("api_new/maike.php", this::qrOrder);
        s.on("api_new/shiting_subject.php", r -> Reply.ok(bySubject("trialSubjects", r.get("subjectid"))));
        s.on("api_new/shiting.php", r -> Reply.ok(select("trialCourses", "subjectid", r.get("subjectid"))));
        s.on("api_new/qi_shiting.php", r -> Reply.ok(bySubject("sevenDays", r.get("subjectid"))));
        s.on("api_new/kai_shiting.php", this::openTrial);
        s.on("wodekecheng3.0.0/aliyunAccess.php", this::sts);
        s.on("shiting/stgrouptype.php", r -> Reply.ok(data().getJSONArray("freeGroups")));
        s.on("shiting/stsubject.php", r -> Reply.ok(select("freeSubjects", "groupid", r.get("grouptypeid"))));
        s.on("shiting/stlession.php", this::freeLessons);
        s.on("wangxiaozixun/xkgrouptype.php", r -> Reply.ok(data().getJSONArray("classGroups")));
        s.on("wangxiaozixun/xksubject.php", r -> Reply.ok(select("classSubjects", "groupid", r.get("grouptypeid"))));
        s.on("wangxiaozixun/class_list.php", this::classList);
        s.on("wangxiaozixun/class_list_1.php", this::offers);
        s.on("wangxiaozixun/book_list.php", r -> Reply.ok(page(data().getJSONArray("books"), r)));
        s.on("xuankebaoban/classinfo_xin.php", r -> one(find("classes", "id", r.get("classid")), "课程不存在"));
        s.on("xuankebaoban/bookinfo.php", r -> one(find("books", "bookid", r.get("bookid")), "书籍不存在"));
        s.on("xuankebaoban/zhifu.php", this::payWay);
        // ProfileArea keeps the profiles; registered after this area, its handler takes this path
        s.on("userinfo/information.php", this::information);
        s.on("xuankebaoban/pay8_29.php", this::classOrder);
        s.on("xuankebaoban/address.php", this::address);
        s.on("xuankebaoban/address_edit.php", this::addressEdit);
        s.on("xuankebaoban/pay_book.php", this::bookOrder);
        s.on("xuankebaoban/zfbpay.php", this::payData);
        s.on("xuankebaoban/h5.php", this::wxH5);
        s.on("wodekecheng3.0.0/order_list.php", this::orderList);
    }

    /** draws a cover for each entry of the list and serves it as the entry's image (uploads/...) */
    private void covers(String key, String idField) {
        for (Object o : data().getJSONArray(key)) {
            JSONObject entry = (JSONObject) o;
            BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((entry.getString(idField).hashCode() % 360) / 360f, 0.45f, 0.85f)));
            g.fillRect(0, 0, 240, 320);
            g.setColor(Color.WHITE);
            g.fillRect(24, 40, 192, 48);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            entry.put("imgurl", "uploads/" + store.saveUpload(key + "_" + entry.getString(idField) + ".png", png.toByteArray()));
        }
    }

    private JSONObject data() {
        return store.data("shop");
    }

    /** the list of the chosen exam subject; a subject without its own gets the list under "" */
    private JSONArray bySubject(String key, String subjectId) {
        JSONObject lists = data().getJSONObject(key);
        return lists.containsKey(subjectId) ? lists.getJSONArray(subjectId) : lists.getJSONArray("");
    }

    /** the entries of the list whose field holds the value */
    private JSONArray select(String key, String field, String value) {
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray(key)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                list.add(o);
            }
        }
        return list;
    }

    private JSONObject find(String key, String field, String value) {
        JSONArray found = select(key, field, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** the page of the list from "start", "length" long */
    private static JSONArray page(JSONArray list, Request r) {
        int start = Math.max(0, number(r.get("start"), 0));
        int length = Math.max(0, number(r.get("length"), 10));
        JSONArray page = new JSONArray();
        for (int i = start; i < list.size() && i < start + length; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** data = [entry]: the detail pages read the one object inside the brackets */
    private static Reply one(JSONObject entry, String missing) {
        if (entry == null) {
            return Reply.fail("0", missing);
        }
        JSONArray data = new JSONArray();
        data.add(entry);
        return Reply.ok(data);
    }

    /** the courses of a subject of the course tab */
    Reply lessons(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : select("lessons", "subjectid", r.get("subjectid"))) {
            JSONObject lesson = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"lid", "imgurl", "title", "teachername", "lessioncount", "timelength", "price"}) {
                row.put(key, lesson.getString(key));
            }
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** a course's detail (its lid comes as "subjectid"), with the QQ and phone of the user's branch */
    Reply lessonDetail(Request r) {
        JSONObject lesson = find("lessons", "lid", r.get("subjectid"));
        if (lesson == null) {
            return Reply.fail("0", "课程不存在");
        }
        JSONObject detail = new JSONObject(true);
        detail.putAll(lesson);
        detail.remove("qrpay");
        detail.remove("oldprice");
        JSONObject branch = branchOf(r.get("username"));
        if (branch != null) {
            detail.put("qq", first(branch.getJSONArray("qq")));
            detail.put("mobile", first(branch.getJSONArray("mobile2")));
        } else {
            JSONObject channel = Area.find(store.data("start").getJSONArray("channels"), "branchid", "");
            detail.put("qq", channel == null ? "" : channel.getString("qq"));
            detail.put("mobile", channel == null ? "" : channel.getString("mobile"));
        }
        return one(detail, "");
    }

    private JSONObject branchOf(String username) {
        JSONObject user = store.user(username);
        if (user == null) {
            return null;
        }
        return Area.find(store.data("start").getJSONArray("branches"), "id", user.getString("branchid"));
    }

    private static String first(JSONArray list) {
        return list == null || list.isEmpty() ? "" : list.getString(0);
    }

    /** code 1: the branch's students pay this course in the app; 2: they pay by the QR codes (maike.php) */
    Reply payWay(Request r) {
        JSONObject lesson = find("lessons", "lid", r.get("classid"));
        if (lesson == null) {
            return Reply.fail("0", "课程不存在");
        }
        if (lesson.getJSONArray("qrpay").contains(r.get("branch"))) {
            return Reply.fail("2", "请扫码支付");
        }
        return Reply.ok(null).message("可在线支付");
    }

    /** data = [{username, face, reusername, birthday, sex, mobile, qq, email, address}] */
    Reply information(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject profile = data().getJSONObject("profiles").getJSONObject(username);
        JSONObject info = new JSONObject(true);
        info.put("username", username);
        info.put("face", user.getString("face"));
        for (String key : new String[]{"reusername", "birthday", "sex", "mobile", "qq", "email", "address"}) {
            info.put(key, profile == null || profile.getString(key) == null ? "" : profile.getString(key));
        }
        return one(info, "");
    }

    /** a user who has paid an order before pays the old student's price */
    private boolean oldStudent(String username) {
        for (Object o : data().getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (username.equals(order.getString("username")) && "1".equals(order.getString("state"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's unpaid order of this item, made when there is none, with the price and details
     * given; an unpaid order is made again rather than a second one added.
     */
    private JSONObject order(String username, String kind, String itemId, String title, int price, JSONObject details) {
        JSONArray orders = data().getJSONArray("orders");
        JSONObject order = null;
        for (Object o : orders) {
            JSONObject old = (JSONObject) o;
            if (username.equals(old.getString("username")) && kind.equals(old.getString("kind"))
                    && itemId.equals(old.getString("classid")) && "0".equals(old.getString("state"))) {
                order = old;
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (order == null) {
            order = new JSONObject(true);
            String prefix = "book".equals(kind) ? "B" : "K";
            order.put("ordernum", prefix + now.substring(0, 10).replace("-", "") + String.format("%05d", orders.size() + 1));
            order.put("username", username);
            order.put("kind", kind);
            order.put("classid", itemId);
            order.put("state", "0");
            orders.add(order);
        }
        order.put("title", title);
        order.put("pricecount", String.valueOf(price));
        order.put("addtime", now);
        order.putAll(details);
        return order;
    }

    /** orders a course (lid) or a class (classid) for the buyer named: data = {ordernum, pricecount, title} */
    Reply classOrder(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (r.get("consumername").isEmpty() || r.get("phonenumber").isEmpty()) {
            return Reply.fail("0", "请填写姓名和手机号");
        }
        boolean old = oldStudent(username);
        String classid = r.get("classid");
        JSONObject item = find("lessons", "lid", classid);
        String kind = "lesson";
        String price = item == null ? null : old && !item.getString("oldprice").isEmpty() ? item.getString("oldprice") : item.getString("price");
        if (item == null) {
            item = find("classes", "id", classid);
            kind = "class";
            price = item == null ? null : old && !item.getString("discount").isEmpty() ? item.getString("discount") : item.getString("price");
        }
        if (item == null) {
            return Reply.fail("0", "课程不存在");
        }
        JSONObject buyer = new JSONObject();
        buyer.put("consumername", r.get("consumername"));
        buyer.put("phonenumber", r.get("phonenumber"));
        buyer.put("qqnumber", r.get("qqnumber"));
        JSONObject order = order(username, kind, classid, item.getString("title"), number(price, 0), buyer);
        JSONObject data = new JSONObject(true);
        data.put("ordernum", order.getString("ordernum"));
        data.put("pricecount", order.getString("pricecount"));
        data.put("title", order.getString("title"));
        return Reply.ok(data);
    }

    /** orders a course to be paid by scanning a QR code: data = {oid, title, wx, zfb} (the branch's QR images) */
    Reply qrOrder(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject lesson = find("lessons", "lid", r.get("lid"));
        if (lesson == null) {
            return Reply.fail("0", "课程不存在");
        }
        String price = oldStudent(username) ? lesson.getString("oldprice") : lesson.getString("price");
        JSONObject order = order(username, "lesson", lesson.getString("lid"), lesson.getString("title"), number(price, 0), new JSONObject());
        JSONObject codes = data().getJSONObject("qrcodes");
        JSONObject qr = codes.getJSONObject(user.getString("branchid"));
        if (qr == null) {
            qr = codes.getJSONObject("");
        }
        JSONObject data = new JSONObject(true);
        data.put("oid", order.getString("ordernum"));
        data.put("title", order.getString("title"));
        data.put("wx", qr.getString("wx"));
        data.put("zfb", qr.getString("zfb"));
        return Reply.ok(data);
    }

    /** the merchant data the app pays an unpaid order with (Alipay's, and WeChat's under new_*) */
    Reply payData(Request r) {
        JSONObject order = find("orders", "ordernum", r.get("ordernum"));
        if (order == null) {
            return Reply.fail("0", "订单不存在");
        }
        if (!"0".equals(order.getString("state"))) {
            return Reply.fail("0", "订单已支付");
        }
        return Reply.ok(data().getJSONObject("pay"));
    }

    /**
     * WeChat's pay page for the user's unpaid order of the class, at the price it was ordered for:
     * data = the page's address (a page of this server showing the order waiting to be paid).
     */
    Reply wxH5(Request r) {
        JSONObject order = null;
        for (Object o : data().getJSONArray("orders")) {
            JSONObject each = (JSONObject) o;
            if (r.get("username").equals(each.getString("username")) && r.get("classid").equals(each.getString("classid"))
                    && "0".equals(each.getString("state"))) {
                order = each;
            }
        }
        if (order == null) {
            return Reply.fail("0", "订单不存在");
        }
        if (number(r.get("lastpriceCount"), -1) != number(order.getString("pricecount"), -2)) {
            return Reply.fail("0", "支付金额与订单不符");
        }
        String page = "<html><head><meta charset=\"utf-8\"><title>微信支付</title></head><body>"
                + "<p>" + order.getString("title") + "</p><p>订单号：" + order.getString("ordernum") + "</p>"
                + "<p>￥" + order.getString("pricecount") + "</p><p>待支付：请在微信中完成支付</p></body></html>";
        String name = store.saveUpload("wxpay_" + order.getString("ordernum") + ".html", page.getBytes(StandardCharsets.UTF_8));
        return Reply.ok(server.baseUrl() + "uploads/" + name);
    }

    /** the user's orders, newest first: [{ordernum, classid, title, pricecount, state, addtime}] */
    Reply orderList(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONArray list = new JSONArray();
        for (Object o : select("orders", "username", username)) {
            JSONObject order = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"ordernum", "classid", "title", "pricecount", "state", "addtime"}) {
                row.put(key, order.getString(key));
            }
            list.add(0, row);
        }
        return Reply.ok(list);
    }

    /** opens a seven-day trial once: 1 opened, 2 already open */
    Reply openTrial(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("0", "请先登录");
        }
        String aid = r.get("aid");
        boolean known = false;
        for (Object g : data().getJSONObject("sevenDays").values()) {
            for (Object group : (JSONArray) g) {
                for (Object c : ((JSONObject) group).getJSONArray("class_2")) {
                    known |= aid.equals(((JSONObject) c).getString("aid"));
                }
            }
        }
        if (!known) {
            return Reply.fail("0", "没有这个试听");
        }
        Map<String, Long> opened = trials.computeIfAbsent(username, u -> new HashMap<>());
        long now = System.currentTimeMillis();
        if (opened.getOrDefault(aid, 0L) > now) {
            return Reply.fail("2", "已经开通");
        }
        opened.put(aid, now + TRIAL_MS);
        return Reply.ok(null).message("开通成功");
    }

    /** new temporary credentials for the video service, each call its own, valid for an hour */
    Reply sts(Request r) {
        stsCount++;
        JSONObject sts = new JSONObject(true);
        sts.put("accessKeyId", "STS.TEST" + String.format("%06d", stsCount));
        sts.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        sts.put("securityToken", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
        sts.put("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000L)));
        return Reply.ok(sts);
    }

    /** the public free lessons of a group's subject */
    Reply freeLessons(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : select("freeLessons", "groupid", r.get("grouptypeid"))) {
            if (r.get("subjectid").equals(((JSONObject) o).getString("subjectid"))) {
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** a class as the lists read it: id and classid both name it */
    private static JSONObject classRow(JSONObject c) {
        JSONObject row = new JSONObject(true);
        row.put("id", c.getString("id"));
        row.put("classid", c.getString("id"));
        for (String key : new String[]{"title", "shorttitle", "imgurl", "price", "pastprice", "discount"}) {
            row.put(key, c.getString(key));
        }
        return row;
    }

    /** the classes of a group's subject (with subjectid), or a page of a group's classes (start, length) */
    Reply classList(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : select("classes", "groupid", r.get("grouptypeid"))) {
            if (!r.params.containsKey("subjectid") || r.get("subjectid").equals(((JSONObject) o).getString("subjectid"))) {
                list.add(classRow((JSONObject) o));
            }
        }
        return Reply.ok(r.params.containsKey("start") ? page(list, r) : list);
    }

    /** a page of the classes on offer */
    Reply offers(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("classes")) {
            if (((JSONObject) o).getBooleanValue("huodong")) {
                list.add(classRow((JSONObject) o));
            }
        }
        return Reply.ok(page(list, r));
    }

    /** the postage of a book sent this way (pid 6 express, 7 post) to this address ("province|...") */
    private int postage(String pid, String address) {
        JSONObject rules = data().getJSONObject("postage");
        String province = address.split("\\|")[0].trim();
        boolean charged = !province.isEmpty() && rules.getString("pros").contains(province);
        return "6".equals(pid) && charged ? number(rules.getString("dprice_1"), 0) : 0;
    }

    /** data = [{consignee, address, zip, mobile, tel, email, dprice, pros, dprice_1, value1, value2, IsPayUser}] */
    Reply address(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject stored = data().getJSONObject("addresses").getJSONObject(username);
        JSONObject rules = data().getJSONObject("postage");
        JSONObject address = new JSONObject(true);
        for (String key : new String[]{"consignee", "address", "zip", "mobile", "tel", "email"}) {
            address.put(key, stored == null || stored.getString(key) == null ? "" : stored.getString(key));
        }
        address.put("dprice", String.valueOf(postage("6", address.getString("address"))));
        for (String key : new String[]{"pros", "dprice_1", "value1", "value2"}) {
            address.put(key, rules.getString(key));
        }
        address.put("IsPayUser", oldStudent(username) ? "1" : "0");
        return one(address, "");
    }

    /** the buyer's details of a book order: name, phone and an address of province|city|district|street */
    private static String checkBuyer(Request r) {
        if (r.get("consumername").trim().isEmpty()) {
            return "联系人不能为空";
        }
        if (!r.get("phonenumber").trim().matches("1\\d{10}")) {
            return "手机号不正确";
        }
        String[] parts = r.get("address").split("\\|");
        if (parts.length < 4 || parts[0].trim().isEmpty() || parts[3].trim().isEmpty()) {
            return "地址信息不完整";
        }
        return null;
    }

    /** keeps the user's delivery address */
    Reply addressEdit(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        String wrong = checkBuyer(r);
        if (wrong != null) {
            return Reply.fail("0", wrong);
        }
        JSONObject address = new JSONObject(true);
        address.put("consignee", r.get("consumername"));
        address.put("address", r.get("address"));
        address.put("zip", r.get("zip"));
        address.put("mobile", r.get("phonenumber"));
        address.put("tel", r.get("tel"));
        address.put("email", r.get("email"));
        data().getJSONObject("addresses").put(username, address);
        return Reply.ok(null).message("地址已保存");
    }

    /**
     * Orders a book: its price (the old student's when there is one) times the count, plus the
     * postage of the way and address chosen; data = {ordernum, pricecount}.
     */
    Reply bookOrder(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject book = find("books", "bookid", r.get("bookid"));
        if (book == null) {
            return Reply.fail("0", "书籍不存在");
        }
        String wrong = checkBuyer(r);
        if (wrong != null) {
            return Reply.fail("0", wrong);
        }
        int count = number(r.get("cartcount"), 0);
        if (count < 1) {
            return Reply.fail("0", "购买数量不正确");
        }
        String price = oldStudent(username) && !book.getString("discount").isEmpty() ? book.getString("discount") : book.getString("price");
        int dprice = postage(r.get("pid"), r.get("address"));
        JSONObject details = new JSONObject();
        for (String key : new String[]{"consumername", "phonenumber", "address", "zip", "email", "pid", "remark"}) {
            details.put(key, r.get(key));
        }
        details.put("cartcount", String.valueOf(count));
        details.put("dprice", String.valueOf(dprice));
        JSONObject order = order(username, "book", book.getString("bookid"), book.getString("title"), number(price, 0) * count + dprice, details);
        JSONObject data = new JSONObject(true);
        data.put("ordernum", order.getString("ordernum"));
        data.put("pricecount", order.getString("pricecount"));
        return Reply.ok(data);
    }
}
