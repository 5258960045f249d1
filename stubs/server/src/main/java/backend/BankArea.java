// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of question banks, papers, marking, records, wrong questions, favourites (issue 6). */
public class BankArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
