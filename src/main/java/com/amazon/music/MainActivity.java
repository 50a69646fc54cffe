/*
 * Launch activity that shows the splash screen and then hands off either to sign-in or to the
 * application. It first checks the incoming intent. If the intent lacks NEW_TASK, it relaunches a
 * copy of itself with that flag and finishes. Otherwise it draws the splash and posts an
 * AnonymousCheckRunnable to the background handler. That runnable calls back promptSignIn or
 * startApplication on this activity. promptSignIn falls back to startApplication when the
 * launcher's account promotion URI cannot be opened.
 */
package com.amazon.music;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.amazon.music.app.Handlers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main activity of the application;
 * handles only the splash screen and starting the application or the sign-in prompt.
 */
public class MainActivity extends Activity implements AnonymousCheckRunnable.AnonymousCheckCallback {

    private ImageView splash;
    private DisplayMetrics displayMetrics;

    private static final String LAUNCHER_OOBE_PATH = "amzn://com.amazon.tv.oobe/account/promote?cs_refmarker=FTV_AMAZON_MUSIC";

    private MusicApplication application;

    private static final Logger logger = LoggerFactory.getLogger("MainActivity");

    /**
     * Uses the service-provided URL when it is non-empty and the bundled drawable otherwise. Both
     * are resized to the full display, so displayMetrics must be filled before this runs.
     */
    private void loadSplashImage(SplashScreen serviceSplash) {
        String splashImageUrl = serviceSplash.getImageUrl();
        if (StringUtils.isNotEmpty(splashImageUrl)) {
            Picasso.get().load(splashImageUrl).resize(displayMetrics.widthPixels, displayMetrics.heightPixels).into(splash);
        } else {
            Picasso.get().load(com.amazon.music.tv.R.drawable.updated_splash).resize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    .into(splash);
        }
    }


    /**
     * A null intent gives false. An intent whose flags lack NEW_TASK gives true, for example flags
     * 0 gives 0 & NEW_TASK == 0.
     */
    public static boolean needsNewTaskRelaunch(Intent intent) {
        if (intent == null) {
            return false;
        }
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        logger.debug("Main Activity created");
        super.onCreate(savedInstanceState);
        if (needsNewTaskRelaunch(getIntent())) {
            logger.debug("launched without NEW_TASK; relaunching into own task to foreground");
            // The copy keeps the original data URI, so startApplication in the relaunched instance
            // still sees the deeplink.
            Intent forwarded = new Intent(getIntent());
            forwarded.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(forwarded);
            finish();
            // Returning here skips setup, so this instance never sets application or posts the
            // check.
            return;
        }
        application = (MusicApplication)getApplication();
        application.markActivityLaunchStart();
        setContentView(com.amazon.music.tv.R.layout.activity_main);
        splash = findViewById(com.amazon.music.tv.R.id.updated_splash);
        displayMetrics = new DisplayMetrics();
        // Must run before loadSplashImage, which reads widthPixels and heightPixels for the
        // resize.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        loadSplashImage(application.getSplashScreen());
        Handlers.INSTANCE.getBackground().post(new AnonymousCheckRunnable(this, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void promptSignIn() {
        logger.debug("promptSignIn called");
        Intent launcherIntent = new Intent();
        launcherIntent.setData(Uri.parse(LAUNCHER_OOBE_PATH));
        // A null result means nothing handles the promotion URI, so the app starts directly
        // instead.
        if (launcherIntent.resolveActivity(getPackageManager()) == null) {
            logger.error("Unable to launch AccountPromotionActivity");
            startApplication();
        } else {
            try {
                startActivity(launcherIntent);
                // The activity finishes only after the launcher intent starts without throwing.
                finish();
            } catch (Exception ex) {
                logger.error("Anonymous mode not supported with the current platform", ex);
                startApplication();
            }
        }

    }

    @Override
    public void startApplication() {
        logger.debug("startApplication called");

        // The value is null when the activity was launched without a data URI, and it is passed on
        // unchanged.
        String deeplink = getIntent().getDataString();
        logger.debug("deeplink " + deeplink);

        application.start(deeplink);
    }
}
