package com.solronia.yitongjiaoyu.dev;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Not a test: starts the app under Robolectric (see {@link RunApp}). It launches the manifest's
 * launcher activity against the backend replacement, prints each screen's views and texts, saves
 * a PNG of it, then carries out the steps of the system property app.steps, one a line:
 * {@code click:<id or text>}, {@code longclick:<id or text>}, {@code press:<id or text>=<ms>}, {@code type:<id>=<text>}, {@code swipe:<pager id>}, {@code back},
 * {@code shake}, {@code pick:<file>}. After each step it prints the toasts and snackbars the step showed
 * ({@code message: <text>}) and the other apps' screens it opened ({@code outside: <action> <data>}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int messages;
    private final Set<Intent> outside = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void launch() throws Exception {
        File out = new File(System.getProperty("app.out", "target/screenshots"));
        Driver app = new Driver().launch();
        report(app, out, 0, "start");
        int step = 0;
        for (String line : System.getProperty("app.steps", "").split("\n")) {
            if (line.isBlank()) {
                continue;
            }
            step++;
            String command = line.trim();
            String arg = command.contains(":") ? command.substring(command.indexOf(':') + 1) : "";
            boolean done;
            if (command.startsWith("click:")) {
                done = app.click(arg);
            } else if (command.startsWith("longclick:")) {
                done = app.longClick(arg);
            } else if (command.startsWith("press:") && arg.contains("=")) {
                done = app.press(arg.substring(0, arg.indexOf('=')), Long.parseLong(arg.substring(arg.indexOf('=') + 1)));
            } else if (command.startsWith("swipe:")) {
                done = app.swipe(arg);
            } else if (command.startsWith("type:") && arg.contains("=")) {
                done = app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (command.equals("shake")) {
                app.shake();
                done = true;
            } else if (command.startsWith("pick:")) {
                done = pick(app, new File(arg));
            } else if (command.equals("back")) {
                app.back();
                done = true;
            } else {
                System.out.println("[app] unknown step: " + command);
                continue;
            }
            if (!done) {
                System.out.println("[app] nothing to " + command);
            }
            report(app, out, step, command);
        }
    }

    /**
     * answers the last other app's screen with this picture, as that app would: written where the
     * request said (camera, crop), else handed back by its URI (gallery)
     */
    private static boolean pick(Driver app, File picture) throws IOException {
        if (app.outside() == null || !picture.isFile()) {
            return false;
        }
        Uri output = app.outside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            app.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture.getAbsoluteFile())));
            return true;
        }
        try (OutputStream written = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            written.write(Files.readAllBytes(picture.toPath()));
        }
        app.answer(Activity.RESULT_OK, null);
        return true;
    }

    private void report(Driver app, File out, int step, String command) throws Exception {
        System.out.println("[app] step " + step + ": " + command);
        for (; messages < app.messages().size(); messages++) {
            System.out.println("[app] message: " + app.messages().get(messages));
        }
        for (Intent asked : app.outsideAll()) {
            if (outside.add(asked)) {
                System.out.println("[app] outside: " + asked.getAction() + (asked.getData() == null ? "" : " " + asked.getDataString()));
            }
        }
        System.out.print(app.dump().replaceAll("(?m)^", "[app] "));
        if (app.activity() != null) {
            File png = app.screenshot(new File(out, "step" + step + "-" + app.activity().getClass().getSimpleName() + ".png"));
            System.out.println("[app] screenshot " + png.getPath());
        }
    }
}
