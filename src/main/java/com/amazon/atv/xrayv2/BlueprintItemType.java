/*
 * Lists the item types a Blueprint can carry, each tied to the exact string used for it in JSON.
 * getValue returns that string, and forValue maps a string back to its constant by a linear search
 * over all constants, returning null when nothing matches.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The JSON strings follow no single case style: some start with a capital letter, such as
 * "BonusVideosHeader", others with a lowercase one, and forValue matches them exactly.
 */
public enum BlueprintItemType implements NamedEnum {
   SHOP_ON_AMAZON_STORE_FRONT("shopOnAmazonStoreFront"),
   IN_SCENE_PLACEHOLDER("inScenePlaceholder"),
   SOUNDTRACK_AMAZON_MUSIC("soundTrackAmazonMusic"),
   CHARACTER_CONTENT_HEADER("CharacterContentHeader"),
   FACT_QUICK_VIEW("factQuickView"),
   MAIN_TAB_CAST_HEADER("mainTabCastHeader"),
   IN_SCENE_STOREFRONT("inSceneStoreFront"),
   QUICK_VIEW_ACTOR("quickViewActor"),
   PRODUCT_DESCRIPTION("productDescription"),
   XRAY_LITE_BONUS_CONTENT_QUICKVIEW_ITEM("xrayLiteBonusContentQuickViewItem"),
   ACTOR_PHOTOS_HEADER("actorPhotosHeader"),
   RECAP_HEADER("recapHeader"),
   MAIN_TAB_PLAYING_NOW_HEADER("mainTabPlayingNowHeader"),
   PRODUCT("product"),
   MAIN_TAB_MUSIC_VIEW_MORE("mainTabMusicViewMore"),
   XRAY_LITE_CAST_QUICKVIEW_ITEM("xrayLiteCastQuickViewItem"),
   RECAP_FEEDBACK_DRAWER("recapFeedbackDrawer"),
   IN_SCENE_BONUS("inSceneBonus"),
   MAIN_TAB_CAST_VIEW_MORE("mainTabCastViewMore"),
   FILMOGRAPHY("filmography"),
   IN_SCENE_CONTENT_HEADER("inSceneContentHeader"),
   XRAY_LITE_TRIVIA_QUICKVIEW_ITEM("xrayLiteTriviaQuickViewItem"),
   QUICK_VIEW_TRIVIA("quickViewTrivia"),
   BONUS_QUICK_VIEW("bonusQuickView"),
   MAIN_TAB_MUSIC_HEADER("mainTabMusicHeader"),
   RECAP_FEEDBACK_PANEL("recapFeedbackPanel"),
   BONUS_VIDEOS_HEADER("BonusVideosHeader"),
   ACTOR_PHOTO("actorPhoto"),
   BONUS_CONTENT_HEADER("bonusContentHeader"),
   NOW_PLAYING_SECTION_HEADER("nowPlayingSectionHeader"),
   SOUNDTRACK_JUMP_TO_SCENE("soundTrackJumptoScene"),
   SOUNDTRACK("soundtrack"),
   RECAP("recap"),
   BONUS_CONTENT_VIDEO("bonusContentVideo"),
   XRAY_LITE_SHOP_QUICKVIEW_ITEM("xrayLiteShopQuickViewItem"),
   PLAYING_NOW("playingNow"),
   SUMMARY_DETAIL("summaryDetail"),
   BONUS_VIDEOS_VIEW_MORE("BonusVideosViewMore"),
   IN_SCENE_ACTOR("inSceneActor"),
   IN_SCENE_OPENING_MESSAGE("inSceneOpeningMessage"),
   MAIN_TAB_IN_SCENE_HEADER("mainTabInSceneHeader"),
   XRAY_LITE_MUSIC_QUICKVIEW_ITEM("xrayLiteMusicQuickViewItem"),
   BONUS_PHOTOS_HEADER("BonusPhotosHeader"),
   IN_SCENE_SOUNDTRACK("inSceneSoundtrack"),
   PERSON_QUICK_VIEW("personQuickView"),
   MAIN_TAB_TRIVIA_VIEW_MORE("mainTabTriviaViewMore"),
   SHOP_ON_AMAZON_PRODUCT("shopOnAmazonProduct"),
   MUSIC_HEADER("musicHeader"),
   MAIN_TAB_MUSIC_ALBUM("mainTabMusicAlbum"),
   STOREFRONT("storeFront"),
   NON_PV_FILMOGRAPHY("nonPVFilmography"),
   CHARACTER("character"),
   BONUS_CONTENT_PHOTO("bonusContentPhoto"),
   AI_RECAP_BANNER("aiRecapBanner"),
   ACTOR_CONTENT_HEADER("ActorContentHeader"),
   IN_SCENE_HEADER("inSceneHeader"),
   BONUS_PHOTOS_VIEW_MORE("BonusPhotosViewMore"),
   PRODUCTS_SECTION_HEADER("productsSectionHeader"),
   ACTOR("actor"),
   STOREFRONT_QUICKVIEW("storefrontQuickView"),
   PRODUCT_QUICKVIEW("productQuickView"),
   IN_SCENE_TRIVIA("inSceneTrivia"),
   SUMMARY_PARAGRAPH_ITEM("summaryParagraphItem"),
   STOREFRONT_SECTION_HEADER("storefrontSectionHeader"),
   TRIVIA_ACTOR("triviaActor"),
   ACTOR_MORE_INFO("actorMoreInfo"),
   MAIN_TAB_TRIVIA_HEADER("mainTabTriviaHeader"),
   QUICK_VIEW_SOUNDTRACK("quickViewSoundtrack"),
   TRIVIA_JUMP_TO_SCENE("triviaJumptoScene"),
   MUSIC_QUICK_VIEW("musicQuickView"),
   ALBUM("album"),
   QUICK_VIEW_EXPLORE("quickViewExplore"),
   IN_SCENE_PRODUCT("inSceneProduct"),
   TRIVIA("trivia"),
   MAIN_TAB_MUSIC_SOUNDTRACK("mainTabMusicSoundtrack");

   /**
    * The JSON string for this constant, set once by the constructor and never changed.
    */
   private final String strValue;

   private BlueprintItemType(String value) {
      this.strValue = value;
   }

   /**
    * Returns the JSON string, not name(), so PRODUCT_QUICKVIEW gives "productQuickView" and
    * BONUS_VIDEOS_HEADER gives "BonusVideosHeader".
    */
   @Override
   public String getValue() {
      return this.strValue;
   }

   /**
    * A null value makes checkNotNull throw NullPointerException before any search. Otherwise each
    * constant's string is compared in declaration order: forValue("recap") returns RECAP, while
    * forValue("Recap") or forValue("RECAP") returns null, since String.equals is case-sensitive
    * and the constant names are never consulted.
    */
   public static BlueprintItemType forValue(String value) {
      Preconditions.checkNotNull(value);
      // values() returns a new copy of the constants array on every call, so each lookup allocates
      // an array.
      BlueprintItemType[] types = values();
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         BlueprintItemType type = types[i];
         // The first constant in declaration order whose string matches is returned, so if two
         // constants shared a string the earlier one would always win.
         if (type.strValue.equals(value)) {
            return type;
         }
      }

      // Unknown strings give null instead of an exception, so a caller that uses the result
      // without a null check can hit a NullPointerException later.
      return null;
   }
}
