/*
 * Holds the built-in defaults for named remote configuration entries as one singleton of
 * constants, each a MyPair whose first element is the key string and whose second element, typed
 * Any, is the value compiled into the app. The values are either plain scalars (Long counts,
 * Boolean flags, "YES"/"NO" strings) or JSON text kept as raw strings, covering the item
 * catalogue, store layouts, ad and prompt thresholds, day-based limits, UI versions and purchase
 * settings. Nothing here reads or parses these values, so callers must decode the JSON text and
 * cast each Any to the type its default uses.
 */
package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.objects.MyPair

/**
 * Every value is declared as Any, so a reader that casts must match the literal kind used here:
 * Long for numeric thresholds (note the L suffix), Boolean for flags such as ENABLE_ONBOARDING,
 * and String for both the JSON text and the "YES"/"NO" switches.
 */
object RemoteConfigValues {
    val USER_SEGMENT_NAME: MyPair<String, Any> = MyPair("user_segment_name", "")
    /**
     * JSON array of eight item records, where "type" separates subscriptions ("subs") from
     * one-time purchases ("inapp"). The two lifetime entries are the only "inapp" ones, and only
     * the first of them has isPromoted set to true, which agrees with the "promoted" value in
     * STORE_CONFIG.
     */
    val ITEM_STORE_CONFIG: MyPair<String, Any> = MyPair("android_itemStoreConfig", """[
  {
    "item": "ai.metaverse.epsonprinter.weeklytrial1",
    "title": "Weekly Trial",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.weekly1",
    "title": "Weekly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.monthly1",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.yearlytrial2",
    "title": "Yearly Trial",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.lifetime1",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": true
  },
  {
    "item": "ai.metaverse.epsonprinter.halfyear1",
    "title": "Half Year",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.lifetime2",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.epsonprinter.yearlytrial2",
    "title": "Yearly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  }
]""")
    /**
     * Two store layouts list the same three item ids and differ only in "name" and "type". Their
     * "promoted" field holds only the last segment of an id, so matching it against "items" needs
     * a suffix comparison: the full lifetime1 id ends with "lifetime1", but a whole-string
     * equality check finds no match.
     */
    val STORE_CONFIG: MyPair<String, Any> = MyPair("android_storeConfig", """[
  {
    "name": "direct",
    "items": [
      "ai.metaverse.epsonprinter.monthly1",
      "ai.metaverse.epsonprinter.halfyear1",
      "ai.metaverse.epsonprinter.lifetime1"
    ],
    "promoted": "lifetime1",
    "trial_items": [],
    "type": "direct",
    "enabled": true
  },
  {
    "name": "store",
    "items": [
      "ai.metaverse.epsonprinter.monthly1",
      "ai.metaverse.epsonprinter.halfyear1",
      "ai.metaverse.epsonprinter.lifetime1"
    ],
    "promoted": "lifetime1",
    "trial_items": [],
    "type": "store",
    "enabled": true
  }
]""")

    /**
     * Numeric defaults are Long literals, so casting this Any value to Int fails at runtime.
     */
    val SWITCH_TABS_THRESHOLD: MyPair<String, Any> = MyPair("switch_tabs_threshold", 2L)

    val PRINT_PHOTO_THRESHOLD: MyPair<String, Any> = MyPair("print_photo_threshold", 0L)
    val PRINT_DOCUMENT_THRESHOLD: MyPair<String, Any> = MyPair("print_document_threshold", 0L)
    val PRINTABLE_THRESHOLD: MyPair<String, Any> = MyPair("printable_threshold", 0L)


    val PRINT_BUTTON_THRESHOLD: MyPair<String, Any> = MyPair("print_button_threshold", 5L)
    val PRINT_BUTTON_SECONDARY_THRESHOLD: MyPair<String, Any> = MyPair("print_button_secondary_threshold", 3L)
    /**
     * Unlike the other structured entries, this default is a storage object path to a JSON file
     * rather than inline JSON, so a user of it must fetch the file before parsing.
     */
    val PRINTABLE_CONFIG: MyPair<String, Any> = MyPair("android_printable_v2023_multilang",
            "gs://printer-app-bucket.example/printable_db_2023_multi_lang.json")

    /**
     * These switches are the strings "YES" or "NO", not Booleans; all default to "YES" except the
     * add-printer one, which defaults to "NO".
     */
    val ENABLE_DS_AT_LAUNCH: MyPair<String, Any> = MyPair("enable_ds_at_launch", "YES")
    val ENABLE_DS_AT_PREMIUM_BANNER: MyPair<String, Any> = MyPair("enable_ds_at_premium_banner", "YES")
    val ENABLE_DS_AT_PREMIUM_TEMPLATE: MyPair<String, Any> = MyPair("enable_ds_at_premium_template", "YES")
    val ENABLE_DS_ON_PRINT_BUTTON: MyPair<String, Any> = MyPair("enable_ds_on_print_button", "YES")
    val ENABLE_DS_HARD_LOCK: MyPair<String, Any> = MyPair("enable_ds_hard_lock", "YES")
    val ENABLE_DS_AT_ADD_PRINTER: MyPair<String, Any> = MyPair("enable_ds_at_add_printer", "NO")


    val DS_VERSION: MyPair<String, Any> = MyPair("ds_version", 3L)

    /**
     * JSON object keyed by trigger name, each with a "first" and an "after" count; all twelve
     * triggers default to first 1 and after 2.
     */
    val INTER_ADS_THRESHOLD: MyPair<String, Any> = MyPair("inter_ads_threshold", """{
  "no_printer_found_retry": {
    "first": 1,
    "after": 2
  },
  "no_printer_found_setup_guide": {
    "first": 1,
    "after": 2
  },
  "no_printer_found_home": {
    "first": 1,
    "after": 2
  },
  "install_print_service_button": {
    "first": 1,
    "after": 2
  },
  "home_print_photo_button": {
    "first": 1,
    "after": 2
  },
  "home_print_doc_button": {
    "first": 1,
    "after": 2
  },
  "home_gallery_button": {
    "first": 1,
    "after": 2
  },
  "home_print_cloud_button": {
    "first": 1,
    "after": 2
  },
  "home_print_webpage_button": {
    "first": 1,
    "after": 2
  },
  "home_print_email_button": {
    "first": 1,
    "after": 2
  },
  "cam_scan_next_button": {
    "first": 1,
    "after": 2
  },
  "switch_tab": {
    "first": 1,
    "after": 2
  }
}""")

    /**
     * Per-feature records with a first-day limit, a second-day limit and an isEnable flag. Four
     * entries use -1 for both limits, premium_template uses 1 and 1, and print_btn plus the three
     * premium print paths use 3 and then 1. add_printer is the only disabled entry.
     */
    val LIMITATION_WITH_DAY: MyPair<String, Any> = MyPair("limitation_with_day",
            """[
  {
    "key": "onboarding",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": true
  },
  {
    "key": "at_launch",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": true
  },
  {
    "key": "add_printer",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": false
  },
  {
    "key": "premium_template",
    "limitFirstDay": 1,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "print_btn",
    "limitFirstDay": 3,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "premium_print_file_drive",
    "limitFirstDay": 3,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "premium_print_webpage",
    "limitFirstDay": 3,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "premium_print_email",
    "limitFirstDay": 3,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "lock_select_brand_printer",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": true
  }
]""")

    /**
     * The key string reads "limitation_with_app_lifecycle". Both records share groupMatching
     * "rating_request", and their thresholds of 3 and 1 equal the defaults of
     * SEE_ALL_RATING_THRESHOLD and PRINT_RATING_THRESHOLD, so changing one without the other makes
     * the two sources disagree.
     */
    val LIMITATION_WITH_APP_LIFETIME: MyPair<String, Any> = MyPair("limitation_with_app_lifecycle",
            """[
  {
    "key": "rating_request_see_all_gallery",
    "threshold": 3,
    "groupMatching": "rating_request",
    "isEnable": true
  },
  {
    "key": "rating_request_print_button",
    "threshold": 1,
    "groupMatching": "rating_request",
    "isEnable": true
  }
]""")
    /**
     * A single record with begin and after counts of 1 and 2. It has the same first/after shape as
     * INTER_ADS_THRESHOLD but different field names, so a parser written for one does not read the
     * other.
     */
    val THRESHOLD_WITH_APP_LIFECYCLE: MyPair<String, Any> = MyPair("threshold_with_app_lifecycle",
            """[
  {
    "key": "show_ds_with_ads_when_back_home",
    "thresholdBegin": 1,
    "thresholdAfter": 2,
    "isEnable": true
  }
]""")


    /**
     * Maps screen keys to a version number: onboarding defaults to 3, and the two ds screens to 1.
     */
    val UI_VERSION_MANAGER: MyPair<String, Any> = MyPair("ui_version_manager",
            """[
  {
    "key": "onboarding",
    "version": 3
  },
  {
    "key": "ds_onboarding",
    "version": 1
  },
  {
    "key": "ds_atlaunch",
    "version": 1
  }
]""")

    /**
     * Six key-value records pairing each ad format (banner, interstitial, open_app) with two
     * variants suffixed _max and _mob; a lookup by key yields the "value" string.
     */
    val AD_UNIT_ID: MyPair<String, Any> = MyPair("ad_unit_id",
            """[
  {
    "key": "banner_max",
    "value": "MAX_BANNER_AD_UNIT_ID"
  },
  {
    "key": "banner_mob",
    "value": "ADMOB_BANNER_AD_UNIT_ID"
  },
  {
    "key": "interstitial_max",
    "value": "MAX_INTERSTITIAL_AD_UNIT_ID"
  },
  {
    "key": "interstitial_mob",
    "value": "ADMOB_INTERSTITIAL_AD_UNIT_ID"
  },
  {
    "key": "open_app_max",
    "value": "MAX_OPEN_APP_AD_UNIT_ID"
  },
  {
    "key": "open_app_mob",
    "value": "ADMOB_OPEN_APP_AD_UNIT_ID"
  }
]""")

    /**
     * Each record pairs a key with isEnable, and "descr" carries human-readable text alongside the
     * flag.
     */
    val MANAGE_TRUE_FALSE_CONFIGURATION: MyPair<String, Any> = MyPair("manage_true_false_configuration",
            """[
  {
    "key": "show_ds_with_open_app_ads_back_to_home",
    "descr": "On/off show DS with open App Ads when back to home from every another screen",
    "isEnable": true
  }
]""")

    val PRINT_RATING_THRESHOLD: MyPair<String, Any> = MyPair("print_rating_threshold", 1L)
    val SEE_ALL_RATING_THRESHOLD: MyPair<String, Any> = MyPair("see_all_rating_threshold", 3L)
    /**
     * These are Booleans, unlike the "YES"/"NO" strings of the ENABLE_DS_ entries, so the two
     * groups need different reads.
     */
    val ENABLE_ONBOARDING: MyPair<String, Any> = MyPair("enable_onboarding", false)
    val ENABLE_MAX_ADS: MyPair<String, Any> = MyPair("enable_max_advertisement", false)
    val LINK_MOPRIA_SERVICE: MyPair<String, Any> = MyPair("link_mopria_service",
            "https://apkpure.com/mopria-print-service/org.mopria.printplugin/download/201400900-APK-160a2283fb0a0cc8a091d78cce7e36c7?from=version")
    /**
     * The raw string keeps a leading newline and indentation before the array, which JSON parsers
     * accept as whitespace. Each "enable" is the quoted string "true", not a JSON boolean.
     * splash_interstitial is the only entry with a nonzero threshold (2).
     */
    val AD_ENABLE_THRESHOLD: MyPair<String, Any> = MyPair("ad_enable_threshold", """
   [
  {
    "name": "splash_interstitial",
    "enable": "true",
    "threshold": 2
  },
  {
    "name": "open_app",
    "enable": "true",
    "threshold": 0
  },
  {
    "name": "native",
    "enable": "true",
    "threshold": 0
  },
  {
    "name": "native_detail_category",
    "enable": "true",
    "threshold": 0
  },
  {
    "name": "native_gallery",
    "enable": "true",
    "threshold": 0
  }
]
""")

    /** Interstitials by time: "time" seconds between shows, for the event types in "triggers". */
    val ADS_INTERVAL_CONFIG: MyPair<String, Any> = MyPair("ads_interval_config", """{"time": 0, "triggers": []}""")
    val ENABLE_SPLASH_ADS: MyPair<String, Any> = MyPair("enable_splash_ads", false)
    val ENABLE_NATIVE_ADS: MyPair<String, Any> = MyPair("enable_native_ads", false)
    /**
     * JSON object holding a verification flag, which defaults to false, and the URL together under
     * one key.
     */
    val PURCHASE_CONFIG: MyPair<String, Any> = MyPair("purchase_config", """{"isVerifyPurchase": false, "purchaseUrl": ""}""")
}
