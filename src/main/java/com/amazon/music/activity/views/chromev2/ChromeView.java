package com.amazon.music.activity.views.chromev2;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import MivaVio.v1_0.ImmutableDefaultTemplate;

import Remote.ChromeTemplateInterface.FtvExperiment;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplate;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateSearchShardElement;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateShardElement;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateTextShardElement;
import Remote.ChromeTemplateInterface.v2_0.MiniPlayerElement;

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

public class ChromeView extends BaseView<ChromeTemplate> implements TabLayout.OnTabFocusChangeListener, NavigationListener {

    private static final Logger logger = LoggerFactory.getLogger(ChromeView.class);

    private MusicApplication application;
    private TabLayout tabLayout;
    private ViewFlipper viewFlipper;
    private BackgroundImageCallback backgroundImageCallback;
    private AlexaHintsOrchestrator alexaHintsOrchestrator;
    /**
     * The field stays null until the first window visibility change.
     */
    private Integer previousWindowVisibility; // Need to track previous windowVisibility to know when to call onTabChanged


    private Map<String, Integer> positionLookup = new HashMap<>();
    private SparseArray<Template> templateLookup = new SparseArray<>();
    private SparseArray<Long> boundTimeLookup = new SparseArray<>();
    private SparseArray<List<FtvExperiment>> experimentsLookup = new SparseArray<>();

    public ChromeView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    private void beforeBindTabView(View view) {
        if (view instanceof AlertView) {
            ((AlertView) view).setShouldRequestFocusOnLoad(false);
        }
    }

    private void bindShard(ChromeTemplateShardElement chromeTemplateShardElement, int position) {
        ChromeContentView contentView = new ChromeContentView(this.getContext());

        // Generate New Unique OwnerId (for appending new unique identifier to old ownerId)
        final String shardOwnerId = OwnerIdGenerator.forTemplateShard(this.getOwnerId());
        application.registerOwner(shardOwnerId);

        // When create() is present, the tab stays unbound and gets no bound time. onTabChanged
        // then dispatches onCreated the first time the tab is shown.
        boolean isCreatedTemplate = (chromeTemplateShardElement.create() != null);

        Template template = isCreatedTemplate ? chromeTemplateShardElement.create() : chromeTemplateShardElement.createAndBind();

        // Put new Template view in ChromeContentView
        View view = TemplateViewFactory.fromTemplate(shardOwnerId, this.getContext(), template, getMethodsDispatcher());
        bindTabView(view, template);

        // Cache Template and experimental features by tab position
        templateLookup.put(position, template);
        experimentsLookup.put(position, chromeTemplateShardElement.experimentalFeatures());
        // Update the viewCache with new ChromeContentView object

        contentView.updateTabContent(view);
        // The flipper's child order must match the tab order, because positions are shared with
        // tabLayout and the SparseArrays.
        viewFlipper.addView(contentView);

        // If Template was created and bound, record bound time and dispatch onBound
        if (!isCreatedTemplate) {
            // Update bound time for ChromeTemplateShardElement tabs
            boundTimeLookup.put(position, System.currentTimeMillis());
            getMethodsDispatcher().dispatch(shardOwnerId, template.onBound());
        }
        // Maps the tab's owner id to its flipper index, so handleTemplateMethod can find the tab.
        positionLookup.put(shardOwnerId, position);
    }

    private void bindTabView(View view, Template template) {
        beforeBindTabView(view);
        ((ViewBinder) view).setBackgroundImageCallback(backgroundImageCallback);
        ((ViewBinder) view).bind(template);

        // TODO: can we avoid having to add these subclass instances?
        if (view instanceof GalleryView) {
            ((GalleryView) view).setNavigationListener(this);
        }

        if (view instanceof com.amazon.music.activity.views.gallery.GalleryView) {
            ((com.amazon.music.activity.views.gallery.GalleryView) view).setNavigationListener(this);
        }

        if (view instanceof FindView) {
            ((FindView) view).setNavigationListener(this);
        }

        if (view instanceof SettingsView) {
          ((SettingsView) view).setNavigationListener(this);
        }

        if (view instanceof AlertView) {
          ((AlertView) view).setNavigationListener(this);
        }
    }

    private void bindViews(ChromeTemplate chromeTemplate) {
        int count = 0;

        // Anything that might have an Action (like MiniPlayer) needs to be passed with ownerId
        final MiniPlayerElement miniPlayer = chromeTemplate.miniPlayer();

        // Bind MiniPlayer from ChromePage
        if (miniPlayer != null) {
            tabLayout.bindMiniPlayer(miniPlayer, getOwnerId());
        }

        ChromeTemplateIconShardElement home  = chromeTemplate.home();
        if (home != null) {
            tabLayout.addHomeTab(home);
            // count rises only for tabs that are present. Indices stay dense, for example home=0
            // and search=1 when myMusic and recents are missing.
            bindShard(home, count++);
        }

        ChromeTemplateIconShardElement myMusic  = chromeTemplate.myMusic();
        if (myMusic != null) {
            tabLayout.addMyMusicTab(myMusic);
            bindShard(myMusic, count++);
        }

        ChromeTemplateIconShardElement recents  = chromeTemplate.recents();
        if (recents != null) {
            tabLayout.addRecentsTab(recents);
            bindShard(recents, count++);
        }

        ChromeTemplateSearchShardElement search  = chromeTemplate.search();
        if (search != null) {
            tabLayout.addSearchTab(search);
            bindShard(search, count++);
        }

        ChromeTemplateTextShardElement upsell  = chromeTemplate.upsell();
        if (upsell != null) {
            tabLayout.addUpsellTab(upsell);
            bindShard(upsell, count++);
        }

        ChromeTemplateIconShardElement settings  = chromeTemplate.settings();
        if (settings != null) {
            tabLayout.addSettingsTab(settings);
            bindShard(settings, count++);
        }

        // Tab 0 is selected only after every shard is added, so the flipper already has the child
        // it will show.
        tabLayout.setCurrentTab(0);
    }

    private void init() {
        this.application = (MusicApplication) getContext().getApplicationContext();

        alexaHintsOrchestrator = new AlexaHintsOrchestrator(getContext());
        alexaHintsOrchestrator.init();

        inflate(getContext(), R.layout.chrome_v2_view, this);

        tabLayout = (TabLayout) findViewById(R.id.chrome_v2_tab_layout);
        viewFlipper = (ViewFlipper) findViewById(R.id.chrome_v2_view_flipper);

        tabLayout.bind(getMethodsDispatcher(), getOwnerId());
        tabLayout.setOnTabFocusChangeListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Report user activity to the Alexa hints orchestrator
        alexaHintsOrchestrator.onUserActivity(AlexaHintsExperimentHelper.shouldShowAlexaHints(viewFlipper.getDisplayedChild(), experimentsLookup));
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // If the focus isn't currently in the tab layout, focus it.
                if (!tabLayout.hasFocus()) {
                    // Back first returns focus to the tab bar, then moves to tab 0, and only after
                    // that is handled normally. Only ACTION_DOWN is acted on.
                    tabLayout.requestFocusForCurrentTab();
                    return true;
                }

                // If the first tab isn't selected, select it.
                if (tabLayout.getCurrentTab() != 0) {
                    tabLayout.setCurrentTab(0);
                    return true;
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleTemplateMethod(String ownerId, Method method) {
        // Methods addressed to this view's own owner id are ignored here. Only tab shard owners
        // are routed.
        if (!ownerId.equals(getOwnerId())) {
            // This unboxes without a check, so a method for an owner id not in positionLookup
            // throws NullPointerException. Ids of replaced tab views stay in the map.
            int position = positionLookup.get(ownerId);
            ChromeContentView contentView = (ChromeContentView) viewFlipper.getChildAt(position);
            if (method instanceof BindTemplateMethod) {
                Template templateFromMethod = ((BindTemplateMethod) method).template();
                // The view is rebuilt only when the template class changes. A template of the same
                // class is rebound by the existing view, whose handling is not shown here.
                if (templateLookup.get(position).getClass() != templateFromMethod.getClass()) {
                    View view = TemplateViewFactory.fromTemplate(ownerId, getContext(), templateFromMethod, getMethodsDispatcher());
                    bindTabView(view, templateFromMethod);
                    // Update ChromeContentView object
                    contentView.updateTabContent(view);
                } else {
                    ((ViewBinder) contentView.getContentView()).bind(templateFromMethod);
                }

                // Update bound time
                boundTimeLookup.put(position, System.currentTimeMillis());
                // Update Template
                templateLookup.put(position, templateFromMethod);
                // Dispatch onBound and onViewed()
                getMethodsDispatcher().dispatch(ownerId, templateFromMethod.onBound());

                // There will only be onViewed method if it is the current Tab
                if (position == viewFlipper.getDisplayedChild()) {
                    getMethodsDispatcher().dispatch(ownerId, templateFromMethod.onViewed());
                }
            } else {
                // Methods other than a bind go to the tab's current view, which may be the
                // placeholder put there on cache expiry.
                BaseView baseView = (BaseView) contentView.getContentView();
                baseView.handleTemplateMethod(ownerId, method);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, viewFlipper.getDisplayedChild());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tabLayout.onDetachedFromWindow();
        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
            ChromeContentView contentView = (ChromeContentView) viewFlipper.getChildAt(i);
            BaseView baseView = (BaseView) contentView.getContentView();
            // Every tab's current owner is unregistered. Owners replaced on cache expiry were
            // already unregistered in onTabChanged.
            application.unRegisterOwner(baseView.getOwnerId());
        }
        alexaHintsOrchestrator.cleanup();
    }

    @Override
    public void onFocusView() {
        final ViewGroup currentView = (ViewGroup) viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
        if (currentView.getChildAt(0) != null) {
            // Each flipper child holds the tab content as its first child.
            currentView.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void onNavigationAwayRequired() {
        tabLayout.requestFocusForCurrentTab();
    }

    @Override
    public void onTabChanged(int newTab) {
        try {
            if(((MusicApplication)getContext().getApplicationContext()).getActivityStack().isScrollingOnHomeTab()){
                HomePageCache.renderPendingResponse(true);
            }
        } catch (Exception e) {
            logger.error("Error calling isScrollingOnHomeTab from onTabChanged(v2): " + e.getMessage());
        }
        // Start/stop alexa hint monitoring.
        if (AlexaHintsExperimentHelper.shouldShowAlexaHints(newTab, experimentsLookup)) {
            alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, newTab);
        } else {
            alexaHintsOrchestrator.stopMonitoring();
        }

        // The shown child changes before any dispatch, so onViewed sees this tab as current in
        // handleTemplateMethod.
        viewFlipper.setDisplayedChild(newTab);

        ChromeContentView contentView = (ChromeContentView) viewFlipper.getChildAt(newTab);
        if (contentView != null && contentView.getContentView() != null) {
            BaseView baseView = (BaseView) contentView.getContentView();
            // First ShardPage fetch onCreated deferred method
            Long boundTime = boundTimeLookup.get(newTab);
            Template currentTemplate = templateLookup.get(newTab);
            // If boundTimeLookup doesn't have a receiving value, this is the first fetch/creation of Template
            if (boundTime == null) {
                getMethodsDispatcher().dispatch(baseView.getOwnerId(), currentTemplate.onCreated());
            } else {
                Long currentCacheSeconds = currentTemplate.cacheSeconds();
                // Check if current Template has a cached number of seconds
                if (currentCacheSeconds != null) {
                    long cacheLimitMillis = TimeUnit.SECONDS.toMillis(currentCacheSeconds);
                    long currentTime = System.currentTimeMillis();
                    // If TimeStamp (boundTime) for current Template and tab is older than the current Template cache expiry
                    if (((currentTime - boundTime) > cacheLimitMillis)) {
                        // Create empty Default Template to initialize the view before getting server response
                        Template defaultTemplate = ImmutableDefaultTemplate.builder()
                                .onCreated(currentTemplate.onCreated())
                                .build();
                        // Unregister old ownerId
                        application.unRegisterOwner(baseView.getOwnerId());
                        // Generate New Unique OwnerId (for appending new unique identifier to ChromeView ownerId)
                        final String shardOwnerId = OwnerIdGenerator.forTemplateShard(this.getOwnerId());
                        // A fresh owner id keeps late responses for the old one away from this
                        // tab.
                        application.registerOwner(shardOwnerId);
                        // Create View object using new ownerId and defaultTemplate
                        View defaultView = TemplateViewFactory.fromTemplate(shardOwnerId, this.getContext(), defaultTemplate, getMethodsDispatcher());
                        // Update the viewCache with new ChromeContentView object
                        contentView.updateTabContent(defaultView);
                        // Update cached original Template being replaced by Default Template
                        boundTimeLookup.remove(newTab);
                        // The placeholder's class usually differs from the real template's. The
                        // next BindTemplateMethod then builds a new matching view.
                        templateLookup.put(newTab, defaultTemplate);
                        // Update positionLookup to now have the newTab Index associated with new ownerId
                        positionLookup.put(shardOwnerId, newTab);
                        // Now need to dispatch onCreated to get full Template body for stale content in tab
                        getMethodsDispatcher().dispatch(shardOwnerId, currentTemplate.onCreated());
                    } // Else fire onViewed
                    else {
                        getMethodsDispatcher().dispatch(baseView.getOwnerId(), currentTemplate.onViewed());
                    }
                } else {
                    // Value for cacheSeconds is null, so fire onViewed
                    getMethodsDispatcher().dispatch(baseView.getOwnerId(), currentTemplate.onViewed());
                }
            }
            if (baseView instanceof GalleryView) {
                ((GalleryView) baseView).setInitialBackgroundImage();
            } else if (baseView instanceof com.amazon.music.activity.views.gallery.GalleryView) {
                ((com.amazon.music.activity.views.gallery.GalleryView) baseView).setInitialBackgroundImage();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        int currentIndex = viewFlipper.getDisplayedChild();
        ChromeContentView chromeContentView = (ChromeContentView)viewFlipper.getChildAt(currentIndex);
        BaseView baseView = (BaseView)chromeContentView.getContentView();

        // Call onTabChanged when visibility has changed from INVISIBLE or GONE to VISIBLE
        // to trigger onCreated or onViewed method dispatch
        if (visibility == View.VISIBLE &&
                previousWindowVisibility != null &&
                (previousWindowVisibility == View.INVISIBLE || previousWindowVisibility == View.GONE)) {
                /* Skip the scenario where the current window is displaying an AlertView. */
            if (!(baseView instanceof AlertView)) {
                onTabChanged(currentIndex);
            }
        }
        // Reset record of state that occurred before the last change.
        previousWindowVisibility = visibility;

        if (visibility == View.VISIBLE && AlexaHintsExperimentHelper.shouldShowAlexaHints(currentIndex, experimentsLookup)) {
            alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, currentIndex);
        } else {
            alexaHintsOrchestrator.stopMonitoring();
        }

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
        this.backgroundImageCallback = backgroundImageCallback;
    }

    @Override
    public void bind(ChromeTemplate chromeTemplate) {
        // Set badge eligibility from the template
        tabLayout.setBadgeEligibility(chromeTemplate.isBadgeEligible());
        bindViews(chromeTemplate);
    }
}
