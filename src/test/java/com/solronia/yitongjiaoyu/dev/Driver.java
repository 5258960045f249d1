package com.solronia.yitongjiaoyu.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.BackendServer;

/**
 * Drives the app under Robolectric as a person would: starts the backend replacement and points
 * the app's server setting at it, launches the manifest's launcher activity, presses views or
 * dialog buttons by id or text, types into fields and follows the screens that open or close.
 * The launcher (AppLauncher) and the tests both use it.
 */
public class Driver {
    private static BackendServer server;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** the intents of other apps' screens (dialler, chat, browser) the app asked for, which are not followed */
    public final List<Intent> outside = new ArrayList<>();

    /** starts the backend replacement once and points the app at it (before the app reads it) */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer();
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.baseUrl());
        }
        return server;
    }

    /**
     * The state the app is in after this user consented, saw the welcome pages, chose a subject
     * and signed in on this device (what SplashActivity, LoginActivity and SubjectSelectActivity
     * keep), with the sign-in known to the server.
     */
    public static void signedIn(String username, String password) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.savePrivate(context, 88);
        com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.saveWelComeVersion(context, 1);
        com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.saveIsShowSubject(context);
        com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.saveUserName(context, username);
        com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.savePassword(context, password);
        server().store().signIn(username, com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils.getImei(context));
    }

    /** launches the activity the manifest marks MAIN/LAUNCHER, like a tap on the app's icon */
    public Driver launch() {
        server();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest marks no launcher activity");
        }
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(main);
    }

    /** opens one screen by its intent */
    public Driver start(Intent intent) {
        server();
        open(intent);
        settle();
        follow();
        return this;
    }

    public Activity activity() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** the dialog showing on top, if any */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.content.Context owner = dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner == activity() ? dialog : null; // a dialog of a screen underneath is hidden
    }

    /** lets the main looper and the network threads run: replies, delayed posts and animations */
    public void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** presses the view with this id name, else the one showing this text (dialogs first) */
    public boolean click(String idOrText) {
        View view = find(idOrText);
        if (view != null && view.getParent() instanceof android.widget.AdapterView) { // a row of a list (dialog items)
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            settle();
            follow();
            return true;
        }
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a text in a row: the row takes the tap
        }
        if (view != null) {
            view.performClick();
        } else if (!clickSpan(idOrText)) {
            return false;
        }
        settle();
        follow();
        return true;
    }

    public boolean longClick(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            return false;
        }
        view.performLongClick();
        settle();
        follow();
        return true;
    }

    /** swipes the pager with this id name on to its next page, or the list to its end */
    public boolean swipe(String id) {
        View view = find(id);
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            list.smoothScrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1)); // on to the list's end
        } else {
            return false;
        }
        settle();
        return true;
    }

    /** types text into the field with this id name */
    public boolean type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            return false;
        }
        ((EditText) view).setText(text);
        settle();
        return true;
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        settle();
        follow();
    }

    /** the view with this id name or this text on the dialog or the screen */
    public View find(String idOrText) {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (activity() != null) {
            roots.add(activity().getWindow().getDecorView());
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(idOrText, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots) {
            View view = id == 0 ? null : byId(root, id, true);
            if (view == null && id != 0) {
                view = byId(root, id, false);
            }
            if (view != null) {
                return view;
            }
            view = byText(root, idOrText);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** all texts showing, in order */
    public String texts() {
        StringBuilder out = new StringBuilder();
        if (activity() != null) {
            collect(activity().getWindow().getDecorView(), out);
        }
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** the screen's (and dialog's) views with ids and texts, one a line */
    public String dump() {
        StringBuilder out = new StringBuilder();
        out.append("---- ").append(activity() == null ? "(no screen)" : activity().getClass().getName()).append('\n');
        if (activity() != null) {
            dump(activity().getWindow().getDecorView(), "  ", out);
        }
        if (dialog() != null) {
            out.append("---- dialog\n");
            dump(dialog().getWindow().getDecorView(), "  ", out);
        }
        return out.toString();
    }

    /** draws the screen, and the dialog over it, into a PNG */
    public File screenshot(File file) throws IOException {
        View root = activity().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog() != null) {
            View top = dialog().getWindow().getDecorView();
            if (top.getWidth() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.drawColor(0x80000000);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** the screens that opened or closed since the last look */
    private void follow() {
        for (int round = 0; round < 10; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (open(next)) {
                    changed = true;
                }
            }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
            settle();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean open(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null
                    || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                outside.add(intent);
                return false; // another app's screen (dialler, browser, chat): not followed
            }
            name = info.activityInfo.name;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(cls, intent).setup());
            return true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean clickSpan(String text) {
        for (View root : roots()) {
            TextView view = spanHolder(root, text);
            if (view != null) {
                Spanned spanned = (Spanned) view.getText();
                int at = spanned.toString().indexOf(text);
                for (ClickableSpan span : spanned.getSpans(at, at + text.length(), ClickableSpan.class)) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (activity() != null) {
            roots.add(activity().getWindow().getDecorView());
        }
        return roots;
    }

    private static TextView spanHolder(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = spanHolder(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the view with this id that shows on the screen (a pager keeps other pages' copies) */
    private static View byId(View view, int id, boolean onScreen) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && (!onScreen || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byId(((ViewGroup) view).getChildAt(i), id, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
