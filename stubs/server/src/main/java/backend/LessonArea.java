// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of my courses, lessons, lesson Q&A and notes, exercises, downloads, study history (issue 7). */
public class LessonArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
