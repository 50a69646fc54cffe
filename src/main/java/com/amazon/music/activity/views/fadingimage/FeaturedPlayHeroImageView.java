package com.amazon.music.activity.views.fadingimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amazon.music.performance.ImageLoadSource;
import com.amazon.music.performance.ImageRole;
import com.amazon.music.performance.PerformanceEventHandlerAccessor;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.transformations.GradientLeftAndBottomTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import org.apache.commons.lang3.StringUtils;

/**
 * Fading image view that can be used to crossfade between two images.
 * Loads images with the Picasso library with created and applied gradient, instead of blur.
 */
public final class FeaturedPlayHeroImageView
        extends LinearLayout
        implements ViewTreeObserver.OnGlobalLayoutListener, Animation.AnimationListener {

    /**
     * Guards isMainImageLoading between loadImage, the Picasso callback and onAnimationEnd.
     */
    private final Object lock = new Object();
    private ImageView copyImage;
    private ImageView mainImage;
    private Animation fadeInAnimation;
    private Transformation gradientTransformation;
    private int cropGravity;
    /**
     * True from the start of a load until onSuccess finds a previous image to fade from. While it
     * is true, onAnimationEnd does not overwrite the copy image.
     */
    private boolean isMainImageLoading;

    // The last image url passed in to either setImage
    // When loading occurs, the main image's tag is checked against this value to determine if
    // loading should occur.
    private String currentImageUrl;

    public FeaturedPlayHeroImageView(final Context context) {
        super(context);
        init();
    }

    public FeaturedPlayHeroImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeaturedPlayHeroImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FeaturedPlayHeroImageView(final Context context, final AttributeSet attrs, final int defStyle,
                           final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    /**
     * Downloads and manages a new image making a crossfade
     *
     * @param imageUrl The url of the image to download and apply
     */
    public void setImage(final String imageUrl) {
        // Don't allow null image urls
        if (imageUrl == null) {
            return;
        }
        currentImageUrl = imageUrl;

        // Don't do anything if the layout isn't finished
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Load the image immediately if the layout is finished
        loadImage();
    }

    /**
     * Clears both image views.
     */
    public void clear() {
        // Unlike the other view, this does not cancel a pending request or reset the url. A
        // request still in flight can refill the main image after clear.
        mainImage.setImageDrawable(null);
        copyImage.setImageDrawable(null);
    }

    public String getImageUrl() {
        return currentImageUrl;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        synchronized (lock) {
            if (isMainImageLoading) {
                return;
            }
        }
        copyImage.setImageDrawable(mainImage.getDrawable());
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Nothing
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Nothing
    }

    @Override
    public void onGlobalLayout() {
        // Defers the first load until the view has a non-zero size, then stops listening.
        if (getWidth() > 0 && getHeight() > 0) {
            // Load the pending image now that the size is known
            if (StringUtils.isNotEmpty(currentImageUrl)) {
                loadImage();
            }

            // Remove the listener
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Initializes View State including hooking up event listeners and loading layout XML.
     */
    public void init () {
        // Load layout XML
        View.inflate(getContext(), R.layout.fading_image, this);

        // Get child views
        copyImage = (ImageView)findViewById(R.id.fading_image_view_copy_image);
        mainImage = (ImageView)findViewById(R.id.fading_image_view_main_image);

        // Animations
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fading_image_fade_in);
        fadeInAnimation.setAnimationListener(this);

        // Crop gravity.
        this.cropGravity = Gravity.END;

        // Layout listener for initial layout
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The gradient transformation is created after the listener is added. This is safe because
        // layout callbacks come later on the main thread.
        gradientTransformation = new GradientLeftAndBottomTransformation(getContext());
    }

    /**
     * Picasso loading function.  Will not perform a new load if the main image already shows
     * the current image url.
     */
    private void loadImage() {
        // The start time is taken before the load is queued, so the tracked duration includes any
        // cache or network time.
        final long imageLoadStartTimeMs = SystemClock.elapsedRealtime();
        final Drawable mainImageDrawable = mainImage.getDrawable();
        if (mainImageDrawable != null) {
            // Only allow the copy image to be loaded if the new image url doesn't match the
            // previous image url.
            final String mainImageUrl = (String)mainImage
                    .getTag(R.id.fading_image_view_source_url);
            // Same url is already shown, so the method returns before any tracking count is added.
            if (currentImageUrl.equals(mainImageUrl)) {
                return;
            } else {
                copyImage.setImageDrawable(mainImageDrawable);
            }
        }

        // Load image with Picasso
        final RequestCreator requestCreator = Picasso.get().load(currentImageUrl);
        requestCreator.noFade();
        requestCreator.centerCrop(cropGravity);
        requestCreator.resize(getWidth(), getHeight());

        requestCreator.transform(gradientTransformation);

        synchronized (lock) {
            isMainImageLoading = true;
        }

        if (PerformanceTracker.isImageTrackingEnabled()) {
            // Each request adds one expected image. onSuccess reports it as complete, and onError
            // reports nothing.
            PerformanceEventHandlerAccessor.addExpectedImageCount(ImageRole.FEATURED_HERO_IMAGE, 1);
        }

        requestCreator.into(mainImage, new Callback() {
            @Override
            public void onError(final Exception e) {
                // Nothing
            }

            @Override
            public void onSuccess() {
                if (PerformanceTracker.isImageTrackingEnabled()) {
                    PerformanceEventHandlerAccessor.onImageLoadComplete(
                            ImageRole.FEATURED_HERO_IMAGE,
                            ImageLoadSource.UNKNOWN,
                            imageLoadStartTimeMs);
                }
                // Records which url the main image now shows, for the duplicate check in
                // loadImage.
                mainImage.setTag(R.id.fading_image_view_source_url, currentImageUrl);
                // On the first load there is no copy image to fade from, so the image appears
                // without animation. isMainImageLoading then stays true until a later load with a
                // copy succeeds.
                if (copyImage.getDrawable() == null) {
                    return;
                }
                synchronized (lock) {
                    isMainImageLoading = false;
                }
                // Fades the new image in over the old one, which is kept in the copy image.
                mainImage.startAnimation(fadeInAnimation);
            }
        });
    }

}
