package com.solronia.yitongjiaoyu.dev;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Not a test: starts the app under Robolectric (see {@link RunApp}). It launches the manifest's
 * launcher activity against the backend replacement, prints each screen's views and texts, saves
 * a PNG of it, then carries out the steps of the system property app.steps, one a line:
 * {@code click:<id or text>}, {@code longclick:<id or text>}, {@code press:<id or text>=<ms>}, {@code type:<id>=<text>}, {@code swipe:<pager id>}, {@code back}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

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

    private static void report(Driver app, File out, int step, String command) throws Exception {
        System.out.println("[app] step " + step + ": " + command);
        System.out.print(app.dump().replaceAll("(?m)^", "[app] "));
        if (app.activity() != null) {
            File png = app.screenshot(new File(out, "step" + step + "-" + app.activity().getClass().getSimpleName() + ".png"));
            System.out.println("[app] screenshot " + png.getPath());
        }
    }
}
