/*
 * Builds eighteen static parser lookup tables once, when the class is initialized, one for each
 * result type. Each table is a builder chain of addMatch calls that ties a parser class to the
 * 'type' and 'version' values it is registered under, ended by build. Some tables key on version
 * alone. Several parser classes sit in more than one table, so a broad table and a narrower
 * base-type table can both name the same parser.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.ParserMapFunction;
import com.amazon.avod.xray.TimeIndexedCollection;
import com.amazon.avod.xray.TimeIndexedWidgetGroup;
import com.amazon.avod.xray.XRayGraphedItem;
import com.amazon.avod.xray.XRayScoreboardItem;
import com.amazon.avod.xray.XrayTab;
import com.amazon.avod.xray.XrayTrickplayItem;

public class ParserConstants {
    /**
     * Every field is final and is assigned exactly once in the static block below, so each is set
     * before other code can read it through this class.
     */
    public static final ParserMapFunction<Action> ACTION_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<Collection> COLLECTION_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<FilterBase> FILTERBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<FiltersBase> FILTERSBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<Filter> FILTER_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<FilterValueBase> FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<Item> ITEM_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<ItemsBase> ITEMSBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<NavigationalActionBase> NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<NavigationsBase> NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<PageBase> PAGEBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<PaginationActionBase> PAGINATIONACTIONBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<SectionBase> SECTIONBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<SortBase> SORTBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<SortOptionBase> SORTOPTIONBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<SortsBase> SORTSBASE_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<TitleActions> TITLEACTIONS_TYPE_PARSER_MAP_FUNCTION;
    public static final ParserMapFunction<Widget> WIDGET_TYPE_PARSER_MAP_FUNCTION;

    static {
        // Every item entry needs both a type and version '1'. Three of the twelve parsers come
        // from the xray package, so a type such as 'xrayGraphedItem' is resolved in the same table
        // as 'titleCard'.
        ITEM_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Item>newBuilder().addMatch(TitleCard.Parser.class, "type", "titleCard", "version", "1").addMatch(Person.Parser.class, "type", "person", "version", "1").addMatch(TextLink.Parser.class, "type", "textLink", "version", "1").addMatch(ImageLink.Parser.class, "type", "imageLink", "version", "1").addMatch(ImageTextLink.Parser.class, "type", "imageTextLink", "version", "1").addMatch(PlaceHolder.Parser.class, "type", "placeHolder", "version", "1").addMatch(LiveChannelCard.Parser.class, "type", "liveChannelCard", "version", "1").addMatch(BlueprintedItem.Parser.class, "type", "blueprintedItem", "version", "1").addMatch(XRayGraphedItem.Parser.class, "type", "xrayGraphedItem", "version", "1").addMatch(XrayTrickplayItem.Parser.class, "type", "xrayTrickplayItem", "version", "1").addMatch(RelatedCollectionBlueprintedItem.Parser.class, "type", "relatedCollectionBlueprintedItem", "version", "1").addMatch(XRayScoreboardItem.Parser.class, "type", "xrayScoreboardItem", "version", "1").build();
        // 'navigational' and 'pagination' each appear twice, told apart only by version: type
        // 'pagination' with version '2' names PaginationActionV2.Parser, and with version '1' it
        // names PaginationAction.Parser. Type 'remove' names ChangeAction.Parser.
        ACTION_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Action>newBuilder().addMatch(NavigationalAction.Parser.class, "type", "navigational", "version", "1").addMatch(NavigationalActionV2.Parser.class, "type", "navigational", "version", "2").addMatch(ChangeAction.Parser.class, "type", "remove", "version", "1").addMatch(PaginationAction.Parser.class, "type", "pagination", "version", "1").addMatch(PaginationActionV2.Parser.class, "type", "pagination", "version", "2").build();
        // Repeats the two navigational entries from the action table, typed here as
        // NavigationalActionBase, so the two tables must be kept in step.
        NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<NavigationalActionBase>newBuilder().addMatch(NavigationalAction.Parser.class, "type", "navigational", "version", "1").addMatch(NavigationalActionV2.Parser.class, "type", "navigational", "version", "2").build();
        // Mirrors the two pagination entries of the action table, typed as PaginationActionBase.
        PAGINATIONACTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<PaginationActionBase>newBuilder().addMatch(PaginationAction.Parser.class, "type", "pagination", "version", "1").addMatch(PaginationActionV2.Parser.class, "type", "pagination", "version", "2").build();
        // Twelve collection layouts, all at version '1', each with its own type. Type 'collection'
        // at version '2' appears instead in the widget table, under CollectionV2.Parser.
        COLLECTION_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Collection>newBuilder().addMatch(Grid.Parser.class, "type", "grid", "version", "1").addMatch(GridPreview.Parser.class, "type", "gridPreview", "version", "1").addMatch(VerticalList.Parser.class, "type", "verticalList", "version", "1").addMatch(Carousel.Parser.class, "type", "carousel", "version", "1").addMatch(HeroCarousel.Parser.class, "type", "heroCarousel", "version", "1").addMatch(SeededCarousel.Parser.class, "type", "seededCarousel", "version", "1").addMatch(SeededGridPreview.Parser.class, "type", "seededGridPreview", "version", "1").addMatch(FacetedCarousel.Parser.class, "type", "facetedCarousel", "version", "1").addMatch(VerticalGroup.Parser.class, "type", "verticalGroup", "version", "1").addMatch(ContinuousPlaybackQueue.Parser.class, "type", "continuousPlaybackQueue", "version", "1").addMatch(SelectableTextLinks.Parser.class, "type", "selectableTextLinks", "version", "1").addMatch(Tile.Parser.class, "type", "tile", "version", "1").build();
        // Only version '2' filters are here. The same 'singleFilter' and 'multiFilter' types
        // appear at version '1' in the Filter table, so the parser depends on both the table used
        // and the version.
        FILTERBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<FilterBase>newBuilder().addMatch(SingleFilterV2.Parser.class, "type", "singleFilter", "version", "2").addMatch(MultiFilterV2.Parser.class, "type", "multiFilter", "version", "2").build();
        // Keys on 'version' alone, with no 'type', and has a single version '2' entry.
        FILTERSBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<FiltersBase>newBuilder().addMatch(FiltersV2.Parser.class, "version", "2").build();
        // Sections carry no type key: version '1' names Section.Parser, and version '2' names
        // SectionV2.Parser.
        SECTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SectionBase>newBuilder().addMatch(Section.Parser.class, "version", "1").addMatch(SectionV2.Parser.class, "version", "2").build();
        // The version '1' forms of the filter types above, typed as Filter rather than FilterBase.
        FILTER_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Filter>newBuilder().addMatch(SingleFilter.Parser.class, "type", "singleFilter", "version", "1").addMatch(MultiFilter.Parser.class, "type", "multiFilter", "version", "1").build();
        FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<FilterValueBase>newBuilder().addMatch(FilterValueV2.Parser.class, "version", "2").build();
        // The version alone chooses between Items.Parser and ItemsV2.Parser.
        ITEMSBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<ItemsBase>newBuilder().addMatch(Items.Parser.class, "version", "1").addMatch(ItemsV2.Parser.class, "version", "2").build();
        // The version alone chooses between Page.Parser and PageV2.Parser.
        PAGEBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<PageBase>newBuilder().addMatch(Page.Parser.class, "version", "1").addMatch(PageV2.Parser.class, "version", "2").build();
        // Widgets need both type and version. Type 'collection' at version '2' names
        // CollectionV2.Parser, and type 'navigations' at version '2' names NavigationsV2.Parser.
        // Both time-indexed kinds and the xray tab come from the xray package.
        WIDGET_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Widget>newBuilder().addMatch(DataWidget.Parser.class, "type", "dataWidget", "version", "1").addMatch(WidgetGroup.Parser.class, "type", "widgetGroup", "version", "1").addMatch(CollectionV2.Parser.class, "type", "collection", "version", "2").addMatch(TimeIndexedCollection.Parser.class, "type", "timeIndexedCollection", "version", "1").addMatch(TimeIndexedWidgetGroup.Parser.class, "type", "timeIndexedWidgetGroup", "version", "1").addMatch(NavigationsV2.Parser.class, "type", "navigations", "version", "2").addMatch(XrayTab.Parser.class, "type", "xrayTab", "version", "1").addMatch(ItemsWidget.Parser.class, "type", "itemsWidget", "version", "1").build();
        // Version '1' or '2' chooses the sort parser, with no type key.
        SORTBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SortBase>newBuilder().addMatch(Sort.Parser.class, "version", "1").addMatch(SortV2.Parser.class, "version", "2").build();
        // Same version-only split as sorts, between Sorts.Parser and SortsV2.Parser.
        SORTSBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SortsBase>newBuilder().addMatch(Sorts.Parser.class, "version", "1").addMatch(SortsV2.Parser.class, "version", "2").build();
        // Unlike sorts, sort options have only a version '1' entry.
        SORTOPTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SortOptionBase>newBuilder().addMatch(SortOption.Parser.class, "version", "1").build();
        // Names NavigationsV2.Parser by version alone, whereas the widget table also requires type
        // 'navigations'.
        NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<NavigationsBase>newBuilder().addMatch(NavigationsV2.Parser.class, "version", "2").build();
        // Title actions have a single version '1' parser, matched without a type.
        TITLEACTIONS_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<TitleActions>newBuilder().addMatch(TitleActionsV1.Parser.class, "version", "1").build();
    }
}
