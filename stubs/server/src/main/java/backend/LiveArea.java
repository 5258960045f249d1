// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of live classes, reservations, live questions (issue 8). */
public class LiveArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
