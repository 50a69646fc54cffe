/*
 * Holds an ad's pricing model and currency; both are required, and a null throws
 * NullPointerException labelled "pricingModel" or "currency".
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.util.Currency;

/**
 * The model and currency describing the billable price of the ad.
 *
 */
public class VastPricing
{
    // The supported pricing models
    public enum VastPricingModel
    {
        CPM,
        CPC,
        CPE,
        CPV
    }

    private final VastPricingModel mPricingModel;
    /**
     * Being a java.util.Currency, the currency must already be resolved before construction.
     */
    private final Currency mCurrency;

    public VastPricing(final VastPricingModel pricingModel, final Currency currency)
    {
        Preconditions.checkNotNull(pricingModel, "pricingModel");
        mPricingModel = pricingModel;
        Preconditions.checkNotNull(currency, "currency");
        mCurrency = currency;
    }

    public Currency getCurrency()
    {
        return mCurrency;
    }

    public VastPricingModel getPricingModel()
    {
        return mPricingModel;
    }
}
