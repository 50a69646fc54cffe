/*
 * Turns a gallery template into a Leanback list of rows and handles focus and clicks on the items
 * in those rows. bind stores the template, owner id, dispatcher and background callback.
 * onActivityCreated then calls bindInternal, which turns each supported widget into a typed Row
 * backed by an ArrayObjectAdapter of the widget's items, and installs the finished list as the
 * fragment's adapter. WidgetSelector picks one row presenter per Row type, while
 * VerticalItemSelector, FeaturedItemSelector and the single-item presenters draw the cells.
 * Focusing a cell sends its background image to the callback, clicking a cell sends its
 * onItemSelected value to the dispatcher under the owner id, and canNavigateUp tells a caller
 * whether focus may leave the top of the list.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.BarkerItemElement;
import Remote.GalleryTemplateInterface.v2_0.DescriptiveShovelerElement;
import Remote.GalleryTemplateInterface.v2_0.FeaturedCarouselElement;
import Remote.GalleryTemplateInterface.v2_0.FeaturedHorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement;
import Remote.GalleryTemplateInterface.v2_0.FeaturedPlayWidgetElement;
import Remote.GalleryTemplateInterface.v2_0.FeaturedShovelerElement;
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplate;
import Remote.GalleryTemplateInterface.v2_0.HorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.HorizontalSeeMoreItemElement;
import Remote.GalleryTemplateInterface.v2_0.RectangleFeaturedHorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.RectangleVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.SquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.TabElement;
import Remote.GalleryTemplateInterface.v2_0.TabShovelerWidgetElement;
import Remote.GalleryTemplateInterface.v2_0.TextWidgetElement;
import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetElement;
import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetItemElement;
import Remote.GalleryTemplateInterface.v2_0.VerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.VerticalSeeMoreItemElement;
import Remote.GalleryTemplateInterface.v2_0.VisualShovelerElement;
import Remote.GalleryTemplateInterface.v2_0.WidgetElement;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.BaseOnItemViewSelectedListener;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

import java.util.List;

/**
 * State is filled in two stages: bind sets the template, owner id, dispatcher and callback, and
 * bindInternal sets the adapter and the item presenters. The get...Row builders read those
 * presenter fields, so they must run after bindInternal has created them.
 */
public final class WidgetsFragment extends RowsSupportFragment {

    /**
     * Holds one Row per widget that produced a row, in template order. Each bindInternal call
     * replaces it with a new instance.
     */
    private ArrayObjectAdapter widgetAdapter;
    private MethodsDispatcher methodsDispatcher;
    private GalleryTemplate galleryTemplate;
    private PresenterSelector verticalItemSelector;
    private PresenterSelector featuredItemSelector;
    private HorizontalItemPresenter horizontalItemSelector;
    private ThumbnailShowcaseItemPresenter thumbnailShowcaseItemPresenter;
    private TextElementItemPresenter textElementItemPresenter;
    private FeaturedPlayElementItemPresenter featuredPlayElementItemPresenter;
    private BarkerItemPresenter barkerItemPresenter;
    /**
     * Sent with every dispatched method list. Only bind sets it.
     */
    private String ownerId;
    /**
     * May be null. The selection listener checks for null before calling bindBackground, so with
     * no callback, focus changes leave the background alone.
     */
    private GalleryBackgroundImageCallback backgroundImageCallback;

    /**
     * Only stores its arguments and builds no rows. Rows are built in onActivityCreated, so bind
     * has to be called before then for the template to appear. A later call replaces the fields
     * that click dispatch and background updates read, but it does not rebuild the list.
     */
    public void bind(String galleryOwnerId, final GalleryTemplate newTemplate,
                     final MethodsDispatcher methodsDispatcher, GalleryBackgroundImageCallback galleryBackgroundImageCallback) {
        ownerId = galleryOwnerId;
        galleryTemplate = newTemplate;
        this.methodsDispatcher = methodsDispatcher;
        backgroundImageCallback = galleryBackgroundImageCallback;
    }

    private void bindInternal(GalleryTemplate template) {
        // The presenters are created before the widget loop because the get...Row builders pass
        // these fields into each row's item adapter. The int argument given to both selectors is
        // discarded by their constructors.
        widgetAdapter = new ArrayObjectAdapter();
        verticalItemSelector = new VerticalItemSelector(getResources(), 0);
        horizontalItemSelector = new HorizontalItemPresenter(getResources());
        featuredItemSelector = new FeaturedItemSelector(getResources(), 0);
        WidgetHeaderPresenter headerPresenter = new WidgetHeaderPresenter();
        widgetAdapter.setPresenterSelector(new WidgetSelector(getResources(), headerPresenter));
        thumbnailShowcaseItemPresenter = new ThumbnailShowcaseItemPresenter(getResources());
        textElementItemPresenter = new TextElementItemPresenter();
        featuredPlayElementItemPresenter = new FeaturedPlayElementItemPresenter(getResources());
        barkerItemPresenter = new BarkerItemPresenter(getResources());
        // Each widget is tested against the supported types in this order, and only the first
        // matching branch runs. Widgets of any other type are skipped. A null result from a
        // builder (no items, or an empty default tab) also drops the row, so adapter positions
        // count only the widgets that produced rows.
        for (WidgetElement widgetElement : template.widgets()) {
            if (widgetElement instanceof VisualShovelerElement) {
                VisualShovelerRow row = getVisualShovelerRow((VisualShovelerElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof DescriptiveShovelerElement) {
                DescriptiveShovelerRow row = getDescriptiveShovelerRow((DescriptiveShovelerElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof FeaturedShovelerElement) {
                FeaturedShovelerRow row = getFeaturedShovelerRow((FeaturedShovelerElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof ThumbnailShowcaseWidgetElement) {
                ThumbnailShowcaseRow row = getThumbnailShowcaseRow((ThumbnailShowcaseWidgetElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof TextWidgetElement) {
                TextElementRow row = getTextElementItemRow((TextWidgetElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof FeaturedPlayWidgetElement) {
                FeaturedPlayElementRow row = getFeaturedPlayElementRow((FeaturedPlayWidgetElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof FeaturedCarouselElement) {
                FeaturedCarouselRow row = getFeaturedCarouselRow((FeaturedCarouselElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            } else if (widgetElement instanceof TabShovelerWidgetElement) {
                TabShovelerRow row = getTabShovelerRow((TabShovelerWidgetElement)widgetElement);
                if (row != null) {
                    widgetAdapter.add(row);
                }
            }
        }
        // Attaching the adapter makes WidgetSelector choose a presenter for each row. Selection
        // then starts at the first row, which is the case canNavigateUp checks.
        setAdapter(widgetAdapter);
        setSelectedPosition(0);
        // If action header or refinement header exists, set focus on the vertical grid view
        if (galleryTemplate.actionHeader() != null || galleryTemplate.refinementHeader() != null) {
            getVerticalGridView().requestFocus();
        }
        // Focus changes only update the background and never dispatch methods. Dispatch happens in
        // the click listener below.
        setOnItemViewSelectedListener(new BaseOnItemViewSelectedListener<Row>() {
            @Override
            public void onItemSelected(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row rowItem) {
                if (backgroundImageCallback != null) {
                    bindBackground(item);
                }
            }
        });
        // Only a click, not a focus change, sends the item's methods. Item types that
        // dispatchOnItemSelected does not list do nothing.
        setOnItemViewClickedListener(new BaseOnItemViewClickedListener<Row>() {
            @Override
            public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row rowItem) {
                dispatchOnItemSelected(item);
            }
        });
    }

    public void setInitialBackground() {
    }

    /**
     * Bind background for the selected item.
     */
    private void bindBackground(Object item) {
        // Only the first matching branch runs. Item types with no branch here, such as see-more
        // cells and thumbnail showcase items, leave the current background unchanged.
        if (item instanceof VerticalItemElement) {
            VerticalItemElement element = (VerticalItemElement) item;
            backgroundImageCallback.updateBackgroundImage(element.backgroundImage(), element.shouldBlurBackgroundImage(), element.isDisabled());
        } else if (item instanceof FeaturedHorizontalItemElement) {
            FeaturedHorizontalItemElement element = (FeaturedHorizontalItemElement) item;
            backgroundImageCallback.updateBackgroundImage(element.backgroundImage(), element.shouldBlurBackgroundImage(), element.isDisabled());
        } else if (item instanceof HorizontalItemElement) {
            HorizontalItemElement element = (HorizontalItemElement) item;
            backgroundImageCallback.updateBackgroundImage(element.backgroundImage(), element.shouldBlurBackgroundImage(), element.isDisabled());
        } else if (item instanceof FeaturedPlayElement) {
            FeaturedPlayElement element = (FeaturedPlayElement) item;
            // Featured play items go to a separate callback method that receives only the image,
            // with no blur or disabled flag.
            backgroundImageCallback.updateFeaturedPlayImage(element.backgroundImage());
        } else if (item instanceof BarkerItemElement) {
            BarkerItemElement element = (BarkerItemElement) item;
            // Barker items supply no disabled flag here, so the disabled argument is always false
            // for them.
            backgroundImageCallback.updateBackgroundImage(element.backgroundImage(), element.shouldBlurBackgroundImage(), false);
        }
    }

    /**
     * Returns false only when the first row is selected and its selection sits in the
     * top line of a multi-line shoveler, or the first row's presenter is not a known shoveler.
     */
    public boolean canNavigateUp() {
        // Any row other than the first can always move up, so only position 0 needs the
        // per-presenter check below.
        int selectedPosition = getSelectedPosition();
        if (selectedPosition == 0) {
            RowPresenter.ViewHolder rowViewHolder = findRowViewHolderByPosition(selectedPosition);
            // If the first row's view holder is missing or is not a list-row holder, the
            // instanceof test fails and the method returns true.
            if (rowViewHolder instanceof ListRowPresenter.ViewHolder) {
                ListRowPresenter listRowPresenter = ((ListRowPresenter.ViewHolder) rowViewHolder).getListRowPresenter();
                if (listRowPresenter instanceof DescriptiveShovelerRowPresenter) {
                    DescriptiveShovelerRowPresenter presenter = (DescriptiveShovelerRowPresenter) listRowPresenter;
                    int currentPosInRow = ((ListRowPresenter.ViewHolder) rowViewHolder).getSelectedPosition();
                    Integer numRows = presenter.getNumRows();
                    if (numRows == null) {
                        return true;
                    }
                    // The remainder is used as the line within a column, and 0 means the top line.
                    // Example: with numRows 2, index 4 gives 0 and returns false, while index 3
                    // gives 1 and returns true. With numRows 1, every index gives 0, so the result
                    // is always false. A null count returns true.
                    return currentPosInRow % numRows != 0;
                } else if (listRowPresenter instanceof FeaturedShovelerRowPresenter) {
                    FeaturedShovelerRowPresenter presenter = (FeaturedShovelerRowPresenter) listRowPresenter;
                    int currentPosInRow = ((ListRowPresenter.ViewHolder) rowViewHolder).getSelectedPosition();
                    Integer numRows = presenter.getNumRows();
                    if (numRows == null) {
                        return true;
                    }
                    // Same remainder rule as the descriptive branch, using the featured
                    // presenter's row count.
                    return currentPosInRow % numRows != 0;
                } else if (listRowPresenter instanceof ThumbnailShowcaseRowPresenter) {
                    ThumbnailShowcaseRowPresenter presenter = (ThumbnailShowcaseRowPresenter) listRowPresenter;
                    int currentPosInRow = ((ListRowPresenter.ViewHolder) rowViewHolder).getSelectedPosition();
                    Integer numRows = presenter.getNumRows();
                    if (numRows == null) {
                        return true;
                    }
                    // Same remainder rule again, using the thumbnail showcase presenter's row
                    // count.
                    return currentPosInRow % numRows != 0;
                }
                // Any other list row presenter on the first row reports that moving up is not
                // possible.
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rows are built only when bind supplied a template and that template carries no message.
        // Otherwise this class sets no adapter and installs neither listener.
        if (galleryTemplate != null && galleryTemplate.message() == null) {
            bindInternal(galleryTemplate);
        }
    }

    /**
     * Dispatches methods for Vertical and Horizontal elements
     */
    private void dispatchOnItemSelected(Object item) {
        // Runs from the click listener. Each branch casts the item and sends its onItemSelected
        // value with the stored owner id. Only the first matching branch runs, and any other item
        // type is ignored.
        if (item instanceof VerticalItemElement) {
            VerticalItemElement element = (VerticalItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof VerticalSeeMoreItemElement) {
            VerticalSeeMoreItemElement element = (VerticalSeeMoreItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof FeaturedHorizontalItemElement) {
            FeaturedHorizontalItemElement element = (FeaturedHorizontalItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof HorizontalItemElement) {
            HorizontalItemElement element = (HorizontalItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof HorizontalSeeMoreItemElement) {
            HorizontalSeeMoreItemElement element = (HorizontalSeeMoreItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof ThumbnailShowcaseWidgetItemElement) {
            ThumbnailShowcaseWidgetItemElement element = (ThumbnailShowcaseWidgetItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof FeaturedPlayElement) {
            FeaturedPlayElement element = (FeaturedPlayElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        } else if (item instanceof BarkerItemElement) {
            BarkerItemElement element = (BarkerItemElement) item;
            methodsDispatcher.dispatch(ownerId, element.onItemSelected());
        }
    }

    /**
     * Gets a Row on a Widget of type DescriptiveShovelerElement
     */
    private DescriptiveShovelerRow getDescriptiveShovelerRow(DescriptiveShovelerElement element) {
        // An empty widget yields null, so bindInternal leaves it out. size() is called directly,
        // so items() is expected to be non-null.
        if (element.items().size() == 0) {
            return null;
        }
        HeaderItem header = new HeaderItem(element.primaryHeader());
        header.setDescription(element.secondaryHeader());
        // Descriptive rows draw every cell with the single horizontal item presenter.
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(horizontalItemSelector);
        // The adapter is new, so size() is 0 and the items are inserted from the front in template
        // order.
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        if (element.seeMore() != null) {
            // The see-more element is added after the items, so it is always the last cell. The
            // empty check above ignores it, so a widget with only a see-more element still yields
            // null.
            listRowAdapter.add(element.seeMore());
        }
        // The row keeps its source element and label alongside the adapter.
        return new DescriptiveShovelerRow(header, listRowAdapter, element, element.label());
    }

    /**
     * Gets a Row on a Widget of type VisualShovelerElement
     */
    private VisualShovelerRow getVisualShovelerRow(VisualShovelerElement element) {
        if (element.items().size() == 0) {
            return null;
        }
        HeaderItem header = new HeaderItem(element.primaryHeader());
        header.setDescription(element.secondaryHeader());
        // VerticalItemSelector gives rectangle items and other vertical items in the same row
        // different cell presenters.
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(verticalItemSelector);
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        if (element.seeMore() != null) {
            listRowAdapter.add(element.seeMore());
        }
        // WidgetSelector later scans this element's items to choose a square, rectangular or mixed
        // row presenter. Because it scans the element rather than the adapter, the see-more cell
        // is not counted.
        return new VisualShovelerRow(header, listRowAdapter, element, element.label());
    }

    /**
     * Gets a Row on a Widget of type FeaturedShovelerElement
     */
    private FeaturedShovelerRow getFeaturedShovelerRow(FeaturedShovelerElement element) {
        if (element.items().size() == 0) {
            return null;
        }
        HeaderItem header = new HeaderItem(element.primaryHeader());
        header.setDescription(element.secondaryHeader());
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(featuredItemSelector);
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        // Unlike the descriptive and visual builders, no see-more cell is appended here.
        return new FeaturedShovelerRow(header, listRowAdapter, element);
    }

    /**
     * Gets a Row on a Widget of type FeaturedCarouselElement
     */
    private FeaturedCarouselRow getFeaturedCarouselRow(FeaturedCarouselElement element) {
        // Unlike the other builders, a null barker list is handled as well as an empty one.
        if (element.barkers() == null || element.barkers().isEmpty()) {
            return null;
        }
        // The carousel header has empty text and no description.
        HeaderItem header = new HeaderItem("");
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(barkerItemPresenter);
        listRowAdapter.addAll(listRowAdapter.size(), element.barkers());
        return new FeaturedCarouselRow(header, listRowAdapter, element);
    }

    /**
     * Gets a TabShovelerRow for TabShovelerWidgetElement
     */
    private TabShovelerRow getTabShovelerRow(TabShovelerWidgetElement element) {
        if (element.tabs() == null || element.tabs().isEmpty()) {
            return null;
        }

        // Only the default tab's elements are loaded. Example: for tabs whose isActive values are
        // null, FALSE and TRUE, the index is 2, and that tab's elements fill the row.
        final int defaultTabIndex = findDefaultTabIndex(element.tabs());
        final TabElement selectedTabElement = element.tabs().get(defaultTabIndex);

        // If the default tab is empty, the whole row is dropped, even when other tabs have
        // elements.
        if (selectedTabElement.elements() == null || selectedTabElement.elements().isEmpty()) {
            return null;
        }

        final HeaderItem header = new HeaderItem(element.primaryHeader());
        // Cells use VerticalItemSelector, as visual rows do, but no description or see-more cell
        // is added.
        final ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(verticalItemSelector);
        listRowAdapter.addAll(listRowAdapter.size(), selectedTabElement.elements());

        // Null is passed where the descriptive and visual rows pass the element's label.
        final TabShovelerRow tabShovelerRow = new TabShovelerRow(header, listRowAdapter, element, null);
        // The row records the index used above, so its selected tab matches the elements just
        // loaded.
        tabShovelerRow.setSelectedTabIndex(defaultTabIndex);

        return tabShovelerRow;
    }

    /**
     * Returns the index of the first tab whose isActive is Boolean.TRUE, treating both null and
     * false as inactive. Example: FALSE, TRUE, TRUE gives 1, and no active tab gives 0. The caller
     * has already rejected an empty list, so 0 is a valid index there.
     */
    private int findDefaultTabIndex(final List<TabElement> tabElements) {
        for (int i = 0; i < tabElements.size(); i++) {
            if (Boolean.TRUE.equals(tabElements.get(i).isActive())) {
                return i;
            }
        }
        return 0; /* return first element as default */
    }

    /**
     * Gets a Row on a Widget of type ThumbnailShowcaseWidgetElement
     */
    private ThumbnailShowcaseRow getThumbnailShowcaseRow(ThumbnailShowcaseWidgetElement element) {
        if (element.items().size() == 0) {
            return null;
        }
        // The header text comes from header() and gets no description, unlike the shoveler rows.
        HeaderItem header = new HeaderItem(element.header());
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(thumbnailShowcaseItemPresenter);
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        // The see-more element goes after the items, so it is the last cell.
        if (element.seeMore() != null) {
            listRowAdapter.add(element.seeMore());
        }
        return new ThumbnailShowcaseRow(header, listRowAdapter, element);
    }

    /**
     * Gets a Row on a Widget of type TextWidgetElement
     */
    private TextElementRow getTextElementItemRow(TextWidgetElement element) {
        if (element.items().size() == 0) {
            return null;
        }
        // No HeaderItem is built for text rows. The row holds only the adapter and the element.
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(textElementItemPresenter);
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        return new TextElementRow(listRowAdapter, element);
    }

    /**
     * Gets a Row on a Widget of type FeaturedPlayWidgetElement
     */
    private FeaturedPlayElementRow getFeaturedPlayElementRow(FeaturedPlayWidgetElement element) {
        if (element.items().size() == 0) {
            return null;
        }
        // Like text rows, featured play rows get no HeaderItem.
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(featuredPlayElementItemPresenter);
        listRowAdapter.addAll(listRowAdapter.size(), element.items());
        return new FeaturedPlayElementRow(listRowAdapter, element);
    }

    /**
     * Selects a presenter for a vertical item based on the item's type
     */
    public static class VerticalItemSelector extends PresenterSelector {
        /**
         * Both presenters are created once per selector and shared by every cell in every row that
         * uses it.
         */
        private final VerticalItemPresenter presenter;
        private final RectangleVerticalItemPresenter rectanglePresenter;

        /**
         * The int argument is discarded, and construction goes to the private constructor.
         */
        public VerticalItemSelector(Resources resources, int ignored) {
            this(resources);
        }

        private VerticalItemSelector(Resources resources) {
            this.presenter = new VerticalItemPresenter(resources);
            this.rectanglePresenter = new RectangleVerticalItemPresenter(resources);
        }

        @Override
        public Presenter getPresenter(Object item) {
            // Anything that is not a RectangleVerticalItemElement, including a see-more cell, goes
            // to the default presenter.
            if (item instanceof RectangleVerticalItemElement) {
                return rectanglePresenter;
            } else {
                return presenter;
            }
        }
    }

    /**
     * Chooses the rectangle presenter for RectangleFeaturedHorizontalItemElement cells and the
     * default featured presenter for every other cell in featured shoveler rows.
     */
    public static class FeaturedItemSelector extends PresenterSelector {
        private final FeaturedHorizontalItemPresenter presenter;
        private final RectangleFeaturedHorizontalItemPresenter rectanglePresenter;

        /**
         * The int argument is discarded, as in VerticalItemSelector.
         */
        public FeaturedItemSelector(Resources resources, int ignored) {
            this(resources);
        }

        private FeaturedItemSelector(Resources resources) {
            this.presenter = new FeaturedHorizontalItemPresenter(resources);
            this.rectanglePresenter = new RectangleFeaturedHorizontalItemPresenter(resources);
        }

        @Override
        public Presenter getPresenter(Object item) {
            if (item instanceof RectangleFeaturedHorizontalItemElement) {
                return rectanglePresenter;
            } else {
                return presenter;
            }
        }
    }

    /**
     * Selects a presenter that should be used to render a row.
     */
    public static class WidgetSelector extends PresenterSelector {
        /**
         * Stored, but getPresenter does not read it. Only the constructor uses resources, to look
         * up row heights.
         */
        private final Resources resources;
        private final DescriptiveShovelerRowPresenter descriptivePresenter;
        private final VisualShovelerRowPresenter presenter;
        private final VisualShovelerRowPresenter rectangularPresenter;
        private final VisualShovelerRowPresenter mixedPresenter;
        private final FeaturedShovelerRowPresenter featuredPresenter;
        private final ThumbnailShowcaseRowPresenter thumbnailShowcaseRowPresenter;
        private final TextElementRowPresenter textElementRowPresenter;
        private final FeaturedPlayItemRowPresenter featuredPlayItemRowPresenter;
        private final FeaturedCarouselRowPresenter featuredCarouselRowPresenter;
        private final VisualShovelerRowPresenter tabShovelerRowPresenter;

        /**
         * Builds one presenter per row kind, and getPresenter returns that same instance for every
         * row of its kind. All of them disable shadows and the select effect. The shovelers and
         * the carousel share the fragment's header presenter, while the text and featured play
         * presenters get none.
         */
        public WidgetSelector(Resources resources, WidgetHeaderPresenter headerPresenter) {
            this.resources = resources;
            this.descriptivePresenter = new DescriptiveShovelerRowPresenter();
            descriptivePresenter.setShadowEnabled(false);
            descriptivePresenter.setHeaderPresenter(headerPresenter);
            descriptivePresenter.setSelectEffectEnabled(false);

            this.featuredPresenter = new FeaturedShovelerRowPresenter();
            featuredPresenter.setShadowEnabled(false);
            featuredPresenter.setHeaderPresenter(headerPresenter);
            featuredPresenter.setSelectEffectEnabled(false);

            this.thumbnailShowcaseRowPresenter = new ThumbnailShowcaseRowPresenter();
            thumbnailShowcaseRowPresenter.setShadowEnabled(false);
            thumbnailShowcaseRowPresenter.setHeaderPresenter(headerPresenter);
            thumbnailShowcaseRowPresenter.setSelectEffectEnabled(false);

            this.presenter = new VisualShovelerRowPresenter();
            presenter.setShadowEnabled(false);
            presenter.setHeaderPresenter(headerPresenter);
            presenter.setSelectEffectEnabled(false);
            // The visual, rectangular, mixed and tab presenters all take their height from the
            // same dimension resource.
            presenter.setRowHeight(resources.getDimensionPixelSize(R.dimen.visual_shoveler_row_height));

            // The rectangular and mixed presenters use the same constructor argument and the same
            // settings, but they are separate instances.
            this.rectangularPresenter = new VisualShovelerRowPresenter(4);
            rectangularPresenter.setShadowEnabled(false);
            rectangularPresenter.setHeaderPresenter(headerPresenter);
            rectangularPresenter.setSelectEffectEnabled(false);
            rectangularPresenter.setRowHeight(resources.getDimensionPixelSize(R.dimen.visual_shoveler_row_height));

            this.mixedPresenter = new VisualShovelerRowPresenter(4);
            mixedPresenter.setShadowEnabled(false);
            mixedPresenter.setHeaderPresenter(headerPresenter);
            mixedPresenter.setSelectEffectEnabled(false);
            mixedPresenter.setRowHeight(resources.getDimensionPixelSize(R.dimen.visual_shoveler_row_height));

            this.textElementRowPresenter = new TextElementRowPresenter(0);
            textElementRowPresenter.setShadowEnabled(false);
            textElementRowPresenter.setSelectEffectEnabled(false);

            this.featuredPlayItemRowPresenter = new FeaturedPlayItemRowPresenter(0);
            featuredPlayItemRowPresenter.setShadowEnabled(false);
            featuredPlayItemRowPresenter.setSelectEffectEnabled(false);

            this.featuredCarouselRowPresenter = new FeaturedCarouselRowPresenter();
            featuredCarouselRowPresenter.setShadowEnabled(false);
            featuredCarouselRowPresenter.setHeaderPresenter(headerPresenter);
            featuredCarouselRowPresenter.setSelectEffectEnabled(false);

            this.tabShovelerRowPresenter = new VisualShovelerRowPresenter();
            tabShovelerRowPresenter.setShadowEnabled(false);
            // The tab shoveler gets its own TabShovelerHeaderPresenter instead of the shared
            // header presenter.
            tabShovelerRowPresenter.setHeaderPresenter(new TabShovelerHeaderPresenter());
            tabShovelerRowPresenter.setSelectEffectEnabled(false);
            tabShovelerRowPresenter.setRowHeight(resources.getDimensionPixelSize(R.dimen.visual_shoveler_row_height));
        }

        @Override
        public Presenter getPresenter(Object item) {
            // Only the first matching branch runs, so a row that matched more than one type would
            // get the earlier presenter.
            if (item instanceof DescriptiveShovelerRow) {
                return descriptivePresenter;
            } else if (item instanceof FeaturedShovelerRow) {
                return featuredPresenter;
            } else if (item instanceof VisualShovelerRow) {
                // The items are read from the row's source element, so a see-more cell in the
                // adapter does not affect the choice.
                List<VerticalItemElement> items = ((VisualShovelerRow)item).getElement().items();
                boolean hasSquare = false;
                boolean hasRect = false;
                int numItems = items.size();
                if (numItems > 0) {
                    for (VerticalItemElement element : items) {
                        if (element instanceof RectangleVerticalItemElement) {
                            hasRect = true;
                        } else if (element instanceof SquareVerticalItemElement) {
                            hasSquare = true;
                        }
                        // The scan stops early once both shapes have been seen, since later items
                        // cannot change the result.
                        if (hasRect && hasSquare) {
                            break;
                        }
                    }
                }
                // Example: Square then Rect gives mixed; Rect then a plain vertical item gives
                // rectangular; only Square, or no items, gives the default presenter. Items that
                // are neither square nor rectangle never change the result.
                if (hasRect && hasSquare) {
                    return mixedPresenter;
                } else if (hasRect) {
                    return rectangularPresenter;
                } else {
                    return presenter;
                }
            } else if (item instanceof ThumbnailShowcaseRow) {
                return thumbnailShowcaseRowPresenter;
            } else if (item instanceof TextElementRow) {
                return textElementRowPresenter;
            } else if (item instanceof FeaturedPlayElementRow) {
                return featuredPlayItemRowPresenter;
            } else if (item instanceof FeaturedCarouselRow) {
                return featuredCarouselRowPresenter;
            } else if (item instanceof TabShovelerRow) {
                return tabShovelerRowPresenter;
            }
            // Row types not listed above get no presenter.
            return null;
        }
    }
}
