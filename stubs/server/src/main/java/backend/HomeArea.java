// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of the home tab, subjects, sign-in days, messages (issue 4). */
public class HomeArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
