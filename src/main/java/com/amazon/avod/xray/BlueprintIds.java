/*
 * Maps each constant to a fixed string identifier and converts between the two. Each constant's
 * string is stored when the constant is created and returned by getValue, which is how the
 * NamedEnum contract is met. forValue goes the other way: it walks values() in declaration order
 * and returns the first constant whose string equals the input exactly. Java's String.equals is
 * case-sensitive, so only an exact match counts. A null argument throws before any scan, and an
 * unmatched string yields null rather than an exception.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Declaration order is what forValue scans in, so if two constants were ever given the same
 * string, lookups would always resolve to the one declared earlier. Appending a constant changes
 * the ordinals of none before it, but inserting one shifts every later ordinal.
 */
public enum BlueprintIds implements NamedEnum {

    /**
     * The string argument, not the constant name, is what forValue matches and getValue returns,
     * so renaming a constant leaves lookups unchanged while editing its string changes which
     * inputs resolve to it.
     */
    XRAY_THREE_COLUMN_ITEM("XrayThreeColumnItem"),
    XRAY_DETAIL_TITLE_UNLINKABLE_COLLECTION("XrayDetailTitleUnlinkableCollection"),
    XRAY_QUICKVIEW_VIEW_ALL_BUTTON("XrayQuickviewViewAllButton"),
    XRAY_HEAD_TO_HEAD_IMAGE_ANSWER_RIGHT("XrayHeadToHeadImageAnswerRight"),
    XRAY_HINTABLE_GRADIENT_ITEM("XrayHintableGradientItem"),
    /**
     * Several constants use a much shorter string than their name suggests, as here, where
     * XRAY_VOD_ROVER_SECTION_VERTICAL_LAYOUT is found only by the exact text
     * "XVSectionVerticalLayout".
     */
    XRAY_VOD_ROVER_SECTION_VERTICAL_LAYOUT("XVSectionVerticalLayout"),
    XRAY_VOD_ROVER_FULLSCREEN_PHOTO_GALLERY("XVFullScreenPhotoGallery"),
    XRAY_DETAIL_INFO_CONTAINER("XrayDetailInfoContainer"),
    XRAY_PLAY_HISTORY_ROUTE_MAP_SUB_ITEM("XrayPlayHistoryRouteMapSubItem"),
    XRAY_VOD_ACTOR_IMAGE_ITEM("XrayVODActorImageItem"),
    XRAY_MULTIPLE_CHOICE_QUESTION_ITEM_VERTICAL("XrayMultipleChoiceQuestionItemVertical"),
    XRAY_NFL_SHOP_BUTTON("XrayNFLShopButton"),
    XRAY_VOD_REIGN_INSCENE_TIME_INDEXED_COLLECTION("XrayVODReignInSceneTimeIndexedCollection"),
    XRAY_IMAGE_ANSWER_ITEM("XrayImageAnswerItem"),
    XRAY_ONE_COLUMN_ITEM("XrayOneColumnItem"),
    XRAY_PRODUCT_ITEM("XrayProductItem"),
    XRAY_SCORECARD_COLUMN_HEADER_ITEM("XrayScorecardColumnHeaderItem"),
    EXPANDABLE_TEXT("ExpandableText"),
    /**
     * The name and the string differ here: forValue("XrayVODSectionHeaderItem") returns
     * XRAY_VOD_SECTION_ITEM, while forValue("XrayVODSectionItem") returns null.
     */
    XRAY_VOD_SECTION_ITEM("XrayVODSectionHeaderItem"),
    XRAY_SCORECARD_COLUMN_ITEM("XrayScorecardColumnItem"),
    XRAY_TITLED_IMAGE("XrayTitledImage"),
    XRAY_VOD_RECAP_IMAGED_TILE_LIST_ITEM("XrayVODRecapImagedTileListItem"),
    XRAY_VOD_ROVER_QUICK_VIEW_ITEM("XVQVImagedItem"),
    XRAY_CENTERED_TEXT("XrayCenteredText"),
    XRAY_VOD_ROVER_TRIVIA_IMAGE_ITEM("XVImageItem"),
    XRAY_TEXT_BUTTON("XrayTextButton"),
    XRAY_SCOREBOARD_GAME_INFO("XrayScoreboardGameInfo"),
    XRAY_DETAIL_TITLE_LINKED_ITEM("XrayDetailTitleLinkedItem"),
    XRAY_DETAIL_TITLE_CONTAINER("XrayDetailTitleContainer"),
    /**
     * Matching is whole-string equality, not prefix matching, so "XrayNavbarLinkItem" resolves
     * here and "XrayNavbarLinkItemSelected" resolves only to the constant declared for it further
     * down.
     */
    XRAY_NAVBAR_LINK_ITEM("XrayNavbarLinkItem"),
    XRAY_GAME_LEADERS_ITEM("XrayGameLeadersItem"),
    XRAY_TEAM_STAT_CENTERED_TERTIARY_HIGHLIGHTED("XrayTeamStatCenteredTertiaryHighlighted"),
    XRAY_DISMISSIBLE_SNACK_BAR_CONTAINER("XrayDismissibleSnackBarContainer"),
    XRAY_DETAIL_IMAGE_ITEM("XrayDetailImageItem"),
    XRAY_HORIZONTAL_BAR_GRAPH("XrayHorizontalBarGraph"),
    XRAY_COVER_TV_SHOW("XrayCoverTvShow"),
    XRAY_PLAY_HISTORY_BUTTON_SUB_ITEM("XrayPlayHistoryButtonSubItem"),
    XRAY_VOD_MULTI_ICON_LABEL_TABLE_ITEM("XrayVODMultiIconLabelTableItem"),
    CAROUSEL_CONTAINER("CarouselContainer"),
    XRAY_MUSIC_ITEM("XrayMusicItem"),
    XRAY_NAVBAR_LINK_ITEM_SELECTED("XrayNavbarLinkItemSelected"),
    XRAY_VOD_ROVER_IMAGED_EXPANDABLE_LIST_ITEM("XVImagedExpandableListItem"),
    XRAY_STAT_ITEM_SUB_HEADER("XrayStatItemSubHeader"),
    XRAY_TWO_COLUMN_ITEM("XrayTwoColumnItem"),
    XRAY_VOD_ROVER_IMAGED_TIME_INDEXED_COLLECTION("XVImagedListItem"),
    XRAY_VOD_MULTI_FONT_ATTRIBUTED_LABEL_ITEM("XrayVODMultiFontAttributedLabelItem"),
    XRAY_PLAYER_STATISTIC("XrayPlayerStatistic"),
    PARAGRAPH_TEXT("ParagraphText"),
    /**
     * Capitalisation matters: this string is spelled "XRaySports…", so
     * forValue("XraySportsTitleBoardInfoComponent") with a lowercase r returns null.
     */
    XRAY_LIVE_TITLE_BOARD_COMPONENT("XRaySportsTitleBoardInfoComponent"),
    XRAY_TEAM_STAT_SECONDARY_HIGHLIGHTED("XrayTeamStatSecondaryHighlighted"),
    XRAY_DETAIL_TITLE_SUBHEADER("XrayDetailTitleSubheader"),
    XRAY_PERSON_QUICKVIEW_ITEM("XrayPersonQuickviewItem"),
    XRAY_SCORECARD_TWO_COLUMN_ITEM("XrayScorecardTwoColumnItem"),
    XRAY_VOD_FEEDBACK_BUTTON_ITEM("XrayVODFeedbackButtonItem"),
    VERTICAL_LAYOUT("VerticalLayout"),
    XRAY_COMPACT_IMAGE_ANSWER_ITEM("XrayCompactImageAnswerItem"),
    XRAY_HEAD_TO_HEAD_IMAGE_ANSWER_LEFT("XrayHeadToHeadImageAnswerLeft"),
    XRAY_VOD_REIGN_TWO_COLUMN_TABLE_ITEM("XrayVODReignTwoColumnTableItem"),
    XRAY_VOD_ROVER_SHOW_MORE_ITEM("XVShowMoreItem"),
    XRAY_TITLED_DESCRIPTION("XrayTitledDescription"),
    XRAY_PERSON_ITEM("XrayPersonItem"),
    XRAY_VOD_BIOGRAPHY_ITEM_CELL("XrayVODBiographyItemCell"),
    XRAY_VOD_SUMMARY_DETAIL_ITEM("XrayVODSummaryDetailItem"),
    XRAY_VOD_ROVER_TWO_ROW_TABLE_ITEM("XVTwoRowTableItem"),
    XRAY_TEAMS_STAT("XrayTeamStat"),
    XRAY_LIVE_TITLE_BOARD("XRaySportsTitleBoard"),
    XRAY_VOD_SHOP_TILE_LIST_ITEM("XrayVODShopTileListItem"),
    XRAY_VOD_ROVER_IMAGE_GALLERY_GRID_ITEM("XVImageGalleryGridItem"),
    XRAY_HEAD_TO_HEAD_NAVBAR("XrayHeadToHeadNavbar"),
    XRAY_IMAGE_GALLERY_ITEM("XrayImageGalleryItem"),
    XRAY_TITLED_PARAGRAPH_TEXT("XrayTitledParagraphText"),
    XRAY_THREE_COLUMN_SUB_HEADER("XrayThreeColumnSubHeader"),
    XRAY_IMAGE_TEXT_BUTTON("XrayImageTextButton"),
    XRAY_BRANDING_IMAGE("XrayBrandingImage"),
    VERTICALLY_SCROLLING("VerticallyScrolling"),
    XRAY_EMPHASIZED_TEXT("XrayEmphasizedText"),
    XRAY_VOD_SUB_SUMMARY_IMAGE_ITEM("XrayVODSubSummaryImageItem"),
    GRID("Grid"),
    XRAY_PARAGRAPH_TEXT("XrayParagraphText"),
    XRAY_GLOBAL_NAVIGATION("XrayGlobalNavigation"),
    XRAY_QUICKVIEW_CONTAINER("XrayQuickviewContainer"),
    XRAY_PLAY_HISTORY_REPLAY_BOOTH_SUB_ITEM("XrayPlayHistoryReplayBoothSubItem"),
    XRAY_VOD_REIGN_MULTI_ICON_LABEL_TABLE_ITEM("XrayVODReignMultiIconLabelTableItem"),
    XRAY_VOD_ACTOR_DETAIL_DESCRIPTION_ITEM("XrayVODActorDetailsDescriptionItem"),
    XRAY_VOD_PARAGRAPH_TEXT_LIST_ITEM("XrayVODParagraphTextListItem"),
    XRAY_VOD_REIGN_IMAGE_ITEM("XrayVODReignImageItem"),
    LABELLED_COLLECTION("LabelledCollection"),
    XRAY_VOD_ROVER_OVERLAY_IMAGE_TILE_ITEM("XVOverlayImageTileItem"),
    XRAY_MUSIC_QUICKVIEW_ITEM("XrayMusicQuickviewItem"),
    XRAY_LIVE_HINTABLE_BUTTON("XrayLiveHintableButton"),
    CAROUSEL_MINI_DETAILS("CarouselMiniDetails"),
    XRAY_CHECKABLE_TEXT_ANSWER_ITEM("XrayCheckableTextAnswerItem"),
    XRAY_DETAIL_TITLE("XrayDetailTitle"),
    XRAY_PRODUCT_QUICKVIEW_ITEM("XrayProductQuickviewItem"),
    XRAY_VOD_SUMMARY_TEXT_PARAGRAPH_ITEM_V2("XrayVODSummaryTextParagraphItemV2"),
    PHOTO_GALLERY_COLLECTION("PhotoGalleryCollection"),
    XRAY_VOD_IMAGED_TILE_LIST_ITEM("XrayVODImagedTileListItem"),
    XRAY_IMAGE_GRAPH_PROBABILITY_PERCENTAGE("XrayImageGraphProbabilityPercentage"),
    XRAY_PLAYER_STAT_ITEM("XrayPlayerStatItem"),
    XRAY_QUICKVIEW_IMDB_VIEW_ALL_BUTTON("XrayQuickviewIMDBViewAllButton"),
    XRAY_MULTIPLE_CHOICE_QUESTION_ITEM_HORIZONTAL("XrayMultipleChoiceQuestionItemHorizontal"),
    XRAY_VOD_REIGN_NAVBAR_LINK_ITEM("XrayVODReignNavbarLinkItem"),
    XRAY_VOD_RECAP_FEEDBACK_OPTION("XrayVODRecapFeedbackOption"),
    XRAY_TWO_COLUMN_TABLE_ITEM("XrayTwoColumnTableItem"),
    XRAY_TEAM_STAT_CENTERED_SECONDARY_HIGHLIGHTED("XrayTeamStatCenteredSecondaryHighlighted"),
    XRAY_VOD_IMAGED_SECONDARY_TEXT_LIST_ITEM("XrayVODImagedSecondaryTextListItem"),
    XRAY_SCOREBOARD("XrayScoreboard"),
    XRAY_TWO_COLUMN_SUBHEADER("XrayTwoColumnSubheader"),
    XRAY_VOD_ROVER_PHOTO_GALLERY_ITEM("XVPhotoGalleryItem"),
    XRAY_VOD_SUMMARY_COLLECTION("XrayVODSummaryCollection"),
    XRAY_TRIVIA_ITEM("XrayTriviaItem"),
    XRAY_RECAP_QUICKVIEW_ITEM("XrayRecapQuickviewItem"),
    XRAY_VOD_PERSON_ITEM("XrayVODPersonItem"),
    TEXT_BUTTON("TextButton"),
    XRAY_SQUARE_DETAIL_IMAGE_ITEM("XraySquareDetailImageItem"),
    XRAY_ONE_COLUMN_TABLE_ITEM("XrayOneColumnTableItem"),
    XRAY_GAME_POINTS_HEADER("XrayGamePointsHeader"),
    XRAY_FACT_QUICKVIEW_ITEM("XrayFactQuickviewItem"),
    XRAY_TAB_LINK_ITEM("XrayTabLinkItem"),
    XRAY_VOD_AI_BANNER_ITEM("XrayVODAIBannerItem"),
    XRAY_DISMISSIBLE_CONTAINER("XrayDismissibleContainer"),
    XRAY_CHECKABLE_ANSWER_ITEM("XrayCheckableAnswerItem"),
    XRAY_DETAIL_TITLE_LINKABLE_COLLECTION("XrayDetailTitleLinkableCollection"),
    XRAY_VOD_OVERLAY_IMAGE_TILE_ITEM("XrayVODOverlayImageTileItem"),
    XRAY_VIDEO_GALLERY_ITEM("XrayVideoGalleryItem"),
    XRAY_LIVE_QUICKVIEW_VIEW_ALL_BUTTON("XrayLiveQuickviewViewAllButton"),
    XRAY_VOD_INSCENE_TIME_INDEXED_COLLECTION("XrayVODInSceneTimeIndexedCollection"),
    XRAY_HEAD_TO_HEAD_NAVBAR_LINK_ITEM("XrayHeadToHeadNavbarLinkItem"),
    CAROUSEL("Carousel"),
    HORIZONTAL_LAYOUT("HorizontalLayout"),
    XRAY_DETAIL_TITLE_UNLINKED_ITEM("XrayDetailTitleUnlinkedItem"),
    XRAY_SECTION("XraySection"),
    XRAY_TEAM_STAT_TERTIARY_HIGHLIGHTED("XrayTeamStatTertiaryHighlighted"),
    XRAY_COMPACT_ANSWER_ITEM("XrayCompactAnswerItem"),
    XRAY_SCENE_ITEM("XraySceneItem"),
    XRAY_TEAM_STAT_CENTERED_SUBHEADER_ITEM("XrayTeamStatCenteredSubheaderItem"),
    XRAY_PLAY_HISTORY_POP_UP_TOGGLE_BUTTON("XrayPlayHistoryPopUpToggleButton"),
    XRAY_VOD_ROVER_QUICK_VIEW_TRIVIA_ITEM("XVQuickViewTriviaItem"),
    XRAY_TEAM_ICON("XrayTeamIcon"),
    XRAY_VOD_ROVER_IMAGED_TRIVIA_ITEM("XVImagedTriviaListItem"),
    COLLAPSIBLE_VERTICAL_LIST("CollapsibleVerticalList"),
    DETAIL_TAB("DetailTab"),
    XRAY_VOD_TWO_COLUMN_TABLE_ITEM("XrayVODTwoColumnTableItem"),
    XRAY_LITE_QUICKVIEW_VIEW_ALL_BUTTON("XrayLiteQuickviewViewAllButton"),
    XRAY_VOD_ROVER_BONUS_GRID_PHOTO_ITEM("XVBonusGridPhotoItem"),
    XRAY_BOLD_TEXT_BUTTON("XrayBoldTextButton"),
    XRAY_HINTABLE_BUTTON("XrayHintableButton"),
    XRAY_HEAD_TO_HEAD_ANSWER_LEFT("XrayHeadToHeadAnswerLeft"),
    XRAY_VOD_SUMMARY_TEXT_PARAGRAPH_ITEM("XrayVODSummaryTextParagraphItem"),
    XRAY_TWO_COLUMN_EXPANDABLE_IMAGE_TABLE_ITEM("XrayTwoColumnExpandableImageTableItem"),
    XRAY_TAB_NAVBAR_LINK_ITEM("XrayTabNavbarLinkItem"),
    XRAY_VOD_QUICKVIEW_RECAP_ITEM("XrayVODQuickViewRecapItem"),
    LABELLED_COLLECTION_VERTICAL("LabelledCollectionVertical"),
    XRAY_VOD_RECAP_COLLECTION_ITEM("XrayVODRecapCollectionItem"),
    XRAY_VOD_ROVER_BONUS_PHOTO_FULLSCREEN("XVBonusPhotoFullScreen"),
    XRAY_VOD_IMDB_ATTRIBUTION_HEADER_ITEM("XrayVODImdbAttributionHeaderItem"),
    XRAY_VOD_ROVER_TIME_INDEXED_SECTION_LIST("XVTimeIndexedSectionList"),
    XRAY_VOD_REIGN_IMAGED_TILE_LIST_ITEM("XrayVODReignImagedTileListItem"),
    XRAY_FORMATTED_PLAY_HISTORY_ITEM("XrayFormattedPlayHistoryItem"),
    XRAY_TEAM_STAT_CENTERED("XrayTeamStatCentered"),
    XRAY_VOD_TRIVIA_ITEM("XrayVODTriviaItem"),
    XRAY_LIVE_STAT_LIST("XrayLiveStatList"),
    XRAY_PLAYER_ITEM("XrayPlayerItem"),
    XRAY_HEAD_TO_HEAD_ANSWER_RIGHT("XrayHeadToHeadAnswerRight"),
    GRID_V2("GridV2"),
    XRAY_VOD_IMAGE_LIST_ITEM("XrayVODImageListItem"),
    /**
     * The string reads "XrayTitledEmphasizedText" although the constant is
     * XRAY_TITLES_EMPHASIZED_TEXT, so code that builds the string from the constant name would not
     * find this entry.
     */
    XRAY_TITLES_EMPHASIZED_TEXT("XrayTitledEmphasizedText"),
    XRAY_VOD_RECAP_FEEDBACK_PANEL("XrayVODRecapFeedbackPanel"),
    XRAY_VOD_SECTIONED_LIST_HEADER_ITEM("XrayVODSectionedListHeaderItem"),
    VERTICAL_VOD_SECTION_GRID("VerticalVODSectionedGrid"),
    XRAY_EMPTY_COLLECTION_PLACEHOLDER_ITEM("XrayEmptyCollectionPlaceholderItem"),
    XRAY_VOD_ROVER_PHOTO_GALLERY_BOTTOM_CAROUSEL("XVPhotoGalleryBottomCarousel"),
    XRAY_VOD_ROVER_BONUS_PHOTO_FULLSCREEN_CONTAINER("XVBonusPhotoFullScreenContainer"),
    XRAY_QR_CODE_WIDGET("XrayQRCodeWidget"),
    XRAY_THREE_COLUMN_TABLE_ITEM("XrayThreeColumnTableItem"),
    VERTICAL_LIST("VerticalList"),
    XRAY_VOD_RECAP_FEEDBACK_COLLECTION_ITEM("XrayVODRecapFeedbackCollectionItem"),
    XRAY_VOD_REIGN_TRIVIA_ITEM("XrayVODReignTriviaItem"),
    XRAY_VOD_ROVER_TRIVIA_ITEM("XVTriviaItem"),
    XRAY_PLAY_HISTORY_ITEM("XrayPlayHistoryItem"),
    XRAY_VOD_SUB_HEADER_LIST_ITEM("XrayVODSubHeaderListItem"),
    XRAY_VOD_ROVER_SECTION_HEADER_ITEM("XVSectionHeaderItem"),
    XRAY_QUICKVIEW_CAROUSEL("XrayQuickviewCarousel"),
    XRAY_RECAP_ITEM("XrayRecapItem"),
    XRAY_TILE_NAVIGATION("XrayTileNavigation"),
    XRAY_TEAMS_HEADER_ITEM("XrayTeamsHeaderItem"),
    XRAY_VOD_ROVER_QUICK_VIEW_TIME_INDEXED_COLLECTION("XVQuickViewTimeIndexedCollection"),
    XRAY_COVER_MOVIE("XrayCoverMovie"),
    /**
     * The semicolon here ends the constant list; a new constant must go before it, each with its
     * own string, or forValue can never return it.
     */
    XRAY_MULTIPLE_CHOICE_QUESTION_ITEM("XrayMultipleChoiceQuestionItem");

    /**
     * Holds the identifier passed to the constructor; it is final and set once per constant, and
     * every constant passes a string literal, so it is never null and the equals call in forValue
     * cannot fail on it.
     */
    private final String strValue;

    /**
     * Enum constructors run once per constant when the class initialises, so each strValue is
     * fixed for the lifetime of the program.
     */
    private BlueprintIds(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Performs a linear scan, so the cost grows with the number of constants, and values() builds
     * a new array on every call. For example, forValue("XVShowMoreItem") compares against each
     * constant in turn until it reaches XRAY_VOD_ROVER_SHOW_MORE_ITEM and returns it, while
     * forValue("xvshowmoreitem") matches nothing and returns null. Callers that look up often may
     * want to cache results in their own map.
     */
    public static BlueprintIds forValue(final String value) {
        // Rejecting null up front with a NullPointerException keeps a null argument distinct from
        // an unknown string. Without the check, strValue.equals(null) would simply be false for
        // every constant, and null would come back silently.
        Preconditions.checkNotNull(value);
        for (final BlueprintIds blueprintIds : values()) {
            // The comparison is called on the stored strValue with the argument as the parameter,
            // so it relies on strValue never being null. Leading or trailing whitespace in value
            // prevents a match, because nothing trims it.
            if (blueprintIds.strValue.equals(value)) {
                return blueprintIds;
            }
        }
        // Returned for any string that no constant carries, including the empty string, so every
        // caller must check for null before using the result.
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
