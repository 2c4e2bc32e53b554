/*
 * Ten entries of the settings screen, from store and contact through subscription management to
 * the legal pages and GDPR.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum SettingType {
    STORE,
    CONTACT_US,
    SHARE,
    LIVE_SUPPORT,
    HELP_CENTER,
    MANAGE_SUBSCRIPTION,
    REVIEW,
    PRIVACY_POLICY,
    TERM_CONDITION,
    GDPR;

    /**
     * Returns a new array each call, in declaration order.
     */
    @NotNull
    public static final SettingType[] allValues() {
        return new SettingType[] { STORE, CONTACT_US, SHARE, LIVE_SUPPORT, HELP_CENTER, MANAGE_SUBSCRIPTION, REVIEW, PRIVACY_POLICY, TERM_CONDITION, GDPR };
    }
}
