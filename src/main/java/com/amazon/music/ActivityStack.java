/*
 * Tracks the app's template activities on a stack and turns incoming template methods into
 * activity launches, in-place binds, pushes into a Chrome compose view, or parked calls.
 * handleTemplateMethods is the entry point: a create method goes to createOrCreateAndBind, which
 * starts an activity only when the queue is empty and then enqueues the method. onActivityCreated
 * polls that method, binds it into the new activity, and starts or pushes the next queued one, so
 * only one activity start is in flight at a time. Methods for an owner whose activity is not on
 * top are parked in methodLookup and replayed by onActivityResumed. As an activity lifecycle
 * callback it also counts started activities to detect foreground and background, finishes
 * single-use activities when they stop, and trims the stack under low memory.
 */
package com.amazon.music;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;
import CoreInterface.v1_0.TemplateScreenMode;

import MivaVio.v2_0.DefaultTemplate;

import EvveVan.v1_0.NavigateToExternalUriMethod;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;

import WelroTro.v1_0.NowPlayingLiveVideoTemplate;

import BelreVia.v1_0.RequestPurchasePermissionMethod;

import DraroTor.v1_0.LatencyTrackingMethod;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate;
import Remote.NowPlayingTemplateInterface.v1_0.ImmutableNowPlayingTemplate;
import Remote.NowPlayingTemplateInterface.v1_0.NowPlayingTemplate;
import Remote.NowPlayingTemplateInterface.v1_0.ShowOverlayTemplateMethod;
import Remote.PartySessionTemplateInterface.v1_0.PartySessionTemplate;
import Remote.ReactNativeTemplateInterface.v1_0.ImmutableReactNativeViewTemplate;
import Remote.ReactNativeTemplateInterface.v1_0.PresentationStyle;
import Remote.ToastNotificationInterface.v1_0.ShowToastMethod;

import WeldeRio.v1_0.BindTemplateMethod;
import WeldeRio.v1_0.ClearTemplatesMethod;
import WeldeRio.v1_0.CreateAndBindTemplateMethod;
import WeldeRio.v1_0.CreateTemplateMethod;
import WeldeRio.v1_0.ImmutableBindTemplateMethod;
import WeldeRio.v1_0.ImmutableCreateAndBindTemplateMethod;
import WeldeRio.v1_0.InvalidateTemplatesMethod;
import WeldeRio.v1_0.RemoveTemplateMethod;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.amazon.music.activity.ActivityBinder;
import com.amazon.music.activity.NowPlayingActivity;
import com.amazon.music.activity.NowPlayingV2Activity;
import com.amazon.music.activity.PartySessionActivity;
import com.amazon.music.activity.TemplateActivity;
import com.amazon.music.activity.TemplateActivityV2;
import com.amazon.music.activity.views.ComposeViewFactory;
import com.amazon.music.activity.views.alertv3.AlertViewModelKt;
import com.amazon.music.activity.views.chromev4.ChromeComposeView;
import com.amazon.music.activity.views.chromev4.ChromeViewModel;
import com.amazon.music.activity.views.fadingimage.FadingImageView;
import com.amazon.music.activity.views.skeleton.SkeletonKind;
import com.amazon.music.activity.views.toast.ToastView;
import com.amazon.music.app.Handlers;
import com.amazon.music.cache.HomePageCache;
import com.amazon.music.cache.PodcastHomePageCache;
import com.amazon.music.media.playback.NowPlayingScreenPreference;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.performance.PerfLog;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceDeeplinkHelper;
import com.amazon.music.performance.PerformanceEventHandler;
import com.amazon.music.performance.PerformanceEventHandlerAccessor;
import com.amazon.music.performance.PerformanceSession;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.voicedeeplink.ActivityStackVoiceDeeplinkDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Top level state machine for managing and dealing with the activities.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of times startActivityForTemplate reschedules itself when neither the stack nor
     * mainActivity supplies a parent activity. Once the count is used up, it logs an error and,
     * for a Now Playing launch, cancels the discovery session.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Delay before retrying an activity launch when there is no activity to launch from.
     */
    private static final long NULL_ACTIVITY_DELAY = 100;

    private static final Logger logger = LoggerFactory.getLogger("ActivityStack");

    private final Context context;
    private final MusicApplication application;
    private final MethodsDispatcher methodsDispatcher;
    private final String owner;
    /**
     * Methods parked per owner id until that owner's activity resumes. Every path that finishes or
     * invalidates an activity also removes its owner's entry, so methods parked for that owner are
     * dropped rather than replayed.
     */
    private final Map<String, List<Method>> methodLookup;
    /**
     * Create methods waiting for their activity. The head is the method whose activity is
     * currently being started, and onActivityCreated polls it. The iterator of this queue type is
     * weakly consistent, so cancelExitConfirmationLaunchIfBackgrounded can remove entries while
     * looping over it.
     */
    private final Queue<Method> queue = new ConcurrentLinkedQueue<Method>();
    /**
     * Activities that have a bound template. The most recently created one is on top, and every
     * entry is cast to ActivityBinder. Index 0 is the bottom, so for-each loops run from oldest to
     * newest.
     */
    private final Stack<Activity> templateStack = new Stack<Activity>();
    private final AppRestrictions appRestrictions;
    private final ActivityStackVoiceDeeplinkDelegate voiceDeeplinkDelegate;
    /**
     * Set by handleLowMemory when an activity is visible. It is cleared by resetLowMemoryFlag and
     * when MainActivity is created. While it is set, each stop of a non-finishing, non-single-use
     * template activity runs handleLowMemory again.
     */
    private boolean isSystemMemoryCritical = false;
    /**
     * Launch activity, used as the parent when the stack is empty. dismissSplashIfPresent finishes
     * it and sets this to null, after which a launch with an empty stack falls into the voice
     * deeplink or retry path.
     */
    private MainActivity mainActivity;
    /**
     * Activities of any kind that are started but not yet stopped. A move from 0 to 1 marks the
     * app coming to the foreground, and a move from 1 to 0 marks it going to the background.
     */
    private int numActivityStarted = 0;
    /**
     * Consecutive retries made with no parent activity. It is shared by all templates and reset to
     * 0 as soon as a parent is found.
     */
    private int null_retries = 0;
    /**
     * Armed by finishingActivity when the last activity leaves and nothing is queued. It is
     * cleared by consumeExitRelaunch, by the creation of MainActivity, and by a T1 create reaching
     * onActivityCreated.
     */
    private boolean pendingExitRelaunch = false;

    public ActivityStack(String owner, Context context, MethodsDispatcher dispatcher) {
        logger.debug("new ActivityStack");
        this.context = context;
        this.owner = owner;
        // The given Context must be the MusicApplication instance itself; any other Context makes
        // this cast throw ClassCastException.
        this.application = (MusicApplication)context;
        this.methodsDispatcher = dispatcher;
        this.voiceDeeplinkDelegate = new ActivityStackVoiceDeeplinkDelegate(application);
        this.appRestrictions = new AppRestrictions(owner, methodsDispatcher);
        this.methodLookup = new HashMap<String, List<Method>>();
    }

    /**
     * Binds the template carried by method into a newly created activity, then pushes the
     * activity. CreateTemplateMethod only calls create. CreateAndBindTemplateMethod calls
     * createAndBind. Anything else, including null for a Now Playing activity created without a
     * queued method, gets the voice deeplink placeholder or a default Now Playing template, bound
     * with createAndBind.
     */
    private void bindAndAddToStack(Method method, Activity activity) {
        logger.debug("stack count " + templateStack.size());
        Template template;
        boolean isCreateOnly;

        if (method instanceof CreateTemplateMethod) {
            isCreateOnly = true;
            template = ((CreateTemplateMethod) method).template();
        } else if (method instanceof CreateAndBindTemplateMethod) {
            isCreateOnly = false;
            template = ((CreateAndBindTemplateMethod) method).template();
        } else {
            isCreateOnly = false;
            template = voiceDeeplinkDelegate.placeholderTemplate(activity);
            if (template == null) {
                // The fallback is marked singleInstance. finishSingleInstanceTemplate therefore
                // finishes this activity when a later activity whose template has the same class
                // resumes above it.
                template = ImmutableNowPlayingTemplate.builder().launchMode(TemplateLaunchMode.singleInstance).build();
            }
        }
        ActivityBinder binder = (ActivityBinder)activity;
        if (isCreateOnly) {
            binder.create(template);
        } else {
            binder.createAndBind(template);
        }
        // The delegate is told only when a queued method was consumed, not for the placeholder or
        // fallback case.
        if (method != null) {
            voiceDeeplinkDelegate.onCreatedWithTemplate(activity);
        }
        // The push happens after binding, so during create or createAndBind this activity is not
        // yet the top of the stack.
        templateStack.push(activity);
    }

    /**
     * Acts only on the top activity, and only while the owner is registered and ownerId starts
     * with the top activity's owner id. A bind that fails these checks is dropped, not parked. A
     * Now Playing template is never bound in place: the top activity is finished and a Now Playing
     * activity is started in its stead.
     */
    private void bindTemplateMethod(String ownerId, BindTemplateMethod tm) {
        if (application.isOwnerAvailable(ownerId) && !templateStack.isEmpty()) {
            Activity activity = templateStack.peek();
            ActivityBinder binder = (ActivityBinder) activity;

            if (ownerId.startsWith(binder.getOwnerId())) {
                final Template template = tm.template();

                if (template instanceof NowPlayingTemplate || template instanceof NowPlayingLiveVideoTemplate) {
                    // The v1 and live-video templates record the non-Nova screen preference; the
                    // v2 branch below records the Nova preference.
                    NowPlayingScreenPreference.setIsNova(context, false);
                    // The activity is removed before peek, so launcher is the activity underneath
                    // it. If the stack held only this activity, the finishing activity starts it.
                    templateStack.remove(activity);
                    // Parked methods of the finished activity would otherwise be replayed against
                    // a missing owner.
                    methodLookup.remove(ownerId);
                    activity.finish();

                    // Example: with stack [A, B] and B on top, B is removed and finished, and A
                    // starts Now Playing. With stack [B] only, B itself starts it.
                    Activity launcher = templateStack.isEmpty() ? activity : templateStack.peek();
                    // The intent is built with the finishing activity as its context, while
                    // launcher starts it.
                    Intent intent = new Intent(activity, NowPlayingActivity.class);
                    if (template instanceof NowPlayingLiveVideoTemplate) {
                        // This is the same extra that startActivityForTemplate sets for a
                        // live-video template, so both launch routes pass the same flag.
                        intent.putExtra("liveVideoNowPlayingScreen", true);
                    }
                    launcher.startActivity(intent);
                    return;
                }

                // A v2 template opens NowPlayingV2Activity without extras, by the same remove,
                // finish and relaunch steps.
                if (template instanceof Remote.NowPlayingTemplateInterface.v2_0.NowPlayingTemplate) {
                    NowPlayingScreenPreference.setIsNova(context, true);
                    templateStack.remove(activity);
                    methodLookup.remove(ownerId);
                    activity.finish();

                    Activity launcher = templateStack.isEmpty() ? activity : templateStack.peek();
                    Intent intent = new Intent(activity, NowPlayingV2Activity.class);
                    launcher.startActivity(intent);
                    return;
                }

                logger.debug("applying bind template on activity");
                // Any other template is handed to the activity, which binds it into its current
                // view.
                binder.bindTemplateMethod(ownerId, tm);
            }
        }
    }

    /**
     * Detects the T1 cold-launch case where a {@link ChromeTemplate} create-and-bind arrives
     * for the {@link TemplateActivityV2} on top of the stack that still holds a
     * {@link DefaultTemplate} placeholder. The caller then binds the Chrome template into
     * that activity instead of starting a new one.
     */
    private boolean bindsHomeIntoPlaceholder(String ownerId,
                                             CreateAndBindTemplateMethod create) {
        // Outside a T1 cold deeplink, or with an empty stack, a Chrome create always goes through
        // the normal creation flow.
        if (!application.getNpsColdDeeplink().isT1() || templateStack.isEmpty()) {
            return false;
        }
        Activity currentActivity = templateStack.peek();
        if (!(currentActivity instanceof TemplateActivityV2)) {
            return false;
        }
        ActivityBinder binder = (ActivityBinder) currentActivity;
        // All three conditions must hold: a Chrome template incoming, the placeholder
        // DefaultTemplate still bound, and the same owner prefix as the top activity.
        return create.template() instanceof ChromeTemplate
                && binder.getTemplate() instanceof DefaultTemplate
                && ownerId.startsWith(binder.getOwnerId());
    }

    /**
     * Checks if the current activity is a TemplateActivityV2 showing a ChromeTemplate, so that
     * templateStack-mode templates can be pushed into it instead of creating new activities.
     *
     * @return true if the top of stack is a TemplateActivityV2 with a ChromeComposeView
     */
    private boolean canPushToChrome() {
        if (templateStack.isEmpty()) {
            return false;
        }
        Activity currentActivity = templateStack.peek();
        if (!(currentActivity instanceof TemplateActivityV2)) {
            return false;
        }
        // The cast is safe because of the instanceof check above. The template is read from the
        // live activity, so it reflects any bind already applied.
        TemplateActivityV2 activityV2 = (TemplateActivityV2) currentActivity;
        Template currentTemplate = activityV2.getTemplate();
        if (!(currentTemplate instanceof ChromeTemplate)) {
            return false;
        }
        // Only push INTO Chrome ChromeComposeView. All other Compose templates
        // should go through normal activity creation flow.
        return activityV2.getComposeView() instanceof ChromeComposeView;
    }

    /**
     * Checks whether the next queued method creates a ChromeTemplate. Incoming
     * templateStack-mode methods are then queued behind it.
     */
    private boolean chromeIsBeingCreated() {
        if (queue.isEmpty()) {
            return false;
        }
        // Only the head is examined. A Chrome create further back in the queue does not count, so
        // templateStack methods then start their own activity.
        Method pending = queue.peek();
        Template pendingTemplate = null;
        if (pending instanceof CreateTemplateMethod) {
            pendingTemplate = ((CreateTemplateMethod) pending).template();
        } else if (pending instanceof CreateAndBindTemplateMethod) {
            pendingTemplate = ((CreateAndBindTemplateMethod) pending).template();
        }
        // For a method that is neither create type, pendingTemplate stays null and instanceof
        // yields false.
        return pendingTemplate instanceof ChromeTemplate;
    }

    /**
     * Has two modes. If the top activity belongs to this owner and shows the exit confirmation,
     * every activity is finished through finishingActivity. Otherwise every activity is finished,
     * its parked methods are dropped, and the stack is cleared in one step.
     */
    private void clearTemplatesMethod(String ownerId, ClearTemplatesMethod ctm) {
        if (!templateStack.isEmpty()) {
            ActivityBinder binder = (ActivityBinder)templateStack.peek();
            if (ownerId.startsWith(binder.getOwnerId())) {
                if (AlertViewModelKt.isExitConfirmationTemplate(binder.getTemplate())) {
                    // This is clear from the closing exit dialog so clear
                    // the stack and close the activities.
                    while (!templateStack.isEmpty()) {
                        Activity activity = templateStack.peek();
                        finishingActivity(activity);
                        activity.finish();
                    }
                    return;
                }
            }
        }

        // The stack is cleared only after this loop, so the for-each does not change the Stack it
        // iterates.
        for (Activity activity : templateStack) {
            ActivityBinder binder = (ActivityBinder)activity;
            methodLookup.remove(binder.getOwnerId());
            logger.debug("finishing activity " + binder.getTemplate());
            activity.finish();
        }

        // finishingActivity is not called on this path, so pendingExitRelaunch is never armed by a
        // plain clear.
        templateStack.clear();
    }

    /**
     * The method must be a create type; any other type makes the cast below throw
     * ClassCastException. exists is passed through to startActivityForTemplate, where it selects
     * the shared-element transition.
     */
    private void createOrCreateAndBind(Method method, boolean exists) {
        logger.debug("createOrCreateAndBind: ");

        Template template = method instanceof CreateTemplateMethod
                ? ((CreateTemplateMethod) method).template()
                : ((CreateAndBindTemplateMethod) method).template();

        // Playback continuity: if a single-use template carries a resumeContentId that is
        // already playing, re-show Now Playing instead of starting the template. Only applies
        // when nothing is queued and an activity is visible.
        String resumeContentId = resumeContentId(template);
        // Example: a singleUse template whose onCreated skill URL carries resumeContentId=abc,
        // with nothing queued, a visible top activity, and playback of abc in state 3. Now Playing
        // V2 is shown, and the method is neither started nor queued.
        if (resumeContentId != null && queue.isEmpty() && hasVisibleActivity()
                && isAlreadyPlaying(resumeContentId)) {
            logger.debug("Playback continuity: resurfacing NPS for already-playing contentId="
                    + resumeContentId);
            showNowPlayingV2Template();
            return;
        }

        // Only one start is kept in flight. When the queue is non-empty, this method simply waits,
        // and onActivityCreated starts it after the activities ahead of it are created. Example:
        // two creates arrive back to back. The first starts an activity and is queued; the second
        // is only queued; when the first activity is created it polls the first method and then
        // starts the second.
        if (queue.isEmpty()) {
            startActivityForTemplate(template, exists);
        }
        // The method is queued even when it was just started, because onActivityCreated polls it
        // to bind the new activity.
        queue.add(method);
    }

    private void dismissSplashIfPresent() {
        if (mainActivity != null) {
            // The splash is no longer needed once other content is being shown.
            mainActivity.finish();
            // Clearing the field makes later empty-stack launches take the delegate or retry path
            // instead of launching from a finished activity.
            mainActivity = null;
        }
    }

    /**
     * Checks if a new SingleTemplate has replaced any existing SingleTemplates in the template stack,
     * and if so it will finish the previous one and remove it from the stack.
     *
     * @param template the new SingleTemplate being shown
     */
    private void finishSingleInstanceTemplate(Template template) {
        // With zero or one activity there is no older entry to replace.
        if (templateStack.size() > 1) {
            ArrayList<Activity> activitiesToRemove = new ArrayList<Activity>();
            // exclude the currently active template
            for (int i = 0; i < templateStack.size() - 1; i++) {
                Activity activity = templateStack.get(i);
                Template t = ((ActivityBinder) activity).getTemplate();
                if (t != null) {
                    TemplateLaunchMode tlm = t.launchMode();
                    if (TemplateLaunchMode.singleInstance == tlm && template.getClass() == t.getClass()) {
                        activitiesToRemove.add(activity);
                    }
                }
            }
            for (Activity activity : activitiesToRemove) {
                logger.debug("finishing single instance activity " + activity);
                ActivityBinder binder = (ActivityBinder) activity;
                // A replaced NowPlayingActivity is flagged before it finishes, so it can tell
                // replacement apart from a normal close.
                if (binder instanceof NowPlayingActivity) {
                    ((NowPlayingActivity) binder).setWasReplaced(true);
                }
                templateStack.remove(activity);
                methodLookup.remove(binder.getOwnerId());
                activity.finish();
            }
        }
    }

    /**
     * Any method other than the two create types is treated as standard screen mode.
     */
    private TemplateScreenMode getScreenMode(Method method) {
        if (method instanceof CreateTemplateMethod) {
            return ((CreateTemplateMethod) method).screenMode();
        } else if (method instanceof CreateAndBindTemplateMethod) {
            return ((CreateAndBindTemplateMethod) method).screenMode();
        }
        return TemplateScreenMode.standard;
    }

    /**
     * refers PerformanceEventHandler to process latency tracking method
     */
    private void handleLatencyTracking(final LatencyTrackingMethod latencyTrackingMethod) {
        PerformanceEventHandler.processLatencyTrackingMethod(latencyTrackingMethod);
    }

    /**
     * The activities stay on the stack. Only their parked methods are dropped, and each binder is
     * asked to invalidate itself.
     */
    private void invalidateTemplates() {
        for (Activity activity : templateStack) {
            ActivityBinder binder = (ActivityBinder)activity;
            methodLookup.remove(binder.getOwnerId());
            binder.invalidate();
        }
    }

    /**
     * True if this {@code contentId} matches what the app is already playing and
     * playback is in one of the active states 3, 2 or 6.
     */
    private boolean isAlreadyPlaying(final String contentId) {
        Playback playback = application.getPlayback();
        if (playback == null) {
            return false;
        }
        final int state = playback.playbackState();
        // Any other state means no match, even if the content id is equal.
        if (state != 3 && state != 2 && state != 6) {
            return false;
        }
        final String currentId = playback.playingContentId();
        // A null current id never matches, so a paused or empty player does not count as already
        // playing.
        return currentId != null && currentId.equals(contentId);
    }

    /**
     * Whether the top activity is a Chrome TemplateActivityV2 whose compose view has not
     * been created yet.
     */
    private boolean isChromeOnStackButViewNotReady() {
        if (templateStack.isEmpty()) {
            return false;
        }
        Activity current = templateStack.peek();
        if (!(current instanceof TemplateActivityV2)) {
            return false;
        }
        TemplateActivityV2 acv2 = (TemplateActivityV2) current;
        // A null compose view means the Chrome activity exists but has not built its view yet;
        // onChromeComposeViewReady resumes the queue later.
        return acv2.getTemplate() instanceof ChromeTemplate && acv2.getComposeView() == null;
    }

    /**
     * True only during a T1 cold deeplink, when TemplateActivityV2 is launched from
     * NowPlayingV2Activity for a DefaultTemplate whose onCreated calls a skill URL ending in
     * showHome. startActivityForTemplate then starts the activity at once instead of after its
     * delay.
     */
    private boolean isHomePlaceholderFromNowPlaying(Activity currentActivity, Class<?> classType, Template template) {
        if (!application.getNpsColdDeeplink().isT1()
                || !(currentActivity instanceof NowPlayingV2Activity)
                || classType != TemplateActivityV2.class
                || !(template instanceof DefaultTemplate)) {
            return false;
        }
        for (Method method : template.onCreated()) {
            String methodUrl = null;
            if (method instanceof InvokeHttpSkillMethod) {
                methodUrl = ((InvokeHttpSkillMethod) method).url();
            } else if (method instanceof GlobalInvokeHttpSkillMethod) {
                methodUrl = ((GlobalInvokeHttpSkillMethod) method).url();
            }
            // Only the last path segment is compared. Example: a path ending /skills/showHome
            // matches, while /skills/showHomeV2 or /showHome/extra does not.
            if (methodUrl != null && "showHome".equals(Uri.parse(methodUrl).getLastPathSegment())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the v2 and v3 ChromeView types are recognized; any other view counts as not on the home
     * tab.
     */
    private boolean isHomeTabSelected(View tabLayout) {
        if (tabLayout instanceof com.amazon.music.activity.views.chromev2.ChromeView) {
            return checkChromeV2Tab((com.amazon.music.activity.views.chromev2.ChromeView) tabLayout);
        } else if (tabLayout instanceof com.amazon.music.activity.views.chromev3.ChromeView) {
            return checkChromeV3Tab((com.amazon.music.activity.views.chromev3.ChromeView) tabLayout);
        }
        return false;
    }

    /**
     * Requires a visible top activity. That activity must be a TemplateActivityV2 with the v4
     * ChromeTemplate, or a TemplateActivity with the v3 ChromeTemplate.
     */
    private boolean isValidChromeTemplate() {
        boolean result = false;
        if (hasVisibleActivity()) {
            Activity currentActivity = templateStack.peek();
            if (currentActivity instanceof TemplateActivityV2) {
                TemplateActivityV2 activityV2 = (TemplateActivityV2) currentActivity;
                if (activityV2.getTemplate() instanceof ChromeTemplate) {
                    result = true;
                }
            } else if (currentActivity instanceof TemplateActivity) {
                TemplateActivity activityV1 = (TemplateActivity) currentActivity;
                result = (activityV1.getTemplate() instanceof Remote.ChromeTemplateInterface.v3_0.ChromeTemplate);
            }
        }
        return result;
    }

    private void navigateToExternalUri(String ownerId, NavigateToExternalUriMethod navigationMethod) {
        String uri = navigationMethod.uri();
        if (uri == null || uri.isEmpty()) {
            logger.warn("NavigateToExternalUri called with null or empty URI");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // The start uses the application context rather than an Activity, and Android requires
            // a new task flag for that.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The owner's template is removed only after startActivity returns. If the start
            // throws, for example because no app handles the URI, the template stays on the stack.
            removeTemplateMethod(ownerId);
        } catch (Exception e) {
            logger.warn("Unable to navigate to external URI: {}", uri, e);
        }
    }

    /**
     * Appends in arrival order, and onActivityResumed replays the list in that same order.
     */
    private void parkMethod(Method m, String ownerId) {
        List<Method> methods;
        if (methodLookup.containsKey(ownerId)) {
            methods = methodLookup.get(ownerId);
        } else {
            methods = new ArrayList<Method>();
            methodLookup.put(ownerId, methods);
        }
        methods.add(m);
    }

    /**
     * Drains the deferred create methods from the queue:
     * 1) templateStack-mode methods are pushed into a ready ChromeComposeView.
     * 2) Processing pauses while a Chrome activity is on top but its view is not ready;
     *   onChromeComposeViewReady() re-enters this method.
     * 3) Otherwise, once a method was pushed, the activity for the next template is started and
     *   processing stops.
     */
    private void processDeferredTemplateMethods() {
        // If screen mode is templateStack but nothing can receive the push, fall through
        // to starting an activity for the template.
        boolean pushed = false;
        while (!queue.isEmpty()) {
            Method m = queue.peek();
            // Only templateStack-mode heads can be pushed or held back. A standard-mode head goes
            // straight to the pushed check.
            if (getScreenMode(m) == TemplateScreenMode.templateStack) {
                if (canPushToChrome()) {
                    queue.poll();
                    pushToChrome(m);
                    pushed = true;
                    continue;
                }
                if (isChromeOnStackButViewNotReady()) {
                    return;
                }
            }
            // If nothing was pushed this call, the head is the method whose activity is already
            // being started, so starting it again would launch a duplicate.
            if (!pushed) {
                // Nothing was pushed, so onActivityCreated already started this head.
                break;
            }
            // Example: queue [A templateStack, B standard] with Chrome ready. A is polled and
            // pushed, and the loop continues; B cannot be pushed, so its activity is started and B
            // stays queued for onActivityCreated to poll.
            Template template = m instanceof CreateTemplateMethod
                    ? ((CreateTemplateMethod) m).template()
                    : ((CreateAndBindTemplateMethod) m).template();
            startActivityForTemplate(template, false);
            break;
        }
    }

    /**
     * Requires canPushToChrome to be true; otherwise the casts below fail. The pushed method is
     * not queued and adds no activity to templateStack. bindMethod is true only for
     * CreateAndBindTemplateMethod.
     */
    private void pushToChrome(Method m) {
        ChromeComposeView composeView =
            (ChromeComposeView) ((TemplateActivityV2) templateStack.peek()).getComposeView();
        boolean bindMethod = m instanceof CreateAndBindTemplateMethod;
        Template template = m instanceof CreateTemplateMethod
            ? ((CreateTemplateMethod) m).template()
            : ((CreateAndBindTemplateMethod) m).template();
        composeView.pushContent(template, bindMethod);
        // Content is now shown in the Chrome activity, so the splash can go.
        dismissSplashIfPresent();
    }

    /**
     * Searches from the bottom for the first activity whose owner id prefixes ownerId, and removes
     * only that activity. The return right after the removal stops the for-each before its
     * iterator can see the changed Stack.
     */
    private void removeTemplateMethod(String ownerId) {
        for (final Activity activity : templateStack) {
            final ActivityBinder binder = (ActivityBinder)activity;
            if (ownerId.startsWith(binder.getOwnerId())) {
                templateStack.remove(activity);
                methodLookup.remove(binder.getOwnerId());
                logger.debug("finishing activity " + binder.getTemplate());
                activity.finish();
                return;
            }
        }
    }

    /**
     * Extracts a {@code resumeContentId} query parameter from the {@code InvokeHttpSkill}
     * URLs in a single-use template's {@code onCreated} methods.
     * Returns {@code null} for other launch modes or when no resume id is present.
     */
    private static String resumeContentId(Template template) {
        if (template.launchMode() != TemplateLaunchMode.singleUse) {
            return null;
        }
        List<Method> onCreated = template.onCreated();
        if (onCreated == null) {
            return null;
        }
        for (Method onCreatedMethod : onCreated) {
            // Only InvokeHttpSkillMethod is read here; GlobalInvokeHttpSkillMethod is skipped.
            if (!(onCreatedMethod instanceof InvokeHttpSkillMethod)) {
                continue;
            }
            String skillUrl = ((InvokeHttpSkillMethod) onCreatedMethod).url();
            if (skillUrl != null) {
                // The first non-null parameter wins. Example: a skill URL with query
                // resumeContentId=abc yields abc, while URLs without that parameter are passed
                // over.
                String resumeContentId = Uri.parse(skillUrl).getQueryParameter("resumeContentId");
                if (resumeContentId != null) {
                    return resumeContentId;
                }
            }
        }
        return null;
    }

    /**
     * Whether finishing an activity should flag the next MainActivity creation as an exit
     * relaunch: true only when the stack and the queue are empty and no cold-launch session
     * was pending (that session is consumed by this check).
     */
    private boolean shouldArmPendingExitRelaunch() {
        if (!templateStack.isEmpty()) {
            return false;
        }
        if (!queue.isEmpty()) {
            return false;
        }
        // consumeColdLaunchSession is reached only when the stack and the queue are both empty, so
        // the cold-launch session is consumed only at that moment.
        return !application.getNpsColdDeeplink().consumeColdLaunchSession();
    }

    private boolean shouldUseTemplateActivityV2(Template template) {
        return ComposeViewFactory.canHandle(template);
    }

    private void showToast(String ownerId, ShowToastMethod method) {
        if (!hasVisibleActivity()) {
            return;
        }
        Activity activity = templateStack.peek();
        // The window's content root is used as the toast container, so the toast draws over
        // whatever the top activity shows.
        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
        if (container == null) {
            logger.warn("Toast container not found on current activity");
            return;
        }
        // The onClosed methods are dispatched under the same owner when the toast closes; an empty
        // list gives the toast no close action.
        Runnable dismissAction = method.onClosed().isEmpty()
                ? null
                : () -> application.dispatch(ownerId, method.onClosed());
        ToastView.show(activity, container, method.message(), method.timeoutMilliseconds(), dismissAction);
    }

    /**
     * Passes the Now Playing discovery session, which the full overload uses only to report a Now
     * Playing launch that fails after all retries.
     */
    private void startActivityForTemplate(Template template, boolean exists) {
        startActivityForTemplate(template, exists, PerformanceTracker.getSession(PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY));
    }

    /**
     * Returns the owner's parked methods and removes them from methodLookup, or an empty list when
     * none are parked.
     */
    private List<Method> unParkMethods(String ownerId) {
        logger.debug("unParkMethods bind template on activity");
        if (!methodLookup.containsKey(ownerId)) {
            return new ArrayList<Method>(0);
        }
        List<Method> methods = methodLookup.get(ownerId);
        methodLookup.remove(ownerId);
        return methods;
    }

    /** @see TemplateActivityV2#canRenderChromeHomeRefresh */
    public boolean canRenderChromeHomeRefresh() {
        // TemplateActivityV2 answers for itself. A v3 TemplateActivity is checked by whether its
        // first chrome tab is selected. Any exception is logged and read as false.
        if (!isValidChromeTemplate()) return false;
        try {
            Activity currentActivity = templateStack.peek();
            if (currentActivity instanceof TemplateActivityV2) {
                TemplateActivityV2 activityV2 = (TemplateActivityV2) currentActivity;
                return activityV2.canRenderChromeHomeRefresh();
            } else if (currentActivity instanceof TemplateActivity) {
                TemplateActivity activityV1 = (TemplateActivity) currentActivity;
                return checkIfOnHomeTab(activityV1);
            }
        } catch (Exception e) {
            logger.error("Error checking home-refresh render gate: " + e.getMessage());
        }
        return false;
    }

    /**
     * Suppresses a not-yet-launched exit-confirmation surface.
     *
     * If the app has no visible activity, or the launching activity has no window focus,
     * queued creations of the exit-confirmation template are dropped without launching it.
     *
     * @return true when an exit-confirmation launch should be suppressed.
     */
    public boolean cancelExitConfirmationLaunchIfBackgrounded(Template template, Activity launchingActivity) {
        // Nothing is suppressed unless the template is the exit confirmation and either no
        // activity is visible or the launching activity lacks window focus.
        if (!AlertViewModelKt.isExitConfirmationTemplate(template)
                || (hasVisibleActivity() && launchingActivity.hasWindowFocus())) {
            return false;
        }
        for (Method method : queue) {
            Template queuedTemplate = method instanceof CreateTemplateMethod
                    ? ((CreateTemplateMethod) method).template()
                    : method instanceof CreateAndBindTemplateMethod
                    ? ((CreateAndBindTemplateMethod) method).template()
                    : null;
            // Templates are compared by identity, so only queued methods carrying this very
            // template instance are removed.
            if (queuedTemplate == template) {
                queue.remove(method);
            }
        }
        return true;
    }

    /**
     * Consumes a pending exit-relaunch signal exactly once; returns {@code true} on
     * the first call after the last activity was finished with nothing left on the
     * stack or in the queue.
     */
    public boolean consumeExitRelaunch() {
        if (pendingExitRelaunch) {
            pendingExitRelaunch = false;
            return true;
        }
        return false;
    }

    /**
     * The activity is removed from the stack before shouldArmPendingExitRelaunch runs, so the
     * check sees the stack without it.
     */
    public void finishingActivity(Activity activity) {
        ActivityBinder binder = (ActivityBinder)activity;
        templateStack.remove(activity);
        methodLookup.remove(binder.getOwnerId());
        if (shouldArmPendingExitRelaunch()) {
            pendingExitRelaunch = true;
        }
        logger.debug("finishingActivity, stack size " + templateStack.size());
    }

    private boolean checkChromeV2Tab(com.amazon.music.activity.views.chromev2.ChromeView currentView) {
        com.amazon.music.activity.views.chromev2.TabLayout tabLayout =
            (com.amazon.music.activity.views.chromev2.TabLayout) currentView.findViewById(com.amazon.music.tv.R.id.chrome_v2_tab_layout);

        // Without the tab layout, the home tab counts as not selected.
        if (tabLayout != null) {
            int currentTabPosition = tabLayout.getCurrentTab();
            logger.debug("Current tab position (v2): " + currentTabPosition);

            return currentTabPosition == 0; // 0 = first tab is active = home on top
        }

        return false;
    }

    private boolean checkChromeV3Tab(com.amazon.music.activity.views.chromev3.ChromeView currentView) {
        com.amazon.music.activity.views.chromev3.TabLayout tabLayout =
            (com.amazon.music.activity.views.chromev3.TabLayout) currentView.findViewById(com.amazon.music.tv.R.id.chrome_v3_tab_layout);

        if (tabLayout != null) {
            int currentTabPosition = tabLayout.getCurrentTab();
            logger.debug("Current tab position (v3): " + currentTabPosition);

            return currentTabPosition == 0; // 0 = first tab is active = home on top
        }

        return false;
    }

    private boolean checkIfOnHomeTab(TemplateActivity activity) {
        // The first child of view_container is taken as the chrome view; an empty container counts
        // as not on the home tab.
        RelativeLayout container = (RelativeLayout) activity.findViewById(com.amazon.music.tv.R.id.view_container);

        if (container != null && container.getChildCount() != 0) {
            View tabLayout = container.getChildAt(0);

            return isHomeTabSelected(tabLayout);
        }

        return false;
    }

    public boolean hasVisibleActivity() {
        if (templateStack.isEmpty()) {
            return false;
        }

        // Only the top entry is consulted; activities further down never count as visible here.
        ActivityBinder binder = (ActivityBinder) templateStack.peek();
        if (binder == null) {
            return false;
        }

        return binder.isVisible();
    }

    public boolean isBackStackEmpty() {
        return templateStack.isEmpty();
    }

    public boolean isOnlyEntry(Activity activity) {
        // True only when the stack holds exactly one activity and it is this same instance.
        return templateStack.size() == 1 && templateStack.peek() == activity;
    }

    public boolean isScrollingOnHomeTab() {
        logger.debug("isScrollingOnHomeTab() called");
        // Uses the same dispatch as canRenderChromeHomeRefresh, but TemplateActivityV2 answers
        // through isOnHomeTab.
        if (!isValidChromeTemplate()) return false;
        try {
            Activity currentActivity = templateStack.peek();
            if (currentActivity instanceof TemplateActivityV2) {
                TemplateActivityV2 activityV2 = (TemplateActivityV2) currentActivity;
                return activityV2.isOnHomeTab();
            } else if (currentActivity instanceof TemplateActivity) {
                TemplateActivity activityV1 = (TemplateActivity) currentActivity;
                boolean result = checkIfOnHomeTab(activityV1);
                logger.debug("Result: " + (result ? "TRUE" : "FALSE") + " - User is on home tab content");
                return result;
            }
        } catch (Exception e) {
            logger.error("Error checking tab position: " + e.getMessage());
        }

        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logger.debug("onActivityCreated called");

        // MainActivity never enters templateStack or polls the queue. It only becomes the launch
        // parent and resets the low-memory and exit-relaunch flags.
        if (activity instanceof MainActivity) {
            this.mainActivity = (MainActivity) activity;
            isSystemMemoryCritical = false;
            // A newly created MainActivity clears any pending exit-relaunch flag.
            pendingExitRelaunch = false;
            application.getNpsColdDeeplink().onMainActivityCreated();
            return;
        }
        // The offline screen (NoNetworkActivity) is no template activity: it takes no queued method.
        if (!(activity instanceof ActivityBinder)) {
            return;
        }

        // Polls the method whose activity this is. The result is null when the activity was
        // started without a queued method, such as Now Playing started by bindTemplateMethod or
        // showNowPlayingTemplate.
        Method method = queue.poll();
        if (method != null && this.application.getNpsColdDeeplink().isT1()) {
            // A real template create/bind is about to render; clear the exit flag.
            pendingExitRelaunch = false;
        }
        // A non-Now-Playing template activity created with nothing queued is not added to the
        // stack.
        if (method != null || activity instanceof NowPlayingActivity || activity instanceof NowPlayingV2Activity) {
            bindAndAddToStack(method, activity);
            logger.debug("onActivityCreated, stack size " + templateStack.size());
            Activity replaced = voiceDeeplinkDelegate.onTemplateCreated(activity, method != null);
            if (replaced != null) {
                // The delegate reports an activity replaced by this one; release its
                // stack references and finish it.
                finishingActivity(replaced);
                replaced.finish();
            }
            // The next queued method is handled only now that this activity exists, which keeps
            // one start in flight at a time.
            if (!queue.isEmpty()) {
                Method nextMethod = queue.peek();
                TemplateScreenMode screenMode = getScreenMode(nextMethod);
                if (screenMode == TemplateScreenMode.templateStack && canPushToChrome()) {
                    // The Chrome activity is ready on top, so push the next deferred method into it.
                    queue.poll();
                    pushToChrome(nextMethod);
                } else if (screenMode == TemplateScreenMode.templateStack && isChromeOnStackButViewNotReady()) {
                    // Chrome view not created yet; onChromeComposeViewReady() resumes
                    // processing of the queue.
                } else {
                    // The next method is assumed to be a create type, as only
                    // createOrCreateAndBind and handleTemplateMethods add to the queue.
                    Template template = nextMethod instanceof CreateTemplateMethod
                            ? ((CreateTemplateMethod) nextMethod).template()
                            : ((CreateAndBindTemplateMethod) nextMethod).template();
                    startActivityForTemplate(template, false);
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logger.debug("onActivityResumed called");

        // Runs for every resumed activity, including MainActivity and non-template ones, before
        // the ActivityBinder check.
        if (canRenderChromeHomeRefresh()) {
            HomePageCache.renderPendingResponse(true);
        }

        if (!(activity instanceof ActivityBinder)) {
            return;
        }

        ActivityBinder binder = (ActivityBinder)activity;
        final String ownerId = binder.getOwnerId();
        // Parked methods are replayed through handleTemplateMethods. A method whose owner is still
        // not on top is parked again.
        List<Method> methods = unParkMethods(ownerId);
        for (Method method : methods) {
            handleTemplateMethods(ownerId, method);
        }

        // singleInstance activities need template null checked
        final Template template = binder.getTemplate();
        // Resuming a newer activity is what finishes older singleInstance activities whose
        // template has the same class.
        if (template != null) {
            finishSingleInstanceTemplate(template);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Starting MainActivity keeps the process-on-create claim; any other activity discards it.
        if (!(activity instanceof MainActivity)) {
            application.discardProcessOnCreateClaim();
        }
        // On the move from zero started activities, the first-viewed flags are reset, so each
        // shouldExecuteOnFirstViewed method can return true once more in this foreground session.
        if (numActivityStarted == 0) {
            logger.info("App is brought to foreground");
            ClientInformationCache cache = ClientInformationCache.INSTANCE;
            cache.setIsAppInBackground(false);
            cache.setHasExecutedOnFirstViewedChromeTemplate(false);
            cache.setHasExecutedOnFirstViewedNowPlayingTemplate(false);
            if (PerformanceTracker.isPerformanceTrackingEnabled()) {
                PerformanceDeeplinkHelper.invalidateAnalysisForForeground();
            }
        }
        numActivityStarted++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each start is paired with one stop, so the counter returns to zero only when every
        // started activity has stopped.
        numActivityStarted--;
        if (numActivityStarted == 0) {
            logger.debug("App is brought to the background");
            ClientInformationCache.INSTANCE.setIsAppInBackground(true);
            HomePageCache.clearPendingResponseOnBackground();
            PodcastHomePageCache.clearPendingResponseOnBackground();
            ChromeViewModel.endHomeVisit();
        }

        if (!(activity instanceof ActivityBinder)) {
            return;
        }

        ActivityBinder binder = (ActivityBinder)activity;
        Template template = binder.getTemplate();
        if (template != null) {
            // A single-use activity is finished as soon as it stops and its owner is unregistered.
            // Later methods for that owner then fail isOwnerAvailable and are ignored.
            if (template.launchMode() == TemplateLaunchMode.singleUse) {
                logger.debug("finishing single use activity " + activity);
                templateStack.remove(activity);
                methodLookup.remove(binder.getOwnerId());
                application.unRegisterOwner(binder.getOwnerId());
                activity.finish();
                return;
            } else if (!activity.isFinishing() && isSystemMemoryCritical) {
                handleLowMemory();
            }
        }
    }

    /**
     * Called once the Chrome compose view exists, to drain methods held back by
     * isChromeOnStackButViewNotReady.
     */
    public void onChromeComposeViewReady() {
        processDeferredTemplateMethods();
    }

    /**
     * Sometimes we receive a low memory while in background. In this case finish all the
     * activities on the template stack.
     */
    public void handleLowMemoryBackground() {
        logger.debug("trimming activities");
        if (templateStack.isEmpty()) {
            return;
        }

        // The stack is copied first, because removing entries while looping over it by index would
        // skip every other one.
        ArrayList<Activity> activitiesToRemove = new ArrayList<Activity>(templateStack.size());
        for (int i=0; i < templateStack.size(); i++) {
            activitiesToRemove.add(templateStack.get(i));
        }

        for (Activity activity : activitiesToRemove) {
            ActivityBinder binder = (ActivityBinder)activity;
            templateStack.remove(activity);
            methodLookup.remove(binder.getOwnerId());
            activity.finish();
            logger.debug("Finishing activity: " + ((ActivityBinder)activity).getOwnerId());
        }

        logger.debug("template stack size" + templateStack.size());
    }

    /**
     * Sometimes we hit a system low memory, and when that happens its a good thing to drop
     * any activities that are not visible.
     */
    public void handleLowMemory() {
        if (!hasVisibleActivity()) {
            handleLowMemoryBackground();
            return;
        }
        isSystemMemoryCritical = true;
        // With two or fewer activities there are no middle entries to trim; the flag is still set
        // above.
        if (this.templateStack.size() <= 2) {
            return; // not much to be done
        }

        // find activities that aren't visible and finish them
        logger.debug("trimming activities");
        ArrayList<Activity> activitiesToRemove = new ArrayList<Activity>(templateStack.size());
        // The bottom entry and the top entry are always kept. Example: with stack [A, B, C, D],
        // only B and C are checked, and the invisible ones are finished.
        for (int i=1; i < templateStack.size() - 1; i++) {
            if (!((ActivityBinder)templateStack.get(i)).isVisible()) {
                activitiesToRemove.add(templateStack.get(i));
            }
        }
        for (Activity activity : activitiesToRemove) {
            ActivityBinder binder = (ActivityBinder)activity;
            templateStack.remove(activity);
            methodLookup.remove(binder.getOwnerId());
            activity.finish();
        }
        logger.debug("template stack size" + templateStack.size());
    }

    public void resetLowMemoryFlag() {
        isSystemMemoryCritical = false;
    }

    /**
     * Returns true at most once per foreground session, as onActivityStarted resets the flag when
     * the app comes to the foreground.
     */
    public boolean shouldExecuteOnFirstViewedForChromeTemplate() {
        boolean appInForeground = ClientInformationCache.INSTANCE.getIsAppInForeground();
        boolean hasExecutedOnFirstViewedChromeTemplate = ClientInformationCache.INSTANCE.getHasExecutedOnFirstViewedChromeTemplate();

        if (appInForeground && !hasExecutedOnFirstViewedChromeTemplate) {
            ClientInformationCache.INSTANCE.setHasExecutedOnFirstViewedChromeTemplate(true);
            return true;
        }
        return false;
    }

    /**
     * Works like the Chrome variant, but with the Now Playing first-viewed flag.
     */
    public boolean shouldExecuteOnFirstViewedForNowPlayingTemplate(){
        boolean appInForeground = ClientInformationCache.INSTANCE.getIsAppInForeground();
        boolean hasExecutedOnFirstViewedNowPlayingTemplate = ClientInformationCache.INSTANCE.getHasExecutedOnFirstViewedNowPlayingTemplate();

        if (appInForeground && !hasExecutedOnFirstViewedNowPlayingTemplate) {
            ClientInformationCache.INSTANCE.setHasExecutedOnFirstViewedNowPlayingTemplate(true);
            return true;
        }
        return false;
    }

    public void handleTemplateMethods(final String ownerId, final Method method) {
        logger.debug("handling method " + method.getClass().getSimpleName());
        // There is no return here, so a LatencyTrackingMethod also continues into the dispatch
        // chain below.
        if (method instanceof LatencyTrackingMethod) {
            handleLatencyTracking((LatencyTrackingMethod)method);
        }

        if (method instanceof CreateTemplateMethod || method instanceof CreateAndBindTemplateMethod) {
            // T1 cold launch: a Chrome create-and-bind for the placeholder TemplateActivityV2
            // on top is turned into a bind on that activity instead of creating a new one.
            if (method instanceof CreateAndBindTemplateMethod
                    && bindsHomeIntoPlaceholder(ownerId, (CreateAndBindTemplateMethod) method)) {
                // The create-and-bind is rewritten as a bind with the same queue and template, so
                // bindTemplateMethod applies it to the placeholder activity.
                bindTemplateMethod(ownerId, ImmutableBindTemplateMethod.builder()
                        .queue(method.queue())
                        .template(((CreateAndBindTemplateMethod) method).template())
                        .build());
                return;
            }

            final TemplateScreenMode screenMode = getScreenMode(method);
            // A templateStack-mode method is pushed into a ready Chrome view, queued behind a
            // pending Chrome create, or started as a new activity with exists set to false.
            if (screenMode == TemplateScreenMode.templateStack) {
                if (canPushToChrome()) {
                    // Push the new content into the current Chrome compose view.
                    pushToChrome(method);
                    return;
                }
                if (chromeIsBeingCreated()) {
                    // A Chrome create is still queued; keep this method behind it.
                    queue.add(method);
                    return;
                }
                createOrCreateAndBind(method, false);
                return;
            }

            // continuePresenting becomes true if any activity on the stack, not only the top, has
            // an owner id that prefixes ownerId. It selects the shared-element transition in
            // startActivityForTemplate.
            boolean continuePresenting = false;
            for (Activity activity : this.templateStack) {
                ActivityBinder binder = (ActivityBinder)activity;
                if (ownerId.startsWith(binder.getOwnerId())) {
                    continuePresenting = true;
                }
            }
            createOrCreateAndBind(method, continuePresenting);
        } else {
            if (method instanceof BindTemplateMethod) {
                bindTemplateMethod(ownerId, (BindTemplateMethod) method);
            } else if (method instanceof ClearTemplatesMethod) {
                clearTemplatesMethod(ownerId, (ClearTemplatesMethod) method);
            } else if (method instanceof InvalidateTemplatesMethod) {
                invalidateTemplates();
            } else if (method instanceof ShowToastMethod) {
                showToast(ownerId, (ShowToastMethod) method);
            } else if (method instanceof RemoveTemplateMethod) {
                removeTemplateMethod(ownerId);
            } else if (method instanceof NavigateToExternalUriMethod) {
                navigateToExternalUri(ownerId, (NavigateToExternalUriMethod) method);
            } else if (method instanceof RequestPurchasePermissionMethod) {
                appRestrictions.requestPurchasePermission(context, (RequestPurchasePermissionMethod) method);
            } else if (application.isOwnerAvailable(ownerId)) {
                // Ignore template methods for removed templates. Otherwise park for
                // activity to be created
                ActivityBinder current = templateStack.isEmpty() ? null : (ActivityBinder) templateStack.peek();
                // A method for the top owner goes straight to that activity. A show-overlay method
                // goes to the top activity even when the owner differs. Any other method waits in
                // methodLookup until its owner's activity resumes.
                if (current == null || !ownerId.startsWith(current.getOwnerId())) {
                    if (method instanceof ShowOverlayTemplateMethod && current != null) {
                        // current is null when the stack is empty; a ShowOverlayTemplateMethod
                        // arriving then is parked like other methods.
                        current.handleTemplateMethod(ownerId, method);
                    } else {
                        parkMethod(method, ownerId);
                    }
                } else {
                    current.handleTemplateMethod(ownerId, method);
                }

            }
        }
    }

    /**
     * The stack must be non-empty; peek on an empty Stack throws EmptyStackException. The given
     * transitionName is sent as the album image URL extra, while the shared-element name is read
     * from the view v.
     */
    public void showNowPlayingTemplate(View v, String transitionName) {
        Activity activity = templateStack.peek();
        Intent intent = new Intent(activity, NowPlayingActivity.class);
        intent.putExtra("nowPlayingAlbumImageUrl", transitionName);
        intent.putExtra("createdWithActivityTransition", true);
        String transitionName2 = ViewCompat.getTransitionName(v);
        Pair pair = new Pair(v, transitionName2);
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
        Bundle bundle = activityOptions.toBundle();
        activity.startActivity(intent, bundle);
    }

    /**
     * Starts Now Playing V2 from the top activity without a transition; the stack must be
     * non-empty.
     */
    public void showNowPlayingV2Template() {
        Activity activity = templateStack.peek();
        Intent intent = new Intent(activity, NowPlayingV2Activity.class);
        intent.putExtra("createdWithActivityTransition", false);
        activity.startActivity(intent);
    }

    /**
     * Builds a page-style React Native create-and-bind and hands it to the dispatcher under the
     * top activity's owner id instead of creating the activity directly. The stack must be
     * non-empty.
     */
    public void showReactNativeActivity(String path) {
          ArrayList<Method> item = new ArrayList<Method>();
          ImmutableReactNativeViewTemplate template = ImmutableReactNativeViewTemplate
            .builder()
            .path(path)
            .presentationStyle(PresentationStyle.page)
            .build();
          
          ImmutableSingleThreadedQueue templateQueue = ImmutableSingleThreadedQueue.builder()
            .id("template")
            .build();

          Method createTemplateMethod = ImmutableCreateAndBindTemplateMethod.builder()
            .template(template)
            .screenMode(TemplateScreenMode.standard)
            .queue(templateQueue)
            .build();

          item.add(createTemplateMethod);
          Activity currentActivity = templateStack.peek();
          ActivityBinder binder = (ActivityBinder) currentActivity;
          String ownerId = binder.getOwnerId();
          methodsDispatcher.dispatch(ownerId, item);
    }

    private void startActivityForTemplate(final Template template, final boolean exists, final PerformanceSession nowPlayingDiscoverySession) {
        Activity parent;
        // MainActivity is the parent only when the stack is empty, and it may be null once the
        // splash is dismissed.
        if (templateStack.isEmpty()) {
            // This is the first launch case
            parent = mainActivity;
        } else {
            parent = templateStack.peek();
        }

        // Determine the activity class type
        Class<?> classType;
        // The first match wins. Now Playing and party session templates are checked before the
        // compose test, so they never use TemplateActivityV2.
        if (template instanceof NowPlayingTemplate || template instanceof NowPlayingLiveVideoTemplate) {
            NowPlayingScreenPreference.setIsNova(context, false);
            classType = NowPlayingActivity.class;
        } else if (template instanceof Remote.NowPlayingTemplateInterface.v2_0.NowPlayingTemplate) {
            NowPlayingScreenPreference.setIsNova(context, true);
            classType = NowPlayingV2Activity.class;
        } else if (template instanceof PartySessionTemplate) {
            classType = PartySessionActivity.class;
        } else if (shouldUseTemplateActivityV2(template)) {
            classType = TemplateActivityV2.class;
        } else {
            classType = TemplateActivity.class;
        }

        boolean isNowPlaying = classType == NowPlayingActivity.class || classType == NowPlayingV2Activity.class;

        // No activity to launch from: the voice deeplink delegate may start Now Playing itself,
        // in which case there is nothing left to do or retry.
        if (parent == null && voiceDeeplinkDelegate.startNowPlayingWithoutSplashHost(context, classType)) {
            return;
        }

        if (parent != null) {
            this.null_retries = 0;
            Intent intent = new Intent(parent, classType);
            if (template instanceof NowPlayingLiveVideoTemplate) {
                intent.putExtra("liveVideoNowPlayingScreen", true);
            }

            // A DefaultTemplate with a Now Playing skeleton shown in TemplateActivityV2
            // is started directly.
            boolean isDefaultTemplateWithSkeleton = classType == TemplateActivityV2.class
                && template instanceof DefaultTemplate
                && SkeletonKind.fromCreateMethods(template) == SkeletonKind.NOW_PLAYING;
            boolean homePlaceholderFromNowPlaying = isHomePlaceholderFromNowPlaying(parent, classType, template);

            // The shared-element transition needs exists to be true, a TemplateActivity parent,
            // and a non-Now-Playing target. It carries the parent's background image and blur into
            // the new activity.
            if (exists && parent instanceof TemplateActivity && !isNowPlaying) {
                // Shared element transition into TemplateActivity
                TemplateActivity templateActivity = (TemplateActivity) parent;
                FadingImageView parentBackground = templateActivity.getBackground();

                intent.putExtra("backgroundImageUrl", parentBackground.getImageUrl());
                intent.putExtra("backgroundBlur", parentBackground.shouldBlur());
                intent.putExtra("createdWithActivityTransition", false);
                View container = templateActivity.getBackgroundFilter();

                Pair p1 = new Pair<View, String>(parentBackground, ViewCompat.getTransitionName(parentBackground));
                Pair p2 = new Pair<View, String>(container, ViewCompat.getTransitionName(container));
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(parent, p1, p2);
                Bundle bundle = activityOptions.toBundle();
                logger.debug("starting activity");
                parent.startActivity(intent, bundle);
            } else if (!(parent instanceof MainActivity) && !isNowPlaying && !isDefaultTemplateWithSkeleton && !homePlaceholderFromNowPlaying) {
                // Normal path: start after a short delay unless an exit confirmation is suppressed
                final Activity topActivity = parent;
                // Exit-confirmation suppression is checked when the delayed task fires, so an app
                // that went to the background during the 150 ms delay does not open the dialog.
                Handlers.INSTANCE.getForeground().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelExitConfirmationLaunchIfBackgrounded(template, topActivity)) {
                            return;
                        }
                        topActivity.startActivity(intent);
                    }
                }, 150);
            } else {
                // Direct start
                parent.startActivity(intent);
            }

            // The splash is dismissed on every path with a parent, including the delayed one,
            // before that activity has actually started.
            dismissSplashIfPresent();
        } else if (null_retries < MAX_RETRIES) {
            null_retries++;
            // The retry runs on the main looper, where the stack and the activities are touched.
            new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    logger.debug("Retrying startActivityForTemplate, retry: {}", null_retries);
                    startActivityForTemplate(template, exists, nowPlayingDiscoverySession);
                },
                NULL_ACTIVITY_DELAY
            );
        } else {
            logger.error("Unable to startActivityForTemplate after {} retries", MAX_RETRIES);
            // Only Now Playing launches report the failure, by logging the marker and cancelling
            // the discovery session with the npsLaunchFailed reason.
            if (isNowPlaying && nowPlayingDiscoverySession != null) {
                PerfLog.marker(logger, "{} Now Playing launch failed: no activity after {} retries, discovery requestId={}",
                    "[DMTV_PERF]", MAX_RETRIES, nowPlayingDiscoverySession.getRequestId());
                PerformanceEventHandlerAccessor.cancelNowPlayingDiscovery("npsLaunchFailed", nowPlayingDiscoverySession);
            }
        }
    }
}
