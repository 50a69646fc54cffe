/*
 * Renders a detail page from a DetailTemplate: header texts, option buttons, a header message,
 * badges, artwork, background and a vertical list of rows fed by RowItemAdapter. bind fills all of
 * it, and AddRowItemsMethod calls for this owner append rows and rearm the end-of-list trigger.
 * Artwork and background requests, from bind or from focused rows, wait 300 ms on a two-thread
 * executor; a newer request cancels a pending one, and the view work is posted to the foreground
 * handler. Selecting row 1 collapses the options and header message, and row 0 expands them back
 * to heights measured after the first layout.
 */
package com.amazon.music.activity.views.detailv2;

import CoreInterface.v1_0.Method;

import Remote.DetailTemplateInterface.v2_0.ActionItemElement;
import Remote.DetailTemplateInterface.v2_0.AddRowItemsMethod;
import Remote.DetailTemplateInterface.v2_0.DetailTemplate;
import Remote.DetailTemplateInterface.v2_0.DetailTemplateOptionElement;
import Remote.DetailTemplateInterface.v2_0.DetailTemplateOptionsElement;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.activity.views.fadingimage.FadingImageView;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public final class DetailView extends BaseView<DetailTemplate> implements RowItemAdapter.ArtworkCallback {
    private ImageButton playOption;
    private ImageButton shuffleOption;
    private ImageButton stationOption;
    /**
     * Receives the background updates that ImageRunnable posts; it is set through
     * setBackgroundImageCallback, not in the constructor.
     */
    private BackgroundImageCallback backgroundImageCallback;

    /**
     * Carries one background request onto the foreground thread. It picks the blurred or the plain
     * update, then applies the filter flag in either case.
     */
    public final class ImageRunnable implements Runnable {
        private final String imageUrl;
        private final boolean shouldBlur;
        private final boolean shouldFilterBackgroundImage;

        public ImageRunnable(final String imageUrl, final boolean shouldBlur, final boolean shouldFilterBackgroundImage) {
            this.imageUrl = imageUrl;
            this.shouldBlur = shouldBlur;
            this.shouldFilterBackgroundImage = shouldFilterBackgroundImage;
        }

        @Override
        public void run() {
            if (shouldBlur) {
                backgroundImageCallback.updateBackgroundImageWithBlur(this.imageUrl);
            } else {
                backgroundImageCallback.updateBackgroundImage(this.imageUrl);
            }
            backgroundImageCallback.updateBackgroundImageFilter(shouldFilterBackgroundImage);
        }
    }

    private Button augmentedShuffleOption;

    /**
     * Duration in milliseconds that startAnimations gives the whole collapse or expand set.
     */
    private static final int ANIMATION_TIME = 200;
    /**
     * Delay before an artwork or background request runs. A newer request inside this window
     * cancels the older one, so moving quickly across rows loads only the image where focus
     * settles.
     */
    private static final int IMAGE_LOAD_DELAY_MILLISECONDS = 300;
    /**
     * Cubic Bezier control points: this curve rises steeply at first and eases out toward the end.
     */
    private static final PathInterpolator COLLAPSING_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.3f, 1.0f);
    /**
     * This curve starts slowly and speeds up toward the end, the reverse of the collapsing curve.
     */
    private static final PathInterpolator EXPANDING_INTERPOLATOR = new PathInterpolator(0.55f, 0.1f, 1.0f,1.0f);
    /**
     * Rows left before the end at which more items are requested. For example, with 50 items,
     * selecting position 43 gives 50 - 43 = 7, which is within the threshold and fires the
     * end-of-list methods.
     */
    private static final int END_OF_LIST_THRESHOLD = 7;

    /**
     * Shared set that the fade helpers add to. cancelAnimations replaces it before each collapse
     * or expand, so animators from an earlier run are not played again.
     */
    private AnimatorSet animations;

    /**
     * Pending delayed tasks, kept so that a newer request can cancel one that has not run yet.
     */
    private ScheduledFuture artworkFuture;
    private ScheduledFuture backgroundFuture;

    private FadingImageView fadingImageView;

    private TextView label;
    private TextView header;
    private TextView subHeader;
    private TextView tertiaryHeader;
    private TextView headerMessage;
    private Button headerMessageButton;
    private VerticalGridView gridView;
    private RecyclerView badges;
    private TextView expandDetails;
    private ImageView expandDetailsIcon;
    private RelativeLayout viewContainer;
    private LinearLayout optionsContainer;

    /**
     * Methods dispatched when the list nears its end; bind sets them, and each AddRowItemsMethod
     * replaces them.
     */
    private List<Method> endOfListMethods;
    private ScheduledExecutorService executorService;
    private LinearLayout pageHeader;
    private RelativeLayout headerMessageContainer;
    private FrameLayout playFrame,stationFrame,shuffleFrame,augmentedShuffleFrame;

    // Measured dimensions used for artwork sizing and animations
    private int squareImageWidth;
    /**
     * Pixel sizes from resources. Square artwork uses squareImageWidth for both height and width.
     */
    private int rectangularImageHeight;
    private int rectangularImageWidth;
    /**
     * Heights the options container and header message container had after the first layout, and 0
     * until that layout runs. Expanding animates back to these values.
     */
    private int optionsContainerHeight;
    private int headerMessageHeight;
    private int badgesHeight;

    /**
     * Ensures the end-of-list methods are dispatched once per batch of rows; addRowItemsMethod
     * clears it when new rows arrive.
     */
    private boolean isEndOfListTriggered = false;

    /**
     * Created in bind; addRowItemsMethod appends to it.
     */
    private RowItemAdapter rowItemAdapter;

    public DetailView(
            final String ownerId,
            final Context context,
            final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);

        // Created before init so the animation helpers always have a set to add to.
        this.animations = new AnimatorSet();

        this.init();
    }

    @Override
    public void handleTemplateMethod(final String ownerId, final Method method) {
        // Only AddRowItemsMethod calls addressed to this view's owner are handled; every other
        // method is ignored.
        if (this.getOwnerId().equals(ownerId) && method instanceof AddRowItemsMethod) {
            this.addRowItemsMethod((AddRowItemsMethod) method);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Scheduling on a shut-down executor throws RejectedExecutionException, so a view that is
        // detached and then reattached gets a fresh pool.
        if (this.executorService.isShutdown()) {
            this.executorService = Executors.newScheduledThreadPool(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdownNow drops tasks that are still waiting, so no delayed image load runs after the
        // view leaves the window.
        this.executorService.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    public void setBackgroundImageCallback(
            final BackgroundImageCallback backgroundImageCallback) {
        this.backgroundImageCallback = backgroundImageCallback;
    }

    @Override
    public void updateArtwork(final String imageUrl, final boolean isRectangular) {
        if (this.artworkFuture != null && !this.artworkFuture.isDone()) {
            // cancel artwork delay start (not started yet)
            this.artworkFuture.cancel(true);
        }

        // The scheduled task only posts to the foreground handler, because layout params and
        // images must be changed on the UI thread.
        this.artworkFuture = this.executorService.schedule(new Runnable() {
            @Override
            public void run() {
                final Handler handler = Handlers.INSTANCE.getForeground();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final ViewGroup.LayoutParams lp = fadingImageView.getLayoutParams();
                        // Rectangular artwork uses its own height and width, while square artwork
                        // uses squareImageWidth on both sides.
                        lp.height = isRectangular ? rectangularImageHeight : squareImageWidth;
                        lp.width = isRectangular ? rectangularImageWidth : squareImageWidth;
                        fadingImageView.setLayoutParams(lp);
                        // Posted again, so the image is set in a later message after the new size
                        // has been applied.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                fadingImageView.setImage(imageUrl);
                            }
                        });
                    }
                });
            }
        }, IMAGE_LOAD_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void updateBackground(final String imageUrl, final boolean shouldBlur, final boolean shouldFilterBackgroundImage) {
        // Same debounce as updateArtwork: a background request still waiting is dropped in favour
        // of this one.
        if (this.backgroundFuture != null && !this.backgroundFuture.isDone()) {
            this.backgroundFuture.cancel(true);
        }

        this.backgroundFuture = this.executorService.schedule(new Runnable() {
            @Override
            public void run() {
                // Built on the executor thread but run on the foreground handler, where
                // backgroundImageCallback is called.
                Runnable r = new DetailView.ImageRunnable(imageUrl, shouldBlur, shouldFilterBackgroundImage);
                Handlers.INSTANCE.getForeground().post(r);
            }
        }, IMAGE_LOAD_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void bind(final DetailTemplate detail) {
        // Stored before the list listener is attached, because that listener reads the field
        // whenever a row is selected.
        this.endOfListMethods = detail.onEndOfList();

        this.bindText(this.label, detail.label());
        this.bindText(this.header, detail.primaryHeader());
        this.bindText(this.subHeader, detail.secondaryHeader());
        this.bindText(this.tertiaryHeader, detail.tertiaryHeader());
        // With no header message, the message text and its button are left in their state from the
        // layout.
        if (detail.headerMessage() != null) {
            this.bindText(this.headerMessage, detail.headerMessage().message());
            this.bindActionItemElement(this.headerMessageButton, detail.headerMessage().actionItem());
        }

        this.bindOptions(detail.options());
        // This view is passed in as the ArtworkCallback, so focused rows route their artwork and
        // background through the same debounced methods.
        this.rowItemAdapter = new RowItemAdapter(this.getOwnerId(), this.getResources(),
                detail.widget(), detail.isItemIndexingEnabled(),
                this.getMethodsDispatcher(), this);

        this.gridView.setAdapter(rowItemAdapter);
        this.gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Counts from the adapter's current size, so each appended batch moves the trigger
                // point further down the list.
                if (parent.getAdapter().getItemCount() - position <= END_OF_LIST_THRESHOLD && !isEndOfListTriggered) {
                    getMethodsDispatcher().dispatch(getOwnerId(), endOfListMethods);
                    isEndOfListTriggered = true;
                }
                // Only positions 1 and 0 change the header; selecting any deeper row leaves it as
                // it is.
                if (position == 1) {
                    collapsePageHeader();
                } else if (position == 0) {
                    expandPageHeader();
                }
            }
        });

        // disable change animations on the list
        ((SimpleItemAnimator)this.gridView.getItemAnimator()).setSupportsChangeAnimations(false);

        ((BadgesAdapter)this.badges.getAdapter()).setImages(detail.headerBadges());

        // A collapsed template hides the list behind an expand label until that label takes focus.
        if (detail.collapseDetails()) {
            this.collapseDetails(detail.expandDetailsLabel(), detail.defaultFocusedItem());
        }

        // Runs after the options are bound, so it focuses a button only after bindOptions has made
        // its frame visible.
        setDefaultFocus(detail);

        this.updateArtwork(detail.image(), false);
        // The template's own background is never filtered; only rows pass their disabled flag as
        // the filter.
        this.updateBackground(detail.backgroundImage(), detail.shouldBlurBackgroundImage(), false);

        // When focus moves to anything other than the list, reset the artwork and background to the template's values
        this.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(final View lost, final View gained) {
                // Resets go through the same debounced methods, so a later request made within 300
                // ms replaces this one.
                if (gained != gridView) {
                    updateArtwork(detail.image(), false);
                    updateBackground(detail.backgroundImage(), detail.shouldBlurBackgroundImage(),false);
                }
            }
        });
    }

    private void addRowItemsMethod(final AddRowItemsMethod addRowItemsMethod) {
        // New methods are stored and rows appended before the trigger is rearmed, so the next
        // selection near the end dispatches the new methods.
        this.endOfListMethods = addRowItemsMethod.onEndOfList();
        this.rowItemAdapter.addItems(addRowItemsMethod.items());
        this.isEndOfListTriggered = false;
    }

    private void init() {
        inflate(this.getContext(), R.layout.detail_v2_view, this);
        // Two threads serve the artwork and background tasks; the pool is shut down in
        // onDetachedFromWindow and recreated in onAttachedToWindow.
        this.executorService = Executors.newScheduledThreadPool(2);

        this.fadingImageView = this.findViewById(R.id.detail_v2_view_artwork);
        this.fadingImageView.setRoundedCorners();
        this.pageHeader = this.findViewById(R.id.detail_v2_view_headers);
        this.label = this.findViewById(R.id.detail_v2_view_label);
        this.header = this.findViewById(R.id.detail_v2_view_header);
        this.subHeader = this.findViewById(R.id.detail_v2_view_sub_header);
        this.tertiaryHeader = this.findViewById(R.id.detail_v2_view_tertiary_header);
        this.headerMessage = this.findViewById(R.id.detail_v2_view_header_message);
        this.headerMessageButton = this.findViewById(R.id.detail_v2_view_header_message_action);
        this.headerMessageContainer = this.findViewById(R.id.detail_v2_view_header_message_container);
        this.gridView = this.findViewById(R.id.detail_v2_view_list);
        this.badges = this.findViewById(R.id.detail_v2_view_badges);
        // The orientation is given in the constructor and set again on the next line; either way,
        // badges scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.badges.setLayoutManager(manager);
        this.badges.setAdapter(new BadgesAdapter());
        // The badge list is excluded from focus, so D-pad navigation moves between the options and
        // the rows.
        this.badges.setFocusable(false);

        this.viewContainer = this.findViewById(R.id.detail_v2_view_container);
        this.expandDetails = this.findViewById(R.id.detail_v2_expand_detail);
        this.expandDetailsIcon = this.findViewById(R.id.detail_v2_expand_detail_icon);
        this.optionsContainer = this.findViewById(R.id.detail_v2_view_options_container);

        // Setup Options
        this.playOption = this.findViewById(R.id.play_option);
        this.playFrame = this.findViewById(R.id.detail_play_container);
        this.stationOption = this.findViewById(R.id.station_option);
        this.stationFrame = this.findViewById(R.id.detail_station_container);
        this.shuffleOption = this.findViewById(R.id.shuffle_option);
        this.shuffleFrame = this.findViewById(R.id.detail_shuffle_container);
        this.augmentedShuffleOption = this.findViewById(R.id.augmented_shuffle_option);
        this.augmentedShuffleFrame = this.findViewById(R.id.detail_augmented_shuffle_container);



        // Get artwork dimensions
        this.rectangularImageHeight =  getResources().getDimensionPixelSize(R.dimen.detail_v2_rectangular_image_height);
        this.rectangularImageWidth =  getResources().getDimensionPixelSize(R.dimen.detail_v2_rectangular_image_width);
        this.squareImageWidth =  getResources().getDimensionPixelSize(R.dimen.detail_v2_artwork_size);

        // Measure the original header heights once after the first layout
        this.pageHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Taken after layout, when real heights are known. Collapsing later sets these
                // views to 0 height, so the originals must be kept here.
                optionsContainerHeight = optionsContainer.getHeight();
                headerMessageHeight = headerMessageContainer.getHeight();
                // Removed after one pass; otherwise a later layout during or after a collapse
                // would overwrite the stored heights with animated or zero values.
                pageHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * StringUtils.isEmpty is true for both null and "", so either one hides the view, and any
     * other text shows it.
     */
    private void bindText(final TextView textView, final String text) {
        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    private void bindOptions(final DetailTemplateOptionsElement options) {
        // With no option at all, the container is made non-focusable and gets no focus listener,
        // and every option frame keeps its state from the layout.
        if (options == null || (options.play() == null && options.station() == null  && options.shuffle() == null  && options.augmentedShuffle() == null)) {
            this.optionsContainer.setFocusable(false);
            return;
        }

        if (options.play() != null) {
            this.bindSingleOption(options.play(), playFrame, playOption);
        }

        if (options.station() != null) {
            this.bindSingleOption(options.station(), stationFrame, stationOption);
        }

        if (options.shuffle() != null) {
            this.bindSingleOption(options.shuffle(), shuffleFrame, shuffleOption);
        }

        if (options.augmentedShuffle() != null) {
            this.bindSingleOptionButton(options.augmentedShuffle(), augmentedShuffleFrame, augmentedShuffleOption);
        }

        // Passes focus from the container to the first visible option, taking frames in child
        // order, which is the order they appear in the layout.
        this.optionsContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // when the container gains focus, pass it on to the first visible option
                if (hasFocus) {
                    for (int i = 0; i < optionsContainer.getChildCount(); i++) {
                        // Each child of the options container is cast to FrameLayout, and its
                        // first child is the button to focus.
                        FrameLayout view = (FrameLayout)optionsContainer.getChildAt(i);
                        View button = view.getChildAt(0);
                        if (view.getVisibility() == View.VISIBLE) {
                            button.requestFocus();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the option's frame, sets the accessibility text, and dispatches the option's methods
     * on click. Frames of absent options are never touched here.
     */
    private void bindSingleOption(final DetailTemplateOptionElement option, FrameLayout frame, ImageButton button) {
        frame.setVisibility(VISIBLE);
        button.setContentDescription(option.altText());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailView.this.getMethodsDispatcher().dispatch(DetailView.this.getOwnerId(), option.onOptionSelected());
            }
        });

    }

    /**
     * Same as bindSingleOption, but for a text button, so the option's description is shown as its
     * label.
     */
    private void bindSingleOptionButton(final DetailTemplateOptionElement option, FrameLayout frame, Button button) {
        frame.setVisibility(VISIBLE);
        button.setText(option.description());
        button.setContentDescription(option.altText());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailView.this.getMethodsDispatcher().dispatch(DetailView.this.getOwnerId(), option.onOptionSelected());
            }
        });
    }

    private void bindActionItemElement(final Button button, final ActionItemElement actionItemElement) {
        // With no action, the button is hidden and gets no click listener.
        if (actionItemElement == null) {
            button.setVisibility(GONE);
            return;
        }

        button.setVisibility(VISIBLE);
        button.setText(actionItemElement.description());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMethodsDispatcher().dispatch(getOwnerId(), actionItemElement.onActionSelected());
            }
        });
    }


    /**
     * Hides the list and shows the expand label and icon. When the label takes focus, the top
     * margin is restored, the label and icon are hidden, and the list is shown, focused and
     * scrolled to defaultFocusItem.
     */
    private void collapseDetails(String collapsedLabel, final int defaultFocusItem) {
        this.gridView.setVisibility(GONE);
        this.bindText(this.expandDetails, collapsedLabel);
        this.expandDetailsIcon.setVisibility(VISIBLE);
        // A bottom gutter margin and no top margin while collapsed; the focus listener later swaps
        // this for the page top margin.
        this.setViewTopMargin(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.gutter));
        this.expandDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setViewTopMargin(0, getResources().getDimensionPixelSize(R.dimen.detail_v2_page_margin_top), 0, 0);
                    // Binding "" hides the label through bindText rather than clearing its text.
                    DetailView.this.bindText(expandDetails, "");
                    expandDetailsIcon.setVisibility(GONE);
                    gridView.setVisibility(VISIBLE);
                    gridView.requestFocus();
                    gridView.scrollToPosition(defaultFocusItem);
                }
            }
        });
    }

    /**
     * Focus priority is play, shuffle, station, then augmented shuffle, which differs from the
     * order bindOptions binds them. With no option present, only the list is scrolled.
     */
    private void setDefaultFocus(DetailTemplate detail) {
        DetailTemplateOptionsElement options = detail.options();
        if (options != null) {
            if (options.play() != null) {
                this.playOption.requestFocus();
                return;
            }

            if (options.shuffle() != null) {
                this.shuffleOption.requestFocus();
                return;
            }

            if (options.station() != null) {
                this.stationOption.requestFocus();
                return;
            }

            if (options.augmentedShuffle() != null) {
                this.augmentedShuffleOption.requestFocus();
                return;
            }
        }

        // scrollToPosition only scrolls and does not move focus.
        gridView.scrollToPosition(detail.defaultFocusedItem());
    }

    /**
     * Replaces the container's layout params with new WRAP_CONTENT params that carry only these
     * four margins.
     */
    private void setViewTopMargin(int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        newParams.setMargins(left, top, right, bottom);
        this.viewContainer.setLayoutParams(newParams);
    }

    private void collapsePageHeader() {
        // Dividing by a positive density keeps a zero height at zero, which is all the check below
        // needs.
        float optionsHeight = getTextSizeInSp(optionsContainer.getHeight());
        float headerHeight = getTextSizeInSp(headerMessageContainer.getHeight());

        // If both heights are zero, or we've already collapsed the view, then no reason to do it again
        if ((optionsHeight == 0.0f && headerHeight == 0.0f)) {
            return;
        }

        this.cancelAnimations();
        // Each container shrinks from its stored first-layout height to 0 while fading out.
        this.applyFadeOutAnimation(this.optionsContainer, this.optionsContainerHeight);
        this.applyFadeOutAnimation(this.headerMessageContainer, this.headerMessageHeight);
        this.startAnimations(COLLAPSING_INTERPOLATOR);
    }

    private void expandPageHeader() {

        // in case of user scrolls the list back up, before the animation completed, we need to ensure that we
        // can kick off the expand animation again.  To do this, check if the view heights are different
        // than the heights we measured originally.  If so, then need to return it back to the original
        // height, likewise if the header message container has no height.
        if (optionsContainerHeight != 0 || headerMessageHeight != 0) {
            float optionsHeight = getTextSizeInSp(optionsContainer.getHeight());
            float headerHeight = getTextSizeInSp(headerMessageContainer.getHeight());
            if (optionsHeight == this.optionsContainerHeight && headerHeight != 0) {
                return;
            }
        } else {
            // If neither height was ever measured as non-zero, there is nothing to expand back to.
            return;
        }

        this.cancelAnimations();
        // Each container grows from 0 back to its stored height while fading in.
        this.applyFadeInAnimation(this.optionsContainer, this.optionsContainerHeight);
        this.applyFadeInAnimation(this.headerMessageContainer, this.headerMessageHeight);
        this.startAnimations(EXPANDING_INTERPOLATOR);
    }

    // converts px to sp units, ensuring we use
    // your view's context configuration
    private float getTextSizeInSp(float px) {
        return px / this.getResources().getDisplayMetrics().scaledDensity;
    }

    private void applyFadeInAnimation(final View view, int endHeight) {
        this.applyFadeAnimation(view, 0, endHeight,0.0f, 1.0f);
    }

    private void applyFadeOutAnimation(final View view, int startHeight) {
        this.applyFadeAnimation(view, startHeight, 0,  1.0f, 0.0f);
    }

    /**
     * Adds a height animator and an alpha animator for one view to the shared set. The height
     * animator writes each frame's value into the view's layout params and reapplies them. Nothing
     * starts until startAnimations runs.
     */
    private void applyFadeAnimation(final View view, int startHeight, int endHeight, float startOpacity, float endOpacity) {
        ValueAnimator fadeAnim = ValueAnimator.ofInt(startHeight, endHeight);
        ValueAnimator alphaAnimation = ValueAnimator.ofFloat(startOpacity, endOpacity);

        fadeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener ()
        {
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
            }
        });

        alphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener ()
        {
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float val = (Float) animation.getAnimatedValue();
                view.setAlpha(val);
            }
        });
        // playTogether adds to the set, so both containers' animators accumulate in one set and
        // run side by side.
        this.animations.playTogether(alphaAnimation);

        // Executes in parallel with the alphaAnimation
        this.animations.playTogether(fadeAnim);
    }

    private void startAnimations(PathInterpolator interpolator) {
        // The set's interpolator and duration apply to every child animator, so all four run for
        // the same 200 ms on the same curve.
        this.animations.setInterpolator(interpolator);
        this.animations.setDuration(ANIMATION_TIME);
        this.animations.start();
    }

    private void cancelAnimations() {
        // Cancelling stops a run in progress, and a new set is created so that animators added for
        // an earlier collapse or expand are not replayed.
        this.animations.cancel();
        this.animations.removeAllListeners();
        this.animations = new AnimatorSet();
    }
}
