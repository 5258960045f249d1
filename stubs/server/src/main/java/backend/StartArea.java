// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Start-up and sign-in: the channel (app_logo.php), login with password and device checks
 * (applogin_danyi.php), the user's branch (branch.php), logout and online time. Data:
 * backend/start.json (branches, channels) and backend/users.json.
 */
public class StartArea implements Area {
    /** at most this many devices of one system (devicetype) per user */
    static final int DEVICES_PER_SYSTEM = 2;

    private Store store;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("wodekecheng4.22/app_logo.php", this::channel);
        s.on("applogin_danyi.php", this::login);
        s.on("branch.php", this::branch);
        s.on("applogout.php", this::logout);
        s.on("onlinetime.php", this::onlineTime);
    }

    /** the channels of the branch; a branch without its own gets the head office's (branchid "") */
    Reply channel(Request r) {
        JSONArray all = store.data("start").getJSONArray("channels");
        JSONArray list = channelsOf(all, r.get("branchid"));
        if (list.isEmpty()) {
            list = channelsOf(all, "");
        }
        if (list.isEmpty()) {
            return Reply.fail("0", "no channel");
        }
        return Reply.ok(list);
    }

    private static JSONArray channelsOf(JSONArray all, String branchId) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject channel = all.getJSONObject(i);
            if (branchId.equals(channel.getString("branchid"))) {
                list.add(channel);
            }
        }
        return list;
    }

    /**
     * Codes: 2 no such user, 3 wrong password, then the device checks of signIn; success is 1 on a
     * known device and 4 when this device was just added. data = the user's face path, data1 = the
     * surname.
     */
    Reply login(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (!user.getString("password").equals(r.get("passwd"))) {
            return Reply.fail("3", "密码不正确");
        }
        String code = signIn(store, user, r.get("macid"), r.get("devicetype"));
        if (REFUSALS.containsKey(code)) {
            return Reply.fail(code, REFUSALS.get(code));
        }
        return Reply.ok(user.getString("face")).data1(user.getString("surname")).code(code)
                .message("登录成功").macid(r.get("macid"));
    }

    /** the refusals of signIn, by code */
    static final Map<String, String> REFUSALS = Map.of("8", "管理员账号不允许登录", "7", "没有设备码",
            "5", "不允许多台设备同时登录", "10", "用户已锁定设备", "6", "注册设备超限");

    /**
     * Checks the device and signs the user in on it: 8 administrator, 7 no device id, 5 signed in
     * on another device, 10 the user's devices are locked and this one is new, 6 too many devices
     * of this system; else "1" on a known device and "4" when this device was just added.
     */
    static String signIn(Store store, JSONObject user, String macid, String devicetype) {
        if (user.getBooleanValue("admin")) {
            return "8";
        }
        if (macid.isEmpty()) {
            return "7";
        }
        String username = user.getString("username");
        String current = store.macid(username);
        if (!current.isEmpty() && !current.equals(macid)) {
            return "5";
        }
        JSONArray devices = user.getJSONArray("devices");
        boolean known = false;
        int sameSystem = 0;
        for (int i = 0; i < devices.size(); i++) {
            JSONObject device = devices.getJSONObject(i);
            known |= macid.equals(device.getString("macid"));
            if (devicetype.equals(device.getString("devicetype"))) {
                sameSystem++;
            }
        }
        String code = "1";
        if (!known) {
            if (user.getBooleanValue("lockdevice")) {
                return "10";
            }
            if (sameSystem >= DEVICES_PER_SYSTEM) {
                return "6";
            }
            JSONObject device = new JSONObject();
            device.put("macid", macid);
            device.put("devicetype", devicetype);
            devices.add(device);
            code = "4";
        }
        store.signIn(username, macid);
        return code;
    }

    /** the branch the user belongs to */
    Reply branch(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        String branchId = user.getString("branchid");
        JSONArray branches = store.data("start").getJSONArray("branches");
        for (int i = 0; i < branches.size(); i++) {
            JSONObject branch = branches.getJSONObject(i);
            if (branch.getString("id").equals(branchId)) {
                return Reply.ok(branch);
            }
        }
        return Reply.fail("0", "未注册分院");
    }

    /** ends the sign-in of that device */
    Reply logout(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (!user.getString("password").equals(r.get("passwd"))) {
            return Reply.fail("3", "密码不正确");
        }
        if (!store.macid(username).equals(r.get("macid"))) {
            return Reply.fail("0", "该设备未登录");
        }
        store.signOut(username);
        return Reply.ok(null).message("已退出登录").macid(r.get("macid"));
    }

    /** adds the time since the user was last heard to the online time; data = total seconds */
    Reply onlineTime(Request r) {
        long total = store.online(r.get("username"));
        if (total < 0) {
            return Reply.fail("0", "未登录");
        }
        return Reply.ok(String.valueOf(total));
    }
}
