/*
 * Starts the main activity under Robolectric, with React Native's native loading and JS runtime
 * replaced by shadows. It waits for the application to initialize, dispatches a Chrome template
 * with a search shard, then types a "REACTNATIVE:" keyword into the search bar and submits it. The
 * `showing` helper builds a real activity from each started intent until one holds the wanted
 * view. The test then checks the React root's module name and route, pumps the main looper until
 * the shadowed catalyst instance records runApplication, and compares each native module the app's
 * packages create with the one the instance registered.
 */
package com.amazon.music.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CoreInterface.v1_0.Method;

import MivaVio.v2_0.ImmutableDefaultTemplate;

import Remote.ChromeTemplateInterface.v2_0.ImmutableChromeTemplate;
import Remote.ChromeTemplateInterface.v2_0.ImmutableChromeTemplateSearchShardElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import WeldeRio.v1_0.ImmutableCreateAndBindTemplateMethod;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.amazon.music.MainActivity;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.chromev2.ChromeEditText;
import com.amazon.music.activity.views.reactnative.ReactNativeFragmentView;
import com.amazon.music.reactnative.modules.AmazonNativeModules;
import com.amazon.music.tv.R;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import standin.reactnative.ShadowCatalystInstanceImpl;
import standin.reactnative.ShadowNativeLoader;
import standin.reactnative.ShadowSoLoader;
import standin.reactnative.ShadowYogaNative;

/**
 * The Chrome v2 search bar's React Native keyword opens a template activity whose
 * ReactNativeFragmentView hosts React's fragment, whose root runs the app's component on the route
 * typed, with the host's packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSoLoader.class, ShadowNativeLoader.class, ShadowCatalystInstanceImpl.class, ShadowYogaNative.class},
        instrumentedPackages = {"com.facebook.react.", "com.facebook.hermes.", "com.facebook.yoga.", "com.facebook.jni."})
public class ReactNativePageTest {

    @Test
    public void theSearchBarsReactNativeKeywordOpensTheReactPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No playback here: the media browser service the start binds is left unbindable.
        Shadows.shadowOf(app).declareComponentUnbindable(
                new ComponentName(app, "com.amazon.music.media.playback.MediaBrowserService"));
        // A MAIN intent with NEW_TASK starts the app as a launcher would; setup runs the activity
        // through create, start and resume.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup();
        // Polls up to 100 times, with a 50 ms sleep and 100 ms of looper time each round. If
        // initialization never completes, the loop simply ends and the dispatch below goes ahead
        // anyway.
        for (int i = 0; i < 100 && !((MusicApplication) app).isInitialized(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        ((MethodsDispatcher) app).dispatch("MusicApplication", List.<Method>of(ImmutableCreateAndBindTemplateMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .template(ImmutableChromeTemplate.builder()
                        .search(ImmutableChromeTemplateSearchShardElement.builder().altText("Search").hint("Search")
                                .throttleMilliSeconds(300).createAndBind(ImmutableDefaultTemplate.builder().build()).build())
                        .build())
                .build()));
        // The dispatched Chrome template starts a new activity, which `showing` builds; that
        // activity holds the search bar.
        Activity home = showing(app, R.id.navigation_search_bar);

        ChromeEditText searchBar = home.findViewById(R.id.navigation_search_bar);
        searchBar.setText("REACTNATIVE:find");
        // Submits the text as the keyboard's search action would. The part after "REACTNATIVE:"
        // becomes the React route, which is checked as "find" below.
        searchBar.onEditorAction(searchBar, EditorInfo.IME_ACTION_SEARCH, null);
        Activity page = showing(app, R.id.react_native_fragment_container);

        // The template activity's container holds the ReactNativeFragmentView as its first child.
        assertTrue(((ViewGroup) page.findViewById(R.id.view_container)).getChildAt(0) instanceof ReactNativeFragmentView);
        // The fragment placed in the React container has a ReactRootView as its view, which is
        // what the cast relies on.
        ReactRootView root = (ReactRootView) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentById(R.id.react_native_fragment_container).getView();
        assertEquals("Amazon Music", root.getJSModuleName());
        assertEquals("find", root.getAppProperties().getString("route"));
        ReactInstanceManager manager = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
        ShadowCatalystInstanceImpl js = null;
        // Polls up to 300 rounds; `js` stays null until the instance manager has created a React
        // context.
        for (int i = 0; i < 300 && (js == null || !js.getJsCalls().contains("AppRegistry.runApplication")); i++) {
            Thread.sleep(50);
            // React's choreographer posts a frame callback each frame: run what is queued a task at a time
            for (int t = 0; t < 100; t++) {
                // Taking at most 100 tasks per round bounds each round, so the loop still reaches
                // its sleep and context check.
                Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            }
            ReactContext context = manager.getCurrentReactContext();
            // Shadow.extract gives the shadowed catalyst instance, which records the JS calls and
            // the loaded script.
            js = context == null ? null : Shadow.extract(context.getCatalystInstance());
        }
        assertTrue("the React root never ran its component", js != null && js.getJsCalls().contains("AppRegistry.runApplication"));
        // The bundle is loaded from the app's assets, as a release build does.
        assertEquals("assets://index.android.bundle", js.getLoadedScript());
        ReactContext context = manager.getCurrentReactContext();
        // Each package's modules are created afresh against the live context and compared by class
        // with the module the instance registered under the same name.
        for (ReactPackage appPackage : AmazonNativeModules.INSTANCE.getNativeModulePackages()) {
            for (NativeModule module : appPackage.createNativeModules((ReactApplicationContext) context)) {
                assertEquals(module.getClass(), context.getCatalystInstance().getNativeModule(module.getName()).getClass());
            }
        }
    }

    /**
     * Runs the main looper and creates each activity the app starts, as the system would, until one
     * shows the view with the given id; returns that activity.
     */
    private static Activity showing(Application app, int viewId) throws ClassNotFoundException {
        // Up to 100 rounds, each advancing the main looper by 100 ms before draining the started
        // intents.
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Robolectric records started activities without creating them, so every queued intent
            // is taken in turn.
            for (Intent intent = Shadows.shadowOf(app).getNextStartedActivity(); intent != null;
                    intent = Shadows.shadowOf(app).getNextStartedActivity()) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Idling after setup lets work posted during creation run before the view is
                // looked up.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (activity.findViewById(viewId) != null) {
                    return activity;
                }
            }
        }
        // Reached after all 100 rounds pass without any activity holding the view.
        throw new AssertionError("no activity showed the view");
    }
}
