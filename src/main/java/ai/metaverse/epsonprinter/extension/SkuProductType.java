/*
 * Lists subscription product kinds, each holding two string resource ids: one for a display name
 * and one for the price unit label.
 */
package ai.metaverse.epsonprinter.extension;

import ai.metaverse.epsonprinter.R;

public enum SkuProductType {
    LIFE_TIME(R.string.lifetime, R.string.lifetime),
    YEARLY(R.string.yearly, R.string.year),
    HALF_YEAR(R.string.half_year_name, R.string.half_year_unit),
    MONTHLY(R.string.monthly, R.string.month),
    WEEKLY(R.string.weekly, R.string.week),
    /**
     * Trial variants reuse the same resource ids as their paid counterparts, so the ids alone
     * cannot tell them apart; there is no half-year trial.
     */
    LIFE_TIME_TRIAL(R.string.lifetime, R.string.lifetime),
    YEARLY_TRIAL(R.string.yearly, R.string.year),
    MONTHLY_TRIAL(R.string.monthly, R.string.month),
    WEEKLY_TRIAL(R.string.weekly, R.string.week);

    public final int displayName;
    /**
     * Holds a string resource id, not a price amount.
     */
    public final int unitPrice;

    SkuProductType(int displayName, int unitPrice) {
        this.displayName = displayName;
        this.unitPrice = unitPrice;
    }

    public static final SkuProductType[] getAll() {
        return new SkuProductType[]{LIFE_TIME, YEARLY, HALF_YEAR, MONTHLY, WEEKLY, LIFE_TIME_TRIAL, YEARLY_TRIAL, MONTHLY_TRIAL, WEEKLY_TRIAL};
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    public final int getUnitPrice() {
        return this.unitPrice;
    }
}
