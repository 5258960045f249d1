// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONObject;

/** The server's answer, {"code","data","data1","message","macid"}; data and data1 may be any JSON value. */
public class Reply {
    private String code = "1";
    private Object data;
    private Object data1;
    private String message = "";
    private String macid;

    public static Reply ok(Object data) {
        return new Reply().data(data);
    }

    public static Reply fail(String code, String message) {
        return new Reply().code(code).message(message);
    }

    public Reply code(String code) {
        this.code = code;
        return this;
    }

    public Reply data(Object data) {
        this.data = data;
        return this;
    }

    public Reply data1(Object data1) {
        this.data1 = data1;
        return this;
    }

    public Reply message(String message) {
        this.message = message;
        return this;
    }

    public Reply macid(String macid) {
        this.macid = macid;
        return this;
    }

    String macid() {
        return macid;
    }

    String toJson() {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        if (data != null) {
            json.put("data", data);
        }
        if (data1 != null) {
            json.put("data1", data1);
        }
        json.put("message", message);
        json.put("macid", macid == null ? "" : macid);
        return json.toJSONString();
    }
}
