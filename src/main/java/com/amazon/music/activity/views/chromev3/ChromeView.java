/*
 * The top-level chrome screen: a TabLayout of tabs over a ViewFlipper holding one
 * ChromeContentView per content shard. bind turns the template into tabs and, for each shard, a
 * content view under a fresh owner id registered with the application. Per-position maps record
 * the template, bind time and experiment flags. A tab change flips the shown child and dispatches
 * onViewed, or onCreated when a shard is unbound or its cached template has expired. Template
 * methods from shard owners come back through handleTemplateMethod, which rebinds or swaps the
 * content view. Shard owners are unregistered when replaced and when the view detaches.
 */
package com.amazon.music.activity.views.chromev3;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import MivaVio.v1_0.ImmutableDefaultTemplate;

import Remote.ChromeTemplateInterface.FtvExperiment;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplate;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateSearchShardElement;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateShardElement;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateTextShardElement;
import Remote.ChromeTemplateInterface.v3_0.MiniPlayerElement;

import WeldeRio.v1_0.BindTemplateMethod;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TemplateViewFactory;
import com.amazon.music.activity.views.ViewBinder;
import com.amazon.music.activity.views.alertv2.AlertView;
import com.amazon.music.activity.views.chrome.ChromeContentView;
import com.amazon.music.activity.views.find.FindView;
import com.amazon.music.activity.views.galleryv2.GalleryView;
import com.amazon.music.activity.views.settings.SettingsView;
import com.amazon.music.cache.HomePageCache;
import com.amazon.music.core.OwnerIdGenerator;
import com.amazon.music.overlays.alexahints.AlexaHintScreenContext;
import com.amazon.music.overlays.alexahints.AlexaHintsExperimentHelper;
import com.amazon.music.overlays.alexahints.AlexaHintsOrchestrator;
import com.amazon.music.tv.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChromeView extends BaseView<ChromeTemplate>
    implements
        TabLayout.OnTabFocusChangeListener, NavigationListener
{
    private static final Logger logger = LoggerFactory.getLogger(ChromeView.class);

    /**
     * Holds one ChromeContentView per content shard, in the order bindViews adds them, so a child
     * index is also a content position.
     */
    private ViewFlipper viewFlipper;
    private TabLayout tabLayout;
    /**
     * Null until the first visibility callback. Used to tell a return from INVISIBLE/GONE to
     * VISIBLE apart from the first show.
     */
    private Integer previousWindowVisibility;

    private BackgroundImageCallback backgroundImageCallback;

    /* owner id to position within ViewFlipper */
    private Map<String, Integer> positionLookup = new HashMap<>();

    /* tab index to position within ViewFlipper (-1 for no content) */
    private Map<Integer, Integer> navToContentMap = new HashMap<>();

    /* content position to template */
    private SparseArray<Template> templateLookup = new SparseArray<>();

    /* content position to time that template was bound */
    private SparseArray<Long> boundTimeLookup = new SparseArray<>();

    private MusicApplication application;

    /* content position to experimental features */
    private SparseArray<List<FtvExperiment>> experimentsLookup = new SparseArray<>();

    /**
     * Created and started in init and cleaned up in onDetachedFromWindow. Told about key activity
     * and the displayed position so hints only run where the experiment flags allow.
     */
    private AlexaHintsOrchestrator alexaHintsOrchestrator;

    public ChromeView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * Runs before bind so the AlertView does not grab focus while it loads in a hidden tab.
     */
    private void beforeBindTabView(View tabView) {
        // Prevent AlertView from requesting focus to bind so that
        // focus can be left on Chrome until tab is selected
        if (tabView instanceof AlertView) {
            AlertView alertView = (AlertView) tabView;
            alertView.setShouldRequestFocusOnLoad(false);
        }
    }

    /**
     * Builds one shard's content: a new owner id, a view made by TemplateViewFactory, and entries
     * in the position maps. A shard with a create() template gets an unbound view and no bind
     * time, so its first visit dispatches onCreated. Otherwise the createAndBind template is
     * treated as bound right away: its bind time is stamped and its onBound methods are dispatched
     * once the view is in the flipper.
     */
    private void bindShard(ChromeTemplateShardElement shardElement, int contentIndex) {
        ChromeContentView chromeContentView = new ChromeContentView(getContext());

        // Each shard gets its own owner, so methods it dispatches reach handleTemplateMethod with
        // an id other than this view's own.
        String ownerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
        application.registerOwner(ownerId);

        Template template;
        // create() is read twice, once here to choose the path and again below to take the
        // template.
        boolean created = shardElement.create() != null;
        if (created) {
            template = shardElement.create();
        } else {
            template = shardElement.createAndBind();
        }

        View tabView = TemplateViewFactory.fromTemplate(ownerId, getContext(), template, getMethodsDispatcher());
        bindTabView(tabView, template);

        templateLookup.put(contentIndex, template);
        // The experiment list is kept per position and read by AlexaHintsExperimentHelper on key
        // events, tab changes and visibility changes.
        experimentsLookup.put(contentIndex, shardElement.experimentalFeatures());

        chromeContentView.updateTabContent(tabView);
        // Children are appended in the same order contentIndex counts up, so contentIndex doubles
        // as the ViewFlipper child index used by every lookup.
        viewFlipper.addView(chromeContentView);

        // onBound goes out only after the view is bound and attached to the flipper, so methods it
        // triggers find the view in place.
        if (!created) {
            boundTimeLookup.put(contentIndex, System.currentTimeMillis());
            getMethodsDispatcher().dispatch(ownerId, template.onBound());
        }

        // Lets handleTemplateMethod turn the shard's owner id back into its flipper position.
        positionLookup.put(ownerId, contentIndex);
    }

    /**
     * The shared setup for both first binds and template swaps. It applies the background
     * callback, binds the template, and registers this class as the navigation listener on each
     * content type that supports one, so leaving content returns focus to the tabs.
     */
    private void bindTabView(View tabView, Template template) {
        beforeBindTabView(tabView);

        ViewBinder viewBinder = (ViewBinder) tabView;
        viewBinder.setBackgroundImageCallback(backgroundImageCallback);
        viewBinder.bind(template);

        // Both gallery versions are checked because they are separate classes with the same
        // listener hook.
        if (tabView instanceof GalleryView) {
            GalleryView galleryView = (GalleryView) tabView;
            galleryView.setNavigationListener(this);
        }
        if (tabView instanceof com.amazon.music.activity.views.gallery.GalleryView) {
            com.amazon.music.activity.views.gallery.GalleryView galleryView =
                    (com.amazon.music.activity.views.gallery.GalleryView) tabView;
            galleryView.setNavigationListener(this);
        }
        if (tabView instanceof FindView) {
            FindView findView = (FindView) tabView;
            findView.setNavigationListener(this);
        }
        if (tabView instanceof SettingsView) {
            SettingsView settingsView = (SettingsView) tabView;
            settingsView.setNavigationListener(this);
        }
        if (tabView instanceof AlertView) {
            AlertView alertView = (AlertView) tabView;
            alertView.setNavigationListener(this);
        }
    }

    /**
     * Assigns two indices. relIndex is the tab index in TabLayout, and contentIndex is the flipper
     * position. The mini player takes a tab index but no content, so later tabs are shifted. With
     * every shard present the map is home 0→0, myMusic 1→1, recents 2→2, search 3→3, mini player
     * 4→-1, upsell 5→4, settings 6→5. If recents is null, search becomes 2→2 and the mini player
     * 3→-1.
     */
    private void bindViews(ChromeTemplate template) {
        int relIndex = 0;
        int contentIndex = 0;

        ChromeTemplateIconShardElement homeShard = template.home();
        if (homeShard != null) {
            // The map entry is written before bindShard, so the tab index is known even if binding
            // the shard triggers callbacks.
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addHomeTab(homeShard);
            bindShard(homeShard, contentIndex);
            relIndex++;contentIndex++;
        }

        ChromeTemplateIconShardElement myMusicShard = template.myMusic();
        if (myMusicShard != null) {
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addMyMusicTab(myMusicShard);
            bindShard(myMusicShard, contentIndex);
            relIndex++;contentIndex++;
        }

        ChromeTemplateIconShardElement recentsShard = template.recents();
        if (recentsShard != null) {
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addRecentsTab(recentsShard);
            bindShard(recentsShard, contentIndex);
            relIndex++;contentIndex++;
        }

        ChromeTemplateSearchShardElement searchShard = template.search();
        if (searchShard != null) {
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addSearchTab(searchShard);
            bindShard(searchShard, contentIndex);
            relIndex++;contentIndex++;
        }

        MiniPlayerElement miniPlayer = template.miniPlayer();
        // This entry is written even when the template has no mini player, so the tab slot after
        // the search tab is always reserved.
        navToContentMap.put(relIndex, -1); // mini player has no content view
        if (miniPlayer != null) {
            tabLayout.bindMiniPlayer(miniPlayer, getOwnerId());
        }
        // Only relIndex moves past the mini player; contentIndex stays, because nothing was added
        // to the flipper.
        relIndex++;

        ChromeTemplateTextShardElement upsellShard = template.upsell();
        if (upsellShard != null) {
            // From here on relIndex is one ahead of contentIndex, because of the mini player slot.
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addUpsellTab(upsellShard);
            bindShard(upsellShard, contentIndex);

            relIndex++;contentIndex++;
        }

        ChromeTemplateIconShardElement settingsShard = template.settings();
        if (settingsShard != null) {
            navToContentMap.put(relIndex, contentIndex);
            tabLayout.addSettingsTab(settingsShard);
            bindShard(settingsShard, contentIndex);
        }

        // Start at home
        tabLayout.setCurrentTab(0);
    }

    /**
     * Creates the hints orchestrator before inflating, then looks up the tab bar and flipper from
     * chrome_v3_view and sets this view as the tab focus listener. Both views must exist before
     * bind runs bindViews.
     */
    private void init() {
        this.application = (MusicApplication) getContext().getApplicationContext();
        this.alexaHintsOrchestrator = new AlexaHintsOrchestrator(getContext());
        this.alexaHintsOrchestrator.init();
        inflate(getContext(), R.layout.chrome_v3_view, this);

        this.tabLayout = findViewById(R.id.chrome_v3_tab_layout);
        this.viewFlipper = findViewById(R.id.chrome_v3_view_flipper);

        // The tab bar dispatches under this view's own owner id, which handleTemplateMethod
        // ignores.
        this.tabLayout.bind(getMethodsDispatcher(), getOwnerId());
        this.tabLayout.setOnTabFocusChangeListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event counts as user activity for the hints, whether or not the displayed
        // position allows them.
        this.alexaHintsOrchestrator.onUserActivity(
                AlexaHintsExperimentHelper.shouldShowAlexaHints(viewFlipper.getDisplayedChild(), experimentsLookup));
        // Back on key down walks outward. Content focus moves to the current tab, a non-home tab
        // returns to home, and on home it is left to the parent. Back key-up events fall through
        // to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Step 1: focus on tab when going back from content
                if (!tabLayout.hasFocus()) {
                    // Request focus for currently selected Tab item
                    tabLayout.requestFocusForCurrentTab();
                    return true;
                }
                // Step 2: if the currently selected tab is not home, back to home
                if (tabLayout.getCurrentTab() != 0) {
                    tabLayout.setCurrentTab(0);
                    return true;
                } else {
                    // Step 3: when focus is on home, let the parent view handle the rest
                    return super.dispatchKeyEvent(event);
                }
            }
        }
        // All other keys and the back key-up go through normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleTemplateMethod(String ownerId, Method method) {
        // dispatch from tabView
        if (!ownerId.equals(getOwnerId())) {
            // Expects every non-self owner id to be in positionLookup. A missing id makes get
            // return null, which fails when unboxed to int.
            int position = positionLookup.get(ownerId);
            ChromeContentView chromeContentView = (ChromeContentView) viewFlipper.getChildAt(position);

            if (method instanceof BindTemplateMethod) {
                Template template = ((BindTemplateMethod) method).template();

                // Compares the runtime class of the stored template with the incoming one. For
                // example, a default placeholder followed by a real template counts as a new type
                // and gets a new view.
                boolean isNewTemplateType = templateLookup.get(position).getClass() != template.getClass();

                // A different type needs a different view class. The old view's owner is
                // unregistered, a fresh owner is registered, and the new view replaces the content
                // inside the same ChromeContentView at the same position.
                if (isNewTemplateType) {
                    BaseView previousView = (BaseView) chromeContentView.getContentView();
                    application.unRegisterOwner(previousView.getOwnerId());

                    ownerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
                    application.registerOwner(ownerId);

                    // create new tab content
                    View tabView = TemplateViewFactory.fromTemplate(ownerId, getContext(), template, getMethodsDispatcher());
                    bindTabView(tabView, template);
                    chromeContentView.updateTabContent(tabView);

                    // Later methods come from the new owner id, so it must map to the same
                    // position. The old id's entry is not removed here.
                    positionLookup.put(ownerId, position);
                } else {
                    ((ViewBinder) chromeContentView.getContentView()).bind(template);
                }

                // Stamping the bind time marks the shard as bound, so later tab changes compare
                // against the cache window instead of sending onCreated.
                boundTimeLookup.put(position, System.currentTimeMillis());
                templateLookup.put(position, template);

                // bind the template to the view
                getMethodsDispatcher().dispatch(ownerId, template.onBound());
                // onViewed goes out only if this shard is the one on screen; hidden shards get
                // theirs from onTabChanged when selected.
                if (position == viewFlipper.getDisplayedChild()) {
                    getMethodsDispatcher().dispatch(ownerId, template.onViewed());
                }
            } else {
                // Any other method goes to the content view; the cast assumes every content view
                // is a BaseView.
                BaseView contentView = (BaseView) chromeContentView.getContentView();
                contentView.handleTemplateMethod(ownerId, method);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts hint monitoring for the shown position; its first value is 0 when nothing has
        // been flipped yet.
        this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME,
                this.viewFlipper.getDisplayedChild());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tabLayout.onDetachedFromWindow();
        // Unregisters each shard's current owner, including owners created by later swaps, because
        // it reads the owner from the live content view.
        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
            ChromeContentView childContentView = (ChromeContentView) viewFlipper.getChildAt(i);
            BaseView contentView = (BaseView) childContentView.getContentView();
            application.unRegisterOwner(contentView.getOwnerId());
        }
        this.alexaHintsOrchestrator.cleanup();
    }

    @Override
    public void onFocusView() {
        // Forward focus to the first child of the displayed content view
        ViewGroup viewGroup = (ViewGroup) viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
        // Focus goes to the first child of the shown ChromeContentView, if it has one; otherwise
        // the request is dropped.
        if (viewGroup.getChildAt(0) != null) {
            viewGroup.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void onNavigationAwayRequired() {
        // A content view asked to give up focus, so it returns to the selected tab.
        tabLayout.requestFocusForCurrentTab();
    }

    @Override
    public void onTabChanged(int tabIndex) {
        // render any pending home page response if the home tab was scrolling
        try {
            // Any failure while checking the home tab scroll state is only logged, so the tab
            // switch still goes ahead.
            if (((MusicApplication) getContext().getApplicationContext()).getActivityStack().isScrollingOnHomeTab()) {
                HomePageCache.renderPendingResponse(true);
            }
        } catch (Exception e) {
            logger.error("Error calling isScrollingOnHomeTab from onTabChanged(v3): " + e.getMessage());
        }
        // The tab index is turned into a flipper position. The mini player tab maps to -1 and an
        // unknown tab to null, and both return early without flipping or hint changes.
        Integer contentIndex = navToContentMap.get(tabIndex);

        if (contentIndex == null || contentIndex == -1) {
            return;
        }

        // Hints follow the new position's experiment flags, so leaving a hint-enabled tab stops
        // them.
        if (AlexaHintsExperimentHelper.shouldShowAlexaHints(contentIndex, experimentsLookup)) {
            this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, contentIndex);
        } else {
            this.alexaHintsOrchestrator.stopMonitoring();
        }

        viewFlipper.setDisplayedChild(contentIndex);

        ChromeContentView chromeContentView = (ChromeContentView) viewFlipper.getChildAt(contentIndex);

        // Guards against a flipper child or content view not being there before casting.
        if (chromeContentView == null || chromeContentView.getContentView() == null) {
            return;
        }

        BaseView contentView = (BaseView) chromeContentView.getContentView();

        // The three cases are: no bind time means never bound or reset after expiry, so onCreated
        // is sent; a cache window that has run out resets the shard; otherwise onViewed is sent.
        Long boundTime = boundTimeLookup.get(contentIndex);
        Template template = templateLookup.get(contentIndex);

        if (boundTime == null) {
            // view has been unbound
            getMethodsDispatcher().dispatch(contentView.getOwnerId(), template.onCreated());
            return;
        } else if (template.cacheSeconds() != null) {
            // For example, cacheSeconds of 300 gives 300000 ms, so a shard bound 301000 ms ago has
            // expired and one bound 299000 ms ago is still shown as cached.
            long cacheMillis = TimeUnit.SECONDS.toMillis(template.cacheSeconds());

            if (System.currentTimeMillis() - boundTime > cacheMillis) {
                // cache expired, unbind, create new unbound default template
                ImmutableDefaultTemplate defaultTemplate = ImmutableDefaultTemplate.builder().onCreated(template.onCreated()).build();

                // The expired view's owner is dropped and a fresh owner is made for the
                // placeholder built from the old template's onCreated methods.
                application.unRegisterOwner(contentView.getOwnerId());

                String newOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
                application.registerOwner(newOwnerId);

                // switch out with the new default view
                chromeContentView.updateTabContent(TemplateViewFactory.fromTemplate(newOwnerId, getContext(), defaultTemplate, getMethodsDispatcher()));

                // update tracking
                boundTimeLookup.remove(contentIndex);
                // With the bind time removed and a default template stored, visits to this tab
                // keep sending onCreated until a BindTemplateMethod for the new owner reaches
                // handleTemplateMethod.
                templateLookup.put(contentIndex, defaultTemplate);
                positionLookup.put(newOwnerId, contentIndex);

                // re-message bind
                getMethodsDispatcher().dispatch(newOwnerId, template.onCreated());
            } else {
                // still cached, view
                getMethodsDispatcher().dispatch(contentView.getOwnerId(), template.onViewed());
            }
        } else {
            // Templates without cacheSeconds never expire here; every visit only sends onViewed.
            getMethodsDispatcher().dispatch(contentView.getOwnerId(), template.onViewed());
        }

        /* Set the background image even if the template cache has expired */
        if (contentView instanceof GalleryView) {
            ((GalleryView) contentView).setInitialBackgroundImage();
        } else if (contentView instanceof com.amazon.music.activity.views.gallery.GalleryView) {
            ((com.amazon.music.activity.views.gallery.GalleryView) contentView).setInitialBackgroundImage();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // when becoming visible again, re-run the tab change for the active tab
        // so that an expired cached template gets refreshed
        if (visibility == View.VISIBLE) {
            if (previousWindowVisibility != null
                    && (previousWindowVisibility == View.INVISIBLE
                    || previousWindowVisibility == View.GONE)) {
                // Finds the tab whose content is displayed by scanning the tab map in reverse. No
                // tab maps to -1 here, since -1 is never a flipper child.
                int activePosition = viewFlipper.getDisplayedChild();
                Integer activeTabIndex = null;

                for (Map.Entry<Integer, Integer> entry : navToContentMap.entrySet()) {
                    if (Integer.valueOf(activePosition).equals(entry.getValue())) {
                        activeTabIndex = entry.getKey();
                        break;
                    }
                }

                // Re-running onTabChanged checks the cache window again, so a template that
                // expired while hidden is reset when the screen comes back.
                if (activeTabIndex != null) {
                    BaseView activeView = (BaseView) ((ChromeContentView) viewFlipper.getChildAt(activePosition)).getContentView();

                    // don't unbind results alert
                    if (!(activeView instanceof AlertView)) {
                        onTabChanged(activeTabIndex);
                    }
                }
            }
        }

        // Stored before the hint check so the next callback can compare with this state.
        previousWindowVisibility = visibility;

        // Hints run only while visible and where the shown position allows them; any other
        // visibility stops them.
        if (visibility == View.VISIBLE
                && AlexaHintsExperimentHelper
                .shouldShowAlexaHints(this.viewFlipper.getDisplayedChild(),
                        this.experimentsLookup)) {
            this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME,
                    this.viewFlipper.getDisplayedChild());
        } else {
            this.alexaHintsOrchestrator.stopMonitoring();
        }
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
        this.backgroundImageCallback = backgroundImageCallback;
    }

    @Override
    public void bind(ChromeTemplate template) {
        // Only the tab map is cleared before rebuilding. The position maps are overwritten entry
        // by entry in bindShard, and the badge flag is set on the tab bar before any tab is added.
        navToContentMap.clear();
        tabLayout.setBadgeEligibility(template.isBadgeEligible());
        bindViews(template);
    }
}
