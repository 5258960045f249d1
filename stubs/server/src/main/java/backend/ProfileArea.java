// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The user's profile (information.php, information_edit.php), avatar (uploadpic.php), password
 * (password_edit.php) and study record (record.php). Data: backend/profile.json (the profile and
 * record of each user, by user name); the avatar path and the password live on the user of
 * backend/users.json.
 */
public class ProfileArea implements Area {
    /** the profile fields, as UserInfoBean names them */
    static final String[] FIELDS = {"reusername", "birthday", "sex", "mobile", "qq", "email", "address"};
    /** where avatars are served, under /uploads/ */
    static final String ICONS = "userIcons/";

    private Store store;

    @Override
    public void register(BackendServer s) {
        store = s.store();
        s.on("userinfo/information.php", this::information);
        s.on("userinfo/information_edit.php", this::informationEdit);
        s.on("userinfo/uploadpic.php", this::uploadPic);
        s.on("userinfo/password_edit.php", this::passwordEdit);
        s.on("userinfo/record.php", this::record);
    }

    /** the user's profile, made when first asked for */
    private JSONObject profile(String username) {
        JSONObject profiles = store.data("profile").getJSONObject("profiles");
        JSONObject profile = profiles.getJSONObject(username);
        if (profile == null) {
            profile = new JSONObject();
            profiles.put(username, profile);
        }
        return profile;
    }

    /** data = [{username, face, reusername, birthday, sex, mobile, qq, email, address}]; face is "../uploads/..." or "" */
    Reply information(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject profile = profile(username);
        JSONObject info = new JSONObject(true);
        info.put("username", username);
        info.put("face", user.getString("face") == null ? "" : user.getString("face"));
        for (String field : FIELDS) {
            info.put(field, profile.getString(field) == null ? "" : profile.getString(field));
        }
        JSONArray data = new JSONArray();
        data.add(info);
        return Reply.ok(data);
    }

    /** keeps the sent fields; the phone must be 11 digits from 1 and the email hold an @, when given */
    Reply informationEdit(Request r) {
        String username = r.get("username");
        JSONObject user = store.user(username);
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        String mobile = r.get("mobile").trim();
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            return Reply.fail("0", "手机号格式不正确");
        }
        String email = r.get("email").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("0", "邮箱格式不正确");
        }
        JSONObject profile = profile(username);
        for (String field : FIELDS) {
            profile.put(field, r.get(field));
        }
        user.put("face", r.get("face"));
        return Reply.ok(null).message("修改成功");
    }

    /** keeps each picture under /uploads/userIcons/ by the name it was sent with; data = "../uploads/userIcons/<name>" */
    Reply uploadPic(Request r) {
        if (r.files.isEmpty()) {
            return Reply.fail("0", "没有图片");
        }
        String path = "";
        for (String stored : r.files) {
            byte[] bytes = store.upload(stored);
            if (!isImage(bytes)) {
                return Reply.fail("0", "不是图片");
            }
            String name = stored.substring(stored.indexOf('_') + 1); // Store.saveUpload numbers the name
            store.keepUpload(ICONS + name, bytes);
            path = "../uploads/" + ICONS + name;
        }
        return Reply.ok(path).message("上传成功");
    }

    /** JPEG, PNG or GIF by its first bytes */
    private static boolean isImage(byte[] b) {
        if (b == null || b.length < 4) {
            return false;
        }
        return (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G')
                || (b[0] == 'G' && b[1] == 'I' && b[2] == 'F');
    }

    /** codes: 2 no such user, 3 wrong old password, 0 a new password not of 6 to 20 characters */
    Reply passwordEdit(Request r) {
        JSONObject user = store.user(r.get("username"));
        if (user == null) {
            return Reply.fail("2", "用户不存在");
        }
        if (!user.getString("password").equals(r.get("oldpwd"))) {
            return Reply.fail("3", "旧密码错误");
        }
        String newpwd = r.get("newpwd");
        if (newpwd.length() < 6 || newpwd.length() > 20) {
            return Reply.fail("0", "密码长度需6至20位");
        }
        user.put("password", newpwd);
        return Reply.ok(null).message("修改成功");
    }

    /**
     * data = {"sign_count": days signed in, "study_length": minutes studied}: the minutes kept in
     * the profile plus the online time of the user's sign-ins.
     */
    Reply record(Request r) {
        String username = r.get("username");
        if (store.user(username) == null) {
            return Reply.fail("2", "用户不存在");
        }
        JSONObject profile = profile(username);
        JSONArray days = profile.getJSONArray("signdays");
        long online = Math.max(0, store.online(username));
        JSONObject data = new JSONObject(true);
        data.put("sign_count", String.valueOf(days == null ? 0 : days.size()));
        data.put("study_length", String.valueOf(profile.getLongValue("study_length") + online / 60));
        return Reply.ok(data);
    }
}
