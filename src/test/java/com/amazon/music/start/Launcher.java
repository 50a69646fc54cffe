package com.amazon.music.start;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the backend stand-in, then runs the app under Robolectric as its
 * host through {@link StartApp}.
 * Until the start path is in the build it names the classes that are still missing instead.
 */
public final class Launcher {
    private static final String[][] START_PATH = {
        {"com.amazon.music.MusicApplication", "app core (issue 7)"},
        {"com.amazon.music.MainActivity", "app core (issue 7)"},
        {"com.amazon.music.activity.TemplateActivityV2", "Compose screens (issue 14)"},
    };

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        boolean missing = false;
        for (String[] entry : START_PATH) {
            try {
                Class.forName(entry[0], false, Launcher.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build yet: " + entry[0] + " (" + entry[1] + ")");
                missing = true;
            }
        }
        if (missing) {
            System.out.println("The app cannot start until its start path is in the build (see README).");
            System.exit(2);
        }
        standin.backend.BackendStandIn.startForApp(new File("target/standin"));
        System.setProperty("start.args", String.join(" ", args));
        Result r = JUnitCore.runClasses(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
