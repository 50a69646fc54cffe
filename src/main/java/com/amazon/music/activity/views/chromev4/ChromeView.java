/*
 * Hosts a TV navigation chrome: a rail of L1 tabs, an L2 bar for collection tabs, a mini player,
 * an upsell button and a settings icon, with each piece of tab content held as one child of a
 * ViewFlipper. bind clears all state, then bindViews builds the content children in a fixed order
 * (search, home children, library children, upsell, settings), each under a freshly registered
 * owner id. Tab, L2, settings and upsell selections switch the displayed child and then call
 * dispatchLifecycleForPosition to send onCreated or onViewed. Template methods arriving by owner
 * id are routed to their content position, and key presses go first to FocusNavigationHelper,
 * which moves focus through the accessor methods here.
 */
package com.amazon.music.activity.views.chromev4;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import MivaVio.v1_0.ImmutableDefaultTemplate;

import Remote.ChromeTemplateInterface.FtvExperiment;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElementsCollection;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateSearchShardElement;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateShardElement;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateTextShardElement;
import Remote.ChromeTemplateInterface.v4_0.MiniPlayerElement;

import WeldeRio.v1_0.BindTemplateMethod;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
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

/**
 * Every lookup below is keyed by, or points to, a child index of the view flipper, so the indices
 * laid out by bindViews must stay stable until the next bind.
 */
public class ChromeView extends BaseView<ChromeTemplate>
implements TabLayout.OnTabFocusChangeListener,
NavigationListener,
L2TabBar.OnL2TabSelectedListener,
L2TabBar.OnL2FocusChangeListener,
FocusNavigationHelper.ChromeViewAccessor {

	private static final Logger logger = LoggerFactory
			.getLogger(ChromeView.class);
	private ViewFlipper viewFlipper;
	private TabLayout tabLayout;
	private L2TabBar l2TabBar;
	private MiniPlayer miniPlayer;
	private ImageView settingsIcon;
	private ImageView amazonMusicLogo;
	private View railGradient;
	private Button upsellButton;
	private MusicApplication application;
	/**
	 * Owner id of each shard to its flipper index; replaced whenever a shard view is rebuilt under
	 * a new owner, so that incoming methods for the old id are no longer matched.
	 */
	private Map<String, Integer> positionLookup = new HashMap();
	// Maps L1 position to its "navigate-to" content position:
	//   - Single-tab:     navToContentMap[tabPosition] = direct content position
	//   - Collection L1:  navToContentMap[l1Position]  = first collection child position
	private Map<Integer, Integer> navToContentMap = new HashMap();
	// Maps L1 tab position to [startPosition, count] for collection L1 tabs
	private SparseArray<int[]> collectionTabRanges = new SparseArray();
	// Maps L1 tab position to last-selected L2 index
	private SparseIntArray selectedL2Positions = new SparseIntArray();
	// Maps L1 tab position to ordered list of horizontal tab items (for L2 bar)
	private SparseArray<List<ChromeTemplateIconShardElement>> collectionHorizontalTabs = new SparseArray();
	/**
	 * Template currently associated with each flipper index; read for lifecycle dispatch, for
	 * class comparison on rebind, and for the onCreated method reused on reload.
	 */
	private SparseArray<Template> templateLookup = new SparseArray();
	/**
	 * Wall-clock milliseconds at which onBound was last dispatched for a flipper index; a missing
	 * entry means the shard has been created but not yet bound, which makes
	 * dispatchLifecycleForPosition send onCreated.
	 */
	private SparseArray<Long> boundTimeLookup = new SparseArray();
	/**
	 * Experimental features per flipper index, consulted to decide whether Alexa hint monitoring
	 * applies to the displayed child.
	 */
	private SparseArray<List<FtvExperiment>> experimentsLookup = new SparseArray();
	private AlexaHintsOrchestrator alexaHintsOrchestrator;
	/**
	 * Flipper index of the settings content, or -1 when the template has no settings shard.
	 */
	private int settingsContentPosition = -1;
	/**
	 * Flipper index of the upsell content, or -1 when there is none; onUpsellClicked checks it
	 * against the child count before switching.
	 */
	private int upsellContentPosition = -1;
	private boolean hasUpsell = false;
	private int defaultTabPosition = 0;
	private FocusNavigationHelper focusNavigationHelper;
	/**
	 * Null until the first window visibility callback, so the first VISIBLE report never triggers
	 * a tab refresh.
	 */
	private Integer previousWindowVisibility;
	private BackgroundImageCallback backgroundImageCallback;
	/**
	 * Value from SystemClock.elapsedRealtime of the last reload accepted by onL2ReloadContent.
	 */
	private long lastL2ReloadTimestamp = 0;
	private static final long L2_RELOAD_DEBOUNCE_MS = 1000;

	public ChromeView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
		super(ownerId, context, methodsDispatcher);
		init();
	}

	/**
	 * Turns off the alert's focus request on load before it is bound.
	 */
	private void beforeBindTabView(View tabView) {
		if ((tabView instanceof AlertView)) {
			((AlertView)tabView).setShouldRequestFocusOnLoad(false);
		}
	}

	/**
	 * Builds one content child at the given flipper index. The shard's create() result is used as
	 * is when non-null and is only treated as created, so no bound time is stored and
	 * dispatchLifecycleForPosition later sends onCreated. When create() is null, createAndBind()
	 * supplies the template, the bound time is recorded now and onBound is dispatched straight
	 * away. The caller must pass positions in increasing order starting at 0, because addView
	 * appends and the index must match the flipper child.
	 */
	private void bindShard(ChromeTemplateShardElement shardElement, int position) {
		ChromeContentView chromeContentView = new ChromeContentView(getContext());

		// A new owner id per shard, so that methods aimed at one tab's content can be told apart
		// from the chrome's own owner id in handleTemplateMethod.
		String chromeShardOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
		this.application.registerOwner(chromeShardOwnerId);
		Template template = shardElement.create() != null ? shardElement.create() : shardElement.createAndBind();
		View tabView =
				TemplateViewFactory.fromTemplate(
						chromeShardOwnerId,
						getContext(),
						template,
						getMethodsDispatcher(),
						this.backgroundImageCallback);

		// Only BaseView content is bound and wired to this view's navigation callbacks; other
		// views are added as built.
		if ((tabView instanceof BaseView)) {
			bindTabView(tabView, template);
		}

		this.templateLookup.put(Integer.valueOf(position), template);
		this.experimentsLookup.put(Integer.valueOf(position), shardElement
				.experimentalFeatures());

		chromeContentView.updateTabContent(tabView);
		this.viewFlipper.addView(chromeContentView);

		if (shardElement.create() == null)
		{
			this.boundTimeLookup.put(Integer.valueOf(position), Long.valueOf(System.currentTimeMillis()));
			getMethodsDispatcher().dispatch(chromeShardOwnerId, template.onBound());
		}

		this.positionLookup.put(chromeShardOwnerId, Integer.valueOf(position));
	}

	/**
	 * Passes the background callback and the template to the content view, then registers this
	 * chrome as navigation listener for each content type that supports one. The galleryv2 type is
	 * additionally allowed to navigate up when its fragment is missing.
	 */
	private void bindTabView(View tabView, Template template) {
		beforeBindTabView(tabView);
		((ViewBinder)tabView).setBackgroundImageCallback(this.backgroundImageCallback);
		((ViewBinder)tabView).bind(template);

		if ((tabView instanceof GalleryView)) {
			GalleryView headlessGalleryView = (GalleryView)tabView;
			headlessGalleryView.setNavigationListener(this);
			headlessGalleryView.setCanNavigateUpWhenFragmentMissing(true);
		}

		if ((tabView instanceof com.amazon.music.activity.views.gallery.GalleryView)) {
			com.amazon.music.activity.views.gallery.GalleryView galleryView = (com.amazon.music.activity.views.gallery.GalleryView)tabView;
			galleryView.setNavigationListener(this);
		}

		if ((tabView instanceof FindView)) {
			FindView findView = (FindView)tabView;
			findView.setNavigationListener(this);
		}

		if ((tabView instanceof SettingsView)) {
			SettingsView settingsView = (SettingsView)tabView;
			settingsView.setNavigationListener(this);
		}

		if ((tabView instanceof AlertView)) {
			AlertView rawAlertView = (AlertView)tabView;
			rawAlertView.setNavigationListener(this);
		}
	}

	/**
	 * Lays out content indices and L1 tab indices together. For example, with search, a home
	 * collection of 3, a library collection of 2, upsell and settings, the flipper holds search at
	 * 0, home at 1 to 3, library at 4 and 5, upsell at 6 and settings at 7. The tabs are search 0,
	 * home 1 and library 2, so collectionTabRanges holds 1 to [1,3] and 2 to [4,2], and
	 * navToContentMap holds 0 to 0, 1 to 1 and 2 to 4.
	 */
	private void bindViews(ChromeTemplate template) {
		int position = 0;
		// L1 tab index, tracked apart from the content position in the view flipper
		int tabPosition = 0;

		// --- Search (optional, single tab) ---
		int searchTabPosition = -1;
		ChromeTemplateSearchShardElement searchShardElement = template.search();
		if (null != searchShardElement) {
			navToContentMap.put(Integer.valueOf(0), Integer.valueOf(0));
			tabLayout.addSearchTab(searchShardElement);
			bindShard(searchShardElement, position++);
			searchTabPosition = 0;
			tabPosition++;
		}

		// --- Home (optional, collection) ---
		int homeTabPosition = -1;
		ChromeTemplateIconShardElementsCollection homeShards = template.home();
		if (null != homeShards && !homeShards.isEmpty()) {
			// Here position and tabPosition are equal (both 0, or both 1 after search), so the key
			// is the home tab index and the value is its first child.
			navToContentMap.put(Integer.valueOf(position), Integer.valueOf(position));
			// The rail shows only the first horizontal tab of the collection, labelled with the
			// collection name; the remaining children are reached through the L2 bar.
			tabLayout.addHomeTab(homeShards.horizontalTabs().get(0), homeShards.collectionName());

			List<ChromeTemplateIconShardElement> homeChildren = homeShards.horizontalTabs();
			int firstChildPosition = position;
			for (int j = 0; j < homeChildren.size(); j++) {
				bindShard(homeChildren.get(j), position++);
			}
			collectionTabRanges.put(Integer.valueOf(tabPosition), new int[]{firstChildPosition, homeChildren.size()});
			collectionHorizontalTabs.put(Integer.valueOf(tabPosition), homeChildren);
			homeTabPosition = tabPosition;
			tabPosition++;
		}

		// --- Library (optional, collection) ---
		int libraryTabPosition = -1;
		ChromeTemplateIconShardElementsCollection libraryShards = template.library();
		if (null != libraryShards && !libraryShards.isEmpty()) {
			int index = tabPosition;
			navToContentMap.put(Integer.valueOf(index), Integer.valueOf(position));
			tabLayout.addLibraryTab(libraryShards.horizontalTabs().get(0), libraryShards.collectionName());

			List<ChromeTemplateIconShardElement> libraryChildren = libraryShards.horizontalTabs();
			int firstChildPosition = position;
			for (int j = 0; j < libraryChildren.size(); j++) {
				bindShard(libraryChildren.get(j), position++);
			}
			collectionTabRanges.put(Integer.valueOf(index), new int[]{firstChildPosition, libraryChildren.size()});
			collectionHorizontalTabs.put(Integer.valueOf(index), libraryChildren);
			libraryTabPosition = index;
		}

		// --- MiniPlayer (optional, shared across all tabs) ---
		MiniPlayerElement miniPlayerElement = template.miniPlayer();
		if (null != miniPlayerElement) {
			miniPlayer.bind(miniPlayerElement, getOwnerId());
		}

		// Recorded apart from the button visibility because focus routing and the content padding
		// in onTabChanged read this flag.
		hasUpsell = (null != template.upsell());

		// --- Upsell (optional, appears above settings in content flipper) ---
		ChromeTemplateTextShardElement upsellShard = template.upsell();
		if (null != upsellShard) {
			upsellContentPosition = position;
			upsellButton.setText(upsellShard.text());
			upsellButton.setVisibility(View.VISIBLE);
			bindShard(upsellShard, position++);
			// The upsell content is only reached through this click, since it has no L1 tab or
			// navToContentMap entry.
			upsellButton.setOnClickListener(v -> onUpsellClicked());
		} else {
			upsellContentPosition = -1;
			upsellButton.setVisibility(View.GONE);
		}

		// --- Settings (optional, single shard, content position only) ---
		ChromeTemplateIconShardElement settingsShard = template.settings();
		if (null != settingsShard) {
			settingsContentPosition = position;
			settingsIcon.setContentDescription(settingsShard.altText());
			// Settings, like upsell, has only a content index; it is shown through
			// focusSettingsAndShowContent rather than through the tab layout.
			bindShard(settingsShard, position++);
		}

		// Default tab: prefer Home, then Library, then Search
		int defaultTab = 0;
		if (homeTabPosition >= 0) {
			defaultTab = homeTabPosition;
		} else if (libraryTabPosition >= 0) {
			defaultTab = libraryTabPosition;
		} else if (searchTabPosition >= 0) {
			defaultTab = searchTabPosition;
		}
		// Selecting the default tab here is expected to reach onTabChanged through the tab layout,
		// which shows the first content; defaultTabPosition is also kept for
		// FocusNavigationHelper.
		tabLayout.setCurrentTab(defaultTab);
		defaultTabPosition = defaultTab;
	}

	/**
	 * Sends the visibility lifecycle for a child that has just been displayed. A never-bound shard
	 * gets onCreated. A bound shard whose template has cacheSeconds is checked for staleness: with
	 * cacheSeconds 300 and a bind 301 000 ms ago, 301 000 exceeds 300 000, so the content is
	 * reset. Otherwise onViewed is dispatched.
	 */
	private void dispatchLifecycleForPosition(int childPosition) {
		ChromeContentView chromeContentView = (ChromeContentView)this.viewFlipper.getChildAt(childPosition);
		if ((chromeContentView == null) || (chromeContentView.getContentView() == null)) {
			return;
		}
		View view = chromeContentView.getContentView();
		String visibleOwnerId = resolveOwnerId(view, childPosition);
		if (visibleOwnerId == null) {
			return;
		}
		Long boundTime = this.boundTimeLookup.get(childPosition);
		Template tabTemplate = this.templateLookup.get(childPosition);
		if (boundTime == null) {
			getMethodsDispatcher().dispatch(visibleOwnerId, tabTemplate.onCreated());
			return;
		} else if (tabTemplate.cacheSeconds() != null) {
			long cacheMs = TimeUnit.SECONDS.toMillis(tabTemplate.cacheSeconds().longValue());
			if (System.currentTimeMillis() - boundTime.longValue() > cacheMs) {
				// The reset swaps in an empty default template carrying only the old onCreated,
				// under a new owner id, and drops the bound time. A BindTemplateMethod addressed
				// to the new owner then goes through handleTemplateMethod, which builds the real
				// view because the template class differs.
				ImmutableDefaultTemplate emptyTemplate = ImmutableDefaultTemplate.builder()
						.onCreated(tabTemplate.onCreated())
						.build();
				this.application.unRegisterOwner(visibleOwnerId);
				String newOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
				this.application.registerOwner(newOwnerId);
				chromeContentView.updateTabContent(
						TemplateViewFactory.fromTemplate(
								newOwnerId,
								getContext(), emptyTemplate,
								getMethodsDispatcher()));
				this.boundTimeLookup.remove(childPosition);
				this.templateLookup.put(childPosition, emptyTemplate);
				this.positionLookup.remove(visibleOwnerId);
				this.positionLookup.put(newOwnerId, childPosition);
				getMethodsDispatcher().dispatch(newOwnerId, tabTemplate.onCreated());
			} else {
				getMethodsDispatcher().dispatch(visibleOwnerId, tabTemplate.onViewed());
			}
		} else {
			getMethodsDispatcher().dispatch(visibleOwnerId, tabTemplate.onViewed());
		}

		// After any lifecycle dispatch, gallery content of either package has its initial
		// background image set.
		if (view instanceof GalleryView) {
			((GalleryView) view).setInitialBackgroundImage();
		} else if (view instanceof com.amazon.music.activity.views.gallery.GalleryView) {
			((com.amazon.music.activity.views.gallery.GalleryView) view).setInitialBackgroundImage();
		}
	}

	/**
	 * The icon is hidden while the rail is collapsed (see onRailExpandStateChanged), so it is made
	 * visible and focusable before any focus request.
	 */
	private void ensureSettingsIconFocusable() {
		settingsIcon.setVisibility(View.VISIBLE);
		settingsIcon.setFocusable(true);
		settingsIcon.setFocusableInTouchMode(true);
	}

	/**
	 * Reverse lookup by linear scan over positionLookup; used when the content view is not a
	 * BaseView and cannot report its own owner id. Returns null when no owner maps to the index.
	 */
	private String findOwnerIdForPosition(int viewFlipperPosition) {
		for (Map.Entry<String, Integer> entry : this.positionLookup.entrySet()) {
			if (entry.getValue().intValue() == viewFlipperPosition) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * The layout must be inflated before the findViewById calls, and the helper is created last,
	 * once every view it reaches through the accessor exists.
	 */
	private void init() {
		this.application = ((MusicApplication)getContext().getApplicationContext());
		this.alexaHintsOrchestrator = new AlexaHintsOrchestrator(getContext());
		this.alexaHintsOrchestrator.init();
		inflate(getContext(), R.layout.chrome_v4_view, this);
		this.viewFlipper = (ViewFlipper)findViewById(R.id.chrome_v4_view_flipper);
		this.tabLayout = ((TabLayout)findViewById(R.id.chrome_v4_tab_layout));
		this.l2TabBar = ((L2TabBar)findViewById(R.id.chrome_v4_l2_tab_bar));
		this.miniPlayer = ((MiniPlayer)findViewById(R.id.chrome_v4_mini_player));
		this.settingsIcon = ((ImageView)findViewById(R.id.chrome_v4_settings_icon));
		this.amazonMusicLogo = ((ImageView)findViewById(R.id.chrome_v4_amazon_music_logo));
		this.railGradient = findViewById(R.id.chrome_v4_rail_gradient);
		this.upsellButton = ((Button)findViewById(R.id.chrome_v4_upsell_button));
		// Makes an up key from the flipper itself resolve to the flipper rather than to a default
		// focus search.
		this.viewFlipper.setNextFocusUpId(R.id.chrome_v4_view_flipper);
		this.l2TabBar.setOnL2TabSelectedListener(this);
		this.l2TabBar.setOnL2FocusChangeListener(this);
		this.tabLayout.bind(getMethodsDispatcher(), getOwnerId());
		this.tabLayout.setOnTabFocusChangeListener(this);
		this.focusNavigationHelper = new FocusNavigationHelper(this);
	}

	/**
	 * Hides the L2 bar because the upsell content does not belong to a collection tab, then shows
	 * it and dispatches its lifecycle like any tab switch.
	 */
	private void onUpsellClicked() {
		if ((this.upsellContentPosition < 0) || (this.upsellContentPosition >= this.viewFlipper.getChildCount())) {
			logger.warn("Upsell content position out of bounds: {}", Integer.valueOf(this.upsellContentPosition));
			return;
		}
		this.l2TabBar.setVisibility(View.GONE);
		this.viewFlipper.setDisplayedChild(this.upsellContentPosition);
		dispatchLifecycleForPosition(this.upsellContentPosition);
	}

	/**
	 * Prefers the owner id reported by a BaseView and falls back to the positionLookup scan for
	 * other content.
	 */
	private String resolveOwnerId(View contentView, int childPosition) {
		if ((contentView instanceof BaseView)) {
			return ((BaseView)contentView).getOwnerId();
		}
		return findOwnerIdForPosition(childPosition);
	}

	/**
	 * The local named childCount holds the displayed child index, checked against the real child
	 * count before use; only the two gallery types and find content can scroll to top.
	 */
	private void scrollContentToTop() {
		int childCount = this.viewFlipper.getDisplayedChild();
		if ((childCount < 0) || (childCount >= this.viewFlipper.getChildCount())) {
			return;
		}
		ChromeContentView chromeContentView = (ChromeContentView)this.viewFlipper.getChildAt(childCount);
		if ((chromeContentView == null) || (chromeContentView.getContentView() == null)) {
			return;
		}
		View view = chromeContentView.getContentView();
		if ((view instanceof GalleryView)) {
			((GalleryView)view).scrollToTop();
		} else if ((view instanceof com.amazon.music.activity.views.gallery.GalleryView)) {
			((com.amazon.music.activity.views.gallery.GalleryView)view).scrollToTop();
		} else if ((view instanceof FindView)) {
			((FindView)view).scrollToTop();
		}
	}

	@Override
	public void collapseRailAndFocusContent() {
		this.tabLayout.collapseRail();
		onFocusView();
	}

	/**
	 * Every key event, up or down, reports user activity to the hints orchestrator, with whether
	 * the displayed child supports hints. Only ACTION_DOWN events are offered to the focus helper;
	 * when it handles one, the event is consumed and never reaches the default focus search.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		this.alexaHintsOrchestrator.onUserActivity(
				AlexaHintsExperimentHelper.shouldShowAlexaHints(
						this.viewFlipper.getDisplayedChild(), this.experimentsLookup));

		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return super.dispatchKeyEvent(event);
		}

		int keyCode = event.getKeyCode();

		// Let the focus navigation helper handle the key first
		if (this.focusNavigationHelper.handleKeyEvent(keyCode, findFocus())) {
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void enableAndFocusL2() {
		this.l2TabBar.enableAllFocusability();
		this.l2TabBar.requestFocusForSelectedTab();
	}

	@Override
	public void focusContentView() {
		onFocusView();
	}

	@Override
	public void focusCurrentL1Tab() {
		this.tabLayout.requestFocusForCurrentTab();
	}

	@Override
	public void focusL2SelectedTab() {
		this.l2TabBar.requestFocusForSelectedTab();
	}

	@Override
	public void focusMiniPlayer() {
		this.miniPlayer.requestFocus();
	}

	/**
	 * Focus moves to the icon even when there is no settings content; the content switch happens
	 * only when the stored index is within the flipper's children.
	 */
	@Override
	public void focusSettingsAndShowContent() {
		ensureSettingsIconFocusable();
		this.settingsIcon.requestFocus();
		if ((this.settingsContentPosition >= 0) && (this.settingsContentPosition < this.viewFlipper.getChildCount())) {
			this.l2TabBar.setVisibility(View.GONE);
			this.viewFlipper.setDisplayedChild(this.settingsContentPosition);
			dispatchLifecycleForPosition(this.settingsContentPosition);
		}
	}

	@Override
	public void focusSettingsWithRailExpand() {
		ensureSettingsIconFocusable();
		this.tabLayout.expandRail();
		this.settingsIcon.requestFocus();
	}

	@Override
	public void focusUpsellButton() {
		this.upsellButton.requestFocus();
	}

	@Override
	public int getCurrentTab() {
		return this.tabLayout.getCurrentTab();
	}

	@Override
	public int getDefaultTab() {
		return this.defaultTabPosition;
	}

	/**
	 * Routes a method for one shard to its flipper index. Methods for the chrome's own owner id
	 * are ignored here, and unknown owners are logged and dropped. A BindTemplateMethod whose
	 * template class differs from the current one rebuilds the view under a new owner id; when the
	 * class matches, the existing view is kept and only the bound time, stored template and
	 * dispatches below are updated. Any other method is forwarded to the content view if it is a
	 * BaseView.
	 */
	@Override
	public void handleTemplateMethod(String ownerId, Method method) {
		if (ownerId.equals(getOwnerId())) {
			return;
		}
		Integer position = this.positionLookup.get(ownerId);
		if (position == null) {
			logger.warn("Owner ID not found in positionLookup: {}", ownerId);
			return;
		}
		ChromeContentView chromeContentView = (ChromeContentView)this.viewFlipper.getChildAt(position.intValue());
		if ((method instanceof BindTemplateMethod)) {
			Template newTemplate = ((BindTemplateMethod)method).template();
			Template oldTemplate = this.templateLookup.get(position.intValue());
			if (oldTemplate.getClass() != newTemplate.getClass()) {
				String oldOwnerId = resolveOwnerId(chromeContentView.getContentView(), position.intValue());
				if (oldOwnerId != null) {
					this.application.unRegisterOwner(oldOwnerId);
				}
				String newShardOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
				this.application.registerOwner(newShardOwnerId);
				View newView = TemplateViewFactory.fromTemplate(
						newShardOwnerId, getContext(), newTemplate, getMethodsDispatcher(), this.backgroundImageCallback);
				if ((newView instanceof BaseView)) {
					bindTabView(newView, newTemplate);
				}
				chromeContentView.updateTabContent(newView);
				this.positionLookup.remove(ownerId);
				this.positionLookup.put(newShardOwnerId, position);
				// From here on the new owner id is the target, so onBound and onViewed reach the
				// freshly built view rather than the unregistered one.
				ownerId = newShardOwnerId;
			}
			this.boundTimeLookup.put(position, Long.valueOf(System.currentTimeMillis()));
			this.templateLookup.put(position.intValue(), newTemplate);
			getMethodsDispatcher().dispatch(ownerId, newTemplate.onBound());
			// onViewed is sent only when the rebound shard is the child on screen; hidden shards
			// get it later from dispatchLifecycleForPosition.
			if (position.intValue() == this.viewFlipper.getDisplayedChild()) {
				getMethodsDispatcher().dispatch(ownerId, newTemplate.onViewed());
			}
		} else {
			View contentView = chromeContentView.getContentView();
			if ((contentView instanceof BaseView)) {
				((BaseView) contentView).handleTemplateMethod(ownerId, method);
			}
		}
	}

	@Override
	public boolean hasUpsell() {
		return this.hasUpsell;
	}

	@Override
	public boolean isL2BarFocused() {
		return this.l2TabBar.hasFocus();
	}

	@Override
	public boolean isL2Visible() {
		return this.l2TabBar.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isMiniPlayerFocused() {
		return this.miniPlayer.hasFocus();
	}

	@Override
	public boolean isMiniPlayerVisible() {
		return this.miniPlayer.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isRailRelatedView(View view) {
		return (view == this.settingsIcon || view == this.amazonMusicLogo);
	}

	@Override
	public boolean isSettingsIconFocused() {
		return this.settingsIcon.hasFocus();
	}

	@Override
	public boolean isShowingSettingsContent() {
		return (this.settingsContentPosition >= 0) && (this.viewFlipper.getDisplayedChild() == this.settingsContentPosition);
	}

	@Override
	public boolean isTabLayoutFocused() {
		return this.tabLayout.hasFocus();
	}

	@Override
	public boolean isUpsellFocused() {
		return this.upsellButton.hasFocus();
	}

	@Override
	public boolean isUpsellVisible() {
		return this.upsellButton.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Monitoring starts for the displayed child on attach without consulting the experiments
		// lookup; onTabChanged and onWindowVisibilityChanged apply that check later.
		this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, this.viewFlipper.getDisplayedChild());
	}

	@Override
	public void onDetachedFromWindow() {
		// Unregisters the owner of each content child. The lookups are left intact, and a later
		// bind unregisters and clears them again.
		super.onDetachedFromWindow();
		this.tabLayout.onDetachedFromWindow();
		for (int i = 0; i < this.viewFlipper.getChildCount(); i++) {
			View view = ((ChromeContentView)this.viewFlipper.getChildAt(i)).getContentView();
			String ownerId = resolveOwnerId(view, i);
			if (ownerId != null) {
				this.application.unRegisterOwner(ownerId);
			}
		}
		this.alexaHintsOrchestrator.cleanup();
	}

	@Override
	public void onFocusView() {
		ViewGroup viewGroup = (ViewGroup)this.viewFlipper.getChildAt(this.viewFlipper.getDisplayedChild());
		if ((viewGroup != null) && (viewGroup.getChildAt(0) != null)) {
			viewGroup.getChildAt(0).requestFocus();
		}
	}

	// --- L2TabBar.OnL2FocusChangeListener ---

	@Override
	public void onL2FocusToContent() {
		onFocusView();
	}

	@Override
	public void onL2FocusToLeft() {
		this.tabLayout.requestFocusForCurrentTab();
	}

	/**
	 * Right from the L2 bar goes to the mini player when shown, else to the upsell button; with
	 * neither, focus does not move.
	 */
	@Override
	public void onL2FocusToRight() {
		// LEFT/RIGHT policy: MiniPlayer first, then Upsell
		if (this.miniPlayer.getVisibility() == View.VISIBLE) {
			this.miniPlayer.requestFocus();
		} else if (this.hasUpsell && this.upsellButton.getVisibility() == View.VISIBLE) {
			this.upsellButton.requestFocus();
		}
	}

	/**
	 * Reloads the selected L2 child of the current collection tab. Presses within 1000 ms of the
	 * last accepted one are ignored: with an accepted press at 5000 ms, one at 5600 is dropped and
	 * one at 6100 passes. The timestamp is updated before the checks below, so a press that then
	 * fails them still starts a new debounce window. Non-collection tabs and non-BaseView content
	 * are left as they are.
	 */
	@Override
	public void onL2ReloadContent() {
		// Debounce rapid L2 center presses (only allow 1 reload per second)
		long currentTime = android.os.SystemClock.elapsedRealtime();
		if (currentTime - lastL2ReloadTimestamp < L2_RELOAD_DEBOUNCE_MS) {
			return;
		}
		lastL2ReloadTimestamp = currentTime;

		int l1Position = this.tabLayout.getCurrentTab();
		int[] range = this.collectionTabRanges.get(l1Position);
		if (range == null) {
			return;
		}
		int l2Index = this.selectedL2Positions.get(l1Position, 0);
		int childPosition = range[0] + l2Index;
		if ((childPosition < 0) || (childPosition >= this.viewFlipper.getChildCount())) {
			return;
		}

		ChromeContentView chromeContentView = (ChromeContentView)this.viewFlipper.getChildAt(childPosition);
		if ((chromeContentView == null) || (chromeContentView.getContentView() == null)) {
			return;
		}

		if (!(chromeContentView.getContentView() instanceof BaseView)) {
			return;
		}

		BaseView<?> contentView = (BaseView<?>) chromeContentView.getContentView();

		Template template = this.templateLookup.get(childPosition);
		if (template == null) {
			return;
		}

		// Clear existing content by creating new empty template with same onCreated
		ImmutableDefaultTemplate shardTemplate = ImmutableDefaultTemplate.builder()
				.onCreated(template.onCreated())
				.build();

		// Unregister old owner and register a new one for the reloaded content
		this.application.unRegisterOwner(contentView.getOwnerId());
		String newOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId());
		this.application.registerOwner(newOwnerId);

		chromeContentView.updateTabContent(
				TemplateViewFactory.fromTemplate(newOwnerId, getContext(), shardTemplate, getMethodsDispatcher()));

		// Clean up old lookups for the old owner since we created a new one
		this.boundTimeLookup.remove(childPosition);
		this.templateLookup.put(childPosition, shardTemplate);
		this.positionLookup.remove(contentView.getOwnerId());
		this.positionLookup.put(newOwnerId, childPosition);

		// Dispatch onCreated for the new owner
		getMethodsDispatcher().dispatch(newOwnerId, template.onCreated());
	}

	// --- L2TabBar.OnL2TabSelectedListener ---

	@Override
	public void onL2TabSelected(int l1Position, int l2Index) {
		// The choice is stored before the range check, so onTabChanged can return to this L2 child
		// later. For example, library range [4,2] with l2Index 1 shows child 5.
		this.selectedL2Positions.put(l1Position, l2Index);
		int[] range = this.collectionTabRanges.get(l1Position);
		if (range == null) {
			return;
		}

		int childPosition = range[0] + l2Index;
		if ((childPosition < 0) || (childPosition >= this.viewFlipper.getChildCount())) {
			logger.error("ViewFlipper index out of bounds on L2 select: {}", Integer.valueOf(childPosition));
			return;
		}

		this.viewFlipper.setDisplayedChild(childPosition);
		dispatchLifecycleForPosition(childPosition);
	}

	// --- NavigationListener ---

	@Override
	public void onNavigateToSettings() {
		focusSettingsAndShowContent();
	}

	/**
	 * Up from content prefers the L2 bar, then the mini player, then the upsell button; when none
	 * is visible focus stays where it is.
	 */
	@Override
	public void onNavigateUpFromContent() {
		if (this.l2TabBar.getVisibility() == View.VISIBLE) {
			this.l2TabBar.enableAllFocusability();
			this.l2TabBar.requestFocusForSelectedTab();
		} else if (this.miniPlayer.getVisibility() == View.VISIBLE) {
			this.miniPlayer.requestFocus();
		} else if (this.hasUpsell && this.upsellButton.getVisibility() == View.VISIBLE) {
			this.upsellButton.requestFocus();
		}
	}

	@Override
	public void onNavigationAwayRequired() {
		// Leaving settings content returns focus to the settings icon with the rail expanded,
		// since settings has no L1 tab to focus.
		if (isShowingSettingsContent()) {
			focusSettingsWithRailExpand();
		} else {
			this.tabLayout.requestFocusForCurrentTab();
		}
	}

	@Override
	public void onRailExpandStateChanged(boolean expanded) {
		// The icon, logo and gradient appear only while the rail is expanded.
		int visibility = expanded ? View.VISIBLE : View.GONE;
		this.settingsIcon.setVisibility(visibility);
		this.amazonMusicLogo.setVisibility(visibility);
		this.railGradient.setVisibility(visibility);
	}

	@Override
	public void onScrollContentToTop() {
		scrollContentToTop();
	}

	// --- TabLayout.OnTabFocusChangeListener ---

	@Override
	public void onTabChanged(int l1Position) {
		// Failures while checking the home scroll state are logged and swallowed so that switching
		// tabs still goes ahead.
		try {
			boolean isScrollingOnHomeTab = ((MusicApplication) getContext().getApplicationContext()).getActivityStack().isScrollingOnHomeTab();
			if (isScrollingOnHomeTab) {
				//In case of user scrolling on home tab, we will render latest pending response on tab change.
				HomePageCache.renderPendingResponse(true);
			}
		} catch (Exception e) {
			logger.error("Error calling isScrollingOnHomeTab from onTabChanged(v4): {}", e.getMessage());
		}
		int targetPosition;
		boolean l2Visible = false;

		// Check if this is a collection (home/library) tab with L2 bar
		int[] range = this.collectionTabRanges.get(l1Position);
		// A collection tab shows the child given by its start plus the remembered L2 index, which
		// is 0 until one is chosen; home range [1,3] with remembered index 2 gives child 3. The L2
		// bar is shown only for collections with more than one child.
		if (range != null) {
			int startPosition = range[0];
			int l2Index = this.selectedL2Positions.get(l1Position, 0);
			targetPosition = startPosition + l2Index;

			// Show and populate the L2 tab bar
			List<ChromeTemplateIconShardElement> tabItems = this.collectionHorizontalTabs.get(l1Position);
			if (tabItems != null) {
				if (tabItems.size() > 1) {
					this.l2TabBar.bind(tabItems, l1Position, l2Index);
					this.l2TabBar.setVisibility(View.VISIBLE);
					l2Visible = true;
				} else {
					this.l2TabBar.setVisibility(View.GONE);
				}
			}
		} else {
			this.l2TabBar.setVisibility(View.GONE);
			Integer navigateToPosition = this.navToContentMap.get(l1Position);
			// A tab with no entry, or with -1, leaves the displayed content unchanged.
			if ((navigateToPosition == null) || (navigateToPosition.intValue() == -1)) {
				return;
			}
			targetPosition = navigateToPosition.intValue();
		}

		if ((targetPosition < 0) || (targetPosition >= this.viewFlipper.getChildCount())) {
			logger.error("ViewFlipper index out of bounds: {}", Integer.valueOf(targetPosition));
			return;
		}

		boolean hasMiniPlayer = (this.miniPlayer.getVisibility() == View.VISIBLE);
		int viewFlipperPaddingTop;
		// Content is pushed down by the top padding whenever something occupies the band above it:
		// the L2 bar, a visible mini player or an upsell.
		if (l2Visible || hasMiniPlayer || hasUpsell) {
			viewFlipperPaddingTop = getResources().getDimensionPixelSize(R.dimen.content_padding_top);
		} else {
			viewFlipperPaddingTop = 0;
		}
		this.viewFlipper.setPadding(
				this.viewFlipper.getPaddingLeft(),
				viewFlipperPaddingTop,
				this.viewFlipper.getPaddingRight(),
				this.viewFlipper.getPaddingBottom());

		//Monitor for AlexaHints on supported tabs
		if(AlexaHintsExperimentHelper.shouldShowAlexaHints(targetPosition, this.experimentsLookup)){
			this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, targetPosition);
		} else {
			this.alexaHintsOrchestrator.stopMonitoring();
		}

		// The content is switched before lifecycle dispatch, so the onViewed check in
		// handleTemplateMethod sees the new displayed child.
		this.viewFlipper.setDisplayedChild(targetPosition);
		dispatchLifecycleForPosition(targetPosition);
	}

	@Override
	public void onWindowVisibilityChanged(int visibility) {
		// Acts only on a return to VISIBLE from INVISIBLE or GONE, re-running onTabChanged for the
		// tab that owns the displayed child so its lifecycle is dispatched again.
		if ((visibility == View.VISIBLE) && this.previousWindowVisibility != null &&
				(this.previousWindowVisibility.intValue() == View.INVISIBLE ||
						this.previousWindowVisibility.intValue() == View.GONE)) {
			int displayedChild = this.viewFlipper.getDisplayedChild();

			// If actual child is Alert View then no need to call onTabChanged.
			Integer matchingL1Position = null;
			// First matches a single tab or the first child of a collection through
			// navToContentMap, then any collection child by range. With ranges 1 to [1,3] and 2 to
			// [4,2], child 5 matches no map value, but 4 ≤ 5 < 6 selects tab 2. Settings and
			// upsell children match neither, so nothing is re-run for them.
			for (Map.Entry<Integer, Integer> entry : this.navToContentMap.entrySet()) {
				if (Integer.valueOf(displayedChild).equals(entry.getValue())) {
					matchingL1Position = entry.getKey();
					break;
				}
			}
			if (matchingL1Position == null) {
				for (int k = 0; k < this.collectionTabRanges.size(); k++) {
					int l1Position = this.collectionTabRanges.keyAt(k);
					int[] rng = this.collectionTabRanges.valueAt(k);
					if (displayedChild >= rng[0] && displayedChild < rng[0] + rng[1]) {
						matchingL1Position = l1Position;
						break;
					}
				}
			}
			if (matchingL1Position != null) {
				ChromeContentView chromeContentView2 = (ChromeContentView) this.viewFlipper.getChildAt(displayedChild);
				if (!(chromeContentView2.getContentView() instanceof AlertView)) {
					onTabChanged(matchingL1Position.intValue());
				}
			}
		}

		this.previousWindowVisibility = Integer.valueOf(visibility);

		if ((visibility == View.VISIBLE) &&
			AlexaHintsExperimentHelper.shouldShowAlexaHints(this.viewFlipper.getDisplayedChild(), this.experimentsLookup)) {
			this.alexaHintsOrchestrator.startMonitoring(AlexaHintScreenContext.SHOW_HOME, this.viewFlipper.getDisplayedChild());
		} else {
			this.alexaHintsOrchestrator.stopMonitoring();
		}
	}

	@Override
	public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
		this.backgroundImageCallback = backgroundImageCallback;
	}

	@Override
	public void setL1Tab(int l1Position) {
		this.tabLayout.setCurrentTab(l1Position);
	}

	/**
	 * All owners must be unregistered before removeAllViews, because resolveOwnerId reads the
	 * existing children and positionLookup. Every lookup and index is then reset so that bindViews
	 * can lay out positions again from 0.
	 */
	@Override
	public void bind(ChromeTemplate template) {
		for (int i = 0; i < this.viewFlipper.getChildCount(); i++) {
			String oldOwnerId = resolveOwnerId(((ChromeContentView)this.viewFlipper.getChildAt(i)).getContentView(), i);
			if (oldOwnerId != null) {
				this.application.unRegisterOwner(oldOwnerId);
			}
		}
		this.viewFlipper.removeAllViews();
		this.positionLookup.clear();
		this.templateLookup.clear();
		this.boundTimeLookup.clear();
		this.experimentsLookup.clear();
		this.navToContentMap.clear();
		this.collectionTabRanges.clear();
		this.selectedL2Positions.clear();
		this.collectionHorizontalTabs.clear();
		this.settingsContentPosition = -1;
		this.upsellContentPosition = -1;
		this.hasUpsell = false;

		// Set badge eligibility on tab layout
		this.tabLayout.setBadgeEligibility(template.isBadgeEligible());

		bindViews(template);
	}
}
