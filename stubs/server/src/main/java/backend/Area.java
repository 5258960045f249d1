// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** One area of the server: registers its paths on the server and may load its own backend/<area>.json. */
public interface Area {
    void register(BackendServer s);
}
