/*
 * Renders a gallery template as an optional header (text and icon), an optional station option
 * button, and a vertical grid of horizontal rows (shovelers) fed by ShovelerAdapter. The
 * constructor runs init to find the child views and start a single-thread scheduler; bind then
 * fills the views and registers this view as a global focus listener, which shows the focus frame
 * while focus is inside the view and hides it when focus leaves. A background image from the
 * template is sent once to the BackgroundImageCallback; when there is none, the adapter calls back
 * into this view and each request is delayed and replaced by the next, with the final one posted
 * to the foreground handler. setBackgroundImageCallback has to be called before bind, because
 * bindViews and the posted runnables use backgroundImageCallback directly.
 */
package com.amazon.music.activity.views.gallery;

import CoreInterface.v1_0.Method;

import Remote.GalleryTemplateInterface.v1_0.GalleryTemplate;
import Remote.GalleryTemplateInterface.v1_0.GalleryTemplateOptionElement;
import Remote.GalleryTemplateInterface.v1_0.GalleryTemplateOptionsElement;
import Remote.GalleryTemplateInterface.v1_0.ShovelerElement;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class GalleryView extends BaseView<GalleryTemplate> implements ViewTreeObserver.OnGlobalFocusChangeListener, GalleryBackgroundImageCallback {
    private BackgroundImageCallback backgroundImageCallback;
    /**
     * Single-threaded, so delayed background jobs run one after another; it is shut down on detach
     * and replaced on the next attach.
     */
    private ScheduledExecutorService executorService;
    private ImageView focusImage;
    /**
     * Mirrors the focus frame's visibility, so onGlobalFocusChanged changes the frame only when
     * focus enters or leaves this view, not on every focus move inside it.
     */
    private boolean isFocusImageVisible = false;
    /**
     * The last scheduled background job, shared by updateBackgroundImage and
     * updateFeaturedPlayImage, so a new request of either kind cancels a pending one of the other
     * kind too.
     */
    private ScheduledFuture future;
    private TextView header;
    private LinearLayout headerContainer;
    private ImageView icon;
    private int iconDimension;
    private NavigationListener navigationListener;
    private Animation optionLabelFadeOut;
    private VerticalGridView shovelers;
    private ImageButton stationOption;
    private LinearLayout stationOptionCointainer;
    private TextView stationOptionLabel;

    /**
     * Runs on the foreground handler and passes the featured image URL to
     * updateBackgroundImageWithBlur2.
     */
    public final class FeaturedPlayImageRunnable implements Runnable {
        private final String imageUrl;

        public FeaturedPlayImageRunnable(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            GalleryView.this.backgroundImageCallback.updateBackgroundImageWithBlur2(this.imageUrl);
        }
    }

    /**
     * Runs on the foreground handler and picks the blurred or the plain background update from the
     * flag it was built with.
     */
    public final class ImageRunnable implements Runnable {
        private final String imageUrl;
        private final boolean shouldBlurBackground;

        public ImageRunnable(String imageUrl, boolean shouldBlurBackground) {
            this.imageUrl = imageUrl;
            this.shouldBlurBackground = shouldBlurBackground;
        }

        @Override
        public void run() {
            if (this.shouldBlurBackground) {
                GalleryView.this.backgroundImageCallback.updateBackgroundImageWithBlur(this.imageUrl);
            } else {
                GalleryView.this.backgroundImageCallback.updateBackgroundImage(this.imageUrl);
            }
        }
    }

    /**
     * init runs here, so the child views and the scheduler exist before bind or any background
     * update is called.
     */
    public GalleryView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * A null options element or a null station hides the option container (GONE) and returns
     * early, so the click and focus listeners are only set when a station exists.
     */
    private void bindOptions(GalleryTemplateOptionsElement galleryTemplateOptionsElement) {
        if (galleryTemplateOptionsElement == null || galleryTemplateOptionsElement.station() == null) {
            this.stationOptionCointainer.setVisibility(View.GONE);
            return;
        }
        final GalleryTemplateOptionElement station = galleryTemplateOptionsElement.station();
        this.stationOptionCointainer.setVisibility(View.VISIBLE);
        this.stationOption.setContentDescription(station.altText());
        this.stationOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryView.this.getMethodsDispatcher().dispatch(GalleryView.this.getOwnerId(), station.onOptionSelected());
            }
        });
        this.stationOptionLabel.setText(station.description());
        // The label starts INVISIBLE and only shows when the button gains focus, then plays
        // the fade-out animation.
        this.stationOptionLabel.setVisibility(View.INVISIBLE);
        this.stationOption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (view == GalleryView.this.stationOption && GalleryView.this.stationOption.hasFocus()) {
                    GalleryView.this.stationOptionLabel.setVisibility(View.VISIBLE);
                    GalleryView.this.stationOptionLabel.startAnimation(GalleryView.this.optionLabelFadeOut);
                }
            }
        });
    }

    private void bindViews(GalleryTemplate galleryTemplate) {
        String header = galleryTemplate.header();
        String headerIcon = galleryTemplate.headerIcon();
        // isEmpty and isBlank differ: a header of "  " is still shown as text, while an icon value
        // of "  " hides the icon; the container is hidden only when both are absent.
        if (StringUtils.isEmpty(header) && StringUtils.isBlank(headerIcon)) {
            this.headerContainer.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(header)) {
                this.header.setVisibility(View.GONE);
            } else {
                this.header.setText(header);
            }
            if (StringUtils.isBlank(headerIcon)) {
                this.icon.setVisibility(View.GONE);
            } else {
                // The icon is loaded as a square of iconDimension pixels on each side, with no
                // completion callback.
                Picasso.get().load(headerIcon).resize(this.iconDimension, this.iconDimension).into(this.icon, null);
            }
        }
        bindOptions(galleryTemplate.options());
        // Each row is wrapped with its index and a scroll position of 0, so rows start scrolled to
        // their first item.
        ArrayList shovelerDataList = new ArrayList();
        List<ShovelerElement> shovelers = galleryTemplate.shovelers();
        for (int i = 0; i < shovelers.size(); i++) {
            shovelerDataList.add(new ShovelerData(i, shovelers.get(i)));
        }
        ShovelerAdapter shovelerAdapter = new ShovelerAdapter(getOwnerId(), shovelerDataList, getMethodsDispatcher());
        String backgroundImage = galleryTemplate.backgroundImage();
        // A template image is applied once and the adapter gets no callback, so focus in the rows
        // does not change the background; otherwise the callback is handed over before setAdapter,
        // because the adapter passes it on only when it creates row view holders.
        if (StringUtils.isNotEmpty(backgroundImage)) {
            this.backgroundImageCallback.updateBackgroundImage(backgroundImage);
        } else {
            shovelerAdapter.setBackgroundImageCallback(this);
        }
        this.shovelers.setAdapter(shovelerAdapter);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int selectedPosition = this.shovelers.getSelectedPosition();
        // Up on key-down while the first row is selected moves focus to the visible
        // station button and hides the focus frame; this takes precedence over the navigation
        // listener below.
        if (this.stationOptionCointainer.getVisibility() == View.VISIBLE && !this.stationOptionCointainer.hasFocus() && KeyEvent.KEYCODE_DPAD_UP == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN && selectedPosition == 0) {
            // Focus is requested before the frame is hidden: the global focus listener runs during
            // requestFocus while isFocusImageVisible is still true and returns early, and the
            // frame then stays hidden until a later focus change inside this view shows it again.
            this.stationOption.requestFocus();
            this.focusImage.setVisibility(View.INVISIBLE);
            this.isFocusImageVisible = false;
            return true;
        }
        NavigationListener navigationListener = this.navigationListener;
        // Reached when the station container is not visible or already holds focus; only a
        // key-down Up on row 0 goes to the navigation listener, and every other key, action or row
        // goes to the default dispatch.
        if (navigationListener == null || KeyEvent.KEYCODE_DPAD_UP != keyEvent.getKeyCode() || keyEvent.getAction() != KeyEvent.ACTION_DOWN || selectedPosition != 0) {
            return super.dispatchKeyEvent(keyEvent);
        }
        navigationListener.onNavigateUpFromContent();
        return true;
    }

    @Override
    public void handleTemplateMethod(String ownerId, Method method) {
    }

    public void init() {
        View.inflate(getContext(), R.layout.gallery_view, this);
        this.headerContainer = (LinearLayout) findViewById(R.id.gallery_view_header_container);
        // Created here, and again in onAttachedToWindow if a detach has shut it down.
        this.executorService = Executors.newSingleThreadScheduledExecutor();
        this.header = (TextView) findViewById(R.id.gallery_view_header);
        this.icon = (ImageView) findViewById(R.id.gallery_view_header_icon);
        // Read once as pixels and used for both the width and the height of the header icon.
        this.iconDimension = getResources().getDimensionPixelSize(R.dimen.gallery_header_icon_size);
        this.focusImage = (ImageView) findViewById(R.id.gallery_view_focus);
        this.shovelers = (VerticalGridView) findViewById(R.id.gallery_view_shovelers);
        this.stationOption = (ImageButton) findViewById(R.id.station_option);
        this.stationOptionLabel = (TextView) findViewById(R.id.station_option_label);
        this.stationOptionCointainer = (LinearLayout) findViewById(R.id.station_option_container);
        // No edge alignment with the offset percents disabled leaves positioning to the fixed
        // offsets rather than a percentage of the window.
        this.shovelers.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE);
        this.shovelers.setItemAlignmentOffsetPercent(BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED);
        this.shovelers.setWindowAlignmentOffsetPercent(BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED);
        // Loaded once and replayed each time the station button gains focus.
        this.optionLabelFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.now_playing_button_label_fade_out);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // shutdownNow on detach leaves the old scheduler unusable, and scheduling on it would
        // throw RejectedExecutionException, so a reattached view gets a new one.
        if (this.executorService.isShutdown()) {
            this.executorService = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in bind, so a detached view no longer reacts to focus
        // changes.
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        this.executorService.shutdownNow();
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // hasFocus is true when this view or any descendant holds focus. Of the four cases, only
        // gaining focus (frame hidden) shows the frame and only losing it (frame shown) hides it;
        // the empty branch covers the remaining case, where focus is absent and the frame is
        // already hidden.
        boolean hasFocus = hasFocus();
        boolean wasFocusImageVisible = this.isFocusImageVisible;
        if (wasFocusImageVisible && hasFocus) {
            return;
        }
        if (!wasFocusImageVisible && hasFocus) {
            this.isFocusImageVisible = true;
            this.focusImage.setVisibility(View.VISIBLE);
        } else if (!wasFocusImageVisible || hasFocus) {
        } else {
            this.isFocusImageVisible = false;
            this.focusImage.setVisibility(View.INVISIBLE);
        }
    }

    public void scrollToTop() {
        BaseGridView baseGridView = this.shovelers;
        // Guards a call made before init has found the grid.
        if (baseGridView != null) {
            baseGridView.setSelectedPosition(0);
        }
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
        this.backgroundImageCallback = backgroundImageCallback;
    }

    public void setInitialBackgroundImage() {
        // Has no effect before an adapter is set; the adapter also returns without effect when the
        // selected row has not been bound yet.
        if (this.shovelers.getAdapter() != null) {
            ((ShovelerAdapter) this.shovelers.getAdapter()).setBackgroundImageUsingShoveler(this.shovelers.getSelectedPosition());
        }
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void updateBackgroundImage(final String imageUrl, final boolean shouldBlurBackground) {
        // Debounce: each call cancels a pending job and schedules a new one 500 ms later. For
        // example, if focus crosses three items within 500 ms, the first two jobs are cancelled
        // and only the third image is applied; cancel(true) may also interrupt a job that is
        // already running.
        ScheduledFuture scheduledFuture = this.future;
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            this.future.cancel(true);
        }
        this.future = this.executorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The executor thread only posts; the callback itself runs on the foreground
                // handler.
                Handlers.INSTANCE.getForeground().post(new ImageRunnable(imageUrl, shouldBlurBackground));
            }
        }, 500L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void updateFeaturedPlayImage(final String imageUrl) {
        ScheduledFuture scheduledFuture = this.future;
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            this.future.cancel(true);
        }
        // A zero delay still goes through the same future, so a pending delayed background update
        // is cancelled and cannot replace the featured image afterwards.
        this.future = this.executorService.schedule(() -> {
            Handlers.INSTANCE.getForeground().post(new FeaturedPlayImageRunnable(imageUrl));
        }, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void bind(GalleryTemplate galleryTemplate) {
        bindViews(galleryTemplate);
        // The focus listener is added only after the views are bound; onDetachedFromWindow removes
        // it.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }
}
