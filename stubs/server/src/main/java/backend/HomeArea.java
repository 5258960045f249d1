// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home tab and the exam subjects: banners (api_new/banner.php), the subject groups
 * (api_new/project.php), the user's subjects (api_new/user_project.php, user_project_add.php), the
 * free courses (home_kc.php), the exam dates (time1.php) and the daily sign-in (userinfo/sign.php;
 * the days are kept in profile.json, as record.php counts them). Data: backend/home.json; the
 * users' subjects are kept in it, keyed by user. The live classes (home_page.php) are LiveArea's.
 */
public class HomeArea implements Area {
    private BackendServer server;
    private Store store;

    @Override
    public void register(BackendServer s) {
        server = s;
        store = s.store();
        s.on("api_new/banner.php", this::banners);
        s.on("api_new/project.php", this::groups);
        s.on("api_new/user_project.php", this::myProjects);
        s.on("api_new/user_project_add.php", this::addMyProjects);
        s.on("home_kc.php", this::freeCourses);
        s.on("time1.php", this::examDates);
        s.on("userinfo/sign.php", this::signIn);
    }

    private JSONObject home() {
        return store.data("home");
    }

    /** the banners of the subject and those of every subject (subjectid "") */
    Reply banners(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject banner : ofSubject(home().getJSONArray("banners"), r.get("subjectid"))) {
            JSONObject item = new JSONObject();
            item.put("url", banner.getString("url"));
            String link = banner.getString("link");
            item.put("link", link.isEmpty() ? "" : server.baseUrl() + link);
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** the exam groups with their subjects */
    Reply groups(Request r) {
        return Reply.ok(home().getJSONArray("groups"));
    }

    /** the user's subjects, each with its name; isselected 1 marks the current one */
    Reply myProjects(Request r) {
        if (store.user(r.get("username")) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONArray list = new JSONArray();
        JSONArray mine = home().getJSONObject("user_projects").getJSONArray(r.get("username"));
        for (int i = 0; mine != null && i < mine.size(); i++) {
            JSONObject item = new JSONObject(true);
            item.put("subjectid", mine.getJSONObject(i).getString("subjectid"));
            item.put("subjectname", subjectName(mine.getJSONObject(i).getString("subjectid")));
            item.put("isselected", mine.getJSONObject(i).getIntValue("isselected"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** replaces the user's subjects by the list sent (subjectid: [{subjectid, isselected}, ...]) */
    Reply addMyProjects(Request r) {
        if (store.user(r.get("username")) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONArray sent = r.params.getJSONArray("subjectid");
        if (sent == null || sent.isEmpty()) {
            return Reply.fail("0", "请选择考试");
        }
        JSONArray mine = new JSONArray();
        int current = 0;
        for (int i = 0; i < sent.size(); i++) {
            String id = sent.getJSONObject(i).getString("subjectid");
            if (subjectName(id) == null) {
                return Reply.fail("0", "没有这个考试");
            }
            JSONObject item = new JSONObject(true);
            item.put("subjectid", id);
            item.put("isselected", sent.getJSONObject(i).getIntValue("isselected") == 1 ? 1 : 0);
            current += item.getIntValue("isselected");
            mine.add(item);
        }
        if (current > 1) {
            return Reply.fail("0", "只能有一个当前考试");
        }
        home().getJSONObject("user_projects").put(r.get("username"), mine);
        return Reply.ok(null).message("保存成功");
    }

    /** the free courses of the subject */
    Reply freeCourses(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject course : ofSubject(home().getJSONArray("free_courses"), r.get("subjectid"))) {
            JSONObject item = new JSONObject(true);
            item.putAll(course);
            item.remove("subjectid");
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** the exams of the subject (of all subjects when none is named) from today on, soonest first */
    Reply examDates(Request r) {
        String subject = r.get("subjectid");
        List<JSONObject> found = new ArrayList<>();
        JSONArray exams = home().getJSONArray("exams");
        for (int i = 0; i < exams.size(); i++) {
            JSONObject exam = exams.getJSONObject(i);
            if ((subject.isEmpty() || subject.equals(exam.getString("subjectid")))
                    && !LocalDate.parse(exam.getString("data")).isBefore(LocalDate.now())) {
                found.add(exam);
            }
        }
        found.sort(Comparator.comparing(e -> e.getString("data")));
        JSONArray list = new JSONArray();
        for (JSONObject exam : found) {
            JSONObject item = new JSONObject(true);
            item.put("title", exam.getString("title"));
            item.put("data", exam.getString("data"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** signs the user in for today: code 1 the first time, 2 when already signed in today; data = days signed in */
    Reply signIn(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("0", "用户不存在");
        }
        // the days are the profile's (profile.json), which userinfo/record.php counts
        JSONObject profiles = store.data("profile").getJSONObject("profiles");
        if (profiles.getJSONObject(username) == null) {
            profiles.put(username, new JSONObject());
        }
        JSONArray days = profiles.getJSONObject(username).getJSONArray("signdays");
        if (days == null) {
            days = new JSONArray();
            profiles.getJSONObject(username).put("signdays", days);
        }
        String today = LocalDate.now().toString();
        if (days.contains(today)) {
            return Reply.ok(String.valueOf(days.size())).code("2").message("今天已签到");
        }
        days.add(today);
        return Reply.ok(String.valueOf(days.size())).message("签到成功");
    }

    /** the name of the subject with this id, or null */
    private String subjectName(String id) {
        JSONArray groups = home().getJSONArray("groups");
        for (int i = 0; i < groups.size(); i++) {
            JSONArray subjects = groups.getJSONObject(i).getJSONArray("subject");
            for (int j = 0; j < subjects.size(); j++) {
                if (subjects.getJSONObject(j).getString("id").equals(id)) {
                    return subjects.getJSONObject(j).getString("subjectname");
                }
            }
        }
        return null;
    }

    /** the items of the subject and those for every subject (subjectid "") */
    private static List<JSONObject> ofSubject(JSONArray items, String subject) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String of = items.getJSONObject(i).getString("subjectid");
            if (of.isEmpty() || of.equals(subject)) {
                found.add(items.getJSONObject(i));
            }
        }
        return found;
    }
}
