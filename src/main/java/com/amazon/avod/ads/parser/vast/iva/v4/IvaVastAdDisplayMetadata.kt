package com.amazon.avod.ads.parser.vast.iva.v4

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data model that encapsulates information relating to display attributes of the advertisement.
 *
 * @param overlay Indicates the overlay display mode of the ad
 * @param placement Indicates type of placement for display ad
 * @param inventoryType Indicates type of inventory for display ad
 * @param headLine Indicates advertiser direct top headline display item
 * @param voiceFriendlyTitle Indicates voice friendly title display item
 * @param brandLogo Indicates advertiser direct logo display item
 * @param priceLabel Indicates advertiser direct price label display item
 * @param subHeadline Indicates advertiser direct sub headline display item
 * @param brandName Indicates the branding name of the advertisement
 * @param creativeVersion Indicates the creative version of the ad
 * @param creativeLocale Indicates the locale that the ad is intended for
 * @param price Indicates the amount normally paid for the advertised product or service
 * @param primeEligibility Indicates whether the product is eligible for Prime membership or not
 * @param rating Indicates the overall rating of the advertised item
 * @param strikethroughPrice Indicates the price that the product once was. Used with discountPriceDisplay
 * @param discountPriceDisplay Indicates the price decrease in case products price changes in runtime
 * @param hasHalfStar Indicates whether a half sized star should be rendered or not
 * @param fullStars Indicates how many full stars should be rendered
 * @param reviewCount Indicates the number of times that the product has been reviewed
 * @param pricePerUnit Indicates the price per unit for the advertised item
 * @param deal Indicates deal information that is related to the ad
 * @param baseUnit Indicates the base unit used to render pricePerUnit string
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IvaVastAdDisplayMetadata @JsonCreator constructor(
    @JsonProperty("ov") val overlay: IvaAdDisplayOverlay,
    @JsonProperty("pl") val placement: IvaAdDisplayPlacement,
    @JsonProperty("inv") val inventoryType: IvaAdDisplayInventoryType,
    @JsonProperty("bn") val brandName: String?,
    @JsonProperty("hl") val headLine: String?,
    @JsonProperty("vft") val voiceFriendlyTitle: String?,
    @JsonProperty("cv") val creativeVersion: String?,
    @JsonProperty("prc") val price: String?,
    @JsonProperty("prm") val primeEligibility: Boolean?,
    @JsonProperty("rtg") val rating: String?,
    @JsonProperty("sprc") val strikethroughPrice: String?,
    @JsonProperty("dpd") val discountPriceDisplay: String?,
    @JsonProperty("hstr") val hasHalfStar: Boolean?,
    @JsonProperty("fstr") val fullStars: String?,
    @JsonProperty("rctn") val reviewCount: String?,
    @JsonProperty("dbt") val deal: String?,
    @JsonProperty("bu") val baseUnit: String?,
    @JsonProperty("ppu") val pricePerUnit: String?,
    @JsonProperty("acl") val creativeLocale: String?,
    @JsonProperty("sh") val subHeadline: String?,
    @JsonProperty("blg") val brandLogo: String?,
    @JsonProperty("pslb") val priceLabel: String?
) {
    constructor(overlay: IvaAdDisplayOverlay,
                placement: IvaAdDisplayPlacement,
                inventoryType: IvaAdDisplayInventoryType,
                brandName: String?,
                headLine: String?,
                voiceFriendlyTitle: String?,
                creativeVersion: String?,
                price: String?,
                primeEligibility: Boolean?,
                rating: String?,
                strikethroughPrice: String?,
                discountPriceDisplay: String?,
                hasHalfStar: Boolean?,
                fullStars: String?,
                reviewCount: String?,
                creativeLocale: String?)
            : this(overlay, placement, inventoryType, brandName, headLine, voiceFriendlyTitle, creativeVersion, price, primeEligibility,
                   rating, strikethroughPrice, discountPriceDisplay, hasHalfStar, fullStars, reviewCount,
                   null, null, null, creativeLocale, null, null, null)
}
