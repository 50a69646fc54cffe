package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Preconditions;

/**
 * <p>
 * Event for a requested fragment. It differs from {@link ContentEventFragmentDownloaded} in that
 * the latter describes the completed fragment download and this one the
 * download request.
 * </p>
 */
public class ContentEventFragmentRequested extends ContentEventBase {
    /**
     * Never null; this describes the fragment whose download was requested.
     */
    private final FragmentInformationHolder mFragmentInformationHolder;

    /**
     * This event is raised when the request is made, before any download statistics exist, so it
     * carries only the fragment description.
     */
    public ContentEventFragmentRequested(final PlayableContent content, final ContentSessionType sessionType,
            final FragmentInformationHolder fragmentInformationHolder) {
        super(content, sessionType);
        Preconditions.checkNotNull(fragmentInformationHolder, "fragmentInformationHolder");
        mFragmentInformationHolder = fragmentInformationHolder;
    }

    public FragmentInformationHolder getFragmentInformationHolder() {
        return mFragmentInformationHolder;
    }
}
