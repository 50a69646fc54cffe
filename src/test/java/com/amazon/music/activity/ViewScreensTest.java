package com.amazon.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;
import CoreInterface.v1_0.Template;

import DrateNo.v1_0.ImmutablePauseMethod;

import MiriMex.v1_0.ImmutableCodeTemplate;
import MiriMex.v1_0.ImmutableRegisterCodeMethod;

import Remote.AlertTemplateInterface.v2_0.ImmutableAlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertTemplate;
import Remote.AlertToggleTemplateInterface.v1_0.ImmutableAlertToggleTemplate;
import Remote.NowPlayingTemplateInterface.v1_0.ImmutableNowPlayingTemplate;
import Remote.ToastNotificationInterface.v1_0.ImmutableShowToastMethod;

import StorageInterface.v1_0.ImmutableSetValueInGroupMethod;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import WeldeRio.v1_0.ImmutableCreateAndBindTemplateMethod;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.SessionStorage;
import com.amazon.music.activity.views.nonetwork.NoNetworkActivity;
import com.amazon.music.tv.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The View-based screens as the app opens them: the app started signed in (MainActivity), the
 * backend's methods handed to the app's engine, and each activity the ActivityStack starts created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ViewScreensTest {
    private static final String APP = "MusicApplication";
    private static final String IMAGE = "https://api.service.example/images/al1.png";

    private final List<Activity> opened = new ArrayList<>();
    private Application app;

    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    /** A method whose effect the test can read: a value written to the session storage. */
    private static Method store(String key, String value) {
        return ImmutableSetValueInGroupMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("storage").build())
                .group("test").key(key).value(value).build();
    }

    private static Method create(Template template) {
        return ImmutableCreateAndBindTemplateMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build()).template(template).build();
    }

    @Test
    public void alertV2WithPaymentWidgetOpensAndItsPositiveButtonWaitsForThePaymentMethodAndTheConsent() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertTemplate.builder().title("Try Unlimited")
                .paymentWidget(ImmutableAlertPaymentMethodElement.builder().errorText("").isErrorState(false)
                        .paymentMethodBrand("Visa").tail("1234").descriptionText("Card").redirectText("Change").build())
                .confirmationCheckbox(ImmutableAlertConfirmationCheckboxElement.builder().text("I agree").errorText("").build())
                .positiveButton(ImmutableAlertButtonElement.builder().text("Subscribe").addOnButtonSelected(store("alert", "subscribe")).build())
                .build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        assertEquals("Try Unlimited", text(shown, R.id.alert_template_title));
        View subscribe = shown.findViewById(R.id.alert_template_positive_button);
        shown.findViewById(R.id.payment_info).performClick();
        assertFalse(subscribe.isEnabled());
        shown.findViewById(R.id.alert_template_confirmation_checkbox).performClick();
        assertTrue(subscribe.isEnabled());
        subscribe.performClick();
        settle(() -> "subscribe".equals(SessionStorage.INSTANCE.getValueFromKey("alert")));
        assertEquals("subscribe", SessionStorage.INSTANCE.getValueFromKey("alert"));
    }

    @Test
    public void codePairingShowsTheCodeARegisteredCodeReplacesItAndThePollRuns() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableCodeTemplate.builder().title("Link").message("Go to example.com/code")
                .code("ABC123").logo(IMAGE).backgroundImage(IMAGE).pollingIntervalSeconds(60).build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        assertEquals("ABC123", text(shown, R.id.code_template_code));
        ((MethodsDispatcher) app).dispatch(((ActivityBinder) shown).getOwnerId(), List.of(ImmutableRegisterCodeMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .code("XYZ789").pollingIntervalSeconds(1).addOnPollingIntervalElapsed(store("code", "polled")).build()));
        settle(() -> "polled".equals(SessionStorage.INSTANCE.getValueFromKey("code")));
        assertEquals("XYZ789", text(shown, R.id.code_template_code));
        assertEquals("polled", SessionStorage.INSTANCE.getValueFromKey("code"));
    }

    @Test
    public void alertToggleOpensAndTheToggleDispatchesItsNewState() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertToggleTemplate.builder().title("Autoplay").description("Keep playing")
                .toggleOnText("On").toggleOffText("Off").isToggleOn(false).buttonText("Done")
                .addOnToggleOn(store("toggle", "on")).build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        assertEquals("Off", text(shown, R.id.alert_toggle_template_toggle_text));
        shown.findViewById(R.id.alert_toggle_template_toggle).performClick();
        settle(() -> "on".equals(SessionStorage.INSTANCE.getValueFromKey("toggle")));
        assertEquals("On", text(shown, R.id.alert_toggle_template_toggle_text));
        assertEquals("on", SessionStorage.INSTANCE.getValueFromKey("toggle"));
    }

    @Test
    public void aToastShowsOnTheTopScreenAndReportsWhenItCloses() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertTemplate.builder().title("Hello").build())));
        View content = awaitActivity(TemplateActivity.class).findViewById(android.R.id.content);
        dispatch(List.of(ImmutableShowToastMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .message("Added to your library").statusIcon("").timeoutMilliseconds(1000)
                .addOnClosed(store("toast", "closed")).build()));
        settle(() -> find(content, "Added to your library"));
        assertTrue(find(content, "Added to your library"));
        settle(() -> "closed".equals(SessionStorage.INSTANCE.getValueFromKey("toast")));
        assertFalse(find(content, "Added to your library"));
        assertEquals("closed", SessionStorage.INSTANCE.getValueFromKey("toast"));
    }

    @Test
    public void nowPlayingShowsTheTrackTheBackendPlaysAndItsSeekBarFollowsThePlayback() throws Exception {
        start(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"))
                .endsWith("/streams/t1.m4a") ? new ShadowMediaPlayer.MediaInfo(214_000, 0) : null);
        String answer = new Answers().answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}"));
        List<Method> methods = new ArrayList<>(Mappers.mapper().readValue(answer, Response.class).methods());
        methods.add(create(ImmutableNowPlayingTemplate.builder().build()));
        dispatch(methods);
        Activity shown = awaitActivity(NowPlayingActivity.class);
        ProgressBar seekBar = shown.findViewById(R.id.now_playing_seekbar);
        settle(() -> seekBar.getProgress() > 0);
        assertEquals("Low Tide", text(shown, R.id.now_playing_title));
        assertEquals("3:34", text(shown, R.id.now_playing_duration));
        assertTrue("the seek bar did not follow the playing track", seekBar.getProgress() > 0);
    }

    @Test
    public void startedOfflineTheHomeRequestOpensTheNoNetworkScreen() throws Exception {
        start(false);
        Activity shown = awaitActivity(NoNetworkActivity.class);
        assertTrue(find(shown.getWindow().getDecorView(), shown.getString(R.string.no_network_title)));
    }

    // ---- the app ----

    /** The app sets Picasso's process-wide instance once per process; each test here starts the app anew. */
    @Before
    @After
    public void clearImageLoader() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
    }

    /** Signed in, on a network that is up (validated) or down; the backend does not answer. */
    private void start(boolean online) throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (online) {
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        }
        SignInService signIn = SignInService.getInstance();
        signIn.addCustomer("listener@example.com", "secret", "Pat", "US");
        Bundle code = new Bundle();
        code.putString("authorization_code", signIn.authorize("listener@example.com", "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        Executors.newSingleThreadExecutor().submit(() -> new MAPAccountManager(app)
                .registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null).get(10, TimeUnit.SECONDS)).get();
        Intent browse = new Intent("android.media.browse.MediaBrowserService")
                .setClassName(app, "com.amazon.music.media.playback.MediaBrowserService");
        @SuppressWarnings("unchecked")
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(browse.getComponent().getClassName());
        ServiceController<? extends Service> controller = Robolectric.buildService(service, browse);
        ReflectionHelpers.callInstanceMethod(controller, "attach");
        controller.get().onCreate();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(), controller.get().onBind(browse));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.amazon.music.MainActivity");
        Robolectric.buildActivity(main, new Intent(Intent.ACTION_MAIN)).setup();
        settle(() -> false);
    }

    private void dispatch(List<Method> methods) {
        ((MethodsDispatcher) app).dispatch(APP, methods);
    }

    private Activity awaitActivity(Class<? extends Activity> cls) throws InterruptedException {
        settle(() -> opened.stream().anyMatch(cls::isInstance));
        for (Activity activity : opened) {
            if (cls.isInstance(activity)) {
                return activity;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " opened; opened: " + opened);
    }

    /** Runs the main looper and creates each activity the app starts, until done or 5 s. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            for (Intent next = Shadows.shadowOf(app).getNextStartedActivity(); next != null;
                    next = Shadows.shadowOf(app).getNextStartedActivity()) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    opened.add(Robolectric.buildActivity(cls, next).setup().get());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            Thread.sleep(20);
        }
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
