// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Live classes: the list with each class's state for the user (zhibo/livelist_1.2.php; the home
 * tab's four a page, home_page.php), reserving a class (zhibo/livelist_yy.php), and the questions asked in a class
 * (yijianfankui/zb_tw.php, listed back by yijianfankui/zb_tw_nei.php). Data: backend/live.json;
 * a class's start is counted from the server's start, so the list always has classes to come.
 */
public class LiveArea implements Area {
    /** a class can be reserved until this long before its start */
    static final long RESERVE_BEFORE_MS = 30 * 60 * 1000L;
    static final long MINUTE_MS = 60 * 1000L;

    private Store store;
    private long base;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        base = System.currentTimeMillis() / MINUTE_MS * MINUTE_MS;
        s.on("zhibo/livelist_1.2.php", this::list);
        s.on("home_page.php", this::homePage);
        s.on("zhibo/livelist_yy.php", this::reserve);
        s.on("yijianfankui/zb_tw_nei.php", this::questions);
        s.on("yijianfankui/zb_tw.php", this::ask);
    }

    private JSONObject data() {
        return store.data("live");
    }

    private long start(JSONObject live) {
        return base + live.getLongValue("start") * MINUTE_MS;
    }

    private long end(JSONObject live) {
        return start(live) + live.getLongValue("minutes") * MINUTE_MS;
    }

    private JSONObject live(String id) {
        return Area.find(data().getJSONArray("lives"), "id", id);
    }

    private JSONArray reserved(String id) {
        JSONObject reserves = data().getJSONObject("reserves");
        if (!reserves.containsKey(id)) {
            reserves.put(id, new JSONArray());
        }
        return reserves.getJSONArray(id);
    }

    /** free, or one of the course classes that include it was bought */
    private boolean mayWatch(JSONObject live, String username) {
        if ("1".equals(live.getString("videotype"))) {
            return true;
        }
        JSONArray bought = data().getJSONObject("bought").getJSONArray(username);
        if (bought == null) {
            return false;
        }
        for (Object classId : live.getJSONArray("goumaiclass")) {
            if (bought.contains(classId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The classes still to come or on air (typeid "1", soonest first), then the past ones to play
     * back (typeid "2", latest first), paged by startrow and rowlength when they are given.
     * goumaiclass is sent as {"1": classid, "2": ...}.
     */
    Reply list(Request r) {
        if (store.user(r.get("username")) == null) {
            return Reply.fail("2", "用户不存在");
        }
        return classes(r.get("username"), r.get("startrow"), r.get("rowlength"));
    }

    /** the home tab's classes, four from start; to anyone, signed in or not */
    Reply homePage(Request r) {
        return classes(r.get("username"), r.get("start"), "4");
    }

    private Reply classes(String username, String startrow, String rowlength) {
        long now = System.currentTimeMillis();
        List<JSONObject> lives = new ArrayList<>();
        JSONArray all = data().getJSONArray("lives");
        for (int i = 0; i < all.size(); i++) {
            lives.add(all.getJSONObject(i));
        }
        lives.sort(Comparator.comparing((JSONObject l) -> end(l) < now)
                .thenComparing(l -> end(l) < now ? -start(l) : start(l)));
        int from = startrow.isEmpty() ? 0 : Math.min(Integer.parseInt(startrow), lives.size());
        int to = rowlength.isEmpty() ? lives.size() : Math.min(from + Integer.parseInt(rowlength), lives.size());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JSONArray list = new JSONArray();
        for (JSONObject live : lives.subList(from, to)) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"id", "title", "teacher", "imageurl", "shareurl", "videotype", "class_top",
                    "body", "price", "trueprice", "jianjie", "playurl", "webtoken", "handout"}) {
                item.put(key, live.getString(key));
            }
            item.put("starttime", format.format(start(live)));
            item.put("endtime", format.format(end(live)));
            item.put("tq_time", String.valueOf(RESERVE_BEFORE_MS / MINUTE_MS));
            item.put("typeid", end(live) < now ? "2" : "1");
            item.put("reserve", reserved(live.getString("id")).contains(username) ? "1" : "0");
            item.put("quanxian", mayWatch(live, username) ? "1" : "0");
            item.put("number", String.valueOf(reserved(live.getString("id")).size()));
            JSONObject classes = new JSONObject(true);
            JSONArray goumaiclass = live.getJSONArray("goumaiclass");
            for (int i = 0; i < goumaiclass.size(); i++) {
                classes.put(String.valueOf(i + 1), goumaiclass.getString(i));
            }
            item.put("goumaiclass", classes);
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** reserves a class the user may watch, more than half an hour before its start */
    Reply reserve(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject live = live(r.get("videoid"));
        if (live == null) {
            return Reply.fail("0", "直播不存在");
        }
        if (!mayWatch(live, username)) {
            return Reply.fail("0", "请先购买课程");
        }
        if (start(live) - System.currentTimeMillis() <= RESERVE_BEFORE_MS) {
            return Reply.fail("0", "距开播不足30分钟，不能预约");
        }
        JSONArray reserved = reserved(live.getString("id"));
        if (reserved.contains(username)) {
            return Reply.fail("3", "已预约过该直播");
        }
        reserved.add(username);
        return Reply.ok(null).message("预约成功");
    }

    /** the questions the user asked in the class, newest first, each with the teacher's answer ("" until answered) */
    Reply questions(Request r) {
        String username = r.get("userName");
        JSONObject user = store.user(username);
        if (user == null || !user.getString("password").equals(r.get("passWord"))) {
            return Reply.fail("3", "用户名或密码不正确");
        }
        JSONArray all = data().getJSONArray("questions");
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject q = all.getJSONObject(i);
            if (q.getString("zhiboid").equals(r.get("zhiboid")) && q.getString("username").equals(username)) {
                JSONObject item = new JSONObject(true);
                item.put("content", q.getString("content"));
                item.put("answer", q.getString("answer"));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** keeps a question to the class's teacher */
    Reply ask(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (live(r.get("zhiboid")) == null) {
            return Reply.fail("0", "直播不存在");
        }
        String content = r.get("content").trim();
        if (content.isEmpty()) {
            return Reply.fail("0", "请填写内容");
        }
        JSONObject q = new JSONObject(true);
        q.put("zhiboid", r.get("zhiboid"));
        q.put("username", username);
        q.put("content", content);
        q.put("answer", "");
        data().getJSONArray("questions").add(q);
        return Reply.ok(null).message("提交成功");
    }
}
