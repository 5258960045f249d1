// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * My courses, lessons, lesson Q&A and notes, exercises, downloads, study history. Data:
 * backend/lesson.json (courses with their classes and subjects, chapters with lessons, purchases
 * by user, trial lessons, exercise questions, Q&A, notes, study log); what the app sends is kept
 * in it. A lesson is locked (status "2") unless it is free or the user's purchase of its course
 * is valid and holds its class type.
 */
public class LessonArea implements Area {
    /** the video service's temporary credentials; the path belongs to ShopArea */
    static final String STS = "wodekecheng3.0.0/aliyunAccess.php";

    private Store store;
    /** the name each uploaded Q&A picture was stored under, by the file name the app sent */
    private final Map<String, String> pictures = new HashMap<>();
    /** exercise records by user, then question id: {my_answer, right} */
    private final Map<String, Map<String, JSONObject>> records = new HashMap<>();
    private int stsCount;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("wodekecheng4.22/wodekecheng.php", this::myCourses);
        s.on("wodekecheng4.22/classExam.php", this::classes);
        s.on("wodekecheng4.22/subjectExam.php", this::subjects);
        s.on("wodekecheng4.22/yearExam.php", this::chapters);
        s.on("api_new/shiting_list.php", this::trial);
        s.on("wodekecheng4.22/dayi_xiang.php", this::questionList);
        s.on("wodekecheng4.22/dayi_nei.php", this::questionDetail);
        s.on("wodekecheng4.22/dayi_chuantu.php", this::picture);
        s.on("wodekecheng4.22/dayi.php", this::ask);
        s.on("wodekecheng4.22/biji_xiang.php", this::notes);
        s.on("wodekecheng4.22/biji.php", this::addNote);
        s.on("wodekecheng4.22/biji_edit.php", this::editNote);
        s.on("wodekecheng3.0.0/practice.php", this::practice);
        s.on("wodekecheng3.0.0/submit_practice.php", this::submitPractice);
        s.on("wodekecheng3.0.0/record.php", r -> records(r, false));
        s.on("wodekecheng3.0.0/error_record.php", r -> records(r, true));
        s.on("wodekecheng3.0.0/del_practice.php", r -> deleteRecord(r, false));
        s.on("wodekecheng3.0.0/del_er_practice.php", r -> deleteRecord(r, true));
        s.on("api_new/download.php", this::validity);
        s.on("wodekecheng3.0.0/studylog_list.php", this::studyLog);
        s.on("wodekecheng3.0.0/studylog_edit.php", this::logStudy);
        // only if ShopArea (registered before this area) does not answer it
        if (!s.handles(STS)) {
            s.on(STS, this::sts);
        }
    }

    private JSONObject data() {
        return store.data("lesson");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** the user, when the password (userName/passWord) is right */
    private JSONObject signed(Request r) {
        JSONObject user = store.user(r.get("userName"));
        return user != null && user.getString("password").equals(r.get("passWord")) ? user : null;
    }

    private JSONObject course(String id) {
        return Area.find(data().getJSONArray("courses"), "id", id);
    }

    private JSONObject purchase(String username, String courseId) {
        JSONArray bought = data().getJSONObject("purchases").getJSONArray(username);
        return bought == null ? null : Area.find(bought, "course", courseId);
    }

    private static boolean valid(JSONObject purchase) {
        return purchase != null && !LocalDate.parse(purchase.getString("finishtime")).isBefore(LocalDate.now());
    }

    /** the course and subject entry of a class (classid), as [course, subject], or null */
    private JSONObject[] subjectOf(String classid) {
        for (Object c : data().getJSONArray("courses")) {
            JSONObject s = Area.find(((JSONObject) c).getJSONArray("subjects"), "classid", classid);
            if (s != null) {
                return new JSONObject[]{(JSONObject) c, s};
            }
        }
        return null;
    }

    /** the lesson with that id and its chapter, as [chapter, lesson], or null */
    private JSONObject[] lesson(String lessionid) {
        for (Object ch : data().getJSONArray("chapters")) {
            JSONObject l = Area.find(((JSONObject) ch).getJSONArray("lessons"), "lessionid", lessionid);
            if (l != null) {
                return new JSONObject[]{(JSONObject) ch, l};
            }
        }
        return null;
    }

    private int exercises(String lessionid) {
        int n = 0;
        for (Object q : data().getJSONArray("questions")) {
            n += ((JSONObject) q).getString("lessionid").equals(lessionid) ? 1 : 0;
        }
        return n;
    }

    /** the user's courses (wodekecheng.php): one row per purchase, expired ones too */
    Reply myCourses(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        JSONArray list = new JSONArray();
        JSONArray bought = data().getJSONObject("purchases").getJSONArray(user.getString("username"));
        for (int i = 0; bought != null && i < bought.size(); i++) {
            JSONObject course = course(bought.getJSONObject(i).getString("course"));
            int lessons = 0;
            for (Object s : course.getJSONArray("subjects")) {
                for (Object ch : data().getJSONArray("chapters")) {
                    if (((JSONObject) ch).getString("classid").equals(((JSONObject) s).getString("classid"))) {
                        lessons += ((JSONObject) ch).getJSONArray("lessons").size();
                    }
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("id", course.getString("id"));
            row.put("title", course.getString("title"));
            row.put("imgurl", course.getString("imgurl"));
            row.put("lessioncount", String.valueOf(lessons));
            row.put("finishtime", bought.getJSONObject(i).getString("finishtime"));
            row.put("is_add_logo", course.getIntValue("is_add_logo"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** the class types of a bought course with their years (classExam.php, classid = the course) */
    Reply classes(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        JSONObject course = course(r.get("classid"));
        if (course == null || purchase(user.getString("username"), course.getString("id")) == null) {
            return Reply.fail("0", "未购买该课程");
        }
        return Reply.ok(course.getJSONArray("classes"));
    }

    /** the subjects of a class type in a year (subjectExam.php) */
    Reply subjects(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        JSONObject course = course(r.get("classid"));
        if (course == null || purchase(user.getString("username"), course.getString("id")) == null) {
            return Reply.fail("0", "未购买该课程");
        }
        JSONArray list = new JSONArray();
        for (Object o : course.getJSONArray("subjects")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("classtype").equals(r.get("classtype")) && s.getString("classyear").equals(r.get("classyear"))) {
                JSONObject row = new JSONObject(true);
                for (String key : Arrays.asList("classid", "subjectid", "g_classid", "title")) {
                    row.put(key, s.getString(key));
                }
                row.put("isDownload", s.getBooleanValue("isDownload"));
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    /** one lesson as the player's outline has it; status "2" = locked */
    private JSONObject lessonRow(JSONObject l, String classid, String subjectid, boolean open, int logo) {
        JSONObject row = new JSONObject(true);
        row.put("id", l.getString("lessionid"));
        row.put("lessionid", l.getString("lessionid"));
        row.put("subjectid", subjectid);
        row.put("timelength", l.getString("timelength"));
        row.put("title", l.getString("title"));
        row.put("handouturl2", l.getString("handouturl2") == null ? "" : l.getString("handouturl2"));
        row.put("vid", l.getString("vid"));
        row.put("classid", classid);
        row.put("status", open || l.getBooleanValue("free") ? "1" : "2");
        row.put("is_add_logo", logo);
        row.put("countt", String.valueOf(exercises(l.getString("lessionid"))));
        return row;
    }

    /** the chapters of a subject of a class with their lessons (yearExam.php) */
    Reply chapters(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        JSONObject[] found = subjectOf(r.get("classid"));
        if (found == null || !found[1].getString("subjectid").equals(r.get("subid"))) {
            return Reply.fail("0", "视频不存在");
        }
        JSONObject course = found[0];
        JSONObject bought = purchase(user.getString("username"), course.getString("id"));
        boolean open = valid(bought) && bought.getJSONArray("classes").contains(found[1].getString("classtype"));
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("chapters")) {
            JSONObject ch = (JSONObject) o;
            if (!ch.getString("classid").equals(r.get("classid")) || !ch.getString("subjectid").equals(r.get("subid"))) {
                continue;
            }
            JSONArray lessons = new JSONArray();
            for (Object l : ch.getJSONArray("lessons")) {
                lessons.add(lessonRow((JSONObject) l, ch.getString("classid"), ch.getString("subjectid"), open,
                        course.getIntValue("is_add_logo")));
            }
            list.add(chapterRow(ch, ch.getString("classid"), lessons));
        }
        if (list.isEmpty()) {
            return Reply.fail("0", "视频不存在");
        }
        return Reply.ok(list);
    }

    private static JSONObject chapterRow(JSONObject ch, String classid, JSONArray lessons) {
        JSONObject row = new JSONObject(true);
        row.put("id", ch.getString("id"));
        row.put("classid", classid);
        row.put("lessionid", "");
        row.put("subjectname", ch.getString("subjectname"));
        row.put("isclass", 1);
        row.put("class_2", lessons);
        return row;
    }

    /** the trial lessons of a course (shiting_list.php, lid): the free ones open, the others locked */
    Reply trial(Request r) {
        for (Object o : data().getJSONArray("trials")) {
            JSONObject trial = (JSONObject) o;
            if (!trial.getString("lid").equals(r.get("lid"))) {
                continue;
            }
            JSONArray list = new JSONArray();
            for (Object c : trial.getJSONArray("chapters")) {
                JSONObject ch = (JSONObject) c;
                JSONArray lessons = new JSONArray();
                for (Object l : ch.getJSONArray("lessons")) {
                    lessons.add(lessonRow((JSONObject) l, "", "", false, 0));
                }
                list.add(chapterRow(ch, "", lessons));
            }
            return Reply.ok(list);
        }
        return Reply.fail("0", "该课程没有试听");
    }

    /** the temporary credentials of the video service; fresh ones each call */
    Reply sts(Request r) {
        stsCount++;
        JSONObject sts = new JSONObject(true);
        sts.put("accessKeyId", "STS.testkey");
        sts.put("accessKeySecret", "test-secret");
        sts.put("securityToken", "test-token-" + stsCount + "-" + UUID.randomUUID());
        return Reply.ok(sts);
    }

    /** the answered and open questions of a class, newest first (dayi_xiang.php) */
    Reply questionList(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("answers")) {
            if (((JSONObject) o).getString("classid").equals(r.get("classid"))) {
                list.add(0, o);
            }
        }
        return Reply.ok(list);
    }

    private JSONObject question(String id) {
        return Area.find(data().getJSONArray("answers"), "id", id);
    }

    /** one question with its answers, as a list of one (dayi_nei.php) */
    Reply questionDetail(Request r) {
        JSONObject q = question(r.get("id"));
        if (q == null) {
            return Reply.fail("0", "问题不存在");
        }
        JSONArray list = new JSONArray();
        list.add(q);
        return Reply.ok(list);
    }

    /** keeps a picture of a question to come (dayi_chuantu.php); data = where it is served */
    Reply picture(Request r) {
        if (r.files.isEmpty()) {
            return Reply.fail("0", "没有图片");
        }
        String stored = r.files.get(0);
        pictures.put(stored.substring(stored.indexOf('_') + 1), stored);
        return Reply.ok("/uploads/" + stored);
    }

    /**
     * dayi.php: with questionid a follow-up under the teacher's answer xianshi_id; otherwise a new
     * question (questiontitle, detail) on the class, with the pictures named in picname (uploaded
     * before by dayi_chuantu.php).
     */
    Reply ask(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (!r.get("questionid").isEmpty()) {
            JSONObject q = question(r.get("questionid"));
            if (q == null || r.get("content").trim().isEmpty()) {
                return Reply.fail("0", "追问失败");
            }
            for (Object a : q.getJSONArray("answer_arr")) {
                JSONObject answer = (JSONObject) a;
                if (answer.getString("id").equals(r.get("xianshi_id"))) {
                    JSONObject more = new JSONObject(true);
                    more.put("xyname", user.getString("username"));
                    more.put("content", r.get("content"));
                    more.put("answerdate", now());
                    answer.getJSONArray("answer_arr2").add(more);
                    return Reply.ok(null).message("追问成功");
                }
            }
            return Reply.fail("0", "追问失败");
        }
        String detail = r.get("detail").trim();
        if (r.get("classid").isEmpty() || (detail.isEmpty() && r.get("questiontitle").trim().isEmpty())) {
            return Reply.fail("0", "问题内容不能为空");
        }
        JSONArray pics = new JSONArray();
        for (String name : r.get("picname").split(",")) {
            String stored = pictures.get(name.trim().replaceAll("[^A-Za-z0-9._-]", "_"));
            if (!name.trim().isEmpty() && stored != null) {
                pics.add("/uploads/" + stored);
            }
        }
        JSONArray all = data().getJSONArray("answers");
        JSONObject q = new JSONObject(true);
        q.put("id", String.valueOf(nextId(all)));
        q.put("classid", r.get("classid"));
        q.put("subjectid", r.get("subjectid"));
        q.put("username", user.getString("username"));
        q.put("creatdate", now());
        q.put("questiontitle", r.get("questiontitle"));
        q.put("question", detail.isEmpty() ? r.get("questiontitle") : detail);
        q.put("picurl", pics);
        q.put("answer_arr", new JSONArray());
        all.add(q);
        return Reply.ok(q.getString("id")).message("提问成功");
    }

    private static int nextId(JSONArray items) {
        int max = 0;
        for (Object o : items) {
            max = Math.max(max, Integer.parseInt(((JSONObject) o).getString("id")));
        }
        return max + 1;
    }

    /** the user's notes on a class, newest first (biji_xiang.php) */
    Reply notes(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("notes")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("username").equals(r.get("username")) && n.getString("classid").equals(r.get("classid"))) {
                list.add(0, n);
            }
        }
        return Reply.ok(list);
    }

    Reply addNote(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        if (r.get("content").trim().isEmpty() || r.get("classid").isEmpty()) {
            return Reply.fail("0", "笔记内容不能为空");
        }
        JSONArray all = data().getJSONArray("notes");
        JSONObject n = new JSONObject(true);
        n.put("id", String.valueOf(nextId(all)));
        n.put("username", user.getString("username"));
        n.put("classid", r.get("classid"));
        n.put("createdate", now());
        n.put("content", r.get("content"));
        all.add(n);
        return Reply.ok(n.getString("id"));
    }

    /** changes one of the user's own notes (biji_edit.php) */
    Reply editNote(Request r) {
        JSONObject user = signed(r);
        if (user == null) {
            return Reply.fail("0", "用户名或密码错误");
        }
        if (r.get("content").trim().isEmpty()) {
            return Reply.fail("0", "笔记内容不能为空");
        }
        for (Object o : data().getJSONArray("notes")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("id").equals(r.get("id")) && n.getString("username").equals(user.getString("username"))) {
                n.put("content", r.get("content"));
                n.put("createdate", now());
                return Reply.ok(n.getString("id"));
            }
        }
        return Reply.fail("0", "笔记不存在");
    }

    /** a question as the exercise screens read it; classid and textid carry the question's id */
    private static JSONObject questionRow(JSONObject q) {
        JSONObject row = new JSONObject(true);
        row.put("classid", q.getString("id"));
        row.put("textid", q.getString("id"));
        row.put("textno", q.getString("textno"));
        row.put("texttype", q.getString("texttype"));
        row.put("isbody", "0");
        row.put("question", q.getString("question"));
        row.put("question_new", q.getString("question"));
        row.put("choose_new", q.getJSONArray("choose"));
        row.put("comment", q.getString("comment"));
        return row;
    }

    /** the exercise of a lesson (practice.php, videoid = the lesson id) */
    Reply practice(Request r) {
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            if (q.getString("lessionid").equals(r.get("videoid"))) {
                JSONObject row = questionRow(q);
                row.put("standanswer", q.getString("standanswer"));
                list.add(row);
            }
        }
        if (list.isEmpty()) {
            return Reply.fail("0", "本节没有练习");
        }
        return Reply.ok(list);
    }

    private JSONObject exercise(String id) {
        return Area.find(data().getJSONArray("questions"), "id", id);
    }

    /** the letters of a choice answer in order, or the trimmed text of a short answer */
    private static String normal(String answer, String type) {
        String a = answer == null ? "" : answer.replaceAll("\\s", "");
        if ("4".equals(type)) {
            return a;
        }
        char[] letters = a.toUpperCase().toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    /**
     * Marks each answer of save [{textid, my_answer}] against the question's standard answer (not
     * the one the app sends) and records it; data = {right, total}.
     */
    Reply submitPractice(Request r) {
        if (store.user(r.get("username")) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONArray save = r.params.getJSONArray("save");
        if (save == null || save.isEmpty()) {
            return Reply.fail("0", "没有答案");
        }
        Map<String, JSONObject> mine = records.computeIfAbsent(r.get("username"), k -> new HashMap<>());
        int right = 0;
        for (Object o : save) {
            JSONObject a = (JSONObject) o;
            JSONObject q = exercise(a.getString("textid"));
            if (q == null || !q.getString("lessionid").equals(r.get("lessionid"))) {
                return Reply.fail("0", "题目不存在");
            }
            String type = q.getString("texttype");
            boolean ok = !normal(a.getString("my_answer"), type).isEmpty()
                    && normal(a.getString("my_answer"), type).equals(normal(q.getString("standanswer"), type));
            right += ok ? 1 : 0;
            JSONObject record = new JSONObject();
            record.put("my_answer", a.getString("my_answer") == null ? "" : a.getString("my_answer"));
            record.put("right", ok);
            record.put("wrong", !ok);
            mine.put(q.getString("id"), record);
        }
        JSONObject result = new JSONObject(true);
        result.put("right", right);
        result.put("total", save.size());
        return Reply.ok(result);
    }

    /** the user's answered questions of a lesson (record.php), or those still on the wrong list (error_record.php) */
    Reply records(Request r, boolean wrongOnly) {
        Map<String, JSONObject> mine = records.getOrDefault(r.get("username"), new HashMap<>());
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            JSONObject record = mine.get(q.getString("id"));
            if (record == null || !q.getString("lessionid").equals(r.get("lessionid"))
                    || (wrongOnly && !record.getBooleanValue("wrong"))) {
                continue;
            }
            JSONObject row = questionRow(q);
            row.put("answer", q.getString("standanswer"));
            row.put("my_answer", record.getString("my_answer"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** del_practice.php drops the record; del_er_practice.php only takes it off the wrong list */
    Reply deleteRecord(Request r, boolean wrongOnly) {
        Map<String, JSONObject> mine = records.getOrDefault(r.get("username"), new HashMap<>());
        JSONObject record = mine.get(r.get("textid"));
        if (record == null || (wrongOnly && !record.getBooleanValue("wrong"))) {
            return Reply.fail("0", "记录不存在");
        }
        if (wrongOnly) {
            record.put("wrong", false);
        } else {
            mine.remove(r.get("textid"));
        }
        return Reply.ok(null);
    }

    /** for each downloaded course title asked about, whether the user may still study it (download.php) */
    Reply validity(Request r) {
        List<String> titles = new ArrayList<>();
        Object asked = r.params.get("title");
        if (asked instanceof JSONArray) {
            titles.addAll(((JSONArray) asked).toJavaList(String.class));
        } else if (asked != null) {
            titles.add(asked.toString());
        }
        JSONArray list = new JSONArray();
        for (String title : titles) {
            int study = 0;
            for (Object o : data().getJSONArray("courses")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("title").equals(title) && valid(purchase(r.get("username"), c.getString("id")))) {
                    study = 1;
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("title", title);
            row.put("is_study", study);
            list.add(row);
        }
        return Reply.ok(list);
    }

    /**
     * The user's study log, newest first, page starrow (counted from 0, as the screen asks) of
     * rowlength rows; data1 = {alllength: the last page}. A lesson that is gone has isclass 2.
     */
    Reply studyLog(Request r) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : data().getJSONArray("studylog")) {
            if (((JSONObject) o).getString("username").equals(r.get("username"))) {
                mine.add((JSONObject) o);
            }
        }
        mine.sort((a, b) -> b.getString("logdate").compareTo(a.getString("logdate")));
        int page = Math.max(0, Integer.parseInt(r.get("starrow").isEmpty() ? "0" : r.get("starrow")));
        int length = Math.max(1, Integer.parseInt(r.get("rowlength").isEmpty() ? "20" : r.get("rowlength")));
        JSONArray list = new JSONArray();
        for (int i = page * length; i < Math.min(mine.size(), (page + 1) * length); i++) {
            list.add(logRow(mine.get(i)));
        }
        JSONObject info = new JSONObject();
        info.put("alllength", Math.max(0, (mine.size() + length - 1) / length - 1));
        return Reply.ok(list).data1(info);
    }

    private JSONObject logRow(JSONObject log) {
        JSONObject row = new JSONObject(true);
        row.put("title", log.getString("title"));
        row.put("logdate", log.getString("logdate"));
        row.put("timenum", log.getString("timenum"));
        row.put("timelength", log.getString("timelength"));
        row.put("playlength", log.getString("playlength"));
        JSONObject[] found = lesson(log.getString("lessionid"));
        JSONObject[] subject = found == null ? null : subjectOf(found[0].getString("classid"));
        if (subject == null) {
            row.put("isclass", 2);
            return row;
        }
        row.put("title", found[1].getString("title"));
        row.put("timelength", found[1].getString("timelength"));
        row.put("ccvid", found[1].getString("vid"));
        row.put("topname", subject[0].getString("title"));
        row.put("topclassid", subject[0].getString("id"));
        for (Object c : subject[0].getJSONArray("classes")) {
            if (((JSONObject) c).getString("id").equals(subject[1].getString("classtype"))) {
                row.put("clatypename", ((JSONObject) c).getString("title"));
            }
        }
        row.put("claname", subject[1].getString("title"));
        row.put("classtypeid", subject[1].getString("classtype"));
        row.put("subjectid", subject[1].getString("subjectid"));
        row.put("classid", subject[1].getString("classid"));
        row.put("isclass", 1);
        return row;
    }

    /** how far the user watched a lesson (studylog_edit.php): counts the viewing and keeps the position */
    Reply logStudy(Request r) {
        JSONObject[] found = lesson(r.get("lessionid"));
        if (store.user(r.get("username")) == null || found == null) {
            return Reply.fail("0", "视频不存在");
        }
        JSONArray all = data().getJSONArray("studylog");
        JSONObject log = null;
        for (Object o : all) {
            JSONObject l = (JSONObject) o;
            if (l.getString("username").equals(r.get("username")) && l.getString("lessionid").equals(r.get("lessionid"))) {
                log = l;
            }
        }
        if (log == null) {
            log = new JSONObject(true);
            log.put("username", r.get("username"));
            log.put("lessionid", r.get("lessionid"));
            log.put("timenum", "0");
            all.add(log);
        }
        log.put("title", found[1].getString("title"));
        log.put("timelength", found[1].getString("timelength"));
        log.put("playlength", r.get("playlength").isEmpty() ? "0" : r.get("playlength"));
        log.put("timenum", String.valueOf(Integer.parseInt(log.getString("timenum")) + 1));
        log.put("logdate", now());
        return Reply.ok(null);
    }
}
