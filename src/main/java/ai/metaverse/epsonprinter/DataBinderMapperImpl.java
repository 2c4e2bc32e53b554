/*
 * Turns Android layout resource ids into data binding objects for this module's 81 layouts, and
 * answers the reverse and naming lookups the binding library asks for. A resource id is first
 * mapped to a dense local number from 1 to 81 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * divides that number into blocks of 50 to choose one of two switch helpers. The chosen helper
 * reads the root view's tag string to pick the exact binding class, including separate classes for
 * height-qualified and language-qualified copies of a layout. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names the six
 * property ids held in InnerBrLookup. All tables are static and filled when their class is first
 * initialised, so instances hold no state of their own.
 */
package ai.metaverse.epsonprinter;

import ai.metaverse.epsonprinter.databinding.ActivityCameraBindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStore2BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStore3BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStore3BindingJaImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStore4BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStore4BindingJaImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDirectStoreBindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDrivePrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV1BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV2BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV3BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV4BindingH600dpImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV4BindingH700dpImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV4BindingH800dpImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV4BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV5BindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityHomeBindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivitySplashBindingImpl;
import ai.metaverse.epsonprinter.databinding.ActivityStoreBindingH500dpImpl;
import ai.metaverse.epsonprinter.databinding.ActivityStoreBindingH800dpImpl;
import ai.metaverse.epsonprinter.databinding.ActivityStoreBindingImpl;
import ai.metaverse.epsonprinter.databinding.BottomSheetBrandPrinterSelectionBindingImpl;
import ai.metaverse.epsonprinter.databinding.BottomSheetEmailSelectionBindingImpl;
import ai.metaverse.epsonprinter.databinding.DialogAnimationBindingImpl;
import ai.metaverse.epsonprinter.databinding.DialogMissingPluginBindingImpl;
import ai.metaverse.epsonprinter.databinding.DialogRatingBindingImpl;
import ai.metaverse.epsonprinter.databinding.DialogResultBindingImpl;
import ai.metaverse.epsonprinter.databinding.DialogSignoutGoogleAccountBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentAddPluginBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentAddPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentCamEditPhotoBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentCamSlideBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentErrorPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentFileBrowserBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentFileSearchingBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentGuideBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentGuideDetailBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentHelpCenterDetailBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentHomeBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentInstallPluginBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentPhotoShowBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentPrintPreviewBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentPrintableBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentScanPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentSearchPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentSubPrintableBindingImpl;
import ai.metaverse.epsonprinter.databinding.FragmentTemplateBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemBottomSheetSelectionBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDirectStoreApp2BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDirectStoreApp3BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDirectStoreApp4BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDirectStoreApp5BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDirectStoreAppBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDropdownPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV1BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV2BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV3BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV4BindingH600dpImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV4BindingH700dpImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV4BindingH800dpImpl;
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV4BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemEditPhotoBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemFileDriveBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemGuideBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemHelpCenterGuideBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemImageSliderBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemOnboardingV1BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemOnboardingV2BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemOnboardingV3BindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPhotoShowBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPluginBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPrintableBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPrinterBottomSheetBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemPrinterFeatureBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemSettingBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemStoreBindingH500dpImpl;
import ai.metaverse.epsonprinter.databinding.ItemStoreBindingH800dpImpl;
import ai.metaverse.epsonprinter.databinding.ItemStoreBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemSubPrintableBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemSupportPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemTemplateBindingImpl;
import ai.metaverse.epsonprinter.databinding.ItemTemplatePhotoBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutContainerCameraScanBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutDropdownPrinterBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutLifetimeBannerBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutMessageNotificationBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutPremiumBannerBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutPriceMiniStoreBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutToastErrorBindingImpl;
import ai.metaverse.epsonprinter.databinding.LayoutToolbarBindingImpl;
import ai.metaverse.epsonprinter.databinding.LottieAnimDialogBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only the layouts listed in this class. A resource id it does not know yields null from
 * getDataBinder, and an unknown tag yields 0 from getLayoutId, instead of an exception. The only
 * exceptions come from a known layout whose root view has a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids run from 1 to 81 without gaps, in the alphabetical order of the layout file names.
   * The value 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this class". Adding a layout takes four matching
   * edits: a constant here, a put in the static block, a case in one helper, and one tag entry per
   * resource folder in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYDIRECTSTORE = 2;

  private static final int LAYOUT_ACTIVITYDIRECTSTORE2 = 3;

  /**
   * One local id covers both the default folder and the layout-ja folder of
   * activity_direct_store_3. The helper tells them apart by tag, so there is no second constant
   * for the Japanese copy.
   */
  private static final int LAYOUT_ACTIVITYDIRECTSTORE3 = 4;

  private static final int LAYOUT_ACTIVITYDIRECTSTORE4 = 5;

  private static final int LAYOUT_ACTIVITYDRIVEPRINTER = 6;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV1 = 7;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV2 = 8;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV3 = 9;

  /**
   * A single id stands for four folder copies of activity_ds_on_boarding_v4: the default one and
   * the h600dp, h700dp and h800dp ones. Each copy has its own binding class, and the tag string
   * decides between them.
   */
  private static final int LAYOUT_ACTIVITYDSONBOARDINGV4 = 10;

  private static final int LAYOUT_ACTIVITYDSONBOARDINGV5 = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  /**
   * Covers three folder copies, default, h500dp and h800dp. The helper case for this id therefore
   * has three tag checks before its exception.
   */
  private static final int LAYOUT_ACTIVITYSTORE = 14;

  private static final int LAYOUT_BOTTOMSHEETBRANDPRINTERSELECTION = 15;

  private static final int LAYOUT_BOTTOMSHEETEMAILSELECTION = 16;

  private static final int LAYOUT_DIALOGANIMATION = 17;

  private static final int LAYOUT_DIALOGMISSINGPLUGIN = 18;

  private static final int LAYOUT_DIALOGRATING = 19;

  private static final int LAYOUT_DIALOGRESULT = 20;

  private static final int LAYOUT_DIALOGSIGNOUTGOOGLEACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTADDPLUGIN = 22;

  private static final int LAYOUT_FRAGMENTADDPRINTER = 23;

  private static final int LAYOUT_FRAGMENTCAMEDITPHOTO = 24;

  private static final int LAYOUT_FRAGMENTCAMSLIDE = 25;

  private static final int LAYOUT_FRAGMENTERRORPRINTER = 26;

  private static final int LAYOUT_FRAGMENTFILEBROWSER = 27;

  private static final int LAYOUT_FRAGMENTFILESEARCHING = 28;

  private static final int LAYOUT_FRAGMENTGUIDE = 29;

  private static final int LAYOUT_FRAGMENTGUIDEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTHELPCENTERDETAIL = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTINSTALLPLUGIN = 33;

  private static final int LAYOUT_FRAGMENTPHOTOSHOW = 34;

  private static final int LAYOUT_FRAGMENTPRINTPREVIEW = 35;

  private static final int LAYOUT_FRAGMENTPRINTABLE = 36;

  private static final int LAYOUT_FRAGMENTSCANPRINTER = 37;

  private static final int LAYOUT_FRAGMENTSEARCHPRINTER = 38;

  private static final int LAYOUT_FRAGMENTSUBPRINTABLE = 39;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 40;

  private static final int LAYOUT_ITEMAVAILABLEPRINTER = 41;

  private static final int LAYOUT_ITEMBOTTOMSHEETSELECTION = 42;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP = 43;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP2 = 44;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP3 = 45;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP4 = 46;

  private static final int LAYOUT_ITEMDIRECTSTOREAPP5 = 47;

  private static final int LAYOUT_ITEMDROPDOWNPRINTER = 48;

  private static final int LAYOUT_ITEMDSSTOREV1 = 49;

  /**
   * Highest id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Renumbering the constants
   * moves layouts between the two helpers, so each case must be moved to the helper that matches
   * its new number.
   */
  private static final int LAYOUT_ITEMDSSTOREV2 = 50;

  /**
   * First id served by internalGetViewDataBinding1: (51 - 1) / 50 = 1. This is why
   * item_ds_store_v3 opens the second helper's switch while item_ds_store_v2 closes the first one.
   */
  private static final int LAYOUT_ITEMDSSTOREV3 = 51;

  /**
   * Like activity_ds_on_boarding_v4, this single id covers four folder copies, default, h600dp,
   * h700dp and h800dp, each bound by its own class.
   */
  private static final int LAYOUT_ITEMDSSTOREV4 = 52;

  private static final int LAYOUT_ITEMEDITPHOTO = 53;

  private static final int LAYOUT_ITEMFILEDRIVE = 54;

  private static final int LAYOUT_ITEMGUIDE = 55;

  private static final int LAYOUT_ITEMHELPCENTERGUIDE = 56;

  private static final int LAYOUT_ITEMIMAGESLIDER = 57;

  private static final int LAYOUT_ITEMONBOARDINGV1 = 58;

  private static final int LAYOUT_ITEMONBOARDINGV2 = 59;

  private static final int LAYOUT_ITEMONBOARDINGV3 = 60;

  private static final int LAYOUT_ITEMPHOTOSHOW = 61;

  private static final int LAYOUT_ITEMPLUGIN = 62;

  private static final int LAYOUT_ITEMPRINTABLE = 63;

  private static final int LAYOUT_ITEMPRINTER = 64;

  private static final int LAYOUT_ITEMPRINTERBOTTOMSHEET = 65;

  private static final int LAYOUT_ITEMPRINTERFEATURE = 66;

  private static final int LAYOUT_ITEMSETTING = 67;

  /**
   * Three folder copies share this id: default, h500dp and h800dp. The same three qualifiers are
   * used for activity_store.
   */
  private static final int LAYOUT_ITEMSTORE = 68;

  private static final int LAYOUT_ITEMSUBPRINTABLE = 69;

  private static final int LAYOUT_ITEMSUPPORTPRINTER = 70;

  private static final int LAYOUT_ITEMTEMPLATE = 71;

  private static final int LAYOUT_ITEMTEMPLATEPHOTO = 72;

  private static final int LAYOUT_LAYOUTCONTAINERCAMERASCAN = 73;

  private static final int LAYOUT_LAYOUTDROPDOWNPRINTER = 74;

  private static final int LAYOUT_LAYOUTLIFETIMEBANNER = 75;

  private static final int LAYOUT_LAYOUTMESSAGENOTIFICATION = 76;

  private static final int LAYOUT_LAYOUTPREMIUMBANNER = 77;

  private static final int LAYOUT_LAYOUTPRICEMINISTORE = 78;

  private static final int LAYOUT_LAYOUTTOASTERROR = 79;

  private static final int LAYOUT_LAYOUTTOOLBAR = 80;

  /**
   * Highest local id. (81 - 1) / 50 = 1, so it goes to the second helper. Ids up to 100 would
   * still give methodIndex 1, but id 101 would give 2, and getDataBinder has no case for that
   * value and would return null.
   */
  private static final int LAYOUT_LOTTIEANIMDIALOG = 81;

  /**
   * Keys are R.layout resource ids, whose values are set outside this class, so they are stored in
   * a SparseIntArray that looks keys up by binary search instead of using them as array indices.
   * The initial capacity of 81 equals the number of put calls below, so the array does not grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each of the 81 layouts gets exactly one entry keyed by its resource id. Folder copies such
    // as the h500dp and h800dp versions of activity_store share one resource id, and therefore one
    // local id, and are told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_direct_store, LAYOUT_ACTIVITYDIRECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_direct_store_2, LAYOUT_ACTIVITYDIRECTSTORE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_direct_store_3, LAYOUT_ACTIVITYDIRECTSTORE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_direct_store_4, LAYOUT_ACTIVITYDIRECTSTORE4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_drive_printer, LAYOUT_ACTIVITYDRIVEPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v1, LAYOUT_ACTIVITYDSONBOARDINGV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v2, LAYOUT_ACTIVITYDSONBOARDINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v3, LAYOUT_ACTIVITYDSONBOARDINGV3);
        // One entry covers all four folder copies of activity_ds_on_boarding_v4, because they
        // share R.layout.activity_ds_on_boarding_v4. The per-copy split happens only in the
        // helper, by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v4, LAYOUT_ACTIVITYDSONBOARDINGV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v5, LAYOUT_ACTIVITYDSONBOARDINGV5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.bottom_sheet_brand_printer_selection, LAYOUT_BOTTOMSHEETBRANDPRINTERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.bottom_sheet_email_selection, LAYOUT_BOTTOMSHEETEMAILSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.dialog_animation, LAYOUT_DIALOGANIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.dialog_missing_plugin, LAYOUT_DIALOGMISSINGPLUGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.dialog_result, LAYOUT_DIALOGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.dialog_signout_google_account, LAYOUT_DIALOGSIGNOUTGOOGLEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_add_plugin, LAYOUT_FRAGMENTADDPLUGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_add_printer, LAYOUT_FRAGMENTADDPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_cam_edit_photo, LAYOUT_FRAGMENTCAMEDITPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_cam_slide, LAYOUT_FRAGMENTCAMSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_error_printer, LAYOUT_FRAGMENTERRORPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_file_browser, LAYOUT_FRAGMENTFILEBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_file_searching, LAYOUT_FRAGMENTFILESEARCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_guide_detail, LAYOUT_FRAGMENTGUIDEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_help_center_detail, LAYOUT_FRAGMENTHELPCENTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_install_plugin, LAYOUT_FRAGMENTINSTALLPLUGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_photo_show, LAYOUT_FRAGMENTPHOTOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_print_preview, LAYOUT_FRAGMENTPRINTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_printable, LAYOUT_FRAGMENTPRINTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_scan_printer, LAYOUT_FRAGMENTSCANPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_search_printer, LAYOUT_FRAGMENTSEARCHPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_sub_printable, LAYOUT_FRAGMENTSUBPRINTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
        // From here on the layout names begin with item_, and their local ids start at 41. Values
        // 41 to 50 still fall in the first helper, and 51 onward fall in the second.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_available_printer, LAYOUT_ITEMAVAILABLEPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_bottom_sheet_selection, LAYOUT_ITEMBOTTOMSHEETSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_direct_store_app, LAYOUT_ITEMDIRECTSTOREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_direct_store_app_2, LAYOUT_ITEMDIRECTSTOREAPP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_direct_store_app_3, LAYOUT_ITEMDIRECTSTOREAPP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_direct_store_app_4, LAYOUT_ITEMDIRECTSTOREAPP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_direct_store_app_5, LAYOUT_ITEMDIRECTSTOREAPP5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_dropdown_printer, LAYOUT_ITEMDROPDOWNPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_ds_store_v1, LAYOUT_ITEMDSSTOREV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_ds_store_v2, LAYOUT_ITEMDSSTOREV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_ds_store_v3, LAYOUT_ITEMDSSTOREV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_ds_store_v4, LAYOUT_ITEMDSSTOREV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_edit_photo, LAYOUT_ITEMEDITPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_file_drive, LAYOUT_ITEMFILEDRIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_guide, LAYOUT_ITEMGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_help_center_guide, LAYOUT_ITEMHELPCENTERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_onboarding_v1, LAYOUT_ITEMONBOARDINGV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_onboarding_v2, LAYOUT_ITEMONBOARDINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_onboarding_v3, LAYOUT_ITEMONBOARDINGV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_photo_show, LAYOUT_ITEMPHOTOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_plugin, LAYOUT_ITEMPLUGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_printable, LAYOUT_ITEMPRINTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_printer, LAYOUT_ITEMPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_printer_bottom_sheet, LAYOUT_ITEMPRINTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_printer_feature, LAYOUT_ITEMPRINTERFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_setting, LAYOUT_ITEMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_store, LAYOUT_ITEMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_sub_printable, LAYOUT_ITEMSUBPRINTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_support_printer, LAYOUT_ITEMSUPPORTPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_template, LAYOUT_ITEMTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.item_template_photo, LAYOUT_ITEMTEMPLATEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_container_camera_scan, LAYOUT_LAYOUTCONTAINERCAMERASCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_dropdown_printer, LAYOUT_LAYOUTDROPDOWNPRINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_lifetime_banner, LAYOUT_LAYOUTLIFETIMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_message_notification, LAYOUT_LAYOUTMESSAGENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_premium_banner, LAYOUT_LAYOUTPREMIUMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_price_mini_store, LAYOUT_LAYOUTPRICEMINISTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_toast_error, LAYOUT_LAYOUTTOASTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        // Last entry, mapping to 81. A new layout added after this one would take 82. That number
        // still routes to internalGetViewDataBinding1 through the division in getDataBinder, so
        // its case belongs in that helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ai.metaverse.epsonprinter.R.layout.lottie_anim_dialog, LAYOUT_LOTTIEANIMDIALOG);
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts only the tag strings recorded for
   * that layout's resource folders and constructs the matching binding class from the given
   * component and root view. A non-matching tag throws IllegalArgumentException naming the layout
   * and echoing the tag, so a view inflated from an unexpected folder fails at bind time instead
   * of receiving a binding class built for different views. An id outside 1 to 50 matches no case
   * and ends at the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // The switch value is the local id from INTERNAL_LAYOUT_ID_LOOKUP, never the raw R.layout
      // value, which is why the case labels can be the small constants declared above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The literal is on the left of equals, so String.equals decides the match for whatever
          // object the tag is. A tag that is not a String, or holds different text, simply fails
          // to match and falls through to the exception below.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // Reached when the tag names another layout or folder. For example, a view tagged
          // "layout/activity_home_0" passed with the activity_camera id ends here. The message
          // includes the received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE: {
          if ("layout/activity_direct_store_0".equals(tag)) {
            return new ActivityDirectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE2: {
          if ("layout/activity_direct_store_2_0".equals(tag)) {
            return new ActivityDirectStore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE3: {
          // activity_direct_store_3 has a layout-ja copy and a default copy, and each tag maps to
          // its own binding class. Both checks are exact string matches on distinct strings, so
          // swapping their order would not change which class is built.
          if ("layout-ja/activity_direct_store_3_0".equals(tag)) {
            return new ActivityDirectStore3BindingJaImpl(component, view);
          }
          if ("layout/activity_direct_store_3_0".equals(tag)) {
            return new ActivityDirectStore3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE4: {
          // Same two-way split as activity_direct_store_3. The layout-ja tag yields
          // ActivityDirectStore4BindingJaImpl, the default tag yields
          // ActivityDirectStore4BindingImpl, and anything else throws.
          if ("layout-ja/activity_direct_store_4_0".equals(tag)) {
            return new ActivityDirectStore4BindingJaImpl(component, view);
          }
          if ("layout/activity_direct_store_4_0".equals(tag)) {
            return new ActivityDirectStore4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEPRINTER: {
          if ("layout/activity_drive_printer_0".equals(tag)) {
            return new ActivityDrivePrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV1: {
          if ("layout/activity_ds_on_boarding_v1_0".equals(tag)) {
            return new ActivityDsOnBoardingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV2: {
          if ("layout/activity_ds_on_boarding_v2_0".equals(tag)) {
            return new ActivityDsOnBoardingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV3: {
          if ("layout/activity_ds_on_boarding_v3_0".equals(tag)) {
            return new ActivityDsOnBoardingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV4: {
          // Four folder copies share this layout id. The tag records which folder the view was
          // inflated from: "layout-h700dp/..." builds the H700dp class, "layout-h800dp/..." the
          // H800dp class, "layout-h600dp/..." the H600dp class, and the plain "layout/..." the
          // default class. The order of the checks is free because at most one can match.
          if ("layout-h700dp/activity_ds_on_boarding_v4_0".equals(tag)) {
            return new ActivityDsOnBoardingV4BindingH700dpImpl(component, view);
          }
          if ("layout-h800dp/activity_ds_on_boarding_v4_0".equals(tag)) {
            return new ActivityDsOnBoardingV4BindingH800dpImpl(component, view);
          }
          if ("layout-h600dp/activity_ds_on_boarding_v4_0".equals(tag)) {
            return new ActivityDsOnBoardingV4BindingH600dpImpl(component, view);
          }
          // The default-folder copy is checked last here but is not a fallback. A tag from some
          // other folder, for example "layout-h900dp/activity_ds_on_boarding_v4_0", matches none
          // of the four and throws instead of getting the default class.
          if ("layout/activity_ds_on_boarding_v4_0".equals(tag)) {
            return new ActivityDsOnBoardingV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSONBOARDINGV5: {
          if ("layout/activity_ds_on_boarding_v5_0".equals(tag)) {
            return new ActivityDsOnBoardingV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ds_on_boarding_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          // Three copies of activity_store. The default-folder check sits between the h500dp and
          // h800dp ones, which makes no difference since each comparison is an exact match against
          // a distinct string.
          if ("layout-h500dp/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingH500dpImpl(component, view);
          }
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          if ("layout-h800dp/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingH800dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBRANDPRINTERSELECTION: {
          // Single-folder layouts such as this one accept exactly one tag. That tag is the same
          // string InnerLayoutIdLookup stores as a key for
          // R.layout.bottom_sheet_brand_printer_selection, so the two places must be renamed
          // together.
          if ("layout/bottom_sheet_brand_printer_selection_0".equals(tag)) {
            return new BottomSheetBrandPrinterSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_brand_printer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEMAILSELECTION: {
          if ("layout/bottom_sheet_email_selection_0".equals(tag)) {
            return new BottomSheetEmailSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_email_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANIMATION: {
          if ("layout/dialog_animation_0".equals(tag)) {
            return new DialogAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMISSINGPLUGIN: {
          if ("layout/dialog_missing_plugin_0".equals(tag)) {
            return new DialogMissingPluginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_missing_plugin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESULT: {
          if ("layout/dialog_result_0".equals(tag)) {
            return new DialogResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNOUTGOOGLEACCOUNT: {
          if ("layout/dialog_signout_google_account_0".equals(tag)) {
            return new DialogSignoutGoogleAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signout_google_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPLUGIN: {
          if ("layout/fragment_add_plugin_0".equals(tag)) {
            return new FragmentAddPluginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_plugin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRINTER: {
          if ("layout/fragment_add_printer_0".equals(tag)) {
            return new FragmentAddPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMEDITPHOTO: {
          if ("layout/fragment_cam_edit_photo_0".equals(tag)) {
            return new FragmentCamEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cam_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMSLIDE: {
          if ("layout/fragment_cam_slide_0".equals(tag)) {
            return new FragmentCamSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cam_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORPRINTER: {
          if ("layout/fragment_error_printer_0".equals(tag)) {
            return new FragmentErrorPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEBROWSER: {
          if ("layout/fragment_file_browser_0".equals(tag)) {
            return new FragmentFileBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILESEARCHING: {
          if ("layout/fragment_file_searching_0".equals(tag)) {
            return new FragmentFileSearchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_searching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEDETAIL: {
          if ("layout/fragment_guide_detail_0".equals(tag)) {
            // The name-matching pattern holds here too: the tag "layout/fragment_guide_detail_0"
            // yields FragmentGuideDetailBindingImpl and nothing else does. fragment_guide, two
            // cases above, needs its own distinct tag, "layout/fragment_guide_0".
            return new FragmentGuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTERDETAIL: {
          if ("layout/fragment_help_center_detail_0".equals(tag)) {
            return new FragmentHelpCenterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLPLUGIN: {
          if ("layout/fragment_install_plugin_0".equals(tag)) {
            return new FragmentInstallPluginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_plugin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSHOW: {
          if ("layout/fragment_photo_show_0".equals(tag)) {
            return new FragmentPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTPREVIEW: {
          if ("layout/fragment_print_preview_0".equals(tag)) {
            return new FragmentPrintPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_print_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTABLE: {
          if ("layout/fragment_printable_0".equals(tag)) {
            return new FragmentPrintableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANPRINTER: {
          if ("layout/fragment_scan_printer_0".equals(tag)) {
            return new FragmentScanPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRINTER: {
          if ("layout/fragment_search_printer_0".equals(tag)) {
            return new FragmentSearchPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBPRINTABLE: {
          if ("layout/fragment_sub_printable_0".equals(tag)) {
            return new FragmentSubPrintableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_printable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEPRINTER: {
          if ("layout/item_available_printer_0".equals(tag)) {
            return new ItemAvailablePrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETSELECTION: {
          if ("layout/item_bottom_sheet_selection_0".equals(tag)) {
            return new ItemBottomSheetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP: {
          if ("layout/item_direct_store_app_0".equals(tag)) {
            return new ItemDirectStoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP2: {
          if ("layout/item_direct_store_app_2_0".equals(tag)) {
            return new ItemDirectStoreApp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP3: {
          if ("layout/item_direct_store_app_3_0".equals(tag)) {
            return new ItemDirectStoreApp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP4: {
          if ("layout/item_direct_store_app_4_0".equals(tag)) {
            return new ItemDirectStoreApp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTOREAPP5: {
          if ("layout/item_direct_store_app_5_0".equals(tag)) {
            return new ItemDirectStoreApp5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store_app_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNPRINTER: {
          if ("layout/item_dropdown_printer_0".equals(tag)) {
            return new ItemDropdownPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSSTOREV1: {
          if ("layout/item_ds_store_v1_0".equals(tag)) {
            return new ItemDsStoreV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_store_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSSTOREV2: {
          if ("layout/item_ds_store_v2_0".equals(tag)) {
            // Last case of this helper, local id 50. The next layout in order, item_ds_store_v3
            // with id 51, is handled by internalGetViewDataBinding1.
            return new ItemDsStoreV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_store_v2 is invalid. Received: " + tag);
        }
      }
    // Reached only when the id matches no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, and every one of those has a case, so through that caller this line is reached only
    // for an id that has no case in this helper.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 81, using the same tag-matching rules as
   * internalGetViewDataBinding0. An id with no case here, such as one from 82 to 100 that
   * getDataBinder would still route to this helper, ends at the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDSSTOREV3: {
          if ("layout/item_ds_store_v3_0".equals(tag)) {
            return new ItemDsStoreV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_store_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSSTOREV4: {
          // Four copies of item_ds_store_v4, checked in a different order from
          // activity_ds_on_boarding_v4: h800dp, default, h600dp, then h700dp. Since every check is
          // an exact equality, the order has no effect on the result.
          if ("layout-h800dp/item_ds_store_v4_0".equals(tag)) {
            return new ItemDsStoreV4BindingH800dpImpl(component, view);
          }
          // The plain "layout/" tag builds the default ItemDsStoreV4BindingImpl. The h600dp and
          // h700dp checks after it are still reached whenever this one does not match.
          if ("layout/item_ds_store_v4_0".equals(tag)) {
            return new ItemDsStoreV4BindingImpl(component, view);
          }
          if ("layout-h600dp/item_ds_store_v4_0".equals(tag)) {
            return new ItemDsStoreV4BindingH600dpImpl(component, view);
          }
          if ("layout-h700dp/item_ds_store_v4_0".equals(tag)) {
            return new ItemDsStoreV4BindingH700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_store_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPHOTO: {
          if ("layout/item_edit_photo_0".equals(tag)) {
            return new ItemEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEDRIVE: {
          if ("layout/item_file_drive_0".equals(tag)) {
            return new ItemFileDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERGUIDE: {
          if ("layout/item_help_center_guide_0".equals(tag)) {
            return new ItemHelpCenterGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESLIDER: {
          if ("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV1: {
          if ("layout/item_onboarding_v1_0".equals(tag)) {
            return new ItemOnboardingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV2: {
          if ("layout/item_onboarding_v2_0".equals(tag)) {
            return new ItemOnboardingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGV3: {
          if ("layout/item_onboarding_v3_0".equals(tag)) {
            return new ItemOnboardingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOSHOW: {
          if ("layout/item_photo_show_0".equals(tag)) {
            return new ItemPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLUGIN: {
          if ("layout/item_plugin_0".equals(tag)) {
            return new ItemPluginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plugin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTABLE: {
          if ("layout/item_printable_0".equals(tag)) {
            return new ItemPrintableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTER: {
          if ("layout/item_printer_0".equals(tag)) {
            return new ItemPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERBOTTOMSHEET: {
          if ("layout/item_printer_bottom_sheet_0".equals(tag)) {
            return new ItemPrinterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERFEATURE: {
          if ("layout/item_printer_feature_0".equals(tag)) {
            return new ItemPrinterFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          // item_store follows the same three-folder scheme as activity_store, h500dp, default and
          // h800dp. Each folder maps to its own binding class, and any other tag throws.
          if ("layout-h500dp/item_store_0".equals(tag)) {
            return new ItemStoreBindingH500dpImpl(component, view);
          }
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          if ("layout-h800dp/item_store_0".equals(tag)) {
            return new ItemStoreBindingH800dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBPRINTABLE: {
          if ("layout/item_sub_printable_0".equals(tag)) {
            return new ItemSubPrintableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_printable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTPRINTER: {
          if ("layout/item_support_printer_0".equals(tag)) {
            return new ItemSupportPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEPHOTO: {
          if ("layout/item_template_photo_0".equals(tag)) {
            return new ItemTemplatePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTAINERCAMERASCAN: {
          if ("layout/layout_container_camera_scan_0".equals(tag)) {
            return new LayoutContainerCameraScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_camera_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDROPDOWNPRINTER: {
          if ("layout/layout_dropdown_printer_0".equals(tag)) {
            return new LayoutDropdownPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropdown_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFETIMEBANNER: {
          if ("layout/layout_lifetime_banner_0".equals(tag)) {
            return new LayoutLifetimeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lifetime_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGENOTIFICATION: {
          if ("layout/layout_message_notification_0".equals(tag)) {
            return new LayoutMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREMIUMBANNER: {
          if ("layout/layout_premium_banner_0".equals(tag)) {
            return new LayoutPremiumBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_premium_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEMINISTORE: {
          if ("layout/layout_price_mini_store_0".equals(tag)) {
            return new LayoutPriceMiniStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_mini_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTERROR: {
          if ("layout/layout_toast_error_0".equals(tag)) {
            return new LayoutToastErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTIEANIMDIALOG: {
          // Last case overall, local id 81. A layout added after it needs a case in this helper,
          // because (82 - 1) / 50 = 1.
          if ("layout/lottie_anim_dialog_0".equals(tag)) {
            return new LottieAnimDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_anim_dialog is invalid. Received: " + tag);
        }
      }
    // Returned for local ids that have no case in this switch. getDataBinder can pass ids 51 to
    // 100 here, but only 51 to 81 have cases.
    return null;
  }

  /**
   * Full path for a single root view. Example: a view inflated from layout-h800dp/item_store has
   * layoutId R.layout.item_store. That gives local id 68, then (68 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs, matches the tag "layout-h800dp/item_store_0" and returns an
   * ItemStoreBindingH800dpImpl. A layout id not listed in this class returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because local ids start at 1, a 0 here means
    // the resource id is not one of this class's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is the only information
      // that separates folder copies sharing one resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, a different type from the
        // IllegalArgumentException the helpers throw for a tag that is present but wrong. Callers
        // that catch one will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives 50 / 50 = 1; id
      // 81 gives 80 / 50 = 1. Only the values 0 and 1 have cases below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is unknown, or when methodIndex is neither 0 nor 1. Callers get
    // null instead of an exception in both situations.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null on every path. Its only other
   * effect is the RuntimeException when the layout is one of this class's and the first view has
   * no tag. None of the layouts here is bound through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Several tags can give the same
   * result. For example, "layout-h600dp/item_ds_store_v4_0" and "layout/item_ds_store_v4_0" both
   * return R.layout.item_ds_store_v4. The result 0 stands for "no layout of this class".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without being passed to the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not a key, which becomes 0. A found Integer is
    // unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a property id from InnerBrLookup. Example: 3 returns "nameProduction" and 0
   * returns "_all". Ids outside 0 to 5 return null, because SparseArray.get returns null for a
   * missing key and the value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of three other mappers, in this order: the
   * base_lib mapper, the androidx baseAdapters mapper, then the com.github.islamkhsh mapper.
   * Nothing is cached in this class, so repeated calls allocate again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of add calls that follow, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new ai.metaverse.epsonprinter.base_lib.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id names for convertBrIdToString. The class is abstract and has only static
   * members, so it is used purely as a holder for sKeys, which is filled when the class is first
   * initialised.
   */
  public abstract static class InnerBrLookup {
    /**
     * Keys 0 to 5 form a contiguous range, and the initial capacity of 6 matches the six put calls
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all". Ids 1 to 5 that follow are named after the bindable properties, in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLifeTime");
      sKeys.put(2, "isLoadingView");
      sKeys.put(3, "nameProduction");
      sKeys.put(4, "price");
      sKeys.put(5, "printerCounter");
    }
  }

  /**
   * Maps every tag string the helpers accept to its R.layout resource id, and feeds getLayoutId.
   * It has 93 entries: one per layout (81) plus 12 extra folder copies. The extras are one each
   * for the ja copies of activity_direct_store_3 and _4, three for activity_ds_on_boarding_v4, two
   * for activity_store, three for item_ds_store_v4 and two for item_store.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The capacity argument 93 equals the number of put calls below. Each key must be
     * character-for-character the same as the literal tested in the matching helper case, or
     * getLayoutId and getDataBinder will disagree about that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys follow the shape "<folder>/<layout name>_0", where the folder is "layout" or a
      // qualified form such as "layout-h800dp" or "layout-ja". Values are resource ids, not the
      // local ids of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_camera_0", ai.metaverse.epsonprinter.R.layout.activity_camera);
      sKeys.put("layout/activity_direct_store_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store);
      sKeys.put("layout/activity_direct_store_2_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store_2);
      // Two keys, the layout-ja tag and the default tag, map to the same
      // R.layout.activity_direct_store_3. Only the helper keeps the two apart, by building
      // different binding classes for them.
      sKeys.put("layout-ja/activity_direct_store_3_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store_3);
      sKeys.put("layout/activity_direct_store_3_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store_3);
      sKeys.put("layout-ja/activity_direct_store_4_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store_4);
      sKeys.put("layout/activity_direct_store_4_0", ai.metaverse.epsonprinter.R.layout.activity_direct_store_4);
      sKeys.put("layout/activity_drive_printer_0", ai.metaverse.epsonprinter.R.layout.activity_drive_printer);
      sKeys.put("layout/activity_ds_on_boarding_v1_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v1);
      sKeys.put("layout/activity_ds_on_boarding_v2_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v2);
      sKeys.put("layout/activity_ds_on_boarding_v3_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v3);
      // Four keys for activity_ds_on_boarding_v4, one per folder copy, all mapped to the same
      // resource id. They correspond one-to-one with the four tag checks in
      // internalGetViewDataBinding0.
      sKeys.put("layout-h700dp/activity_ds_on_boarding_v4_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v4);
      sKeys.put("layout-h800dp/activity_ds_on_boarding_v4_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v4);
      sKeys.put("layout-h600dp/activity_ds_on_boarding_v4_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v4);
      sKeys.put("layout/activity_ds_on_boarding_v4_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v4);
      sKeys.put("layout/activity_ds_on_boarding_v5_0", ai.metaverse.epsonprinter.R.layout.activity_ds_on_boarding_v5);
      sKeys.put("layout/activity_home_0", ai.metaverse.epsonprinter.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", ai.metaverse.epsonprinter.R.layout.activity_splash);
      // Three keys for activity_store, h500dp, default and h800dp. They match the three tag checks
      // in that layout's helper case.
      sKeys.put("layout-h500dp/activity_store_0", ai.metaverse.epsonprinter.R.layout.activity_store);
      sKeys.put("layout/activity_store_0", ai.metaverse.epsonprinter.R.layout.activity_store);
      sKeys.put("layout-h800dp/activity_store_0", ai.metaverse.epsonprinter.R.layout.activity_store);
      sKeys.put("layout/bottom_sheet_brand_printer_selection_0", ai.metaverse.epsonprinter.R.layout.bottom_sheet_brand_printer_selection);
      sKeys.put("layout/bottom_sheet_email_selection_0", ai.metaverse.epsonprinter.R.layout.bottom_sheet_email_selection);
      sKeys.put("layout/dialog_animation_0", ai.metaverse.epsonprinter.R.layout.dialog_animation);
      sKeys.put("layout/dialog_missing_plugin_0", ai.metaverse.epsonprinter.R.layout.dialog_missing_plugin);
      sKeys.put("layout/dialog_rating_0", ai.metaverse.epsonprinter.R.layout.dialog_rating);
      sKeys.put("layout/dialog_result_0", ai.metaverse.epsonprinter.R.layout.dialog_result);
      sKeys.put("layout/dialog_signout_google_account_0", ai.metaverse.epsonprinter.R.layout.dialog_signout_google_account);
      sKeys.put("layout/fragment_add_plugin_0", ai.metaverse.epsonprinter.R.layout.fragment_add_plugin);
      sKeys.put("layout/fragment_add_printer_0", ai.metaverse.epsonprinter.R.layout.fragment_add_printer);
      sKeys.put("layout/fragment_cam_edit_photo_0", ai.metaverse.epsonprinter.R.layout.fragment_cam_edit_photo);
      sKeys.put("layout/fragment_cam_slide_0", ai.metaverse.epsonprinter.R.layout.fragment_cam_slide);
      sKeys.put("layout/fragment_error_printer_0", ai.metaverse.epsonprinter.R.layout.fragment_error_printer);
      sKeys.put("layout/fragment_file_browser_0", ai.metaverse.epsonprinter.R.layout.fragment_file_browser);
      sKeys.put("layout/fragment_file_searching_0", ai.metaverse.epsonprinter.R.layout.fragment_file_searching);
      sKeys.put("layout/fragment_guide_0", ai.metaverse.epsonprinter.R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_detail_0", ai.metaverse.epsonprinter.R.layout.fragment_guide_detail);
      sKeys.put("layout/fragment_help_center_detail_0", ai.metaverse.epsonprinter.R.layout.fragment_help_center_detail);
      sKeys.put("layout/fragment_home_0", ai.metaverse.epsonprinter.R.layout.fragment_home);
      sKeys.put("layout/fragment_install_plugin_0", ai.metaverse.epsonprinter.R.layout.fragment_install_plugin);
      sKeys.put("layout/fragment_photo_show_0", ai.metaverse.epsonprinter.R.layout.fragment_photo_show);
      sKeys.put("layout/fragment_print_preview_0", ai.metaverse.epsonprinter.R.layout.fragment_print_preview);
      sKeys.put("layout/fragment_printable_0", ai.metaverse.epsonprinter.R.layout.fragment_printable);
      sKeys.put("layout/fragment_scan_printer_0", ai.metaverse.epsonprinter.R.layout.fragment_scan_printer);
      sKeys.put("layout/fragment_search_printer_0", ai.metaverse.epsonprinter.R.layout.fragment_search_printer);
      sKeys.put("layout/fragment_sub_printable_0", ai.metaverse.epsonprinter.R.layout.fragment_sub_printable);
      sKeys.put("layout/fragment_template_0", ai.metaverse.epsonprinter.R.layout.fragment_template);
      sKeys.put("layout/item_available_printer_0", ai.metaverse.epsonprinter.R.layout.item_available_printer);
      sKeys.put("layout/item_bottom_sheet_selection_0", ai.metaverse.epsonprinter.R.layout.item_bottom_sheet_selection);
      sKeys.put("layout/item_direct_store_app_0", ai.metaverse.epsonprinter.R.layout.item_direct_store_app);
      sKeys.put("layout/item_direct_store_app_2_0", ai.metaverse.epsonprinter.R.layout.item_direct_store_app_2);
      sKeys.put("layout/item_direct_store_app_3_0", ai.metaverse.epsonprinter.R.layout.item_direct_store_app_3);
      sKeys.put("layout/item_direct_store_app_4_0", ai.metaverse.epsonprinter.R.layout.item_direct_store_app_4);
      sKeys.put("layout/item_direct_store_app_5_0", ai.metaverse.epsonprinter.R.layout.item_direct_store_app_5);
      sKeys.put("layout/item_dropdown_printer_0", ai.metaverse.epsonprinter.R.layout.item_dropdown_printer);
      sKeys.put("layout/item_ds_store_v1_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v1);
      sKeys.put("layout/item_ds_store_v2_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v2);
      sKeys.put("layout/item_ds_store_v3_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v3);
      // Four keys for item_ds_store_v4, all mapped to R.layout.item_ds_store_v4. Removing one
      // would make getLayoutId return 0 for that folder's tag, while getDataBinder would still
      // bind it.
      sKeys.put("layout-h800dp/item_ds_store_v4_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v4);
      sKeys.put("layout/item_ds_store_v4_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v4);
      sKeys.put("layout-h600dp/item_ds_store_v4_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v4);
      sKeys.put("layout-h700dp/item_ds_store_v4_0", ai.metaverse.epsonprinter.R.layout.item_ds_store_v4);
      sKeys.put("layout/item_edit_photo_0", ai.metaverse.epsonprinter.R.layout.item_edit_photo);
      sKeys.put("layout/item_file_drive_0", ai.metaverse.epsonprinter.R.layout.item_file_drive);
      sKeys.put("layout/item_guide_0", ai.metaverse.epsonprinter.R.layout.item_guide);
      sKeys.put("layout/item_help_center_guide_0", ai.metaverse.epsonprinter.R.layout.item_help_center_guide);
      sKeys.put("layout/item_image_slider_0", ai.metaverse.epsonprinter.R.layout.item_image_slider);
      sKeys.put("layout/item_onboarding_v1_0", ai.metaverse.epsonprinter.R.layout.item_onboarding_v1);
      sKeys.put("layout/item_onboarding_v2_0", ai.metaverse.epsonprinter.R.layout.item_onboarding_v2);
      sKeys.put("layout/item_onboarding_v3_0", ai.metaverse.epsonprinter.R.layout.item_onboarding_v3);
      sKeys.put("layout/item_photo_show_0", ai.metaverse.epsonprinter.R.layout.item_photo_show);
      sKeys.put("layout/item_plugin_0", ai.metaverse.epsonprinter.R.layout.item_plugin);
      sKeys.put("layout/item_printable_0", ai.metaverse.epsonprinter.R.layout.item_printable);
      sKeys.put("layout/item_printer_0", ai.metaverse.epsonprinter.R.layout.item_printer);
      sKeys.put("layout/item_printer_bottom_sheet_0", ai.metaverse.epsonprinter.R.layout.item_printer_bottom_sheet);
      sKeys.put("layout/item_printer_feature_0", ai.metaverse.epsonprinter.R.layout.item_printer_feature);
      sKeys.put("layout/item_setting_0", ai.metaverse.epsonprinter.R.layout.item_setting);
      // Three keys for item_store. These are the same three folder tags checked in
      // internalGetViewDataBinding1.
      sKeys.put("layout-h500dp/item_store_0", ai.metaverse.epsonprinter.R.layout.item_store);
      sKeys.put("layout/item_store_0", ai.metaverse.epsonprinter.R.layout.item_store);
      sKeys.put("layout-h800dp/item_store_0", ai.metaverse.epsonprinter.R.layout.item_store);
      sKeys.put("layout/item_sub_printable_0", ai.metaverse.epsonprinter.R.layout.item_sub_printable);
      sKeys.put("layout/item_support_printer_0", ai.metaverse.epsonprinter.R.layout.item_support_printer);
      sKeys.put("layout/item_template_0", ai.metaverse.epsonprinter.R.layout.item_template);
      sKeys.put("layout/item_template_photo_0", ai.metaverse.epsonprinter.R.layout.item_template_photo);
      sKeys.put("layout/layout_container_camera_scan_0", ai.metaverse.epsonprinter.R.layout.layout_container_camera_scan);
      sKeys.put("layout/layout_dropdown_printer_0", ai.metaverse.epsonprinter.R.layout.layout_dropdown_printer);
      sKeys.put("layout/layout_lifetime_banner_0", ai.metaverse.epsonprinter.R.layout.layout_lifetime_banner);
      sKeys.put("layout/layout_message_notification_0", ai.metaverse.epsonprinter.R.layout.layout_message_notification);
      sKeys.put("layout/layout_premium_banner_0", ai.metaverse.epsonprinter.R.layout.layout_premium_banner);
      sKeys.put("layout/layout_price_mini_store_0", ai.metaverse.epsonprinter.R.layout.layout_price_mini_store);
      sKeys.put("layout/layout_toast_error_0", ai.metaverse.epsonprinter.R.layout.layout_toast_error);
      sKeys.put("layout/layout_toolbar_0", ai.metaverse.epsonprinter.R.layout.layout_toolbar);
      // Last entry, for the one layout with local id 81. A layout added later needs one key here
      // per resource folder it has, not just one.
      sKeys.put("layout/lottie_anim_dialog_0", ai.metaverse.epsonprinter.R.layout.lottie_anim_dialog);
    }
  }
}
