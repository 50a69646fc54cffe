package com.amazon.music.activity.views.fadingimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amazon.music.transformations.Blur2Transformation;
import com.amazon.music.transformations.BlurTransformation;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.lang3.StringUtils;

/**
 * Fading image view that can be used to crossfade between two images.
 * Loads images with the Picasso library.
 */
public final class FadingImageView  extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener, Animation.AnimationListener {

    /**
     * Guards isMainImageLoading, which is written in loadImage, in the Picasso callback and in
     * clear, and read in onAnimationEnd.
     */
    private final Object lock = new Object();
    private ImageView copyImage;
    private ImageView mainImage;
    private Animation fadeInAnimation;
    private BlurTransformation blurTransformation;
    private Blur2Transformation blur2Transformation;
    private RoundedCornersTransformation roundedCornersTransformation;
    private int cropGravity;
    private boolean shouldBlur;
    private boolean shouldBlur2;
    /**
     * True from the start of a load until onSuccess finds a previous image to fade from. While it
     * is true, onAnimationEnd leaves the copy image alone so it keeps the old picture under the
     * new load.
     */
    private boolean isMainImageLoading;

    // The last image url passed in to either setImage, setImageWithBlur, or setImageWithBlur2
    // When loading occurs, the main image's tag is checked against this value to determine if
    // loading should occur.
    private String currentImageUrl;

    public FadingImageView(final Context context) {
        super(context);
        init();
    }

    public FadingImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FadingImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FadingImageView(final Context context, final AttributeSet attrs, final int defStyle,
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
        if(imageUrl == null) {
            return;
        }
        // The url is stored before the size check, so onGlobalLayout can load it once the view has
        // a size.
        currentImageUrl = imageUrl;
        shouldBlur = false;
        shouldBlur2 = false;

        // Don't do anything if the layout isn't finished
        if(getWidth() <= 0 || getHeight() <= 0) {
            // With no size yet, the load is deferred to onGlobalLayout.
            return;
        }
        // Load the image immediately if the layout is finished
        loadImage();
    }

    /**
     * Downloads and manages a new image making a crossfade
     *
     * @param imageUrl The url of the image to download and apply
     */
    public void setImageWithBlur(final String imageUrl) {
        // Don't allow null image urls
        if(imageUrl == null) {
            return;
        }
        currentImageUrl = imageUrl;
        shouldBlur = true;
        shouldBlur2 = false;

        // Don't do anything if the layout isn't finished
        if(getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Load the image immediately if the layout is finished
        loadImage();
    }

    /**
     * Downloads and manages a new image making a crossfade
     *
     * @param imageUrl The url of the image to download and apply
     */
    public void setImageWithBlur2(final String imageUrl) {
        // Don't allow null image urls
        if(imageUrl == null) {
            return;
        }
        currentImageUrl = imageUrl;
        shouldBlur = false;
        shouldBlur2 = true;

        // Don't do anything if the layout isn't finished
        if(getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Load the image immediately if the layout is finished
        loadImage();
    }

    /**
     * Cancels existing image request and clears both image views and releases the copy image bitmap
     * from memory.
     */
    public void clear() {
        final Picasso picasso = Picasso.get();

        // This check fails only if init() did not find the main image view in the inflated layout.
        if (mainImage == null) {
            throw new IllegalArgumentException("view cannot be null.");
        }
        // Cancels any pending request so its callback cannot fill the image views after they are
        // cleared.
        picasso.cancelRequest(mainImage);

        mainImage.clearAnimation();
        mainImage.setImageDrawable(null);
        copyImage.setImageDrawable(null);
        // With the url reset to null, a later layout callback does not load anything until a
        // setImage variant is called again.
        currentImageUrl = null;
        shouldBlur = false;
        shouldBlur2 = false;
        synchronized (lock) {
            isMainImageLoading = false;
        }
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
        // Once the fade ends, the copy image takes the new drawable. The next load then starts
        // from a copy that matches what is on screen.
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
        // Waits for the first layout that gives a non-zero size. Until then setImage only stores
        // the url, and this listener loads it.
        if(getWidth() > 0 && getHeight() > 0) {
            // Load the pending image now that the size is known
            if(StringUtils.isNotEmpty(currentImageUrl)) {
                loadImage();
            }

            // Remove the listener
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void setCropGravity(final int cropGravity) {
        this.cropGravity = cropGravity;
    }

    public boolean shouldBlur() {
        return shouldBlur;
    }

    /**
     * Sets rounded corners for the image displayed in the view with a radius set to a standard
     * radius dimension.
     */
    public void setRoundedCorners() {
        final int radius = getResources().getDimensionPixelSize(R.dimen.corner_radius);
        roundedCornersTransformation = new RoundedCornersTransformation(radius);
    }

    public void setRoundedCorners(final int radius) {
        // This takes effect on the next load only. An image already on screen keeps its old
        // corners.
        roundedCornersTransformation = new RoundedCornersTransformation(radius);
    }

    /**
     * Both views must share the scale type, so the copy and the main image line up during the
     * crossfade.
     */
    public void setScaleType(final ImageView.ScaleType scaleType) {
        copyImage.setScaleType(scaleType);
        mainImage.setScaleType(scaleType);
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

        // Blur Transformer
        blurTransformation = new BlurTransformation(getContext());
        blur2Transformation = new Blur2Transformation(getContext());

        // Crop gravity
        this.cropGravity = Gravity.CENTER;

        // Layout listener for initial layout
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Picasso loading function.  Will not perform a new load if the main image already shows
     * the current image url.
     */
    private void loadImage() {
        final Drawable mainImageDrawable = mainImage.getDrawable();
        if(mainImageDrawable != null) {
            // Only allow the copy image to be loaded if the new image url doesn't match the
            // previous image url.
            final String mainImageUrl =
                    (String)mainImage.getTag(R.id.fading_image_view_source_url);
            // Same url as the one already shown: nothing to load and no crossfade. An equal url
            // with a changed blur flag is also skipped, so the new blur setting does not take
            // effect.
            if(currentImageUrl.equals(mainImageUrl)) {
                return;
            } else {
                // The old image goes into the copy image before the new request starts, so the
                // view still shows the old picture underneath while the main image loads.
                copyImage.setImageDrawable(mainImageDrawable);
            }
        }

        // Load image with Picasso
        final RequestCreator requestCreator = Picasso.get().load(currentImageUrl);
        requestCreator.noFade();
        requestCreator.centerCrop(cropGravity);
        // getWidth() and getHeight() are only positive after layout, and callers only reach this
        // point once both are. Picasso's resize needs positive sizes.
        requestCreator.resize(getWidth(), getHeight());

        if(roundedCornersTransformation != null) {
            requestCreator.transform(roundedCornersTransformation);
        }
        // Rounded corners are applied first, then at most one blur. shouldBlur wins if both flags
        // are set, although the setters never set both.
        if(shouldBlur) {
            requestCreator.transform(blurTransformation);
        } else if(shouldBlur2) {
            requestCreator.transform(blur2Transformation);
        }
        synchronized (lock) {
            isMainImageLoading = true;
        }
        requestCreator.into(mainImage, new Callback() {
            @Override
            public void onError(final Exception e) {
                // Nothing
            }

            @Override
            public void onSuccess() {
                // The tag records which url the main image shows. loadImage compares it with
                // currentImageUrl to skip repeat loads of the same url.
                mainImage.setTag(R.id.fading_image_view_source_url, currentImageUrl);
                // On the first load there is nothing to crossfade from, so the image just appears.
                // isMainImageLoading then stays true until a later load succeeds with a copy
                // image, and until then onAnimationEnd copies nothing.
                if(copyImage.getDrawable() == null) {
                    return;
                }
                synchronized(lock) {
                    isMainImageLoading = false;
                }
                // Fades the new main image in over the copy, which still shows the old image.
                // onAnimationEnd then copies the new drawable into the copy image.
                mainImage.startAnimation(fadeInAnimation);
            }
        });
    }

}
