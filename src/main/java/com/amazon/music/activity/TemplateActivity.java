/*
 * Hosts one template-driven screen: a container whose single child view is built from a Template
 * by TemplateViewFactory and then bound, with background, filter and hero image layers that the
 * child drives through the BackgroundImageCallback methods. create or createAndBind must store the
 * template before onCreate runs, or the activity finishes at once; the flag they set decides
 * whether onCreate dispatches the onCreated or the onBound methods. Lifecycle and interaction
 * events pass the template's method lists to the application, acting as dispatcher, under ownerId.
 * That id is registered while the activity lives and is replaced when the content reloads.
 */
package com.amazon.music.activity;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate;

import WeldeRio.v1_0.BindTemplateMethod;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.DefaultView;
import com.amazon.music.activity.views.TemplateViewFactory;
import com.amazon.music.activity.views.ViewBinder;
import com.amazon.music.activity.views.fadingimage.FadingImageView;
import com.amazon.music.activity.views.fadingimage.FeaturedPlayHeroImageView;
import com.amazon.music.core.OwnerIdGenerator;
import com.amazon.music.tv.R;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateActivity extends AppCompatActivity implements BackgroundImageCallback, ActivityBinder, DefaultHardwareBackBtnHandler {
    /**
     * onUserInteraction dispatches the interaction methods at most once in each window of this
     * length.
     */
    private static final long INTERACTION_DISPATCH_DELAY_MILLIS = 1000;
    private static final Logger logger = LoggerFactory.getLogger("TemplateActivity");
    private MusicApplication application;
    private ImageView backgroundFilter;
    /**
     * Set only by bindTemplateMethod; while it is null, the cache-expiry check in onResume cannot
     * fire.
     */
    private Long boundTimeStamp;
    private FadingImageView fadingImageView;
    private FeaturedPlayHeroImageView heroImageView;
    private Long interactionLastDispatchTimeStamp;
    /**
     * True after create and false after createAndBind; onCreate reads it to choose onCreated or
     * onBound.
     */
    private boolean isCreate;
    /**
     * Set by invalidate and by a reload in onResume; the next bindTemplateMethod then rebuilds the
     * child view and clears it.
     */
    private boolean isInvalidated = false;
    private boolean isVisible = false;
    private MethodsDispatcher methodsDispatcher;
    /**
     * Child views use owner ids that begin with this one, which is how bindTemplateMethod tells
     * their methods apart from its own.
     */
    private String ownerId = OwnerIdGenerator.forTemplateList();
    private Template template;
    private RelativeLayout viewContainer;

    /**
     * Calling this method will clean up any threads if any in the ChildView.
     */
    private void cleanupChildViewThreads() {
        // viewContainer is still null if onCreate returned early, before setContentView.
        if (viewContainer != null) {
            View childView = viewContainer.getChildAt(0);
            if (childView instanceof BaseView) {
                BaseView baseView = (BaseView) childView;
                baseView.cleanupThreads();
            }
        }
    }

    @Override
    public void bindTemplateMethod(final String ownerId, final BindTemplateMethod bindTemplateMethod) {
        logger.debug("bindTemplateMethod called");
        // An id that extends this activity's id without equal to it belongs to the child, so the
        // bind is handed to the child view; otherwise the template replaces this activity's own
        // content.
        if (!ownerId.equals(getOwnerId()) && ownerId.startsWith(getOwnerId())) {
            ViewBinder viewBinder = (ViewBinder) viewContainer.getChildAt(0);
            viewBinder.handleTemplateMethod(ownerId, bindTemplateMethod);
        } else {
            Template template = bindTemplateMethod.template();
            // The child is rebuilt only when the template class changes or the content was
            // invalidated; otherwise the existing view is bound again. The comparison uses the
            // previous template, which is why the field is updated last.
            if (template.getClass() != this.template.getClass() || isInvalidated) {
                isInvalidated = false;
                viewContainer.removeAllViews();
                View view = TemplateViewFactory.fromTemplate(ownerId, this, template, methodsDispatcher);
                viewContainer.addView(view);
                bindView(view, template);
            } else {
                View view = viewContainer.getChildAt(0);
                bindView(view, template);
            }
            // Records the bind time that onResume compares against cacheSeconds.
            boundTimeStamp = System.currentTimeMillis();
            methodsDispatcher.dispatch(ownerId, template.onBound());
            methodsDispatcher.dispatch(ownerId, template.onViewed());
            this.template = template;
        }
    }

    @Override
    public void create(Template template) {
        logger.debug("create called");
        this.template = template;
        isCreate = true;
    }

    @Override
    public void createAndBind(Template template) {
        logger.debug("createAndBind called");
        this.template = template;
        isCreate = false;
    }

    public FadingImageView getBackground() {
        return fadingImageView;
    }

    public View getBackgroundFilter() {
        return backgroundFilter;
    }

    @Override
    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public Template getTemplate() {
        return template;
    }

    @Override
    public void handleTemplateMethod(final String ownerId, final Method method) {
        logger.debug("handleTemplateMethod called");
        // The child must implement ViewBinder, or this cast throws.
        ViewBinder viewBinder = (ViewBinder) viewContainer.getChildAt(0);
        viewBinder.handleTemplateMethod(ownerId, method);
    }

    @Override
    public void invalidate() {
        isInvalidated = true;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void onBackPressed() {
        // The activity stack is told that this activity is finishing before the back-press methods
        // are dispatched.
        application.getActivityStack().finishingActivity(this);
        methodsDispatcher.dispatch(ownerId, template.onBackPressed());

        Intent intent = this.getIntent();
        if (intent != null &&
            intent.getExtras() != null &&
            intent.getExtras().getBoolean("createdWithActivityTransition", false)
        ) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * React Native's fragment (ReactNativeFragmentView) resumes only in an activity that handles the
     * back press its JavaScript leaves unhandled: the page's own back.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logger.debug("onCreate called");
        super.onCreate(savedInstanceState);
        application = (MusicApplication) getApplication();
        // Without an initialized application, the app is restarted and this activity finishes; the
        // return keeps the rest of setup from running.
        if (!application.isInitialized()) {
            application.restart();
            finish();
            return;
        }
        // The template has to come from create or createAndBind before the activity starts.
        if (template == null) {
            logger.debug("onCreate: Template is null. Finishing activity.");
            finish();
            return;
        }
        setContentView(R.layout.view_activity);
        // The owner is registered before any dispatch, and it stays registered until onDestroy or
        // a reload.
        application.registerOwner(ownerId);
        methodsDispatcher = application;
        // view container
        viewContainer = (RelativeLayout) findViewById(R.id.view_container);

        // background image setup
        fadingImageView = (FadingImageView) findViewById(R.id.background);

        // hero image setup
        heroImageView = (FeaturedPlayHeroImageView) findViewById(R.id.hero_image);

        Intent intent = this.getIntent();
        // The first background comes from the launching intent; without a URL extra, an empty
        // string is passed.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            boolean blur = bundle.getBoolean("backgroundBlur", false);
            String url = bundle.getString("backgroundImageUrl", "");
            if (blur) {
                fadingImageView.setImageWithBlur(url);
            } else {
                fadingImageView.setImage(url);
            }
        }

        // background color overlay filter setup
        backgroundFilter = (ImageView) findViewById(R.id.background_filter);

        // initialize inner view
        View view = TemplateViewFactory.fromTemplate(ownerId, this, template, methodsDispatcher);
        viewContainer.addView(view);
        bindView(view, template);
        // Only one of the two lists is dispatched, chosen by which of create or createAndBind
        // stored the template.
        if (isCreate) {
            methodsDispatcher.dispatch(ownerId, template.onCreated());
        } else {
            methodsDispatcher.dispatch(ownerId, template.onBound());
        }
    }

    @Override
    public void onDestroy() {
        logger.debug("onDestroy");
        super.onDestroy();
        application.unRegisterOwner(ownerId);
        cleanupChildViewThreads();
    }

    @Override
    public void onPause() {
        logger.debug("onPause");
        super.onPause();
        // Child threads are stopped on pause, stop and destroy; onResume gives the child
        // handleOnResumeForView so it can pick up again.
        cleanupChildViewThreads();
    }

    @Override
    public void onResume() {
        logger.debug("onResume called");
        super.onResume();
        // isVisible is true from onResume until onStop.
        isVisible = true;
        if (viewContainer != null) {
            View childView = viewContainer.getChildAt(0);
            if (childView instanceof BaseView) {
                BaseView baseView = (BaseView) childView;
                baseView.handleOnResumeForView();
            }
        }

        if ((template instanceof ChromeTemplate ||
                template instanceof Remote.ChromeTemplateInterface.v3_0.ChromeTemplate) &&
                application.getActivityStack().shouldExecuteOnFirstViewedForChromeTemplate()
        ) {
            // For a ChromeTemplate, dispatch onFirstViewed before dispatching onViewed
            // when the activity stack asks for it.
            application.dispatch(getOwnerId(), template.onFirstViewed());
        }
        // onViewed is dispatched on every resume, not only the first.
        application.dispatch(getOwnerId(), template.onViewed());

        boolean isCacheExpired = false;

        // Expiry needs both a cacheSeconds value and an earlier bind. Example: with cacheSeconds
        // 60 the limit is 60000 ms, and a resume 61000 ms after the bind counts as expired.
        if (template.cacheSeconds() != null && boundTimeStamp != null) {
            long cacheTime = TimeUnit.SECONDS.toMillis(template.cacheSeconds());
            // Despite its name, this holds the time elapsed since the last bind.
            long currentTime = System.currentTimeMillis() - boundTimeStamp;

            if (currentTime > cacheTime) {
                isCacheExpired = true;
            }
        }

        if (isInvalidated || isCacheExpired) {
            // The flag stays set so the next bindTemplateMethod replaces the placeholder instead
            // of binding into it.
            isInvalidated = true;

            // The owner id is swapped, the old one unregistered, so the reload's methods go out
            // under an id that differs from the one used before.
            application.unRegisterOwner(ownerId);
            ownerId = OwnerIdGenerator.forTemplateList();
            application.registerOwner(ownerId);

            // A DefaultView holds the container while the template's onCreated methods are
            // dispatched again under the new id.
            List<Method> methods = template.onCreated();
            viewContainer.removeAllViews();
            DefaultView defaultView = new DefaultView(ownerId, this, methodsDispatcher);
            viewContainer.addView(defaultView);
            methodsDispatcher.dispatch(ownerId, methods);
        }
    }

    @Override
    public void onStop() {
        logger.debug("onStop");
        super.onStop();
        // isVisible is false once the activity is stopped.
        isVisible = false;
        cleanupChildViewThreads();
    }

    @Override
    public void onUserInteraction() {
        // The first interaction only starts the clock. Example: interactions at 0, 500 and 1200 ms
        // dispatch once, at 1200 ms, and the next dispatch needs more than 1000 ms after that.
        if (interactionLastDispatchTimeStamp == null) {
            interactionLastDispatchTimeStamp = System.currentTimeMillis();
        }

        long timePassed = System.currentTimeMillis() - interactionLastDispatchTimeStamp;
        if (timePassed > INTERACTION_DISPATCH_DELAY_MILLIS) {
            interactionLastDispatchTimeStamp = System.currentTimeMillis();
            methodsDispatcher.dispatch(ownerId, template.onInteraction());
        }
    }

    @Override
    public void updateBackgroundImage(String url) {
        // Clear hero view and its corresponding data as background image
        // gets updated for other type of templates
        heroImageView.clear();

        //set background list image
        fadingImageView.setImage(url);
    }

    @Override
    public void updateBackgroundImageFilter(boolean showFilter) {
        logger.debug("updateBackgroundImageFilter called");
        if (showFilter) {
            // Turning the filter off clears only the color filter; the overlay image and the
            // transparent background set here stay in place.
            backgroundFilter.setBackgroundResource(R.color.transparent);
            backgroundFilter.setImageResource(R.drawable.color_overlay_1);
            // The color resource is resolved to its ARGB value before being used as the filter color.
            backgroundFilter.setColorFilter(ContextCompat.getColor(this, R.color.background), PorterDuff.Mode.LIGHTEN);
        } else {
            backgroundFilter.clearColorFilter();
        }
    }

    @Override
    public void updateBackgroundImageWithBlur(String url) {
        // Clear hero view and its corresponding data as background image
        // gets updated for other type of templates
        heroImageView.clear();

        // set background list image
        fadingImageView.setImageWithBlur(url);
    }

    @Override
    public void updateBackgroundImageWithBlur2(String url) {
        // Unlike the other two blur and set methods, this one leaves the hero image as it is.
        fadingImageView.setImageWithBlur2(url);
    }

    /**
     * Function to update the hero image.
     *
     * @param url image url string.
     */
    @Override
    public void updateBackgroundImageWithHeroImageView(String url) {
        // Only the hero layer changes; the fading background is left as it is.
        heroImageView.setImage(url);
    }

    private void bindView(View view, Template template) {
        ViewBinder viewBinder = (ViewBinder) view;
        // The callback is attached before bind, so background changes the view asks for while
        // binding reach this activity. The view must implement ViewBinder.
        viewBinder.setBackgroundImageCallback(this);
        viewBinder.bind(template);
    }
}
