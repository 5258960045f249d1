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
import android.view.KeyEvent;
import android.view.MotionEvent;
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
    private static android.app.Application application;
    /** the app's requests under way on RxJava's threads, in this test's process: sent, and not yet answered */
    private static volatile java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<Intent> outside = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private int toasts;
    private final java.util.Set<View> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** the intents that started screens for a result, by screen: the result goes back when it closes */
    private final java.util.Map<Activity, Intent> askedResult = new java.util.HashMap<>();

    /** starts the backend replacement once and points the app at it (before the app reads it) */
    public static synchronized BackendServer server() {
        boolean fresh = newProcess();
        // a request counts from when it is handed to a thread (which may be slow to start it) until it has run
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> {
            java.util.concurrent.atomic.AtomicInteger counter = requests;
            java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
            counter.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (done.compareAndSet(false, true)) {
                        counter.decrementAndGet();
                    }
                }
            };
        });
        if (server == null) {
            try {
                server = new BackendServer();
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.baseUrl());
        } else if (fresh) {
            server.reset(); // the server starts afresh too: the tests don't share its state
        }
        return server;
    }

    /**
     * Each test runs in a new Application, as if in a new process: the local broadcasts of the
     * last one's screens, still registered in LocalBroadcastManager's singleton, are let go, and
     * FileProvider and the http client forget the folders they used (the last test's files lay in another directory),
     * and the snackbar queue starts empty.
     */
    private static boolean newProcess() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            requests = new java.util.concurrent.atomic.AtomicInteger(); // the last test's unrun tasks went with its main looper
            android.hardware.SensorManager sensors = (android.hardware.SensorManager) application.getSystemService(android.content.Context.SENSOR_SERVICE);
            shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)); // the phone's, which shake() moves
            try {
                java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
                instance.setAccessible(true);
                instance.set(null, null);
                java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
                roots.setAccessible(true);
                ((java.util.Map<?, ?>) roots.get(null)).clear();
                java.lang.reflect.Field snackbars = snackbarManager().getDeclaredField("snackbarManager");
                snackbars.setAccessible(true);
                snackbars.set(null, null); // its timeouts went with the last main looper
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // the http client is built again, on this Application's cache
            com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils.retrofit = null;
            com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils.commonApi = null;
            return true;
        }
        return false;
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
        // a finger works the screens: in touch mode, as on a phone, taps leave no view focused to take the Back key
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        open(intent);
        settle();
        follow();
        return this;
    }

    public Activity activity() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** the other apps' screens the app asked for (dialler, browser, chat), which are not followed */
    public List<Intent> outsideAll() {
        return outside;
    }

    /** the last of them, or null */
    public Intent outside() {
        return outside.isEmpty() ? null : outside.get(outside.size() - 1);
    }

    /** the toasts and snackbar messages shown so far on any open screen, in order (they go again after a moment) */
    public List<String> messages() {
        return messages;
    }

    /** the dialog showing on top, if any */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (!dialog.isShowing()) {
                continue; // closed: the one under it is on top again
            }
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            return owner == activity() ? dialog : null; // a dialog of a screen underneath is hidden
        }
        return null;
    }

    /** the last screen of another app that the app started closes, returning its result to the screen that started it */
    public void answer(int resultCode, Intent data) {
        shadowOf(activity()).receiveResult(outside.remove(outside.size() - 1), resultCode, data);
        settle();
        follow();
    }

    /** lets the main looper and the network threads run: replies, delayed posts and animations */
    public void settle() {
        int snackbar = RuntimeEnvironment.getApplication().getResources().getIdentifier("snackbar_text", "id",
                RuntimeEnvironment.getApplication().getPackageName());
        // 2.5 s of the app's clock at least, and on until no request has been under way, the server quiet for 0.5 s
        // of it and no snackbar shown: one that waits for the one before to go is held weakly, and a collection drops it
        int calm = 0;
        for (int i = 0; i < 200 && (i < 25 || calm < 5); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            calm = requests.get() > 0 || !server().quietFor(300) || snackbarShown() ? 0 : calm + 1;
            collectMessages(snackbar);
            for (View root : roots()) {
                scroll(root);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // the reply of the last request was posted to the main looper before the request counted as done
        shadowOf(Looper.getMainLooper()).idle();
        collectMessages(snackbar);
    }

    /** material's SnackbarManager (not public): the snackbar shown and the one waiting */
    private static Class<?> snackbarManager() {
        return org.robolectric.util.ReflectionHelpers.loadClass(Driver.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager");
    }

    private static boolean snackbarShown() {
        Object manager = org.robolectric.util.ReflectionHelpers.callStaticMethod(snackbarManager(), "getInstance");
        return org.robolectric.util.ReflectionHelpers.getField(manager, "currentSnackbar") != null
                || org.robolectric.util.ReflectionHelpers.getField(manager, "nextSnackbar") != null;
    }

    private void collectMessages(int snackbar) {
        List<android.widget.Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shownToasts.size(); toasts++) {
            messages.add(org.robolectric.util.ReflectionHelpers.getField(shadowOf(shownToasts.get(toasts)), "text"));
        }
        for (ActivityController<? extends Activity> screen : screens) {
            View shown = screen.get().getWindow().getDecorView().findViewById(snackbar);
            if (shown instanceof TextView && seen.add(shown)) {
                messages.add(((TextView) shown).getText().toString());
            }
        }
    }

    /**
     * presses the view with this id name, else the one showing this text (dialogs first), as a tap
     * does: a view that takes no clicks passes it to the nearest parent that does (a list row).
     * "id@text" presses the view with that id in the list row showing that text.
     */
    public boolean click(String idOrText) {
        View view = find(idOrText);
        // a tap on a text lands on the row or card around it that takes the click (a list's row: the list's item click)
        while (view != null && !view.isClickable() && view.getParent() instanceof ViewGroup
                && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (view != null) {
            if (!clickItem(view)) {
                view.setPressed(true); // a finger is down on it while the click is handled
                view.performClick();
                view.setPressed(false);
            }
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

    /**
     * touches the view with this id name or text, holds it for this long (the app's clock and the
     * real one both run on, as a timed press reads either), then lets go
     */
    public boolean press(String idOrText, long millis) {
        View view = find(idOrText);
        if (view == null) {
            return false;
        }
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (long held = 0; held < millis; held += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
        follow();
        return true;
    }

    /** shakes the phone once (about 2 g sideways), then waits out the screen's pauses and the request after them */
    public void shake() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{20f, 0f, 9.8f}).setTimestamp(1).build());
        for (int i = 0; i < 4; i++) {
            settle();
        }
    }

    /** swipes the pager with this id name on to its next page, pulls the refresh layout down, or scrolls the list to its end */
    public boolean swipe(String id) {
        View view = find(id);
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1, false); // where the swipe ends: no page half in view
        } else if (view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
            return pull(id);
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            list.smoothScrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1)); // on to the list's end
        } else {
            return false;
        }
        settle();
        return true;
    }

    /** pulls the refresh layout with this id name down, as a finger would: the spinner shows and its listener runs */
    public boolean pull(String id) {
        View view = find(id);
        if (!(view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            return false;
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view;
        layout.setRefreshing(true);
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        follow();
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

    /** presses the Back key: the dialog's, else the screen's (its onKeyDown sees it, as on a phone) */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        follow();
    }

    /** the view with this id name or this text on the dialog or the screen ("id@text": in the list row showing the text) */
    public View find(String idOrText) {
        View inRow = idOrText.contains("@") ? inRow(idOrText) : null;
        if (inRow != null) {
            return inRow;
        }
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

    /** the view with the id of "id@text" in the list row (a RecyclerView's child) showing the text */
    private View inRow(String idAtText) {
        int at = idAtText.indexOf('@');
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idAtText.substring(0, at), "id",
                RuntimeEnvironment.getApplication().getPackageName());
        View row = id == 0 ? null : find(idAtText.substring(at + 1));
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row == null ? null : row.findViewById(id);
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
                Activity done = screens.pop().pause().stop().destroy().get();
                if (!screens.isEmpty()) {
                    screens.peek().restart();
                    Intent asked = askedResult.remove(done);
                    if (asked != null) {
                        shadowOf(screens.peek().get()).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    screens.peek().resume();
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
        org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                screens.isEmpty() ? null : shadowOf(screens.peek().get()).peekNextStartedActivityForResult();
        boolean forResult = asked != null && asked.intent.filterEquals(intent);
        if (forResult) {
            shadowOf(screens.peek().get()).getNextStartedActivityForResult();
        }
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
            ActivityController<? extends Activity> closing = null;
            if (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                closing = screens.pop(); // it opened this one as it closed: it goes once this one shows
                closing.pause();
            } else if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(cls, intent).setup());
            if (closing != null) {
                askedResult.remove(closing.get());
                closing.stop().destroy();
            } else if (forResult) {
                askedResult.put(screens.peek().get(), intent);
            }
            return true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a view that takes no tap itself: taps the list row (the list's item click) or the clickable view it lies in */
    private static boolean clickItem(View view) {
        if (view.isClickable() || view.hasOnClickListeners()) {
            return false;
        }
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                return position >= 0 && list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
            if (((View) row.getParent()).isClickable()) {
                return ((View) row.getParent()).performClick();
            }
        }
        return false;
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

    /** what drawing a frame does for scrolling views (pagers, lists): moves them on to where they are going */
    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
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
