/*
 * Open set of page action values: shared constants plus any instance built through the public
 * constructor, each wrapping one non-null reportable string. Equality and the hash code depend
 * only on that string, so separately built instances with the same text compare equal. Parceling
 * writes just the string, and reading it back builds a new instance that is equal to, but not the
 * same object as, any shared constant.
 */
package com.amazon.avod.clickstream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Custom syntactic sort-of-an-enum for page actions.
 */
public class PageAction implements ClickstreamParam, Parcelable {
    public static final PageAction AUTOPLAY = new PageAction("AutoPlay");

    public static final PageAction CLICK = new PageAction("Click");
    public static final PageAction PLAY_STREAM = new PageAction("PlayStream");
    public static final PageAction PLAY_TRAILER = new PageAction("PlayTrailer");
    public static final PageAction PLAY_DOWNLOADED = new PageAction("PlayDownload");
    public static final PageAction PLAY_DRAPER = new PageAction("PlayDraper");
    public static final PageAction APP_LOAD = new PageAction("AppLoad");
    public static final PageAction SUBSCRIBE = new PageAction("Subscribe");
    public static final PageAction RENT = new PageAction("Rent");
    public static final PageAction PURCHASE = new PageAction("Purchase");
    public static final PageAction ADD_TO_WATCH_LIST = new PageAction("AddToWatchlist");
    public static final PageAction REMOVE_FROM_WATCH_LIST = new PageAction("RemoveFromWatchlist");
    public static final PageAction DOWNLOAD = new PageAction("Download");
    public static final PageAction FAVORITE = new PageAction("Favorite");
    public static final PageAction UNFAVORITE = new PageAction("Unfavorite");
    public static final PageAction FAVORITE_TAB_CHANGE = new PageAction("FavoriteTabChange");
    public static final PageAction FAVORITE_ADD_MORE = new PageAction("FavoriteAddMore");
    public static final PageAction SIGN_IN = new PageAction("SignIn");
    public static final PageAction SIGN_OUT = new PageAction("SignOut");
    public static final PageAction PAGE_NAVIGATE = new PageAction("PageNavigate");
    public static final PageAction CAROUSEL_SCROLL = new PageAction("CarouselScroll");
    public static final PageAction BACK = new PageAction("Back");
    public static final PageAction SECOND_SCREEN = new PageAction("SecondScreen");
    public static final PageAction OPEN_ITEM_MENU = new PageAction("OpenItemMenu");
    public static final PageAction SEARCH = new PageAction("Search");
    public static final PageAction MODAL_RENDERED = new PageAction("ModalRendered");
    public static final PageAction RECORD = new PageAction("Record");
    public static final PageAction CANCEL_RECORD = new PageAction("CancelRec");

    /**
     * A page action with an empty reportable string.
     */
    public static final PageAction BLANK = new PageAction("");

    private final String mReportableString;

    public PageAction(final String reportableString) {
        // Null is rejected, while an empty string is allowed, as BLANK shows.
        Preconditions.checkNotNull(reportableString);
        mReportableString = reportableString;
    }

    /**
     * createFromParcel reads the single string that writeToParcel wrote, so both sides must keep
     * the same single-field layout.
     */
    public static final Parcelable.Creator<PageAction> CREATOR = new Parcelable.Creator<PageAction>() {

        @Override
        public PageAction createFromParcel(final Parcel in) {
            return new PageAction(in.readString());
        }

        @Override
        public PageAction[] newArray(final int size) {
            return new PageAction[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // The exact class is compared, so an instance of a subclass never equals a plain
        // PageAction, even with the same string.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }

        PageAction other = (PageAction) o;
        // new PageAction("Click").equals(CLICK) is therefore true, even though the two are
        // different objects.
        return getReportableString().equals(other.getReportableString());
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding only the string, which keeps it consistent with
        // equals.
        return Arrays.hashCode(new Object[] { mReportableString });
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The flags argument is not used; only the reportable string is written.
        parcel.writeString(mReportableString);
    }

}
