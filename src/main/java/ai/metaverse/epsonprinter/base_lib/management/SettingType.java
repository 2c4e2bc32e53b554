/*
 * Seven settings entries, from store and setup guide to review, sharing, contact, privacy policy
 * and terms; distinct from the localevent SettingType of the same name.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum SettingType {
    STORE,
    SETUP_GUIDE,
    REVIEW_APP,
    SHARE_APP,
    CONTACT_US,
    PRIVACY_POLICY,
    TERMS;

    @NotNull
    public static final SettingType[] allValues() {
        return new SettingType[] { STORE, SETUP_GUIDE, REVIEW_APP, SHARE_APP, CONTACT_US, PRIVACY_POLICY, TERMS };
    }
}
