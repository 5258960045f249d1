// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** One call of the app: its PHP path, the decrypted parameters and the names the uploaded files were stored under. */
public class Request {
    public final String path;
    public final JSONObject params;
    public final List<String> files;

    public Request(String path, JSONObject params, List<String> files) {
        this.path = path;
        this.params = params;
        this.files = files;
    }

    /** the parameter as text, "" when absent */
    public String get(String key) {
        String v = params.getString(key);
        return v == null ? "" : v;
    }
}
