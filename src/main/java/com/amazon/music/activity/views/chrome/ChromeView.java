/*
 * Builds a tabbed container from a chrome template. Each shard becomes a tab in the TabLayout and
 * a ChromeContentView page in the ViewFlipper, with its own owner id registered with the
 * application. Three lookups keyed by tab position hold the shared state: the template each page
 * shows, when it was last bound, and, in reverse, the position of each shard owner id. bind must
 * follow construction. Later template methods for a shard owner id are routed to that page.
 * Selecting a tab either dispatches onCreated for a page not yet bound, or resets a page whose
 * cacheSeconds have run out.
 */
package com.amazon.music.activity.views.chrome;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import MivaVio.v1_0.ImmutableDefaultTemplate;

import Remote.ChromeTemplateInterface.v1_0.ChromeTemplate;
import Remote.ChromeTemplateInterface.v1_0.ChromeTemplateShardElement;

import WeldeRio.v1_0.BindTemplateMethod;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TemplateViewFactory;
import com.amazon.music.activity.views.ViewBinder;
import com.amazon.music.activity.views.gallery.GalleryView;
import com.amazon.music.core.OwnerIdGenerator;
import com.amazon.music.tv.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChromeView extends BaseView<ChromeTemplate> implements TabLayout.OnTabChangeListener, NavigationListener {
    private MusicApplication application;
    private BackgroundImageCallback backgroundImageCallback;
    private TabLayout tabLayout;
    private ViewFlipper viewFlipper;
    /**
     * Maps each shard owner id to its tab index so handleTemplateMethod can find the page a method
     * is meant for; entries are added in bindViews and again when a cached page is reset.
     */
    private Map<String, Integer> positionLookup = new HashMap<>();
    /**
     * Template each tab currently shows; its class decides whether a rebind rebuilds the view, and
     * its onCreated and cacheSeconds drive onTabChanged.
     */
    private SparseArray<Template> templateLookup = new SparseArray<>();
    /**
     * Milliseconds at which each tab was last bound; a missing entry means the tab still waits for
     * its template, so selecting it dispatches onCreated instead of checking the cache.
     */
    private SparseArray<Long> boundTimeLookup = new SparseArray<>();
    /**
     * Null until the first visibility change, so the first VISIBLE event never triggers a refresh.
     */
    private Integer previousWindowVisibility;

    /**
     * The callback is handed over before binding, and gallery pages get this view as navigation
     * listener so they can send focus back to the tabs.
     */
    private void bindTabView(View tabView, Template newTabTemplate) {
        ((ViewBinder) tabView).setBackgroundImageCallback(backgroundImageCallback);
        ((ViewBinder) tabView).bind(newTabTemplate);
        if( tabView instanceof GalleryView )
            ((GalleryView)tabView).setNavigationListener(this);
    }

    private void bindViews(ChromeTemplate template) {
        List<ChromeTemplateShardElement> shards = template.shards();
        for(int shardIndex = 0; shardIndex < shards.size(); shardIndex++) {
            ChromeTemplateShardElement shard = shards.get(shardIndex);
            tabLayout.addTab(shard.text());
            ChromeContentView contentView = new ChromeContentView(getContext());
            // Each shard gets its own registered owner id, so methods dispatched for a page can be
            // told apart from those for the chrome itself.
            String contentViewOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
            application.registerOwner(contentViewOwnerId);
            // When create() is present, that template is shown and left waiting for a later bind
            // method; otherwise createAndBind() counts as already bound, so its bound time is
            // recorded and its onBound method dispatched right away.
            boolean bindRequired = shard.create() != null;
            Template shardTemplateToBind = bindRequired ? shard.create() : shard.createAndBind();
            View shardView = TemplateViewFactory.fromTemplate(contentViewOwnerId, getContext(), shardTemplateToBind, getMethodsDispatcher());
            bindTabView(shardView, shardTemplateToBind);
            // Tab, page and lookup entries are all added in the same loop order, so shard i is tab
            // i and flipper child i from here on.
            templateLookup.put(shardIndex, shardTemplateToBind);
            contentView.updateTabContent(shardView);
            viewFlipper.addView(contentView);
            if(!bindRequired) {
                boundTimeLookup.put(shardIndex, System.currentTimeMillis());
                getMethodsDispatcher().dispatch(contentViewOwnerId, shardTemplateToBind.onBound());
            }
            positionLookup.put(contentViewOwnerId, shardIndex);
        }
        // Selecting the first tab calls onTabChanged(0) through the listener set in init, which
        // dispatches onCreated if that shard is still unbound.
        tabLayout.setCurrentTab(0);
    }

    /**
     * Must run before bind, because bindViews uses the tab layout and flipper found here.
     */
    private void init() {
        application = (MusicApplication) getContext().getApplicationContext();
        View.inflate(getContext(), R.layout.chrome_view, this);
        tabLayout = (TabLayout) findViewById(R.id.chrome_tab_layout);
        viewFlipper = (ViewFlipper) findViewById(R.id.chrome_view_flipper);
        tabLayout.setOnTabChangeListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back pressed inside a page moves focus up to the current tab and consumes the event;
        // when the tabs already hold focus, the event goes on to TabLayout, which may switch to
        // the first tab.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(!tabLayout.hasFocus()) {
                tabLayout.requestFocusForCurrentTab();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleTemplateMethod(String ownerId, Method method) {
        // Methods for the chrome's own owner id are ignored here; any other id is looked up as a
        // shard owner in positionLookup.
        if(!ownerId.equals(getOwnerId())) {
            int shardTabIndex = positionLookup.get(ownerId);
            ChromeContentView chromeContentView = (ChromeContentView) viewFlipper.getChildAt(shardTabIndex);
            // Bind methods replace the tab's template; any other method is forwarded to the view
            // the page currently shows.
            if(method instanceof BindTemplateMethod) {
                Template newTabTemplate = ((BindTemplateMethod)method).template();
                // The tab view is rebuilt only when the template type changes. For the same type,
                // the existing view stays in place and is bound with the new template.
                if(templateLookup.get(shardTabIndex).getClass() != newTabTemplate.getClass()) {
                    View tabView = TemplateViewFactory.fromTemplate(ownerId, getContext(), newTabTemplate, getMethodsDispatcher());
                    bindTabView(tabView, newTabTemplate);
                    chromeContentView.updateTabContent(tabView);
                }
                else {
                    ((ViewBinder) chromeContentView.getContentView()).bind(newTabTemplate);
                }
                // Either branch counts as a fresh bind: the cache window restarts, the stored
                // template is replaced, and its onBound method is dispatched under the shard owner
                // id.
                boundTimeLookup.put(shardTabIndex, System.currentTimeMillis());
                templateLookup.put(shardTabIndex, newTabTemplate);
                getMethodsDispatcher().dispatch(ownerId, newTabTemplate.onBound());
            }
            else {
                ((BaseView)chromeContentView.getContentView()).handleTemplateMethod(ownerId, method);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called here so the tab layout drops its global focus listener together with this view.
        tabLayout.onDetachedFromWindow();
        for(int shardIndex = 0; shardIndex < viewFlipper.getChildCount(); shardIndex++) {
            ChromeContentView chromeContentView = (ChromeContentView) viewFlipper.getChildAt(shardIndex);
            // The owner id comes from each page's current content view rather than from
            // positionLookup.
            BaseView baseView = (BaseView) chromeContentView.getContentView();
            application.unRegisterOwner(baseView.getOwnerId());
        }
    }

    @Override
    public void onNavigationAwayRequired() {
        // Reached from gallery pages through the listener set in bindTabView.
        tabLayout.requestFocusForCurrentTab();
    }

    @Override
    public void onTabChanged(int position) {
        viewFlipper.setDisplayedChild(position);
        ChromeContentView chromeContentView = (ChromeContentView) viewFlipper.getChildAt(position);
        BaseView baseView = (BaseView) chromeContentView.getContentView();
        Long boundTime = boundTimeLookup.get(position);
        Template template = templateLookup.get(position);
        // A tab without a bound time has not received its template yet, so its onCreated method is
        // dispatched to request it.
        if(boundTime == null) {
            getMethodsDispatcher().dispatch(baseView.getOwnerId(), template.onCreated());
        }
        else {
            if(template.cacheSeconds() != null) {
                long cacheMillis = TimeUnit.SECONDS.toMillis(template.cacheSeconds());
                // Example: with cacheSeconds 60 and a bind at 0 ms, selecting the tab at 61000 ms
                // resets it, while at exactly 60000 ms it is kept, since the test is strictly
                // greater.
                if(System.currentTimeMillis() - boundTime > cacheMillis) {
                    // The reset page gets a default template that only carries the old onCreated,
                    // a new owner id in place of the old registration, and no bound time;
                    // onCreated is then dispatched under the new owner so that a fresh bind
                    // arrives.
                    Template defaultTemplate = ImmutableDefaultTemplate.builder()
                                                                       .onCreated(template.onCreated())
                                                                       .build();
                    application.unRegisterOwner(baseView.getOwnerId());
                    String contentViewOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
                    application.registerOwner(contentViewOwnerId);
                    View tabView = TemplateViewFactory.fromTemplate(contentViewOwnerId, getContext(), defaultTemplate, getMethodsDispatcher());
                    chromeContentView.updateTabContent(tabView);
                    boundTimeLookup.remove(position);
                    templateLookup.put(position, defaultTemplate);
                    positionLookup.put(contentViewOwnerId, position);
                    getMethodsDispatcher().dispatch(contentViewOwnerId, template.onCreated());
                }
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if(visibility == View.VISIBLE) {
            //Did we go from gone to visible or invisible to visible that's when we need to refresh
            if(previousWindowVisibility != null && (previousWindowVisibility == View.INVISIBLE || previousWindowVisibility == View.GONE)) {
                // Replaying onTabChanged for the shown page re-runs the unbound and cache-expiry
                // checks when the window comes back.
                onTabChanged(viewFlipper.getDisplayedChild());
            }
        }
        previousWindowVisibility = visibility;
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback callback) {
        // Only stored here; shard views receive it in bindTabView, so it must be set before bind
        // to reach them.
        backgroundImageCallback = callback;
    }

    public ChromeView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        // Only inflation happens here; tabs and pages are added later by bind.
        init();
    }

    @Override
    public void bind(ChromeTemplate template) {
        bindViews(template);
    }
}
