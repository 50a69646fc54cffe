/*
 * Times each layout inflation with Profiler. Every inflate path opens a trace named after the
 * layout's resource entry name, inflates through LayoutInflater or the ViewStub, then ends the
 * trace and returns the view. The context and trace level are fixed at construction, and the
 * static helpers build instances at INFO level.
 */
package com.amazon.avod.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Preconditions;

/**
 * A wrapper around LayoutInflater offering profiling
 */
public class ProfiledLayoutInflater {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final Profiler.TraceLevel mTraceLevel;

    /**
     * The trace name comes from getResourceEntryName, so layoutId must be a resource id that
     * mContext's resources can resolve.
     */
    private TraceKey beginInflateTrace(int layoutId) {
        return Profiler.beginTrace(mTraceLevel, "InflateView:%s", mContext.getResources().getResourceEntryName(layoutId));
    }

    /**
     * Both arguments must be non-null, and the context is checked before LayoutInflater.from
     * receives it.
     */
    public ProfiledLayoutInflater(Context context, Profiler.TraceLevel traceLevel) {
        Preconditions.checkNotNull(context, "Context");
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        Preconditions.checkNotNull(traceLevel, "TraceLevel");
        mTraceLevel = traceLevel;
    }

    /**
     * Creates an inflater for the given context that traces at {@code INFO} level.
     */
    public static ProfiledLayoutInflater from(final Context context) {
        return new ProfiledLayoutInflater(context, Profiler.TraceLevel.INFO);
    }

    @Deprecated
    public static View inflate(ViewStub viewStub) {
        Preconditions.checkNotNull(viewStub, "ViewStub");
        // Builds a new instance from the stub's own context on every call.
        return from(viewStub.getContext()).inflateStub(viewStub);
    }

    public View inflateStub(ViewStub viewStub) {
        Preconditions.checkNotNull(viewStub, "ViewStub");

        // The stub's layout resource names the trace, so it must be set before this call.
        final TraceKey traceKey = beginInflateTrace(viewStub.getLayoutResource());

        View view = viewStub.inflate();

        Profiler.endTrace(traceKey);
        return view;
    }

    public View inflate(int resource, ViewGroup root) {
        final TraceKey traceKey = beginInflateTrace(resource);

        View view = mLayoutInflater.inflate(resource, root);

        Profiler.endTrace(traceKey);
        return view;
    }

    /**
     * attachToRoot is passed to LayoutInflater unchanged.
     */
    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        final TraceKey traceKey = beginInflateTrace(resource);

        View view = mLayoutInflater.inflate(resource, root, attachToRoot);

        Profiler.endTrace(traceKey);
        return view;
    }

}
