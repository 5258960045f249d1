// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of the profile, avatar, password, study record (issue 10). */
public class ProfileArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
