// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of questions to teachers, ratings, feedback and replies (issue 9). */
public class AskArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
