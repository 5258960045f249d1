package com.solronia.yitongjiaoyu.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app: runs {@link AppLauncher} under Robolectric. Each argument is one step
 * ({@code click:<id or text>}, {@code longclick:<id or text>}, {@code press:<id or text>=<ms>}, {@code type:<id>=<text>}, {@code swipe:<pager id>}, {@code back},
 * {@code shake}, {@code pick:<file>}).
 */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.setProperty("app.steps", String.join("\n", args));
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.printf("[app] %s in %.1f s%n", result.wasSuccessful() ? "ok" : "FAILED", result.getRunTime() / 1000.0);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
