/*
 * Stand-in for superdialog.listeners.OnClickListener (the SuperDialog library is not served by
 * any registry reachable here): a dialog button's click, given the button view.
 */
package superdialog.listeners;

import android.view.View;

public interface OnClickListener {
    void onClick(View v);
}
