/*
 * Hosts a gallery screen built from a GalleryTemplate: a header, action and refinement rows,
 * play/shuffle/station options, a message block, and a WidgetsFragment holding the main content.
 * init looks up the child views once. bind fills each section and swaps a new WidgetsFragment into
 * a container whose id is chosen at random for each instance. Key handling asks that fragment
 * whether it can move focus up itself, and otherwise steers D-pad focus between the header rows
 * and options. Background image requests are debounced on a single-thread scheduler and then run
 * on the foreground handler; the scheduler is shut down on detach and recreated on attach.
 */
package com.amazon.music.activity.views.galleryv2;

import CoreInterface.v1_0.Method;

import Remote.GalleryTemplateInterface.v2_0.ActionHeaderElement;
import Remote.GalleryTemplateInterface.v2_0.ActionItemElement;
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplate;
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplateOptionElement;
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplateOptionsElement;
import Remote.GalleryTemplateInterface.v2_0.MessageElement;
import Remote.GalleryTemplateInterface.v2_0.RefinementElement;
import Remote.GalleryTemplateInterface.v2_0.RefinementHeaderElement;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GalleryView extends BaseView<GalleryTemplate> implements GalleryBackgroundImageCallback {

    final Logger logger = LoggerFactory.getLogger("GalleryView");
    private RelativeLayout galleryContainer;
    private TextView header;
    private TextView label;
    private ImageView icon;
    private LinearLayout headerContainer;
    private LinearLayout actionHeaderContainer;
    private HorizontalGridView actionHeaderItems;
    private FrameLayout frameLayout;
    /**
     * Random id given to the fragment container in init; bind, dispatchKeyEvent and the fragment
     * lookups all use it instead of the layout's id.
     */
    private int frameLayoutId;
    private WidgetsFragment widgetsFragment;
    private LinearLayout refinementHeaderContainer;
    private HorizontalGridView refinementHeader;
    private LinearLayout messageContainer;
    private TextView message;
    private TextView subMessage;
    private VerticalGridView messageActionItem;
    private LinearLayout playContainer;
    private FrameLayout playFrame;
    private ImageButton playOption;
    private TextView playOptionLabel;
    private LinearLayout shuffleContainer;
    private FrameLayout shuffleFrame;
    private ImageButton shuffleOption;
    private TextView shuffleOptionLabel;
    private LinearLayout stationContainer;
    private FrameLayout stationFrame;
    private ImageButton stationOption;
    private TextView stationOptionLabel;
    private LinearLayout optionsContainer;
    private FrameLayout augmentedShuffleFrame;
    private Button augmentedShuffleOption;
    private Animation optionLabelFadeOut;
    /**
     * Holds the one pending image task; updateBackgroundImage and updateFeaturedPlayImage share
     * it, so a call to either cancels a pending task from the other.
     */
    private ScheduledFuture future;
    private ScheduledExecutorService executorService;
    private int iconDimension;
    private BackgroundImageCallback backgroundImageCallback;
    private NavigationListener navigationListener;
    /**
     * Used by dispatchKeyEvent only when no fragment is found in the container; it stays false
     * unless setCanNavigateUpWhenFragmentMissing is called.
     */
    private boolean canNavigateUpWhenFragmentMissing = false;

    public GalleryView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    @Override
    public void handleTemplateMethod(String templateId, Method method) {
        // Not implemented
    }

    /**
     * Runs once from the constructor, so every view field is set before bind or any key event can
     * use it.
     */
    private void init() {
        inflate(getContext(), R.layout.gallery_view_v2, this);
        galleryContainer = (RelativeLayout) findViewById(R.id.gallery_view_container);

        headerContainer = (LinearLayout) findViewById(R.id.gallery_view_header_container);
        frameLayout = (FrameLayout) findViewById(R.id.fragment_content);
        // nextInt(Integer.MAX_VALUE) yields a value from 0 to Integer.MAX_VALUE - 1. The container
        // gets this id so that FragmentManager calls keyed by id reach this instance's container.
        frameLayoutId = new Random().nextInt(Integer.MAX_VALUE);
        frameLayout.setId(frameLayoutId);
        header = (TextView) findViewById(R.id.gallery_view_header);
        label = (TextView) findViewById(R.id.gallery_view_label);
        icon = (ImageView) findViewById(R.id.gallery_view_header_icon);
        iconDimension = getResources().getDimensionPixelSize(R.dimen.gallery_header_icon_size);
        actionHeaderContainer = (LinearLayout) findViewById(R.id.gallery_view_action_header_container);
        actionHeaderItems = (HorizontalGridView) findViewById(R.id.gallery_view_action_items);
        actionHeaderItems.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.spacer_large));
        refinementHeaderContainer = (LinearLayout) findViewById(R.id.gallery_view_refinement_header_container);
        refinementHeader = (HorizontalGridView) findViewById(R.id.gallery_view_refinement_header);

        messageContainer = (LinearLayout) findViewById(R.id.gallery_view_message_container);
        message = (TextView) findViewById(R.id.gallery_view_message);
        subMessage = (TextView) findViewById(R.id.gallery_view_sub_message);
        messageActionItem = (VerticalGridView) findViewById(R.id.gallery_view_message_action_item);

        stationContainer = (LinearLayout) findViewById(R.id.station_container);
        stationOption = (ImageButton) findViewById(R.id.station_option);
        stationOptionLabel = (TextView) findViewById(R.id.station_option_label);
        stationFrame = (FrameLayout) findViewById(R.id.gallery_station_container);
        playContainer = (LinearLayout) findViewById(R.id.play_container);
        playOption = (ImageButton) findViewById(R.id.play_option);
        playOptionLabel = (TextView) findViewById(R.id.play_option_label);
        playFrame = (FrameLayout) findViewById(R.id.gallery_play_container);
        shuffleContainer = (LinearLayout) findViewById(R.id.shuffle_container);
        shuffleOption = (ImageButton) findViewById(R.id.shuffle_option);
        shuffleOptionLabel = (TextView) findViewById(R.id.shuffle_option_label);
        shuffleFrame = (FrameLayout) findViewById(R.id.gallery_shuffle_container);
        augmentedShuffleOption =(Button) findViewById(R.id.augmented_shuffle_option);
        augmentedShuffleFrame = (FrameLayout) findViewById(R.id.gallery_augmented_shuffle);
        optionsContainer = (LinearLayout) findViewById(R.id.options_container);

        // One animation object is shared by the play, shuffle and station labels;
        // stopOptionsAnimations clears it from all three before it starts on another label.
        optionLabelFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.now_playing_button_label_fade_out);

        // Scheduler for the delayed image updates; onDetachedFromWindow shuts it down and
        // onAttachedToWindow replaces it.
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Fills the header first, then the action header, refinements, options and message, and last
     * attaches a new WidgetsFragment. The context must be an AppCompatActivity, or the cast to get
     * the fragment manager throws ClassCastException.
     */
    @Override
    public void bind(GalleryTemplate t) {
        String headerText = t.header();
        String labelText = t.label();
        String iconUrl = t.headerIcon();
        // The header shows when the text is non-empty or the icon URL is non-blank. For example,
        // header "" with icon " " hides the whole header container, while header "" with a real
        // icon URL hides only the text and loads the icon.
        if (!StringUtils.isEmpty(headerText) || !StringUtils.isBlank(iconUrl)) {
            if (!StringUtils.isEmpty(headerText)) {
                header.setText(headerText);
                if (StringUtils.isEmpty(labelText)) {
                    label.setVisibility(GONE);
                } else {
                    label.setText(labelText);
                }
            } else {
                header.setVisibility(GONE);
            }
            if (StringUtils.isBlank(iconUrl)) {
                icon.setVisibility(GONE);
            } else {
                // The icon is loaded into a square of iconDimension pixels, read from
                // gallery_header_icon_size in init.
                RequestCreator requestCreator = Picasso.get().load(iconUrl);
                requestCreator.resize(iconDimension, iconDimension);
                requestCreator.into(icon, null);
            }
        } else {
            headerContainer.setVisibility(GONE);
        }
        bindActionHeader(t.actionHeader());
        bindRefinementHeader(t.refinementHeader());
        bindOptions(t.options());
        bindMessage(t.message());
        // Each bind creates a new fragment, and replace removes whatever fragment was in the
        // container before.
        widgetsFragment = new WidgetsFragment();
        widgetsFragment.bind(getOwnerId(), t, getMethodsDispatcher(), this);
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction is committed only if the random-id container is still in this view's
        // hierarchy; otherwise the error is logged and no fragment is attached.
        if (findViewById(frameLayoutId) != null) {
            fragmentTransaction.replace(frameLayoutId, widgetsFragment);
            // commitAllowingStateLoss lets the commit go through after the activity has saved its
            // state, at the cost that the change may not be kept if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            logger.error("Fragment container with ID {} not found", frameLayoutId);
        }
    }

    /**
     * Shows the action row only when the element has a non-empty action list. A null element or an
     * empty list leaves the container's visibility as it was.
     */
    private void bindActionHeader(ActionHeaderElement actionHeaderElement) {
        if (actionHeaderElement != null) {
            List<ActionItemElement> actions = actionHeaderElement.actions();
            if (actions != null && actions.size() > 0) {
                actionHeaderContainer.setVisibility(VISIBLE);
                ActionItemAdapter actionItemAdapter =
                    new ActionItemAdapter(getOwnerId(), getContext(), actionHeaderElement.actions(),
                        getMethodsDispatcher());
                actionHeaderItems.setAdapter(actionItemAdapter);
            }
        }
    }

    /**
     * Same rule as the action header: the row becomes visible only when there is at least one
     * refinement option. The adapter receives the whole element, not just the list.
     */
    private void bindRefinementHeader(RefinementHeaderElement refinementHeaderElement) {
        if (refinementHeaderElement != null) {
            List<RefinementElement> refinements = refinementHeaderElement.refinementOptions();
            if (refinements != null && refinements.size() > 0) {
                refinementHeaderContainer.setVisibility(VISIBLE);
                RefinementAdapter adapter =
                    new RefinementAdapter(getOwnerId(), getContext(), refinementHeaderElement, getMethodsDispatcher());
                refinementHeader.setAdapter(adapter);
            }
        }
    }

    /**
     * A non-null element always shows the container and sets the main text. The sub-message is set
     * only when non-null, and the action row appears only when there is an action item.
     */
    private void bindMessage(MessageElement messageElement) {
        if (messageElement != null) {
            messageContainer.setVisibility(VISIBLE);
            message.setText(messageElement.message());
            if (messageElement.subMessage() != null) {
                subMessage.setText(messageElement.subMessage());
            }
            if (messageElement.actionItem() != null) {
                List<ActionItemElement> actions = new ArrayList<ActionItemElement>();
                actions.add(messageElement.actionItem());
                // The adapter gets a new one-element list holding the single action item.
                ActionItemAdapter actionItemAdapter =
                        new ActionItemAdapter(getOwnerId(), getContext(), new ArrayList<>(actions),
                                getMethodsDispatcher());
                messageActionItem.setVisibility(VISIBLE);
                messageActionItem.setAdapter(actionItemAdapter);
                // Focus is requested on the message block only when it has an action to select.
                messageContainer.requestFocus();
            }
        }
    }

    /**
     * A null options element hides the whole row. Otherwise each missing option has its frame
     * removed from the container, so the first remaining child becomes the target that
     * dispatchKeyEvent focuses.
     */
    private void bindOptions(GalleryTemplateOptionsElement options) {
        if (options == null) {
            optionsContainer.setVisibility(GONE);
            return;
        }

        GalleryTemplateOptionElement play = options.play();
        GalleryTemplateOptionElement shuffle = options.shuffle();
        GalleryTemplateOptionElement augmented_shuffle = options.augmentedShuffle();
        GalleryTemplateOptionElement station = options.station();
        optionsContainer.setVisibility(VISIBLE);

        if(play != null) {
            bindOption(play, playOption, playOptionLabel);
        }else{
            // The frame is removed rather than hidden. A later bind on this instance cannot bring
            // it back, because init does not run again.
            optionsContainer.removeView(playFrame);
        }

        if(shuffle != null) {
            bindOption(shuffle, shuffleOption, shuffleOptionLabel);
        }else {
            optionsContainer.removeView(shuffleFrame);
        }

        if(station != null) {
            bindOption(station, stationOption, stationOptionLabel);
        }else {
            optionsContainer.removeView(stationFrame);
        }

        if(augmented_shuffle != null) {
            bindOptionButton(augmented_shuffle, augmentedShuffleOption);
        }else {
            optionsContainer.removeView(augmentedShuffleFrame);
        }
    }

    /**
     * A click dispatches the option's onOptionSelected method under this view's owner id. The
     * label starts invisible and only appears, then fades out, when the button gains focus.
     */
    private void bindOption(GalleryTemplateOptionElement optionElement, ImageButton option, TextView optionLabel) {
        option.setContentDescription(optionElement.altText());
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMethodsDispatcher().dispatch(getOwnerId(), optionElement.onOptionSelected());
            }
        });
        optionLabel.setText(optionElement.description());
        optionLabel.setVisibility(INVISIBLE);
        optionLabel.clearAnimation();
        option.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only when the button itself now has focus, so losing focus leaves the
                // labels as they are.
                if (v == option && option.hasFocus()) {
                    // Clears any label still showing from a different option, so at most one label
                    // is animating at a time.
                    stopOptionsAnimations();
                    optionLabel.setVisibility(VISIBLE);
                    optionLabel.startAnimation(optionLabelFadeOut);
                }
            }
        });

    }

    /**
     * The augmented shuffle option is a text button that shows its description directly. It has no
     * separate label and no focus animation, so stopOptionsAnimations does not touch it.
     */
    private void bindOptionButton(GalleryTemplateOptionElement optionElement, Button option) {
        option.setText((optionElement.description()));
        option.setContentDescription(optionElement.altText());
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMethodsDispatcher().dispatch(getOwnerId(), optionElement.onOptionSelected());
            }
        });
    }

    /**
     * Stop any animations that may be running on the options' labels
     */
    private void stopOptionsAnimations() {
        playOptionLabel.setVisibility(INVISIBLE);
        playOptionLabel.clearAnimation();
        shuffleOptionLabel.setVisibility(INVISIBLE);
        shuffleOptionLabel.clearAnimation();
        stationOptionLabel.setVisibility(INVISIBLE);
        stationOptionLabel.clearAnimation();

    }

    /**
     * Does nothing before the first bind, because widgetsFragment is still null then.
     */
    public void setInitialBackgroundImage() {
        if(widgetsFragment != null) {
            widgetsFragment.setInitialBackground();
        }

    }

    /**
     * The fragment is looked up by container id on every key event, not taken from the field. If
     * none is found, canNavigateUpWhenFragmentMissing decides whether the fragment is treated as
     * able to move focus up.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        Fragment widgetsFragment = fragmentManager.findFragmentById(frameLayoutId);
        boolean canNavigateUp = canNavigateUpWhenFragmentMissing;
        if (widgetsFragment != null) {
            canNavigateUp = ((WidgetsFragment) widgetsFragment).canNavigateUp();
        } else {
            logger.warn("WidgetsFragment not found for frameLayoutId {}, defaulting canNavigateUp to {}",
                    frameLayoutId, canNavigateUpWhenFragmentMissing);
        }
        // D-pad up is handled here only on key down and only when the fragment cannot move focus
        // up itself. The checks below are tried in order, and the first one that matches consumes
        // the event.
        if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN && !canNavigateUp) {
            // If refinements are visible and neither header row holds focus, the refinement row
            // takes focus.
            if (refinementHeaderContainer.getVisibility() == VISIBLE && refinementHeader.getFocusedChild() == null && actionHeaderItems.getFocusedChild() == null) {
                refinementHeader.requestFocus();
                return true;
            }
            // The action row takes focus only when no refinement row is visible; with both
            // visible, the refinement check above takes priority.
            if (actionHeaderContainer.getVisibility() == VISIBLE && refinementHeaderContainer.getVisibility() != VISIBLE) {
                actionHeaderItems.requestFocus();
                return true;
            }
            // Focuses the first child still in the options container, which must be a FrameLayout.
            // If the view it wraps is a LinearLayout (an icon option with its label), focus goes
            // to that layout's first child, the button; otherwise the wrapped view, such as the
            // augmented shuffle button, takes focus.
            if (optionsContainer.getVisibility() == VISIBLE && !optionsContainer.hasFocus() && optionsContainer.getChildCount() > 0) {
                View focusedChild = optionsContainer.getChildAt(0);
                View wrappedView = ((FrameLayout) focusedChild).getChildAt(0);
                if(wrappedView instanceof LinearLayout) {
                    LinearLayout ll = (LinearLayout) wrappedView;
                    ll.getChildAt(0).requestFocus();
                }else {
                    wrappedView.requestFocus();
                }
                return true;
            }
            // When no header row or option can take focus, the listener is told to handle upward
            // navigation, and the event is consumed.
            if (navigationListener != null) {
                navigationListener.onNavigateUpFromContent();
                return true;
            }
        }
        // D-pad down from a focused refinement row is consumed whenever a message is shown, so
        // focus moves to the message action if there is one. Without an action, the event is still
        // swallowed and focus stays put.
        if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN
                && messageContainer.getVisibility() == VISIBLE && refinementHeaderContainer.getVisibility() == VISIBLE
                && refinementHeader.getFocusedChild() != null) {
            if(messageActionItem.getVisibility() == VISIBLE) {
                messageActionItem.requestFocus();
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Resets the fragment's selection to position 0; it does nothing until the fragment has been
     * added to its activity.
     */
    public void scrollToTop() {
        if(widgetsFragment != null && widgetsFragment.isAdded()) {
            widgetsFragment.setSelectedPosition(0);
        }
    }

    /**
     * Padding is applied to the outer gallery container, not to this view itself.
     */
    public void setPaddings(int l, int t, int r, int b) {
        galleryContainer.setPadding(l, t, r, b);
    }

    public void removePaddings() {
        galleryContainer.setPadding(0,0,0,0);
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback callback) {
        this.backgroundImageCallback = callback;
    }

    /**
     * Debounces background changes: each call cancels a pending task and schedules a new one 500
     * ms later. With calls at 0 ms and 300 ms, only the second posts, at 800 ms. The scheduler
     * thread only posts an ImageRunnable to the foreground handler, which applies the callback.
     * Calling this after detach and before the next attach throws RejectedExecutionException,
     * because the executor is then shut down.
     */
    @Override
    public void updateBackgroundImage(final String imageUrl, final boolean shouldBlurBackground, final boolean shouldFilterBackgroundImage) {
        if(future != null && !future.isDone()) {
            future.cancel(true);
        }
        // cancel(true) may interrupt a task that is already running, but the task only posts to
        // the handler, so a runnable already posted still executes.
        future = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                Handlers.INSTANCE.getForeground().post(new ImageRunnable(imageUrl, shouldBlurBackground, shouldFilterBackgroundImage));
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs with no delay, but it still cancels any pending 500 ms background update, because both
     * methods store their task in the same future.
     */
    @Override
    public void updateFeaturedPlayImage(final String imageUrl) {
        if(future != null && !future.isDone()) {
            future.cancel(true);
        }
        future = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                Handlers.INSTANCE.getForeground().post(new FeaturedPlayImageRunnable(imageUrl));
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setCanNavigateUpWhenFragmentMissing(boolean canNavigateUp) {
        this.canNavigateUpWhenFragmentMissing = canNavigateUp;
    }

    /**
     * Replaces the executor that a previous detach shut down, so image updates work again after
     * the view is reattached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /**
     * shutdownNow drops pending image tasks, so no update is posted after the view leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        executorService.shutdownNow();
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the foreground handler and reads backgroundImageCallback when it runs, not when it
     * was scheduled, so a callback cleared or set in between is respected.
     */
    public final class ImageRunnable implements Runnable {

        private final String imageUrl;
        private final boolean shouldBlurBackground;
        private final boolean shouldFilterBackgroundImage;

        public ImageRunnable(final String imageUrl, final boolean shouldBlurBackground, final boolean shouldFilterBackgroundImage) {
            this.imageUrl = imageUrl;
            this.shouldBlurBackground = shouldBlurBackground;
            this.shouldFilterBackgroundImage = shouldFilterBackgroundImage;
        }

        @Override
        public void run() {
            if(backgroundImageCallback == null) return;
            if(shouldBlurBackground) {
                backgroundImageCallback.updateBackgroundImageWithBlur(imageUrl);
            } else {
                backgroundImageCallback.updateBackgroundImage(imageUrl);
            }
            // The filter flag is applied after the image update in both the blurred and the plain
            // case.
            backgroundImageCallback.updateBackgroundImageFilter(shouldFilterBackgroundImage);
        }
    }

    /**
     * Applies one URL to two targets through the callback, the second blur update and then the
     * hero image view; it does nothing when no callback is set.
     */
    public final class FeaturedPlayImageRunnable implements Runnable {

        private final String imageUrl;

        public FeaturedPlayImageRunnable(final String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            if(backgroundImageCallback == null) return;
            backgroundImageCallback.updateBackgroundImageWithBlur2(imageUrl);
            backgroundImageCallback.updateBackgroundImageWithHeroImageView(imageUrl);
        }
    }
}
