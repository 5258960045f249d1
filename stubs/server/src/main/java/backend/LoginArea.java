// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;

/**
 * Registration and third-party sign-in: the SMS code (verification_gong.php; no SMS is sent: the
 * code goes into the outbox "sms" of backend/login.json, is printed and answered), registration with an invitation code (reg.php) and the older one
 * (appreg.php), binding a WeChat/QQ/Weibo id to an account (wxloginfo_gong.php), signing in by such
 * an id (wxlogin_gong.php), and the column list (zhuanlan/column_list.php). Data:
 * backend/login.json (bound ids, columns); new users go into backend/users.json's list.
 */
public class LoginArea implements Area {
    /** an SMS code is good for this long (the app counts down 300 s) */
    static final long CODE_MS = 300 * 1000L;
    /** the kinds of third-party id, as the app sends them */
    static final String[] ID_KINDS = {"wxunionid", "qqopenid", "wbuid"};

    private Store store;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("verification_gong.php", this::smsCode);
        s.on("reg.php", this::register);
        s.on("appreg.php", this::registerOld);
        s.on("wxloginfo_gong.php", this::bind);
        s.on("wxlogin_gong.php", this::signInById);
        s.on("zhuanlan/column_list.php", this::columns);
    }

    static boolean isPhone(String s) {
        return s.matches("^1[3-9]\\d{9}$");
    }

    /** issues a 6-digit code to the phone; data = the code */
    Reply smsCode(Request r) {
        String phone = r.get("phone");
        if (!isPhone(phone)) {
            return Reply.fail("0", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject sms = new JSONObject();
        sms.put("phone", phone);
        sms.put("code", code);
        sms.put("time", System.currentTimeMillis());
        store.data("login").getJSONArray("sms").add(sms);
        System.out.println("[sms] " + phone + ": 验证码 " + code);
        return Reply.ok(code).message("发送成功");
    }

    /** true when a code was issued to this phone and has not lapsed */
    boolean hasLiveCode(String phone) {
        JSONArray outbox = store.data("login").getJSONArray("sms");
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JSONObject sms = outbox.getJSONObject(i);
            if (phone.equals(sms.getString("phone"))) {
                return System.currentTimeMillis() - sms.getLongValue("time") <= CODE_MS;
            }
        }
        return false;
    }

    /**
     * Codes: 4 user name not 6-20 long, 5 password not 6-20 long, 3 the name (or the third-party
     * id) is taken, 9 no branch has that invitation code, 2 no live SMS code was issued to the
     * name (the phone); 1 registered in the invitation's branch, data = {username, password}.
     */
    Reply register(Request r) {
        String username = r.get("username");
        String password = r.get("passwd");
        Reply bad = checkNew(username, password);
        if (bad != null) {
            return bad;
        }
        for (String kind : ID_KINDS) {
            if (!r.get(kind).isEmpty() && boundUser(kind, r.get(kind)) != null) {
                return Reply.fail("3", "该账号已绑定");
            }
        }
        JSONObject branch = branchByCode(r.get("invitation"));
        if (branch == null) {
            return Reply.fail("9", "邀请码不正确");
        }
        if (!hasLiveCode(username)) {
            return Reply.fail("2", "请先获取验证码");
        }
        JSONObject user = addUser(username, password, username, branch.getString("id"));
        for (String kind : ID_KINDS) {
            if (!r.get(kind).isEmpty()) {
                addBinding(kind, r.get(kind), username);
            }
        }
        return Reply.ok(account(user)).message("注册成功");
    }

    /** the older form: 4, 5, 3 as register, 2 not a phone number; 1 registered without a branch */
    Reply registerOld(Request r) {
        String username = r.get("username");
        String password = r.get("passwd");
        Reply bad = checkNew(username, password);
        if (bad != null) {
            return bad;
        }
        if (!isPhone(r.get("phonenumber"))) {
            return Reply.fail("2", "手机号格式不正确");
        }
        return Reply.ok(account(addUser(username, password, r.get("phonenumber"), ""))).message("注册成功");
    }

    private Reply checkNew(String username, String password) {
        if (username.length() < 6 || username.length() > 20) {
            return Reply.fail("4", "用户名不合法");
        }
        if (password.length() < 6 || password.length() > 20) {
            return Reply.fail("5", "密码不合法");
        }
        if (store.user(username) != null) {
            return Reply.fail("3", "用户已存在");
        }
        return null;
    }

    /**
     * Binds the third-party id sent to the account: 2 no such account, wrong password or no id,
     * 3 the id is bound already; 1 bound, data = {username, password}.
     */
    Reply bind(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null || !user.getString("password").equals(r.get("passwd"))) {
            return Reply.fail("2", "用户名或密码不正确");
        }
        String kind = idKind(r);
        if (kind == null) {
            return Reply.fail("2", "没有第三方账号");
        }
        if (boundUser(kind, r.get(kind)) != null) {
            return Reply.fail("3", "该账号已绑定");
        }
        addBinding(kind, r.get(kind), user.getString("username"));
        return Reply.ok(account(user)).message("绑定成功");
    }

    /**
     * Signs in the account the third-party id is bound to: 0 none is, else the codes of
     * StartArea.signIn; data = {username, password, face}.
     */
    Reply signInById(Request r) {
        String kind = idKind(r);
        String username = kind == null ? null : boundUser(kind, r.get(kind));
        JSONObject user = username == null ? null : store.user(username);
        if (user == null) {
            return Reply.fail("0", "未绑定账号");
        }
        String code = StartArea.signIn(store, user, r.get("macid"), r.get("devicetype"));
        if (StartArea.REFUSALS.containsKey(code)) {
            return Reply.fail(code, StartArea.REFUSALS.get(code));
        }
        JSONObject data = account(user);
        data.put("face", user.getString("face"));
        return Reply.ok(data).code(code).message("登录成功").macid(r.get("macid"));
    }

    /** the columns the user's branch sees: its own and the head office's (branchid "") */
    Reply columns(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONArray list = new JSONArray();
        JSONArray all = store.data("login").getJSONArray("columns");
        for (int i = 0; i < all.size(); i++) {
            JSONObject column = all.getJSONObject(i);
            String branchId = column.getString("branchid");
            if (branchId.isEmpty() || branchId.equals(user.getString("branchid"))) {
                list.add(column);
            }
        }
        return Reply.ok(list);
    }

    private static String idKind(Request r) {
        for (String kind : ID_KINDS) {
            if (!r.get(kind).isEmpty()) {
                return kind;
            }
        }
        return null;
    }

    /** the name of the account the id is bound to, or null */
    private String boundUser(String kind, String id) {
        JSONArray bindings = store.data("login").getJSONArray("bindings");
        for (int i = 0; i < bindings.size(); i++) {
            JSONObject b = bindings.getJSONObject(i);
            if (kind.equals(b.getString("kind")) && id.equals(b.getString("id"))) {
                return b.getString("username");
            }
        }
        return null;
    }

    private void addBinding(String kind, String id, String username) {
        JSONObject b = new JSONObject();
        b.put("kind", kind);
        b.put("id", id);
        b.put("username", username);
        store.data("login").getJSONArray("bindings").add(b);
    }

    private JSONObject branchByCode(String code) {
        JSONArray branches = store.data("start").getJSONArray("branches");
        for (int i = 0; i < branches.size(); i++) {
            if (!code.isEmpty() && code.equalsIgnoreCase(branches.getJSONObject(i).getString("code"))) {
                return branches.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject addUser(String username, String password, String phone, String branchId) {
        JSONObject user = new JSONObject();
        user.put("username", username);
        user.put("password", password);
        user.put("surname", "");
        user.put("face", "");
        user.put("phone", phone);
        user.put("branchid", branchId);
        user.put("admin", false);
        user.put("lockdevice", false);
        user.put("devices", new JSONArray());
        store.data("users").getJSONArray("users").add(user);
        return user;
    }

    private static JSONObject account(JSONObject user) {
        JSONObject a = new JSONObject();
        a.put("username", user.getString("username"));
        a.put("password", user.getString("password"));
        return a;
    }
}
