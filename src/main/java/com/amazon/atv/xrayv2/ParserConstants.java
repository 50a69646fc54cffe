/*
 * Builds, at class initialization, a set of public static final lookup tables that pair X-Ray JSON
 * model nodes with the parser class for a given model base type. Each table comes from
 * ParserMapFunction.Builder, and every addMatch call names a Parser class followed by
 * field-name/value pairs, either "type" and "version" or "version" alone. Type values come from
 * getValue() on enums such as ActionType, ItemType and WidgetType, while versions are string
 * literals. That lets one type pair with different parsers per version. The tables hold no shared
 * mutable state and none refers to another.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.PageBase;
import com.amazon.avod.util.json.ParserMapFunction;

/**
 * ParserConstants contains ParserMap constants for X-Ray Common models.
 */
public class ParserConstants {

    /**
     * Keys action parsers on both "type" and "version". For example,
     * ActionType.NAVIGATIONAL.getValue() with version "1" pairs with NavigationalAction.Parser,
     * while the same type with version "2" pairs with NavigationalActionV2.Parser. Pagination
     * splits the same way. Change and polling have only a version "1" entry.
     */
    public static final ParserMapFunction<Action> ACTION_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Action>newBuilder()
            .addMatch(ChangeAction.Parser.class, "type", ActionType.CHANGE.getValue(), "version", "1")
            .addMatch(NavigationalAction.Parser.class, "type", ActionType.NAVIGATIONAL.getValue(), "version", "1")
            .addMatch(NavigationalActionV2.Parser.class, "type", ActionType.NAVIGATIONAL.getValue(), "version", "2")
            .addMatch(PaginationAction.Parser.class, "type", ActionType.PAGINATION.getValue(), "version", "1")
            .addMatch(PaginationActionV2.Parser.class, "type", ActionType.PAGINATION.getValue(), "version", "2")
            .addMatch(PollingAction.Parser.class, "type", ActionType.POLLING.getValue(), "version", "1")
            .build();

    /**
     * Keyed only on "version" "2", with no "type" pair, so BreadCrumbV2.Parser is the single
     * parser registered for BreadCrumbBase.
     */
    public static final ParserMapFunction<BreadCrumbBase> BREADCRUMBBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder.<BreadCrumbBase>newBuilder().addMatch(BreadCrumbV2.Parser.class, "version", "2").build();

    /**
     * Both filter parsers share version "2", so only the FilterType value tells
     * MultiFilterV2.Parser apart from SingleFilterV2.Parser.
     */
    public static final ParserMapFunction<FilterBase> FILTERBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction
            .Builder
            .<FilterBase>newBuilder()
            .addMatch(MultiFilterV2.Parser.class, "type", FilterType.MULTI_FILTER.getValue(), "version", "2")
            .addMatch(SingleFilterV2.Parser.class, "type", FilterType.SINGLE_FILTER.getValue(), "version", "2")
            .build();

    /**
     * Registers FiltersV2.Parser as the one FiltersBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<FiltersBase> FILTERSBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder.<FiltersBase>newBuilder().addMatch(FiltersV2.Parser.class, "version", "2").build();

    /**
     * Registers FilterValueV2.Parser as the one FilterValueBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<FilterValueBase> FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder.<FilterValueBase>newBuilder().addMatch(FilterValueV2.Parser.class, "version", "2").build();

    /**
     * Every item entry uses version "1", so the ItemType value is the only key that separates
     * these parsers. A new item model is added with its own ItemType value and an addMatch line
     * here. Enum constant names do not always mirror the class name;
     * RelatedCollectionWithIconsBlueprintedItem, for example, uses
     * ItemType.XRAY_RELATED_COLLECTION_WITH_ICONS_BLUEPRINTED_ITEM.
     */
    public static final ParserMapFunction<Item> ITEM_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Item>newBuilder()
            .addMatch(AdsTitleCard.Parser.class, "type", ItemType.ADS_TITLE_CARD.getValue(), "version", "1")
            .addMatch(BenefitCard.Parser.class, "type", ItemType.BENEFIT_CARD.getValue(), "version", "1")
            .addMatch(BlueprintedItem.Parser.class, "type", ItemType.BLUEPRINTED_ITEM.getValue(), "version", "1")
            .addMatch(HeroTitle.Parser.class, "type", ItemType.HERO_TITLE.getValue(), "version", "1")
            .addMatch(ItemWithBlueprint.Parser.class, "type", ItemType.ITEM_WITH_BLUEPRINT.getValue(), "version", "1")
            .addMatch(ImageLink.Parser.class, "type", ItemType.IMAGE_LINK.getValue(), "version", "1")
            .addMatch(ImageTextLink.Parser.class, "type", ItemType.IMAGE_TEXT_LINK.getValue(), "version", "1")
            .addMatch(LiveCard.Parser.class, "type", ItemType.LIVE_CARD.getValue(), "version", "1")
            .addMatch(LiveChannelCard.Parser.class, "type", ItemType.LIVE_CHANNEL_CARD.getValue(), "version", "1")
            .addMatch(Person.Parser.class, "type", ItemType.PERSON.getValue(), "version", "1")
            .addMatch(PlaceHolder.Parser.class, "type", ItemType.PLACE_HOLDER.getValue(), "version", "1")
            .addMatch(RelatedCollectionBlueprintedItem.Parser.class, "type", ItemType.RELATED_COLLECTION_BLUEPRINTED_ITEM.getValue(), "version", "1")
            .addMatch(RelatedCollectionWithIconsBlueprintedItem.Parser.class, "type", ItemType.XRAY_RELATED_COLLECTION_WITH_ICONS_BLUEPRINTED_ITEM.getValue(), "version", "1")
            .addMatch(RotatorItem.Parser.class, "type", ItemType.ROTATOR_ITEM.getValue(), "version", "1")
            .addMatch(SplashImage.Parser.class, "type", ItemType.SPLASH_IMAGE.getValue(), "version", "1")
            .addMatch(TextLink.Parser.class, "type", ItemType.TEXT_LINK.getValue(), "version", "1")
            .addMatch(TitleCard.Parser.class, "type", ItemType.TITLE_CARD.getValue(), "version", "1")
            .addMatch(XrayCheckableAnswerItem.Parser.class, "type", ItemType.XRAY_CHECKABLE_ANSWER_ITEM.getValue(), "version", "1")
            .addMatch(XRayGraphedItem.Parser.class, "type", ItemType.XRAY_GRAPHED_ITEM.getValue(), "version", "1")
            .addMatch(XrayMultipleChoiceQuestionItem.Parser.class, "type", ItemType.XRAY_MULTIPLE_CHOICE_QUESTION_ITEM.getValue(), "version", "1")
            .addMatch(XRayScoreboardItem.Parser.class, "type", ItemType.XRAY_SCOREBOARD_ITEM.getValue(), "version", "1")
            .addMatch(XrayTrickplayItem.Parser.class, "type", ItemType.XRAY_TRICKPLAY_ITEM.getValue(), "version", "1")
            .addMatch(XrayVODTriviaItem.Parser.class, "type", ItemType.XRAY_VOD_TRIVIA_ITEM.getValue(), "version", "1")
            .addMatch(RelatedSubgroupCollectionBlueprintedItem.Parser.class, "type", ItemType.XRAY_RELATED_SUBGROUP_COLLECTION_BLUEPRINTED_ITEM.getValue(), "version", "1")
            .build();

    /**
     * Registers ItemsV2.Parser as the one ItemsBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<ItemsBase> ITEMSBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder.<ItemsBase>newBuilder().addMatch(ItemsV2.Parser.class, "version", "2").build();

    /**
     * Repeats the two navigational entries of the action table with identical keys, but typed to
     * NavigationalActionBase rather than Action. A change to either entry has to be made in both
     * tables to keep them in step.
     */
    public static final ParserMapFunction<NavigationalActionBase> NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder
                    .<NavigationalActionBase>newBuilder()
                    .addMatch(NavigationalAction.Parser.class, "type", ActionType.NAVIGATIONAL.getValue(), "version", "1")
                    .addMatch(NavigationalActionV2.Parser.class, "type", ActionType.NAVIGATIONAL.getValue(), "version", "2")
                    .build();

    /**
     * Keyed on WidgetType.NAVIGATIONS with version "2". The widget table registers the same class
     * with the same pair, so NavigationsV2.Parser is reachable through both NavigationsBase and
     * Widget.
     */
    public static final ParserMapFunction<NavigationsBase> NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction
                    .Builder
                    .<NavigationsBase>newBuilder()
                    .addMatch(NavigationsV2.Parser.class, "type", WidgetType.NAVIGATIONS.getValue(), "version", "2")
                    .build();

    /**
     * PageBase is imported from the discovery package, while its only registered parser,
     * PageV2.Parser, keyed on version "2", lives in this package.
     */
    public static final ParserMapFunction<PageBase> PAGEBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder.<PageBase>newBuilder().addMatch(PageV2.Parser.class, "version", "2").build();

    /**
     * Mirrors the two pagination entries of the action table, with the same type and versions "1"
     * and "2", typed to PaginationActionBase. Edits to either copy have to be repeated in the
     * other.
     */
    public static final ParserMapFunction<PaginationActionBase> PAGINATIONACTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction
            .Builder
            .<PaginationActionBase>newBuilder()
            .addMatch(PaginationAction.Parser.class, "type", ActionType.PAGINATION.getValue(), "version", "1")
            .addMatch(PaginationActionV2.Parser.class, "type", ActionType.PAGINATION.getValue(), "version", "2")
            .build();

    /**
     * Registers SectionV2.Parser as the one SectionBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<SectionBase> SECTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SectionBase>newBuilder().addMatch(SectionV2.Parser.class, "version", "2").build();

    /**
     * Registers SortV2.Parser as the one SortBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<SortBase> SORTBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SortBase>newBuilder().addMatch(SortV2.Parser.class, "version", "2").build();

    public static final ParserMapFunction<Object> SORTOPTIONBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction
            .Builder
            .newBuilder()
            .build();

    /**
     * Registers SortsV2.Parser as the one SortsBase parser, keyed only on version "2".
     */
    public static final ParserMapFunction<SortsBase> SORTSBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<SortsBase>newBuilder().addMatch(SortsV2.Parser.class, "version", "2").build();

    /**
     * Unlike the other version-only tables, which use "2", this one keys TitleActionsV1.Parser on
     * version "1".
     */
    public static final ParserMapFunction<TitleActions> TITLEACTIONS_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<TitleActions>newBuilder().addMatch(TitleActionsV1.Parser.class, "version", "1").build();

    /**
     * Mixes versions by widget type. Collection, grid, navigations and vertical list map to V2
     * classes under version "2", and every other widget type is registered under version "1". The
     * WidgetType value plus that version together select the parser.
     */
    public static final ParserMapFunction<Widget> WIDGET_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder.<Widget>newBuilder()
            .addMatch(ClipEditorWidget.Parser.class, "type", WidgetType.CLIP_EDITOR.getValue(), "version", "1")
            .addMatch(CollectionV2.Parser.class, "type", WidgetType.COLLECTION.getValue(), "version", "2")
            .addMatch(DataWidget.Parser.class, "type", WidgetType.DATA_WIDGET.getValue(), "version", "1")
            .addMatch(GridV2.Parser.class, "type", WidgetType.GRID.getValue(), "version", "2")
            .addMatch(ItemsWidget.Parser.class, "type", WidgetType.ITEMS_WIDGETS.getValue(), "version", "1")
            .addMatch(NavigationsV2.Parser.class, "type", WidgetType.NAVIGATIONS.getValue(), "version", "2")
            .addMatch(TimeIndexedCollection.Parser.class, "type", WidgetType.TIME_INDEXED_COLLECTION.getValue(), "version", "1")
            .addMatch(TimeIndexedWidgetGroup.Parser.class, "type", WidgetType.TIME_INDEXED_WIDGET_GROUP.getValue(), "version", "1")
            .addMatch(VerticalListV2.Parser.class, "type", WidgetType.VERTICAL_LIST.getValue(), "version", "2")
            .addMatch(WidgetGroup.Parser.class, "type", WidgetType.WIDGET_GROUP.getValue(), "version", "1")
            .addMatch(XRayFloatableWidget.Parser.class, "type", WidgetType.XRAY_FLOATABLE_WIDGET.getValue(), "version", "1")
            .addMatch(XrayTab.Parser.class, "type", WidgetType.XRAY_TAB.getValue(), "version", "1")
            .build();

    /**
     * Action targets are split by XRayActionTargetType, ITEM versus WIDGET, and both are
     * registered under version "1".
     */
    public static final ParserMapFunction<XRayActionTargetBase> XRAYACTIONTARGETBASE_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder
            .<XRayActionTargetBase>newBuilder()
            .addMatch(XRayItemActionTarget.Parser.class, "type", XRayActionTargetType.ITEM.getValue(), "version", "1")
            .addMatch(XRayWidgetActionTarget.Parser.class, "type", XRayActionTargetType.WIDGET.getValue(), "version", "1")
            .build();

    /**
     * Uses XRayActionType values ADD, REMOVE and UPDATE, all at version "1". These are kept in a
     * table separate from the ActionType-keyed action table at the top of the class.
     */
    public static final ParserMapFunction<XRayBaseAction> XRAYBASEACTION_TYPE_PARSER_MAP_FUNCTION = ParserMapFunction.Builder
            .<XRayBaseAction>newBuilder()
            .addMatch(XRayAddAction.Parser.class, "type", XRayActionType.ADD.getValue(), "version", "1")
            .addMatch(XRayRemoveAction.Parser.class, "type", XRayActionType.REMOVE.getValue(), "version", "1")
            .addMatch(XRayUpdateAction.Parser.class, "type", XRayActionType.UPDATE.getValue(), "version", "1")
            .build();

}
