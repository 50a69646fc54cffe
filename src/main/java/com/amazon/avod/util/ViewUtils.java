package com.amazon.avod.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.TextView;

import com.amazon.avod.client.views.AtvView;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.google.common.base.Preconditions;

import java.util.Locale;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * A collection of miscellaneous static view utilities
 */
public class ViewUtils {

    /**
     * While a view is Gone (has 0 height/width), this calculates its hypothetical height if it were
     * measured against its parent.
     *
     * Because this takes the parent into account, it is expected that {@param view} has a parent already.
     *
     * Returns 0 if the view {@param view} lacks a parent.
     */
    public static int computeMeasuredViewHeightWithParentsWidth(final View view) {
        // Null and parentless views both return 0, so a 0 result cannot tell these apart from a
        // view that really measures to zero height.
        if (view == null) {
            return 0;
        }

        final ViewParent parentView = view.getParent();
        // The parent must be a View to read its width; a root view whose parent is a ViewRootImpl
        // also returns 0.
        if (!(parentView instanceof View)) {
            return 0;
        }

        // The width is fixed to the parent's last measured width and the height is left
        // unconstrained, so the result is the height the view wants at that width. If the parent
        // has not been measured yet, its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) parentView).getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // measure() replaces the view's stored measured size, so the next layout pass may need to
        // measure it again.
        return view.getMeasuredHeight();
    }

    /**
     * Find, cast and return a AtvView with the specified id from the given {@code Activity}.
     * 
     * @param activity Activity that contains the View to be found.
     * @param rid Unique resource identifier for the view.
     * @param clazz Type of the view to be returned.
     * @return AtvView of type {@code clazz} that was found.
     * @throws NullPointerException if the view specified by the {@code rid} parameter is not found.
     * @throws IllegalStateException if view specified by the {@code rid} cannot be cast as type {@code clazz}.
     */
    public static <T extends AtvView> T findAtvViewById(final Activity activity, final int rid, final Class<T> clazz) {
        // The search starts from the decor view, so any view in the activity's window can be
        // found.
        return findViewByIdInternal(activity.getWindow().getDecorView(), rid, clazz);
    }

    /**
     * Find, cast and return a AtvView with the specified id from the given {@code View}.
     * 
     * @param v View in which the {@code AtvView} to be returned is contained.
     * @param rid Unique resource identifier for the view.
     * @param clazz Type of the view to be returned.
     * @return AtvView of type {@code clazz} that was found.
     * @throws NullPointerException if the view specified by the {@code rid} parameter is not found.
     * @throws IllegalStateException if view specified by the {@code rid} cannot be cast as type {@code clazz}.
     */
    public static <T extends AtvView> T findAtvViewById(final View v, final int rid, final Class<T> clazz) {
        return findViewByIdInternal(v, rid, clazz);
    }

    /**
     * Find, cast and return a View with the specified id from the given {@code Activity}.
     */
    public static <T extends View> T findViewById(final Activity activity, final int rid, final Class<T> clazz) {
        return findViewByIdInternal(activity.getWindow().getDecorView(), rid, clazz);
    }

    /**
     * Find, cast and return a View with the specified id from the given {@code View}.
     * 
     * @param v View in which the {@code View} to be returned is contained.
     * @param rid Unique resource identifier for the view.
     * @param clazz Type of the view to be returned.
     * @return View of type {@code clazz} that was found.
     * @throws NullPointerException if the view specified by the {@code rid} parameter is not found.
     * @throws IllegalStateException if view specified by the {@code rid} cannot be cast as type {@code clazz}.
     */
    public static <T extends View> T findViewById(final View v, final int rid, final Class<T> clazz) {
        return findViewByIdInternal(v, rid, clazz);
    }

    /**
     * The type check happens at runtime through clazz, so the generic bound on T is enforced only
     * by the public overloads.
     */
    private static <T> T findViewByIdInternal(final View v, final int rid, final Class<T> clazz) {
        checkNotNull(v, "rootView");

        final View view = v.findViewById(rid);

        if (view == null) {
            // getResourceEntryName itself throws Resources.NotFoundException if rid is not a valid
            // resource, and that exception replaces this NullPointerException.
            final String errorMessage = "The view cannot be found by given id: " + v.getResources().getResourceEntryName(rid);
            throw new NullPointerException(errorMessage);
        }

        // This check runs before the cast, so a wrong type fails with IllegalStateException rather
        // than ClassCastException.
        if (!clazz.isInstance(view)) {
            final String errorMessage = String.format(Locale.US,
                                                      "The found view doesn't match the expected type: %s is instead: %s",
                                                      clazz,
                                                      view.getClass().getCanonicalName());
            throw new IllegalStateException(errorMessage);
        }

        return clazz.cast(view);
    }

    /**
     * Gets the absolute bottom y-coordinate of the given view within the specified container (conceptually, with respect to the container's top).
     *
     * Note: this only works if the container and view are in a direct parent/child hierarchy.
     *
     * @param view The child view being measured.
     * @param container The top-level container in question.
     * @return The y-coordinate of the bottom of that view within that container.
     */
    public static int getBottomInContainer(final View view, final View container) {
        checkNotNull(view, "view");
        checkNotNull(container, "container");
        int bottom = view.getBottom();

        // castTo is expected to give null for a parent that is not a View, which ends the walk at
        // the root of the hierarchy.
        View parent = CastUtils.castTo(view.getParent(), View.class);
        // Each ancestor's top is added up to, but not including, the container. If the container
        // is not an ancestor, the walk stops at the root and the result is relative to that root.
        while (parent != container && parent != null) {
            bottom += parent.getTop();
            parent = CastUtils.castTo(parent.getParent(), View.class);
        }

        // For example, a view with bottom 40 inside a parent whose top is 100, which sits directly
        // in the container, gives 140.
        return  bottom;
    }

    /**
     * Attempts to lookup the specified stub, otherwise falling back to looking for the view by the
     * specified view Id itself.
     *
     * Expects no unused stubs.
     *
     * @param container The outermost container to search for child stubs.
     * @param stubId The ViewStub resource id as a sub view of the container.
     * @param viewId The View resource id, to fall back to if the stub is not found.
     * @param clazz The class of the view for casting when looking for the view.
     * @return The non-null specified view, stub or optionally inflated stub.
     * @throws android.view.InflateException
     * @throws java.lang.IllegalStateException
     * @throws java.lang.NullPointerException Only if layout has been updated and we failed to fall
     *             back on the updated viewId
     */
    public static View getOrInflateFromStub(final View container,
                                            final int stubId,
                                            final int viewId,
                                            final Class<? extends View> clazz) {
        checkNotNull(container, "container");
        checkNotNull(clazz, "clazz");

        // If stubId points to a view that is not a ViewStub, this cast throws ClassCastException.
        final ViewStub viewStub = (ViewStub) container.findViewById(stubId);

        // If the consumer provides a stub id, we assume all usage is via stubs
        if (viewStub == null) {
            // A missing stub is taken to mean it was already inflated, so the inflated view is
            // looked up by viewId instead.
            return findViewById(container, viewId, clazz);
        }

        // Layout inflater is used to inflate the layout (from stub id to view id)
        return ProfiledLayoutInflater.from(viewStub.getContext()).inflateStub(viewStub);
    }

    public static String getViewIdName(final Resources r, final int viewId) {
        try {
            return r.getResourceName(viewId);
        } catch (final Resources.NotFoundException nfe) {
            // This catch lets the method be used for logging without risking an exception on an id
            // that is not a resource.
            return "unknown resource " + viewId;
        }
    }

    /**
     * Gets the absolute (x, y) location of the view on the device's screen.
     */
    public static int[] getViewLocationOnScreen(final View view) {
        // A null view gives {0, 0}, the same as a view at the screen's top left corner.
        final int[] location = { 0, 0 };
        if (view == null) {
            return location;
        }

        view.getLocationOnScreen(location);
        return location;
    }

    public static int getVisiblePercentage(final View view) {
        return getVisiblePercentage(view, new Rect());
    }

    /**
     * Taking a view that is not null will return that view.
     * Otherwise we will inflate the given layout in the adapter view group.
     * 
     * If you are an adapter, you need to perform the inflation event on the UI thread.
     */
    public static View inflateViewForAdapter(final View convertView, final ViewGroup viewGroup, final int viewType,
            final boolean isPerformingAdapterOperation) {
        Preconditions.checkNotNull(viewGroup, "ViewGroup parent cannot be null");

        // A recycled convertView is returned unchanged, so the caller must rebind its content.
        return convertView != null ? convertView : ProfiledLayoutInflater.from(viewGroup.getContext())
                .inflate(viewType, viewGroup, isPerformingAdapterOperation);
    }

    /**
     * Makes the provided URLSpan on the SpannableStringBuilder a clickable link that when tapped
     * starts an activity to open the supplied URI.
     * This link will fire a metrics event when clicked
     *
     * @param strBuilder the SpannableStringBuilder that construsts the string being formatted
     * @param span the clickable span that will be removed from this SpannableStringBuilder and
     *            replaced with the new Clickable Span
     * @param intentURI the URI that will be opened
     * @param metricName for the metric that is to be sent with the link is clicked
     * @param clickEventData the data that the fired metric will have
     */
    public static void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span,
            final String intentURI, final String metricName, final MinervaEventData clickEventData) {
        Preconditions.checkNotNull(strBuilder, "strBuilder");
        Preconditions.checkNotNull(span, "span");
        Preconditions.checkNotNull(intentURI, "intentURI");
        Preconditions.checkNotNull(metricName, "metricName");
        Preconditions.checkNotNull(clickEventData, "eventData");

        // These reads must happen before removeSpan, because the span's bounds are gone once it is
        // removed.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        final ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URI is parsed on each click; every link in the text opens the same
                // intentURI, whatever href it had in the HTML.
                final Uri uri = Uri.parse(intentURI);
                final Intent link = new Intent(Intent.ACTION_VIEW, uri);
                Profiler.reportCounterMetric(new SimpleCounterMetric(metricName, clickEventData));
                final Context context = widget.getContext();
                // If no activity can handle the URI, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(link);
            }
        };
        // The new span is added before the old one is removed, and with the same flags, so the
        // range keeps its original behavior.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Measures the view's width.
     */
    public static int measureViewWidth(final View view) {
        checkNotNull(view, "view");
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredWidth();
    }

    /**
     * Because you can only inflate a layout a single time, the correct way to "undo" it is to
     * immediately replace the inflated view with a stub of itself.
     *
     * <P>Note: this only works if {@param view} has a ViewGroup parent.
     */
    public static void resetViewStub(final View view, final ViewStub viewStub) {
        if (view == null || viewStub == null) {
            return;
        }

        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            final ViewGroup parentGroup = (ViewGroup) parent;

            final int viewIndex = parentGroup.indexOfChild(view);
            // The index is read before removing the view, so the stub takes the view's exact
            // position among its siblings.
            parentGroup.removeView(view);
            parentGroup.addView(viewStub, viewIndex);
        }
    }

    public static void setTextViewHTMLWithMetrics(final TextView textview, final String text,
            final String intentURI, final String metricName, final MinervaEventData clickEventData) {
        Preconditions.checkNotNull(textview, "textview");
        Preconditions.checkNotNull(text, "text");
        Preconditions.checkNotNull(intentURI, "intentURI");
        Preconditions.checkNotNull(metricName, "metricName");
        Preconditions.checkNotNull(clickEventData, "eventData");

        // Html.fromHtml turns <a> tags into URLSpans, and the loop below replaces each of them.
        final CharSequence sequence = Html.fromHtml(text);
        final SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        final URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, intentURI, metricName, clickEventData);
        }
        textview.setText(strBuilder);
        // Without LinkMovementMethod, the ClickableSpans would not respond to taps.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Set a new height for the view.
     */
    public static void setViewHeight(final View view, final int height) {
        // A view with no layout params is left unchanged, so the new height has no effect until
        // the view has params.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /*
     * Updates a view's visibility: VISIBLE when shown, GONE otherwise.
     */
    public static void setViewVisibility(final View view, final boolean shouldBeVisible) {
        view.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    /*
     * Updates a view's visibility: VISIBLE when shown, INVISIBLE otherwise, so it keeps taking up space.
     */
    public static void setViewVisibilityMeasured(final View view, final boolean shouldBeVisible) {
        view.setVisibility(shouldBeVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Set a new width for the view.
     */
    public static void setViewWidth(final View view, final int width) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * @param view The view to check.
     * @param obstruction A rectangle that can be optionally intersected with the given view to
     *            measure the view's "true" visibility amongst other objects that may obscure the
     *            view.
     * @return The percentage of the requested view that is currently visible on the screen.
     */
    public static int getVisiblePercentage(final View view, final Rect obstruction) {
        checkNotNull(view, "view");
        checkNotNull(obstruction, "obstruction");

        final Rect rect = new Rect();
        final boolean visibility = view.getGlobalVisibleRect(rect);
        if (!visibility) {
            return 0;
        }

        // The visible rect is in global screen coordinates, while the total area below uses the
        // view's own size.
        final int visibleArea = rect.height() * rect.width();
        // A view whose width or height is 0 makes this 0, and the division below then throws
        // ArithmeticException.
        final int totalArea = view.getHeight() * view.getWidth();

        int obstructedArea = 0;
        // If the given View was further obscured by another view, make sure we scale appropriately.
        if (rect.intersect(obstruction)) {
            obstructedArea = rect.height() * rect.width();
        }

        // For example, 50 visible out of 100 total, with 10 obstructed, gives (50 - 10) * 100 /
        // 100 = 40. Integer division rounds down, and large areas can overflow int.
        return  ((visibleArea - obstructedArea) * 100) / totalArea;
    }
}
