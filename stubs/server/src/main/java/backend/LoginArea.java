// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of registration, the SMS code, WeChat sign-in, the column list (issue 3). */
public class LoginArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
