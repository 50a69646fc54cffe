package com.amazon.music.start;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the backend and video stand-ins, then runs the app under Robolectric
 * as its host through {@link StartApp}.
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        standin.backend.BackendStandIn.startForApp(new File("target/standin"));
        standin.video.VideoStandIn.startForApp(new File("target/standin"));
        // StartApp reads the arguments back from this property; since they are joined by spaces,
        // an argument holding a space turns into two.
        System.setProperty("start.args", String.join(" ", args));
        Result r = JUnitCore.runClasses(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        // Exit status is 1 on any failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
