// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

/** The paths of courses, trials, books, addresses, orders and payment (issue 5). */
public class ShopArea implements Area {

    @Override
    public void register(BackendServer s) {
    }
}
