// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Questions to teachers and feedback: the user's classes and subjects with the score
 * (wodedayiban/grouptype.php, choosesub.php), asking with a reward score and photos (dayi_sub.php,
 * uploadpic.php), the user's questions with the teachers' answers (dayi_list.php), marking an
 * answer read (questionstatus.php), rating it (pjanswer.php), one follow-up to an answer
 * (dayi_sub.php with questionid); feedback (yijian.php, yijianfankui/tj_yijian.php) and the
 * feedback with its replies (yijianfankui/yijian_nei.php). Data: backend/ask.json.
 * A question's status: "1" open (an answer on it is unread), "2" its answer was read, "3" rated.
 */
public class AskArea implements Area {
    private Store store;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("wodedayiban/grouptype.php", this::classes);
        s.on("wodedayiban/choosesub.php", this::subjects);
        s.on("wodedayiban/dayi_sub.php", this::ask);
        s.on("wodedayiban/uploadpic.php", this::photo);
        s.on("wodedayiban/dayi_list.php", this::questions);
        s.on("wodedayiban/questionstatus.php", this::read);
        s.on("wodedayiban/pjanswer.php", this::rate);
        s.on("yijian.php", this::feedback);
        s.on("yijianfankui/tj_yijian.php", this::suggestion);
        s.on("yijianfankui/yijian_nei.php", this::replies);
    }

    private JSONObject data() {
        return store.data("ask");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** one more than the largest id of the list */
    private static String nextId(JSONArray list) {
        int max = 0;
        for (int i = 0; i < list.size(); i++) {
            max = Math.max(max, list.getJSONObject(i).getIntValue("id"));
        }
        return String.valueOf(max + 1);
    }

    /** the subject of that id in any class, or null */
    private JSONObject subject(String subid) {
        JSONArray classes = data().getJSONArray("classes");
        for (int i = 0; i < classes.size(); i++) {
            JSONObject s = Area.find(classes.getJSONObject(i).getJSONArray("subjects"), "subid", subid);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    private JSONArray classesOf(String username) {
        JSONArray ids = data().getJSONObject("members").getJSONArray(username);
        return ids == null ? new JSONArray() : ids;
    }

    /** the classes the user is in: [{groupid, groupname}] */
    Reply classes(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (!user.getString("password").equals(r.get("password"))) {
            return Reply.fail("3", "密码不正确");
        }
        JSONArray list = new JSONArray();
        for (Object id : classesOf(r.get("username"))) {
            JSONObject c = Area.find(data().getJSONArray("classes"), "groupid", (String) id);
            JSONObject item = new JSONObject(true);
            item.put("groupid", c.getString("groupid"));
            item.put("groupname", c.getString("groupname"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** the subjects of one of the user's classes and the user's score: {myscore, "0": [{subid, subtitle}]} */
    Reply subjects(Request r) {
        String username = r.get("username");
        if (!classesOf(username).contains(r.get("grouptypeid"))) {
            return Reply.fail("0", "没有该班级");
        }
        JSONObject c = Area.find(data().getJSONArray("classes"), "groupid", r.get("grouptypeid"));
        JSONObject reply = new JSONObject(true);
        reply.put("myscore", data().getJSONObject("scores").getIntValue(username));
        reply.put("0", c.getJSONArray("subjects"));
        return Reply.ok(reply);
    }

    /**
     * A new question (no questionid): the reward score (cent) is taken from the user's score and
     * the photos named in picname are awaited. With a questionid: the one follow-up to the answer
     * xianshi_id (or the first answer). data = the question's id.
     */
    Reply ask(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (r.get("detail").trim().isEmpty()) {
            return Reply.fail("0", "内容不能为空");
        }
        JSONArray questions = data().getJSONArray("questions");
        if (!r.get("questionid").isEmpty()) {
            return followUp(r, Area.find(questions, "id", r.get("questionid")));
        }
        if (r.get("questiontitle").trim().isEmpty()) {
            return Reply.fail("0", "标题不能为空");
        }
        if (subject(r.get("subjectid")) == null) {
            return Reply.fail("0", "没有该科目");
        }
        int cent;
        try {
            cent = Integer.parseInt(r.get("cent").isEmpty() ? "0" : r.get("cent"));
        } catch (NumberFormatException e) {
            return Reply.fail("0", "积分不正确");
        }
        JSONObject scores = data().getJSONObject("scores");
        int score = scores.getIntValue(username);
        if (cent < 0 || cent > score) {
            return Reply.fail("0", "积分不足");
        }
        scores.put(username, score - cent);
        JSONObject q = new JSONObject(true);
        q.put("id", nextId(questions));
        q.put("username", username);
        q.put("subjectid", r.get("subjectid"));
        q.put("questiontitle", r.get("questiontitle"));
        q.put("question", r.get("detail"));
        q.put("creatdate", now());
        q.put("cent", String.valueOf(cent));
        q.put("status", "1");
        q.put("pjscore", "0");
        JSONArray awaited = new JSONArray();
        for (String name : r.get("picname").split(",")) {
            if (!name.trim().isEmpty()) {
                awaited.add(safe(name.trim()));
            }
        }
        q.put("picname", r.get("picname"));
        q.put("awaited", awaited);
        q.put("pics", new JSONArray());
        q.put("answer_arr", new JSONArray());
        questions.add(q);
        return Reply.ok(q.getString("id")).message("提交成功");
    }

    private Reply followUp(Request r, JSONObject q) {
        if (q == null || !q.getString("username").equals(r.get("username"))) {
            return Reply.fail("0", "没有该问题");
        }
        JSONArray answers = q.getJSONArray("answer_arr");
        JSONObject answer = r.get("xianshi_id").isEmpty() ? (answers.isEmpty() ? null : answers.getJSONObject(0))
                : Area.find(answers, "id", r.get("xianshi_id"));
        if (answer == null) {
            return Reply.fail("0", "老师还没有回答");
        }
        JSONArray adds = answer.getJSONArray("answer_arr2");
        if (!adds.isEmpty()) {
            return Reply.fail("0", "只能追问一次");
        }
        JSONObject add = new JSONObject(true);
        add.put("id", nextId(adds));
        add.put("answerid", answer.getString("id"));
        add.put("answerdate", now());
        add.put("content", r.get("detail"));
        add.put("xyid", q.getString("username"));
        add.put("xyname", q.getString("username"));
        add.put("answer_arr3", new JSONArray());
        adds.add(add);
        return Reply.ok(q.getString("id")).message("追问成功");
    }

    /** the file name as the server stores it (Store.saveUpload) */
    private static String safe(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** a photo of a question: kept with the question that named it in picname; data = its path */
    Reply photo(Request r) {
        if (r.files.isEmpty()) {
            return Reply.fail("0", "没有图片");
        }
        JSONArray questions = data().getJSONArray("questions");
        String path = null;
        for (String stored : r.files) {
            String name = stored.substring(stored.indexOf('_') + 1);
            for (int i = questions.size() - 1; i >= 0; i--) {
                JSONArray awaited = questions.getJSONObject(i).getJSONArray("awaited");
                if (awaited != null && awaited.remove(name)) {
                    path = "uploads/" + stored;
                    questions.getJSONObject(i).getJSONArray("pics").add(path);
                    break;
                }
            }
        }
        if (path == null) {
            return Reply.fail("0", "没有等待该图片的问题");
        }
        return Reply.ok(path);
    }

    /** the user's questions, newest first, each with its subject's name and the teachers' answers */
    Reply questions(Request r) {
        JSONArray questions = data().getJSONArray("questions");
        JSONArray list = new JSONArray();
        for (int i = questions.size() - 1; i >= 0; i--) {
            JSONObject q = questions.getJSONObject(i);
            if (q.getString("username").equals(r.get("username"))) {
                JSONObject item = new JSONObject(true);
                item.putAll(q);
                item.remove("awaited");
                JSONObject s = subject(q.getString("subjectid"));
                item.put("subjectname", s == null ? "" : s.getString("subtitle"));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** the user opened the question: an answered, unread one becomes read ("2") */
    Reply read(Request r) {
        JSONObject q = Area.find(data().getJSONArray("questions"), "id", r.get("questionid"));
        if (q == null || !q.getString("username").equals(r.get("username"))) {
            return Reply.fail("0", "没有该问题");
        }
        if ("1".equals(q.getString("status")) && !q.getJSONArray("answer_arr").isEmpty()) {
            q.put("status", "2");
        }
        return Reply.ok(q.getString("status"));
    }

    /** rates the answer once: pj 1 very satisfied, 2 satisfied, 3 not satisfied; the question becomes "3" */
    Reply rate(Request r) {
        JSONObject q = Area.find(data().getJSONArray("questions"), "id", r.get("questionid"));
        if (q == null || !q.getString("subjectid").equals(r.get("subjectid"))) {
            return Reply.fail("0", "没有该问题");
        }
        if (q.getJSONArray("answer_arr").isEmpty()) {
            return Reply.fail("0", "老师还没有回答");
        }
        if (!"0".equals(q.getString("pjscore"))) {
            return Reply.fail("0", "已经评价过了");
        }
        String pj = r.get("pj");
        if (!pj.equals("1") && !pj.equals("2") && !pj.equals("3")) {
            return Reply.fail("0", "评价不正确");
        }
        q.put("pjscore", pj);
        q.put("status", "3");
        return Reply.ok(pj).message("评价成功");
    }

    /** feedback from the feedback form: detail is the text followed by "(android  反馈类型：<type>)" */
    Reply feedback(Request r) {
        String detail = r.get("detail");
        int mark = detail.lastIndexOf("(android");
        String text = mark < 0 ? detail : detail.substring(0, mark);
        String type = mark < 0 || detail.indexOf('：', mark) < 0 ? "其他问题反馈"
                : detail.substring(detail.indexOf('：', mark) + 1).replace(")", "").trim();
        return keep(r.get("username"), text, detail, type, "");
    }

    /** feedback from the 意见反馈 tab */
    Reply suggestion(Request r) {
        return keep(r.get("username"), r.get("content"), r.get("content"), r.get("type"), r.get("imagurl"));
    }

    /** keeps the feedback; the desk's reply for its type (feedbackReplies) becomes its answer */
    private Reply keep(String username, String text, String content, String type, String imagurl) {
        if (store.user(username) == null) {
            return Reply.fail("2", "请先登录");
        }
        if (text.trim().isEmpty()) {
            return Reply.fail("0", "反馈内容不能为空");
        }
        JSONArray all = data().getJSONArray("feedback");
        JSONObject f = new JSONObject(true);
        f.put("id", nextId(all));
        f.put("username", username);
        f.put("type", type);
        f.put("content", content);
        f.put("imagurl", imagurl);
        f.put("date", now());
        String answer = data().getJSONObject("feedbackReplies").getString(type);
        f.put("answer", answer == null ? "" : answer);
        all.add(f);
        return Reply.ok(f.getString("id")).message("反馈成功");
    }

    /** the user's feedback, newest first: [{content, answer}] */
    Reply replies(Request r) {
        JSONObject user = store.user(r.get("userName"));
        if (user == null || !user.getString("password").equals(r.get("passWord"))) {
            return Reply.fail("3", "用户名或密码不正确");
        }
        JSONArray all = data().getJSONArray("feedback");
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject f = all.getJSONObject(i);
            if (f.getString("username").equals(r.get("userName"))) {
                JSONObject item = new JSONObject(true);
                item.put("content", f.getString("content"));
                item.put("answer", f.getString("answer"));
                item.put("date", f.getString("date"));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }
}
