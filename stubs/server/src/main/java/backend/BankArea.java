// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Question banks, papers, marking, records, wrong questions, favourites, questions about a
 * question and the shake. Data: backend/bank.json (banks, the subjects of each major with
 * their sections, exams with their questions, and by user what they submitted, got wrong, kept and
 * asked); what the app sends is kept in it. The wodetiku1.11 paths and the older wodetiku2.0 ones
 * answer the same data (2.0 names the subject grouptypeid). A record, a wrong set and a favourite
 * set are each listed under the id of their exam, which the detail paths take back.
 */
public class BankArea implements Area {
    private Store store;
    private final Random random = new Random();

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("wodetiku1.11/all_list.php", this::allList);
        s.on("wodetiku1.11/subject_tiku.php", this::subjectTiku);
        s.on("wodetiku1.11/subject_list.php", r -> userList(r, "exams"));
        s.on("wodetiku1.11/record_list.php", r -> userList(r, "records"));
        s.on("wodetiku1.11/wrong_list.php", r -> userList(r, "wrong"));
        s.on("wodetiku1.11/collect_list.php", r -> userList(r, "collect"));
        s.on("wodetiku1.11/record_detail.php", r -> detail(r, "records"));
        s.on("wodetiku1.11/wrong_detail.php", r -> detail(r, "wrong"));
        s.on("wodetiku1.11/collect_detail.php", r -> detail(r, "collect"));
        s.on("wodetiku1.11/text_list.php", this::paper);
        s.on("wodetiku1.11/submit_paper.php", this::submit);
        s.on("wodetiku1.11/collect_add.php", this::collectAdd);
        s.on("wodetiku1.11/collect_del.php", this::collectDel);
        s.on("wodetiku1.11/tiku_dayi.php", this::ask);
        s.on("api_new/tiku_dayi.php", this::asks);
        s.on("wodetiku/shakequestion.php", this::shake);
        s.on("wodetiku2.0/all_list.php", this::groups);
        s.on("wodetiku2.0/subject_list.php", r -> userList(r, "exams"));
        s.on("wodetiku2.0/text_list.php", this::paper);
        s.on("wodetiku2.0/record_list.php", r -> userList(r, "records"));
        s.on("wodetiku2.0/wrong_list.php", r -> userList(r, "wrong"));
        s.on("wodetiku2.0/collect_list.php", r -> userList(r, "collect"));
        s.on("wodetiku2.0/record_detail.php", r -> detail(r, "records"));
        s.on("wodetiku2.0/wrong_detail.php", r -> detail(r, "wrong"));
        s.on("wodetiku2.0/collect_detail.php", r -> detail(r, "collect"));
    }

    private JSONObject bank() {
        return store.data("bank");
    }

    /** what the user has kept (records, wrong, collect, asks), made at the first use; null for an unknown user */
    private JSONObject state(String username) {
        if (store.user(username) == null) {
            return null;
        }
        JSONObject users = bank().getJSONObject("users");
        JSONObject state = users.getJSONObject(username);
        if (state == null) {
            state = new JSONObject();
            users.put(username, state);
        }
        for (String key : new String[]{"records", "wrong", "collect"}) {
            if (state.getJSONObject(key) == null) {
                state.put(key, new JSONObject());
            }
        }
        if (state.getJSONArray("asks") == null) {
            state.put("asks", new JSONArray());
        }
        return state;
    }

    private static Reply noUser() {
        return Reply.fail("0", "用户不存在");
    }

    /** the subject a list is asked for: subjectid (1.11) or grouptypeid (2.0) */
    private static String subjectOf(Request r) {
        return r.params.containsKey("subjectid") ? r.get("subjectid") : r.get("grouptypeid");
    }

    private JSONObject byId(String list, String id) {
        return Area.find(bank().getJSONArray(list), "id", id);
    }

    /** the subject holding this subject or section id */
    private JSONObject subjectHolding(String id) {
        for (Object o : bank().getJSONArray("subjects")) {
            JSONObject subject = (JSONObject) o;
            if (subject.getString("id").equals(id)) {
                return subject;
            }
            for (Object section : subject.getJSONArray("data")) {
                if (((JSONObject) section).getString("id").equals(id)) {
                    return subject;
                }
            }
        }
        return null;
    }

    /** the exams of the subject (itself or its sections) in the bank ("" = every bank) */
    private List<JSONObject> exams(String subjectId, String tikutypeid) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : bank().getJSONArray("exams")) {
            JSONObject exam = (JSONObject) o;
            JSONObject subject = subjectHolding(exam.getString("subjectid"));
            if (subject != null && subject.getString("id").equals(subjectId)
                    && (tikutypeid.isEmpty() || tikutypeid.equals(exam.getString("tikutypeid")))) {
                list.add(exam);
            }
        }
        return list;
    }

    /** the exams of the major's subjects in the bank ("" = every bank) */
    private List<JSONObject> examsOfMajor(String major, String tikutypeid) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : bank().getJSONArray("subjects")) {
            JSONObject subject = (JSONObject) o;
            if (subject.getString("major").equals(major)) {
                list.addAll(exams(subject.getString("id"), tikutypeid));
            }
        }
        return list;
    }

    /** the question with this id and its exam, or null */
    private JSONObject[] question(String textid) {
        for (Object e : bank().getJSONArray("exams")) {
            for (Object q : ((JSONObject) e).getJSONArray("questions")) {
                if (((JSONObject) q).getString("textid").equals(textid)) {
                    return new JSONObject[]{(JSONObject) e, (JSONObject) q};
                }
            }
        }
        return null;
    }

    /** the subject with its sections, as data1 of the lists */
    private static JSONArray tree(JSONObject subject) {
        JSONObject node = new JSONObject(true);
        node.put("id", subject.getString("id"));
        node.put("subjectname", subject.getString("subjectname"));
        node.put("data", subject.getJSONArray("data"));
        JSONArray tree = new JSONArray();
        tree.add(node);
        return tree;
    }

    /** how many questions the user answered in the latest record of the exam, and how many of the choice ones right */
    private static int[] done(JSONObject state, JSONObject exam) {
        int[] done = new int[3]; // answered, choice answered, choice right
        JSONObject record = state.getJSONObject("records").getJSONObject(exam.getString("id"));
        if (record == null) {
            return done;
        }
        JSONObject answers = record.getJSONObject("answers");
        for (Object o : exam.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            String answer = answers.getString(q.getString("textid"));
            if (answer == null || answer.isEmpty()) {
                continue;
            }
            done[0]++;
            if (!"4".equals(q.getString("texttype"))) {
                done[1]++;
                if (sorted(answer).equals(sorted(q.getString("standanswer")))) {
                    done[2]++;
                }
            }
        }
        return done;
    }

    /** the banks of the major with their question counts (data), and the user's completion and accuracy over it (data1) */
    Reply allList(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        String major = r.get("subjectid");
        JSONArray banks = new JSONArray();
        for (Object o : bank().getJSONArray("banks")) {
            JSONObject bank = (JSONObject) ((JSONObject) o).clone();
            int count = 0;
            for (JSONObject exam : examsOfMajor(major, bank.getString("tikutypeid"))) {
                count += exam.getJSONArray("questions").size();
            }
            bank.put("count", String.valueOf(count));
            banks.add(bank);
        }
        int total = 0;
        int[] sum = new int[3];
        for (JSONObject exam : examsOfMajor(major, "")) {
            total += exam.getJSONArray("questions").size();
            int[] done = done(state, exam);
            for (int i = 0; i < sum.length; i++) {
                sum[i] += done[i];
            }
        }
        JSONObject home = new JSONObject(true);
        home.put("wancehng", total == 0 ? 0 : sum[0] * 100 / total);
        home.put("zhengquelv", sum[1] == 0 ? 0 : sum[2] * 100 / sum[1]);
        home.put("zpsum", sum[0]);
        JSONArray homes = new JSONArray();
        homes.add(home);
        return Reply.ok(banks).data1(homes);
    }

    /** the subjects of the major that have exams in the bank: the tabs of the question centre */
    Reply subjectTiku(Request r) {
        if (store.user(r.get("username")) == null) {
            return noUser();
        }
        JSONArray list = new JSONArray();
        for (Object o : bank().getJSONArray("subjects")) {
            JSONObject subject = (JSONObject) o;
            if (subject.getString("major").equals(r.get("subjectid"))
                    && !exams(subject.getString("id"), r.get("tikutypeid")).isEmpty()) {
                JSONObject tab = new JSONObject(true);
                tab.put("id", subject.getString("id"));
                tab.put("subjectname", subject.getString("subjectname"));
                list.add(tab);
            }
        }
        return Reply.ok(list);
    }

    /**
     * The exams of the subject in the bank with the user's progress, or the user's records, wrong
     * sets or favourite sets of them, one per exam (data), and the subject's tree (data1)
     */
    Reply userList(Request r, String kind) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONObject subject = byId("subjects", subjectOf(r));
        if (subject == null) {
            return Reply.fail("0", "没有这个科目");
        }
        JSONArray list = new JSONArray();
        for (JSONObject exam : exams(subject.getString("id"), r.get("tikutypeid"))) {
            String examid = exam.getString("id");
            JSONObject row = new JSONObject(true);
            row.put("id", examid);
            row.put("subjectid", exam.getString("subjectid"));
            if (kind.equals("exams")) {
                row.put("examname", exam.getString("examname"));
                row.put("zpsum", done(state, exam)[0]);
                row.put("ztishu", exam.getJSONArray("questions").size());
                list.add(row);
                continue;
            }
            row.put("name", exam.getString("examname"));
            if (kind.equals("records")) {
                JSONObject record = state.getJSONObject("records").getJSONObject(examid);
                if (record == null) {
                    continue;
                }
                row.put("score", record.getString("score"));
                row.put("operdate", record.getString("operdate"));
            } else {
                List<String> ids = kept(state, kind, examid);
                if (ids.isEmpty()) {
                    continue;
                }
                String last = "";
                for (String id : ids) {
                    String date = state.getJSONObject(kind).getJSONObject(id).getString("operdate");
                    last = date.compareTo(last) > 0 ? date : last;
                }
                row.put(kind.equals("wrong") ? "countnum" : "collectcount", String.valueOf(ids.size()));
                row.put("operdate", last);
            }
            list.add(row);
        }
        return Reply.ok(list).data1(tree(subject));
    }

    /** the ids of the exam's questions the user got wrong or kept, in paper order */
    private static List<String> kept(JSONObject state, String kind, String examid) {
        List<String> ids = new ArrayList<>();
        JSONObject map = state.getJSONObject(kind);
        for (String id : map.keySet()) {
            if (examid.equals(map.getJSONObject(id).getString("examid"))) {
                ids.add(id);
            }
        }
        ids.sort((a, b) -> Long.compare(Long.parseLong(a), Long.parseLong(b)));
        return ids;
    }

    /**
     * One question as the app's screens read it: the text under both the names of the paper paths
     * (textid, question_new, choose_new, comment_new) and of the 1.11 detail paths (classid,
     * question, choose, comment); id is the question's id too (2.0 favourites); answer is the user's.
     */
    private static JSONObject show(JSONObject q, JSONObject state, String answer) {
        JSONObject row = new JSONObject(true);
        String textid = q.getString("textid");
        row.put("id", textid);
        row.put("textid", textid);
        row.put("classid", textid);
        row.put("textno", q.getString("textno"));
        row.put("texttype", q.getString("texttype"));
        row.put("score", q.getString("score"));
        row.put("question_new", q.getString("question"));
        row.put("question", q.getString("question"));
        row.put("choose_new", q.getJSONArray("choose"));
        row.put("choose", q.getJSONArray("choose"));
        row.put("comment_new", q.getString("comment"));
        row.put("comment", q.getString("comment"));
        row.put("standanswer", q.getString("standanswer"));
        row.put("iscollect", state.getJSONObject("collect").containsKey(textid) ? "1" : "0");
        row.put("answer", answer == null ? "" : answer);
        return row;
    }

    /** the exam's questions, to answer (text_list.php) */
    Reply paper(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONObject exam = byId("exams", r.get("examid"));
        if (exam == null) {
            return Reply.fail("0", "没有这套试卷");
        }
        JSONArray list = new JSONArray();
        for (Object o : exam.getJSONArray("questions")) {
            list.add(show((JSONObject) o, state, null));
        }
        return Reply.ok(list);
    }

    /** the exam's questions with the user's answers of the latest record, the wrong ones, or the kept ones (id = the exam's id) */
    Reply detail(Request r, String kind) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONObject exam = byId("exams", r.get("id"));
        if (exam == null) {
            return Reply.fail("0", "没有这套试卷");
        }
        JSONObject record = state.getJSONObject("records").getJSONObject(exam.getString("id"));
        JSONObject answers = record == null ? new JSONObject() : record.getJSONObject("answers");
        List<String> ids = kind.equals("records") ? null : kept(state, kind, exam.getString("id"));
        if (kind.equals("records") ? record == null : ids.isEmpty()) {
            return Reply.fail("0", "暂无记录");
        }
        JSONArray list = new JSONArray();
        for (Object o : exam.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            String textid = q.getString("textid");
            if (ids != null && !ids.contains(textid)) {
                continue;
            }
            String answer = kind.equals("wrong") ? state.getJSONObject("wrong").getJSONObject(textid).getString("answer")
                    : answers.getString(textid);
            list.add(show(q, state, answer));
        }
        return Reply.ok(list);
    }

    static String sorted(String answer) {
        char[] letters = answer == null ? new char[0] : answer.replaceAll("\\s", "").toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Marks a submitted paper against the standard answers: a choice question (single, multiple,
     * true/false) scores fully when its letters, in any order, are the standard answer's, else 0;
     * a short answer scores the user's own mark, at most the question's score; an unanswered
     * question scores 0. Keeps it as the exam's latest record, puts the questions answered wrong
     * in the wrong list and takes those now answered right out of it. data: the marks.
     */
    Reply submit(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONObject exam = byId("exams", r.get("examid"));
        if (exam == null) {
            return Reply.fail("0", "没有这套试卷");
        }
        JSONObject given = new JSONObject();
        JSONArray save = r.params.getJSONArray("save");
        for (int i = 0; save != null && i < save.size(); i++) {
            given.put(save.getJSONObject(i).getString("testid"), save.getJSONObject(i));
        }
        String date = now();
        JSONObject answers = new JSONObject(true);
        BigDecimal total = BigDecimal.ZERO;
        int right = 0;
        int wrong = 0;
        int undone = 0;
        for (Object o : exam.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            String textid = q.getString("textid");
            JSONObject item = given.getJSONObject(textid);
            String answer = item == null || item.getString("answer") == null ? "" : item.getString("answer");
            answers.put(textid, answer);
            BigDecimal score = number(q.getString("score"));
            if (answer.isEmpty()) {
                undone++;
            } else if ("4".equals(q.getString("texttype"))) {
                BigDecimal own = number(item.getString("getscore"));
                total = total.add(own.max(BigDecimal.ZERO).min(score));
            } else if (sorted(answer).equals(sorted(q.getString("standanswer")))) {
                right++;
                total = total.add(score);
                state.getJSONObject("wrong").remove(textid);
            } else {
                wrong++;
                JSONObject entry = new JSONObject(true);
                entry.put("examid", exam.getString("id"));
                entry.put("answer", answer);
                entry.put("operdate", date);
                state.getJSONObject("wrong").put(textid, entry);
            }
        }
        String mark = total.stripTrailingZeros().toPlainString();
        JSONObject record = new JSONObject(true);
        record.put("operdate", date);
        record.put("score", mark);
        record.put("answers", answers);
        state.getJSONObject("records").put(exam.getString("id"), record);
        JSONObject marks = new JSONObject(true);
        marks.put("score", mark);
        marks.put("right", right);
        marks.put("wrong", wrong);
        marks.put("weizuo", undone);
        marks.put("total", exam.getJSONArray("questions").size());
        return Reply.ok(marks).message("交卷成功");
    }

    /** keeps the question in the user's favourites; code 2 when it was kept already */
    Reply collectAdd(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONObject[] found = question(r.get("testid"));
        if (found == null) {
            return Reply.fail("0", "没有这道题");
        }
        if (state.getJSONObject("collect").containsKey(r.get("testid"))) {
            return Reply.ok(null).code("2").message("已收藏");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("examid", found[0].getString("id"));
        entry.put("operdate", now());
        state.getJSONObject("collect").put(r.get("testid"), entry);
        return Reply.ok(null).message("收藏成功");
    }

    /** takes the question out of the user's favourites; code 2 when it was not kept */
    Reply collectDel(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        if (state.getJSONObject("collect").remove(r.get("testid")) == null) {
            return Reply.ok(null).code("2").message("未收藏");
        }
        return Reply.ok(null).message("取消收藏成功");
    }

    /** keeps the user's question about a bank question, for the teachers to answer */
    Reply ask(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        if (r.get("question").trim().isEmpty()) {
            return Reply.fail("0", "请填写问题");
        }
        if (question(r.get("textid")) == null) {
            return Reply.fail("0", "没有这道题");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("textid", r.get("textid"));
        entry.put("question", r.get("question").trim());
        entry.put("operdate", now());
        entry.put("answer_arr", new JSONArray());
        state.getJSONArray("asks").add(entry);
        return Reply.ok(null).message("提交成功");
    }

    /** the user's questions about the questions of the major (subjectid), newest first, with the replies */
    Reply asks(Request r) {
        JSONObject state = state(r.get("username"));
        if (state == null) {
            return noUser();
        }
        JSONArray asks = state.getJSONArray("asks");
        JSONArray list = new JSONArray();
        for (int i = asks.size() - 1; i >= 0; i--) {
            JSONObject ask = asks.getJSONObject(i);
            JSONObject[] found = question(ask.getString("textid"));
            JSONObject subject = found == null ? null : subjectHolding(found[0].getString("subjectid"));
            if (subject == null || !subject.getString("major").equals(r.get("subjectid"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("tquestion", found[1].getString("question"));
            row.put("choose_new", found[1].getJSONArray("choose"));
            row.put("standanswer", found[1].getString("standanswer"));
            row.put("comment_new", found[1].getString("comment"));
            row.put("question", ask.getString("question"));
            row.put("answer_arr", ask.getJSONArray("answer_arr"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** a single-choice question of four choices, drawn at random from every bank: data = a one-element array */
    Reply shake(Request r) {
        if (store.user(r.get("userName")) == null) {
            return noUser();
        }
        List<JSONObject> pool = new ArrayList<>();
        for (Object e : bank().getJSONArray("exams")) {
            for (Object o : ((JSONObject) e).getJSONArray("questions")) {
                JSONObject q = (JSONObject) o;
                if ("2".equals(q.getString("texttype")) && q.getJSONArray("choose").size() == 4) {
                    pool.add(q);
                }
            }
        }
        if (pool.isEmpty()) {
            return Reply.fail("0", "暂无试题");
        }
        JSONObject q = pool.get(random.nextInt(pool.size()));
        JSONObject row = new JSONObject(true);
        row.put("question", q.getString("question"));
        for (int i = 0; i < 4; i++) {
            row.put("choose" + (i + 1), q.getJSONArray("choose").getString(i));
        }
        row.put("standanswer", q.getString("standanswer"));
        row.put("comment", q.getString("comment"));
        JSONArray data = new JSONArray();
        data.add(row);
        return Reply.ok(data);
    }

    /** the older bank's choices: every subject as a group (data) and the banks (data1) */
    Reply groups(Request r) {
        if (store.user(r.get("username")) == null) {
            return noUser();
        }
        JSONArray groups = new JSONArray();
        for (Object o : bank().getJSONArray("subjects")) {
            JSONObject group = new JSONObject(true);
            group.put("groupname", ((JSONObject) o).getString("subjectname"));
            group.put("grouptypeid", ((JSONObject) o).getString("id"));
            groups.add(group);
        }
        JSONArray banks = new JSONArray();
        for (Object o : bank().getJSONArray("banks")) {
            JSONObject bank = new JSONObject(true);
            bank.put("tikuname", ((JSONObject) o).getString("tikuname"));
            bank.put("tikutypeid", ((JSONObject) o).getString("tikutypeid"));
            banks.add(bank);
        }
        return Reply.ok(groups).data1(banks);
    }
}
