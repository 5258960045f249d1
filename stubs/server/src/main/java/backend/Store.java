// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The data the server works on: the JSON data files under backend/ on the class path (loaded once,
 * then changed in memory), the sign-ins, the online time and the uploaded files.
 */
public class Store {
    /** a sign-in lapses when neither login nor onlinetime.php was heard for this long */
    public static final long SESSION_MS = 15 * 60 * 1000L;
    /** where the data files lie when the server runs alone, relative to the project dir */
    static final String RESOURCES = "stubs/server/src/main/resources/";

    private final Map<String, JSONObject> files = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Long> onlineSeconds = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    /** a user signed in on one device */
    public static class Session {
        public final String macid;
        long last;

        Session(String macid, long now) {
            this.macid = macid;
            this.last = now;
        }
    }

    /** the data file backend/<name>.json, loaded at the first call */
    public synchronized JSONObject data(String name) {
        JSONObject json = files.get(name);
        if (json == null) {
            json = JSON.parseObject(new String(read("backend/" + name + ".json", RESOURCES), StandardCharsets.UTF_8));
            files.put(name, json);
        }
        return json;
    }

    /** a resource of the class path, or else the file of that name under dir (relative to the project dir) */
    static byte[] read(String resource, String dir) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in != null) {
                return in.readAllBytes();
            }
            Path file = Paths.get(dir, resource);
            if (Files.exists(file)) {
                return Files.readAllBytes(file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("missing " + resource);
    }

    /** the user of backend/users.json with that name, or null */
    public synchronized JSONObject user(String username) {
        return Area.find(data("users").getJSONArray("users"), "username", username);
    }

    /** the live sign-in of the user, or null */
    public synchronized Session session(String username) {
        Session s = sessions.get(username);
        if (s != null && System.currentTimeMillis() - s.last > SESSION_MS) {
            sessions.remove(username);
            return null;
        }
        return s;
    }

    /** the device the user is signed in on, or "" */
    public synchronized String macid(String username) {
        Session s = session(username);
        return s == null ? "" : s.macid;
    }

    public synchronized void signIn(String username, String macid) {
        sessions.put(username, new Session(macid, System.currentTimeMillis()));
    }

    public synchronized void signOut(String username) {
        sessions.remove(username);
    }

    /** counts the time since the user was last heard as online time; returns the total in seconds, or -1 when not signed in */
    public synchronized long online(String username) {
        Session s = session(username);
        if (s == null) {
            return -1;
        }
        long now = System.currentTimeMillis();
        long total = onlineSeconds.getOrDefault(username, 0L) + (now - s.last) / 1000;
        s.last = now;
        onlineSeconds.put(username, total);
        return total;
    }

    /** the user's online time counted so far, in seconds */
    public synchronized long onlineSeconds(String username) {
        return onlineSeconds.getOrDefault(username, 0L);
    }

    /** keeps an uploaded file and returns the name it is served under (/uploads/<name>) */
    public synchronized String saveUpload(String fileName, byte[] bytes) {
        String safe = fileName == null ? "" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (uploads.size() + 1) + "_" + (safe.isEmpty() ? "file" : safe);
        uploads.put(name, bytes);
        return name;
    }

    /** keeps a file under the name it is served by (/uploads/<name>), replacing one of that name */
    public synchronized void keepUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    /** the uploaded file of that name, or null */
    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }
}
