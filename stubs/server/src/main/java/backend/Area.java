// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** One area of the server: registers its paths on the server and may load its own backend/<area>.json. */
public interface Area {
    void register(BackendServer s);

    /** the first object of the list whose key holds this value, or null */
    static JSONObject find(JSONArray list, String key, String value) {
        for (int i = 0; value != null && i < list.size(); i++) {
            if (value.equals(list.getJSONObject(i).getString(key))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }
}
