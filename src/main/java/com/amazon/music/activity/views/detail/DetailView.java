/*
 * Shows a detail page: a header block of text and badges, artwork, play, station and shuffle
 * option buttons, and a vertical list of items fed by ListItemAdapter. bind fills all of these
 * from the template. The list's selection listener then asks for more items near the end of the
 * list, and collapses or expands the header as focus moves between the first two rows. The adapter
 * calls back into updateArtwork and updateBackground, which debounce image changes on a two-thread
 * scheduler and apply them on the foreground handler. An AddListItemsMethod from the owner appends
 * items and re-arms the end-of-list request.
 */
package com.amazon.music.activity.views.detail;

import CoreInterface.v1_0.Method;

import Remote.DetailTemplateInterface.v1_0.AddListItemsMethod;
import Remote.DetailTemplateInterface.v1_0.DetailTemplate;
import Remote.DetailTemplateInterface.v1_0.DetailTemplateOptionElement;
import Remote.DetailTemplateInterface.v1_0.DetailTemplateOptionsElement;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.BaseView;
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

public final class DetailView extends BaseView<DetailTemplate> implements ListItemAdapter.ArtworkCallback {

    /**
     * Number of items from the end at which more are requested. With 20 items, selecting position
     * 13 gives 20 - 13 = 7, which is within the threshold.
     */
    private static final int END_OF_LIST_THRESHOLD = 7;

    /**
     * Delay before an artwork or background change is applied. A newer request within this window
     * cancels the pending one, so fast scrolling loads only the last image.
     */
    private static final int IMAGE_LOAD_DELAY_MILLISECONDS = 300;
    /**
     * Duration in milliseconds of every collapse or expand animation set.
     */
    private static final  int ANIMATION_TIME = 200;

    /**
     * Cubic Bezier easing curves: collapsing starts fast and eases out, while expanding starts
     * slow and speeds up.
     */
    private static final PathInterpolator COLLAPSING_INTERPOLATOR = new PathInterpolator(0f,0f,.3f,1f);
    private static final PathInterpolator EXPANDING_INTERPOLATOR = new PathInterpolator(.55f,.1f,1f,1f);

    private ListItemAdapter listItemAdapter;
    /**
     * Pending debounced image tasks, kept so that a newer request can cancel them.
     */
    private ScheduledFuture backgroundFuture;
    private ScheduledFuture artworkFuture;
    private ScheduledExecutorService executorService;
    private FadingImageView fadingImageView;

    private TextView label;
    private TextView header;
    private TextView subHeader;
    private TextView tertiaryHeader;
    private RecyclerView badges;
    private VerticalGridView gridView;
    private BackgroundImageCallback backgroundImageCallback;

    /**
     * Laid-out heights captured once, on the first global layout. Fade animations use them as the
     * full height to shrink from or grow back to.
     */
    private int labelHeight;
    private int subHeaderHeight;
    private int tertiaryHeaderHeight;
    private int badgesHeight;
    private FrameLayout playFrame;
    private ImageButton playOption;
    private TextView playOptionLabel;
    private LinearLayout playOptionContainer;
    private FrameLayout stationFrame;
    private ImageButton stationOption;
    private TextView stationOptionLabel;
    private LinearLayout stationOptionContainer;
    private FrameLayout shuffleFrame;
    private ImageButton shuffleOption;
    private TextView shuffleOptionLabel;
    private LinearLayout shuffleOptionContainer;
    private Animation optionLabelFadeOut;
    private int rectangularImageHeight;
    private int rectangularImageWidth;
    private int squareImageWidth;

    private List<Method> endOfListMethods;
    /**
     * Set once the end-of-list methods are dispatched, so the listener does not send them again on
     * every later selection. addListItemsMethod clears it.
     */
    private boolean isEndOfListTriggered = false;
    /**
     * Shared set that collects the header animators. cancelAnimations replaces it with a new one
     * before each collapse or expand.
     */
    private AnimatorSet animations = new AnimatorSet();
  private LinearLayout pageHeader;

  public DetailView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {

        super(ownerId, context, methodsDispatcher);

        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.detail_view, this);
        // Two threads, so an artwork task and a background task can wait or run at the same time.
        executorService = Executors.newScheduledThreadPool(2);

        fadingImageView = (FadingImageView) findViewById(R.id.detail_view_artwork);
        fadingImageView.setRoundedCorners();
        pageHeader = findViewById(R.id.detail_view_headers);

        label = (TextView) findViewById(R.id.detail_view_label);
        header = (TextView) findViewById(R.id.detail_view_header);
        subHeader = (TextView) findViewById(R.id.detail_view_sub_header);
        tertiaryHeader = (TextView) findViewById(R.id.detail_view_tertiary_header);
        gridView = findViewById(R.id.detail_view_list);
        badges = findViewById(R.id.detail_view_badges);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        badges.setLayoutManager(linearLayoutManager);
        badges.setAdapter(new BadgesAdapter());

        playOptionContainer = (LinearLayout) findViewById(R.id.play_option_container);
        playOption = (ImageButton) findViewById(R.id.play_option);
        playOptionLabel = (TextView) findViewById(R.id.play_option_label);
        playFrame = (FrameLayout) findViewById(R.id.detail_play_container);

        stationOptionContainer = (LinearLayout) findViewById(R.id.station_option_container);
        stationOption = (ImageButton) findViewById(R.id.station_option);
        stationOptionLabel = (TextView) findViewById(R.id.station_option_label);
        stationFrame = (FrameLayout) findViewById(R.id.detail_station_container);

        shuffleOptionContainer = (LinearLayout) findViewById(R.id.shuffle_option_container);
        shuffleOption = (ImageButton) findViewById(R.id.shuffle_option);
        shuffleOptionLabel = (TextView) findViewById(R.id.shuffle_option_label);
        shuffleFrame = (FrameLayout) findViewById(R.id.detail_shuffle_container);

        optionLabelFadeOut = AnimationUtils.loadAnimation(getContext(),
                R.anim.now_playing_button_label_fade_out);

        rectangularImageHeight = getResources().getDimensionPixelSize(R.dimen.detail_rectangular_image_height);
        rectangularImageWidth = getResources().getDimensionPixelSize(R.dimen.detail_rectangular_image_width);
        squareImageWidth = getResources().getDimensionPixelSize(R.dimen.column_x_3_no_gutter);

        /* Grab the laid-out heights of each text field, so that they can be faded out and back in
         * to the correct sizes later. */
        pageHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                labelHeight = label.getHeight();
                subHeaderHeight = subHeader.getHeight();
                tertiaryHeaderHeight = tertiaryHeader.getHeight();
                // Badges reuse the tertiary header's height rather than a measurement of their
                // own.
                badgesHeight = tertiaryHeaderHeight;
                // Removed after the first pass so that later layouts, such as one where collapsed
                // fields have height 0, cannot overwrite the full heights.
                pageHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void handleTemplateMethod(String expectedOrigin, Method method) {

        // Methods from any origin other than this view's owner are ignored.
        if (!getOwnerId().equals(expectedOrigin)) {
            return;
        }

        if (method instanceof AddListItemsMethod) {
            addListItemsMethod((AddListItemsMethod)method);
        }
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback callback) {
        backgroundImageCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the scheduler after a detach shut it down, since a shut-down executor rejects
        // new tasks.
        if (executorService.isShutdown()) {
            executorService = Executors.newScheduledThreadPool(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops image tasks that are still waiting out their delay.
        executorService.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    public void updateArtwork(final String url, final boolean isRectangular) {
        // A request still waiting is cancelled so that only the newest artwork is loaded. A task
        // that has already posted to the handler is not affected.
        if (artworkFuture != null && !artworkFuture.isDone()) {
            artworkFuture.cancel(true);
        }
        artworkFuture = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                final Handler foregroundThreadHandler = Handlers.INSTANCE.getForeground();
                foregroundThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Sizes the image view before loading. Rectangular art gets the
                        // rectangular width and height; square art uses the square width for both
                        // sides.
                        ViewGroup.LayoutParams imageViewLayoutParams = fadingImageView.getLayoutParams();
                        imageViewLayoutParams.height = isRectangular ? rectangularImageHeight : squareImageWidth;
                        imageViewLayoutParams.width = isRectangular ? rectangularImageWidth : squareImageWidth;
                        fadingImageView.setLayoutParams(imageViewLayoutParams);
                        // setImage is posted as a separate message, so it runs after this resize
                        // message has finished.
                        foregroundThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                fadingImageView.setImage(url);
                            }
                        });
                    }
                });
            }
        }, IMAGE_LOAD_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void updateBackground(final String url, final boolean shouldBlur, final boolean shouldFilterBackgroundImage) {
        // Same debounce as updateArtwork: a pending background change is cancelled before the new
        // one is scheduled.
        if (backgroundFuture != null && !backgroundFuture.isDone()) {
            backgroundFuture.cancel(true);
        }
        backgroundFuture = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                // ImageRunnable calls backgroundImageCallback, so setBackgroundImageCallback must
                // have been called before the delay elapses.
                Handlers.INSTANCE.getForeground().post(new ImageRunnable(url, shouldBlur, shouldFilterBackgroundImage));
            }
        }, IMAGE_LOAD_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void bind(DetailTemplate detailTemplate) {

        // Stored so the selection listener and addListItemsMethod can dispatch or replace the
        // methods sent when the list nears its end.
        endOfListMethods = detailTemplate.onEndOfList();

        bindText(label, detailTemplate.label());
        bindText(header, detailTemplate.header());
        bindText(subHeader, detailTemplate.subHeader());
        bindText(tertiaryHeader, detailTemplate.tertiaryHeader());

        bindOptions(detailTemplate.options());

        //set content pane items
        listItemAdapter = new ListItemAdapter(getOwnerId(), getResources(), detailTemplate.items(),
                detailTemplate.isItemIndexingEnabled(), getMethodsDispatcher(), this);
        gridView.setAdapter(listItemAdapter);

        gridView.scrollToPosition(detailTemplate.defaultFocusedItem());

        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Counts from the adapter's current size, so after items are appended the
                // threshold moves with the new end.
                if(parent.getAdapter().getItemCount() - position <= END_OF_LIST_THRESHOLD
                        && !isEndOfListTriggered) {
                    getMethodsDispatcher().dispatch(getOwnerId(), endOfListMethods);
                    isEndOfListTriggered = true;
                }

                //collapse or fade-in Pane Header
                if (position == 1) {
                    collapsePageHeader();
                } else if (position == 0) {
                    expandPageHeader();
                }
            }
        });

        // The badges adapter is the BadgesAdapter set in init.
        BadgesAdapter adapter = (BadgesAdapter)badges.getAdapter();
        adapter.setImages(detailTemplate.headerBadgeImages());
    }

    private void collapsePageHeader() {
        // The header size is read in sp to compare with the target. If it already equals the
        // target, the collapse is skipped, so repeated selections of row 1 do not restart the
        // animation.
        float textSize = getTextSizeInSp(header.getTextSize());
        // Converted to sp like the h2 target used by expandPageHeader.
        float headerH5size = getTextSizeInSp(getResources().getDimension(R.dimen.t1));
        if(textSize == headerH5size) return;

        // Any running collapse or expand is cancelled first. The header scale then starts from its
        // current size, while each fade restarts from the full stored height or from 0.
        cancelAnimations();
        applyScaleAnimation(header, textSize, headerH5size);
        applyFadeOutAnimation(label, labelHeight);
        applyFadeOutAnimation(subHeader, subHeaderHeight);
        applyFadeOutAnimation(tertiaryHeader, tertiaryHeaderHeight);
        applyFadeOutAnimation(badges, badgesHeight);
        startAnimations(COLLAPSING_INTERPOLATOR);
    }

    private void expandPageHeader() {
        float textSize = getTextSizeInSp(header.getTextSize());
        float headerH2size = getTextSizeInSp(getResources().getDimension(R.dimen.h2));
        if(textSize == headerH2size) return;

        cancelAnimations();
        applyScaleAnimation(header, textSize, headerH2size);
        applyFadeInAnimation(label, labelHeight);
        applyFadeInAnimation(subHeader, subHeaderHeight);
        applyFadeInAnimation(tertiaryHeader, tertiaryHeaderHeight);
        applyFadeInAnimation(badges, badgesHeight);
        startAnimations(EXPANDING_INTERPOLATOR);
    }

    /**
     * The interpolator and duration set on the AnimatorSet apply to every child animator, so all
     * header changes run in step over 200 ms.
     */
    private void startAnimations(PathInterpolator interpolator) {
        animations.setInterpolator(interpolator);
        animations.setDuration(ANIMATION_TIME);
        animations.start();
    }

    private void applyScaleAnimation(final TextView textView, final float startTextSize, final float endTextSize) {
        // Animates between the two sizes in sp and writes each frame's value back to the header
        // with setTextSize.
        ValueAnimator animation = ValueAnimator.ofFloat(startTextSize, endTextSize);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float textSize = (float) animator.getAnimatedValue();
                textView.setTextSize(textSize);
            }
        });
        animations.playTogether(animation);
    }

    private void applyFadeInAnimation(View view, int targetHeight) {
        applyFadeAnimation(view, 0, targetHeight,0, 1);
    }

    private void applyFadeOutAnimation(View view, int initialHeight) {
        applyFadeAnimation(view, initialHeight, 0,1, 0);
    }

    /**
     * This is a little funky since there are two properties changing at once for each view.
     * The easiest way to handle this is to construct two separate animation objects per view - one
     * to handle a ValueAnimator changing the view's visible alpha, and the other for the view's height.
     */
    private void applyFadeAnimation(final View view, final int initialHeight, final int targetHeight, final float initialAlpha, final float targetAlpha) {

        // Heights are animated as ints while alpha moves in parallel. For example, a 40 px label
        // fading out steps from 40 down to 0 as its alpha goes from 1 to 0.
        ValueAnimator heightAnimation = ValueAnimator.ofInt(initialHeight, targetHeight);
        ValueAnimator alphaAnimation = ValueAnimator.ofFloat(initialAlpha, targetAlpha);

        heightAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) animator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = value;
                // Setting the layout params on each frame requests a new layout, so the views
                // below move as the height shrinks or grows.
                view.setLayoutParams(params);
            }
        });
        alphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                view.setAlpha(value);
            }
        });

        // Each playTogether call adds to the shared set, and everything added before
        // startAnimations starts at once.
        animations.playTogether(alphaAnimation);
        animations.playTogether(heightAnimation);
    }

    private void cancelAnimations() {
        animations.cancel();
        // Removes listeners from the set itself, then starts a fresh set so earlier animators are
        // not played again.
        animations.removeAllListeners();
        animations = new AnimatorSet();
    }

    /**
     * Use this method instead of TextView#getTextSize() to get the actual text size value instead of the actual pixel value.
     */
    private float getTextSizeInSp(float textSizeInPx) {
        // Divides pixels by the display's scaledDensity; for example, 48 px at a scaledDensity of
        // 2 gives 24 sp.
        return textSizeInPx / getResources().getDisplayMetrics().scaledDensity;
    }

    private void bindOptions(DetailTemplateOptionsElement optionsElement) {
        // Without an options element no frame is touched. For each missing option, its frame keeps
        // whatever visibility it already had.
        if(optionsElement == null) return;

        if(optionsElement.play() != null) {
            bindSingleOption(optionsElement.play(), playFrame, playOption, playOptionLabel);
        }

        if(optionsElement.station() != null) {
            bindSingleOption(optionsElement.station(), stationFrame, stationOption, stationOptionLabel);
        }

        if(optionsElement.shuffle() != null) {
            bindSingleOption(optionsElement.shuffle(), shuffleFrame, shuffleOption, shuffleOptionLabel);
        }
    }

    /**
     * Shows the option's frame and wires a click to dispatch its onOptionSelected methods with the
     * owner id. It also sets up the label to appear only when the button gains focus.
     */
    private void bindSingleOption(final DetailTemplateOptionElement optionElement, FrameLayout frame, final ImageButton button, final TextView buttonLabel) {
        frame.setVisibility(VISIBLE);
        button.setContentDescription(optionElement.altText());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getMethodsDispatcher().dispatch(getOwnerId(), optionElement.onOptionSelected());
            }
        });

        buttonLabel.setText(optionElement.description());

        // The label stays hidden until the button gains focus.
        buttonLabel.setVisibility(INVISIBLE);
        button.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // On gaining focus, every option label is hidden and its animation cleared; then
                // only this button's label is shown and faded out. Losing focus does nothing.
                if (button == view && button.hasFocus()) {
                    disableAllOptionLabels();
                    buttonLabel.setVisibility(View.VISIBLE);
                    buttonLabel.startAnimation(optionLabelFadeOut);
                }
            }
        });
    }

    private void disableAllOptionLabels() {
        shuffleOptionLabel.setVisibility(View.INVISIBLE);
        shuffleOptionLabel.clearAnimation();
        stationOptionLabel.setVisibility(View.INVISIBLE);
        stationOptionLabel.clearAnimation();
        playOptionLabel.setVisibility(View.INVISIBLE);
        playOptionLabel.clearAnimation();
    }

    private void addListItemsMethod(AddListItemsMethod addListItemsMethod) {
        // Requires bind to have run, since listItemAdapter is created there. The new end-of-list
        // methods replace the old ones, and clearing the flag lets the next approach to the new
        // end dispatch them.
        endOfListMethods = addListItemsMethod.onEndOfList();
        listItemAdapter.addItems(addListItemsMethod.items());
        isEndOfListTriggered = false;
    }

    private void bindText(TextView textView, String text) {
        // StringUtils.isEmpty treats null and "" alike, so missing text removes its view from the
        // layout with GONE rather than leaving blank space.
        if(StringUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Applies a background change on the foreground thread: it sets a blurred or plain image, then
     * the filter flag, which is set on every run.
     */
    public final class ImageRunnable implements Runnable {
        private final String imageUrl;
        private final boolean shouldBlur;
        private final boolean shouldFilterBackgroundImage;

        public ImageRunnable(String imageUrl, boolean shouldBlur, boolean shouldFilterBackgroundImage) {
            this.imageUrl = imageUrl;
            this.shouldBlur = shouldBlur;
            this.shouldFilterBackgroundImage = shouldFilterBackgroundImage;
        }

        @Override
        public void run() {
            if (shouldBlur) {
                backgroundImageCallback.updateBackgroundImageWithBlur(imageUrl);
            } else {
                backgroundImageCallback.updateBackgroundImage(imageUrl);
            }
            backgroundImageCallback.updateBackgroundImageFilter(shouldFilterBackgroundImage);
        }
    }
}
