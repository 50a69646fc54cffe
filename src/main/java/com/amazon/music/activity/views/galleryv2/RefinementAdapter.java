/*
 * Supplies exactly one refinement header row, built from a single RefinementHeaderElement. The row
 * has a collapsed container with a filter button, and an expanded container with a cancel button
 * and a horizontal grid of filter options; the grid's adapter is built from the element's options.
 * The adapter-level filtersExpanded flag starts from the element's open state. It is read when the
 * holder is created and bound, and flipped by the holder's click handler, so it alone decides
 * which container shows. Option clicks are handled by RefinementOptionsAdapter, which receives the
 * owner id and dispatcher given here.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RefinementElement;
import Remote.GalleryTemplateInterface.v2_0.RefinementHeaderElement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class RefinementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RefinementHeaderElement refinementHeaderElement;
    private final Context context;
    private final MethodsDispatcher methodsDispatcher;
    private final String ownerId;
    /**
     * Mutable and shared with the header holder. After creation it tracks the current expanded or
     * collapsed state, not the element's initial one.
     */
    private boolean filtersExpanded;

    public RefinementAdapter(@NonNull  String ownerId, @NonNull Context context, @NonNull RefinementHeaderElement refinementHeaderElement, @NonNull MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.context = context;
        this.refinementHeaderElement = refinementHeaderElement;
        this.filtersExpanded = refinementHeaderElement.isOpen();
        this.methodsDispatcher = methodsDispatcher;
    }

    /**
     * Common base, so a holder is both a RecyclerView holder and its own click listener.
     */
    public abstract class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FilterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class FilterHeaderViewHolder extends FilterViewHolder {

        final RelativeLayout collapsedContainer;
        final RelativeLayout filterButton;
        final ImageView filterButtonIcon;
        final ImageView filterButtonActiveCircleIcon;
        final TextView filterButtonText;
        final LinearLayout expandedContainer;
        final RelativeLayout filterCancelButton;
        final ImageView filterCancelButtonIcon;
        final ImageView filterCancelButtonActiveCircleIcon;
        final HorizontalGridView filterOptions;

        public FilterHeaderViewHolder(View itemView) {
            super(itemView);

            collapsedContainer = (RelativeLayout) itemView.findViewById(R.id.filter_view_collapsed_container);
            filterButton = (RelativeLayout) itemView.findViewById(R.id.filter_view_filter_button);
            filterButtonIcon = (ImageView) itemView.findViewById(R.id.filter_view_filter_button_icon);
            filterButtonText = (TextView) itemView.findViewById(R.id.filter_view_filter_button_text);
            filterButtonActiveCircleIcon = (ImageView) itemView.findViewById(R.id.filter_view_filter_button_active_circle_icon);

            expandedContainer = (LinearLayout) itemView.findViewById(R.id.filter_view_expanded_container);
            filterCancelButton = (RelativeLayout) itemView.findViewById(R.id.filter_view_filter_cancel_button);
            filterCancelButtonIcon = (ImageView) itemView.findViewById(R.id.filter_view_filter_cancel_button_icon);
            filterCancelButtonActiveCircleIcon = (ImageView) itemView.findViewById(R.id.filter_view_filter_cancel_button_active_circle_icon);
            filterOptions = (HorizontalGridView) itemView.findViewById(R.id.filter_view_filter_option_items);

            // Only the button in the visible container gets the listener. onClick moves it to the
            // other button each time the state flips.
            if (filtersExpanded) {
                filterCancelButton.setOnClickListener(this);
            } else {
                filterButton.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Expanded to collapsed: the filter button is shown and takes both the listener and
            // focus, so focus does not stay on the now hidden cancel button.
            if (filtersExpanded) {
                collapsedContainer.setVisibility(View.VISIBLE);
                expandedContainer.setVisibility(View.GONE);

                filterCancelButton.setOnClickListener(null);
                filterButton.setOnClickListener(this);
                filterButton.requestFocus();
            } else {
                // Collapsed to expanded, the mirror case: the cancel button becomes visible and
                // takes over the listener and focus.
                collapsedContainer.setVisibility(View.GONE);
                expandedContainer.setVisibility(View.VISIBLE);

                filterButton.setOnClickListener(null);
                filterCancelButton.setOnClickListener(this);
                filterCancelButton.requestFocus();
            }

            // The flag is flipped after the views change, so the branch above reads the state
            // being left.
            filtersExpanded = !filtersExpanded;
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.refinement_header, parent, false);
        // viewType is ignored because there is only one kind of row.
        return new FilterHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FilterHeaderViewHolder.
        onBindFilterViewHolder((FilterHeaderViewHolder) holder);
    }

    private void onBindFilterViewHolder(FilterHeaderViewHolder holder) {
        holder.filterButtonText.setText(refinementHeaderElement.text());
        // Picasso loads the icons asynchronously; the null callback means there is no success or
        // error hook.
        Picasso.get()
                .load(refinementHeaderElement.filterIcon())
                .into(holder.filterButtonIcon, null);
        Picasso.get()
                .load(refinementHeaderElement.filterCancelIcon())
                .into(holder.filterCancelButtonIcon, null);

        final List<RefinementElement> refinementOptions = refinementHeaderElement.refinementOptions();
        // A null or empty option list leaves the grid without a new adapter.
        if (refinementOptions != null && refinementOptions.size() > 0) {
            RefinementOptionsAdapter refinementOptionsAdapter = new RefinementOptionsAdapter(ownerId, context, refinementOptions, methodsDispatcher);
            holder.filterOptions.setAdapter(refinementOptionsAdapter);
        }

        // The active marker is loaded onto both buttons, so it shows in either state. When the
        // element is not active, nothing is loaded into them.
        if (refinementHeaderElement.isActive()) {
            Picasso.get()
                    .load(refinementHeaderElement.activeCircleIcon())
                    .into(holder.filterButtonActiveCircleIcon, null);
            Picasso.get()
                    .load(refinementHeaderElement.activeCircleIcon())
                    .into(holder.filterCancelButtonActiveCircleIcon, null);
        }

        // Visibility is set here only for the expanded case; when collapsed, the containers keep
        // whatever visibility they already have.
        if (filtersExpanded) {
            holder.expandedContainer.setVisibility(View.VISIBLE);
            holder.collapsedContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row: the header itself.
        return 1;
    }
}
