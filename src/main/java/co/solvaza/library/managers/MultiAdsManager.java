/*
 * Gives the app one ad entry point that forwards each request to either an AdMob-backed AdsManager
 * or an AppLovin MAX-backed AdsMaxManager, chosen by the adsType field. initAdsManagers must run
 * first: it records the type and builds the matching manager, and every other method reads adsType
 * and calls only that manager. When the manager for the chosen type is null, most calls do nothing
 * or return false or null. When no type has been chosen, most calls report failure through their
 * callback and log "Need init ads type". Each static $default method fills in default arguments
 * from a bit mask and then calls the matching instance method.
 */
package co.solvaza.library.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import co.solvaza.library.extension.ExtensionsKt;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import co.solvaza.library.objects.BannerExtraTrackingInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiAdsManager implements BaseAdsManager {

    /**
     * Selects the ad network that every method dispatches on; while adsType is still null, no
     * network has been chosen.
     */
    public enum AdsType {
        ADMOB,
        ADMAX
    }

    /**
     * Used to construct managers in initAdsManagers; initialize replaces it and passes the new
     * value on to any manager already built.
     */
    public Context context;
    /**
     * Stays null until initAdsManagers runs; calls made before then take the "not initialised"
     * branch or return false.
     */
    public AdsType adsType;
    /**
     * Both managers can exist together after the type is switched with initAdsManagers, but only
     * the one matching adsType is ever called.
     */
    public AdsManager adsManager;
    public AdsMaxManager adsMaxManager;
    /**
     * Read only by loadAds, which hands it to the AdMob manager, so it has to be assigned before
     * loadAds runs for it to take effect.
     */
    public AdsListener listener;
    public MultiAdsManager(Context context) {
        this.context = context;
    }

    /**
     * Updates the context on both managers, whichever type is active, so a later switch of adsType
     * does not leave the other manager holding an old context.
     */
    public final void initialize(Context context) {
        this.context = context;
        if(adsManager != null) {
            adsManager.updateContext(context);
        }
        if(adsMaxManager != null) {
            adsMaxManager.updateContext(context);
        }
    }

    /**
     * AdMob takes the map through setInterstitialThreshold, while MAX takes it through
     * resetInterstitialThresholds; nothing happens if adsType is null.
     */
    public final void setInterstitialThreshold(Map<String, Integer> map) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.setInterstitialThreshold(map);
            }
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                adsMaxManager.resetInterstitialThresholds(map);
            }
        }
    }

    /**
     * Per event type (shows before the first interstitial, then one every n). The AdMob manager
     * keeps only the "every n" part.
     */
    public final void setAdsFrequencyConfig(Map<String, Pair<Integer, Integer>> map) {
        if(adsType == AdsType.ADMAX && adsMaxManager != null) {
            adsMaxManager.updateInterstitialThresholds(map);
        } else if(adsType == AdsType.ADMOB && adsManager != null) {
            // The AdMob manager accepts only one number per event, so the second element of each
            // pair is copied out: {"save" to (3, 5)} becomes {"save" to 5}, and the 3 is dropped.
            Map<String, Integer> thresholds = new HashMap<>();
            for (Map.Entry<String, Pair<Integer, Integer>> entry : map.entrySet()) {
                thresholds.put(entry.getKey(), entry.getValue().getSecond());
            }
            adsManager.setInterstitialThreshold(thresholds);
        }
    }

    /**
     * Only the manager for the given type is built; the parameters forSaleAdId, maxAdRequests,
     * adRequestDelayInMs and the two aggressive-reload flags reach only the AdMob manager and are
     * ignored for MAX.
     */
    public final void initAdsManagers(
            AdsType adsType,
            Map<String, Integer> adsInterstitialAdThreshold,
            boolean defaultSmartBanner,
            boolean useBackupAds,
            String interstitialUnitId,
            String bannerId,
            String openAdId,
            String nativeAdId,
            String forSaleAdId,
            boolean debugLog,
            String nativeAdSizes,
            boolean forceReload,
            HashMap<String, String> splashNativeAdIds,
            Pair<Long, ? extends List<String>> testDevices,
            int adsTimeoutInSeconds,
            int maxAdRequests,
            int adRequestDelayInMs,
            boolean aggressiveOpenAdReloadEnabled,
            boolean aggressiveBannerReloadEnabled,
            boolean remoteConfigRaceEnabled
    ) {
        // adsType is set before any manager is built, so the routing of every later call follows
        // the newest type even when no new manager is created here.
        this.adsType = adsType;
        if(adsType == AdsType.ADMOB) {
            // An existing manager is only replaced when a reload is forced
            if(adsManager == null || forceReload) {
                AdsManager adsManager =  new AdsManager(context,
                        adsInterstitialAdThreshold,
                        defaultSmartBanner,
                        useBackupAds,
                        interstitialUnitId,
                        bannerId,
                        openAdId,
                        nativeAdId,
                        debugLog,
                        nativeAdSizes,
                        forSaleAdId,
                        splashNativeAdIds == null ? new HashMap<>() : splashNativeAdIds,
                        testDevices,
                        adsTimeoutInSeconds,
                        maxAdRequests,
                        adRequestDelayInMs,
                        aggressiveOpenAdReloadEnabled,
                        aggressiveBannerReloadEnabled
                );
                this.adsManager = adsManager;
                // When remoteConfigRaceEnabled is true, no ads are requested here; loading waits
                // for a later loadAds call, which makes the same loadAds or init request.
                if(!remoteConfigRaceEnabled) {
                    adsManager.loadAds(false, false, false, null);
                }
            }
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager == null || forceReload) {
                AdsMaxManager adsManager = new AdsMaxManager(context,
                        adsInterstitialAdThreshold,
                        defaultSmartBanner,
                        useBackupAds,
                        interstitialUnitId,
                        bannerId,
                        openAdId,
                        nativeAdId,
                        debugLog,
                        nativeAdSizes,
                        splashNativeAdIds == null ? new HashMap<>() : splashNativeAdIds,
                        testDevices,
                        adsTimeoutInSeconds
                );
                this.adsMaxManager = adsManager;
                if(!remoteConfigRaceEnabled) {
                    // MAX loading starts with init instead of loadAds, the same call that loadAds
                    // makes for MAX later.
                    adsManager.init(null);
                }
            }
        }
        // This runs even when the existing manager was kept, so the thresholds passed in are
        // applied again on every call.
        setInterstitialThreshold(adsInterstitialAdThreshold);
    }

    // Substitutes the default value of every argument whose bit is set in mask
    public static void initAdsManagers$default(
            MultiAdsManager multiAdsManager,
            AdsType adsType,
            Map adsInterstitialAdThreshold,
            boolean defaultSmartBanner,
            boolean useBackupAds,
            String interstitialUnitId,
            String bannerId,
            String openAdId,
            String nativeAdId,
            String forSaleAdId,
            boolean debugLog,
            String nativeAdSizes,
            boolean forceReload,
            HashMap splashNativeAdIds,
            Pair testDevices,
            int adsTimeoutInSeconds,
            int maxAdRequests,
            int adRequestDelayInMs,
            boolean aggressiveOpenAdReloadEnabled,
            boolean aggressiveBannerReloadEnabled,
            boolean remoteConfigRaceEnabled,
            int mask,
            Object marker
    ) {
        // Bit n of mask stands for parameter n, counting from zero at adsType; a set bit swaps in
        // the default. For example, mask 66 (2 + 64) passes an empty LinkedHashMap as the
        // thresholds and null as openAdId. Bits for adsType, the two banner and backup flags, the
        // interstitial and banner ids, and forceReload are not checked, so those arguments are
        // always passed through unchanged.
        multiAdsManager.initAdsManagers(
                adsType,
                (mask & 2) != 0 ? new LinkedHashMap() : adsInterstitialAdThreshold,
                defaultSmartBanner,
                useBackupAds,
                interstitialUnitId,
                bannerId,
                (mask & 64) != 0 ? null : openAdId,
                (mask & 128) != 0 ? null : nativeAdId,
                (mask & 256) != 0 ? null : forSaleAdId,
                (mask & 512) != 0 ? true : debugLog,
                (mask & 1024) != 0 ? null : nativeAdSizes,
                forceReload,
                (mask & 4096) != 0 ? new HashMap() : splashNativeAdIds,
                (mask & 8192) != 0 ? null : testDevices,
                (mask & 16384) != 0 ? 6 : adsTimeoutInSeconds,
                (mask & 32768) != 0 ? 2 : maxAdRequests,
                (mask & 65536) != 0 ? 1000 : adRequestDelayInMs,
                (mask & 131072) != 0 ? true : aggressiveOpenAdReloadEnabled,
                (mask & 262144) != 0 ? false : aggressiveBannerReloadEnabled,
                (mask & 524288) != 0 ? false : remoteConfigRaceEnabled
        );
    }

    /**
     * Native ad sizes are forwarded only for AdMob; with MAX, or with no type set, the call does
     * nothing.
     */
    public final void setNativeAdSizes(Map<String, Pair<Integer, Integer>> map) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.setNativeAdSizes(map);
            }
        }
    }

    /**
     * The MAX manager names this method setEnabled; with no type set the call does nothing.
     */
    public final void setAdsEnabled(boolean enabled) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.setAdsEnabled(enabled);
            }
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                adsMaxManager.setEnabled(enabled);
            }
        }
    }

    /**
     * The result is true only when the active manager reports that it showed an ad; every path
     * that does not go to a manager returns false.
     */
    public final boolean showInterstitialAd(Activity activity,
        String eventType,
        boolean skipShowed,
        InterstitialAdListener adImpressionData,
        Map<String, String> impressionExtraTrackingInfo,
        boolean isSplashEvent,
        boolean shouldForceShow,
        Function1<? super Boolean, Unit>  disMissAction) {
        if(adsType == AdsType.ADMOB) {
            // Forcing a show is supported only for AdMob; for MAX, shouldForceShow is ignored and
            // only isSplashEvent is passed on.
            if(!shouldForceShow) {
                if(adsManager != null) {
                    return adsManager.showInterstitialAd(activity,
                            eventType,
                            skipShowed,
                            adImpressionData,
                            impressionExtraTrackingInfo,
                            disMissAction);
                }
                return false;
            } else {
                if(adsManager != null) {
                    // The forced path returns false whatever forceShowInterstitialAd does, so
                    // callers have to rely on disMissAction rather than the return value to learn
                    // the outcome.
                    adsManager.forceShowInterstitialAd(activity,
                            eventType,
                            skipShowed,
                            adImpressionData,
                            impressionExtraTrackingInfo,
                            disMissAction);
                }
                return false;
            }

        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                // The MAX manager also takes its own getMaxRetryCount as the retry limit and a
                // trailing null argument.
                return adsMaxManager.showInterstitialAd(activity,
                        eventType,
                        skipShowed,
                        adImpressionData,
                        impressionExtraTrackingInfo,
                        adsMaxManager.getMaxRetryCount(),
                        isSplashEvent,
                        disMissAction,
                        null);
            }
            return false;
        } else {
            // With no type set, disMissAction is called with false before logging, so the caller's
            // flow can go on.
            if(disMissAction != null) {
                disMissAction.invoke(false);
            }
            ExtensionsKt.log("Need init ads type");
            ExtensionsKt.logException(new Exception("Need init ads type"));
            return false;
        }
    }

    public static boolean showInterstitialAd$default(
            MultiAdsManager multiAdsManager,
            Activity activity,
            String eventType,
            boolean skipShowed,
            InterstitialAdListener adImpressionData,
            Map impressionExtraTrackingInfo,
            boolean isSplashEvent,
            boolean shouldForceShow,
            Function1 disMissAction,
            int mask,
            Object marker
    ) {
        // The mask counts parameters from activity as bit 0; activity and eventType have no
        // defaults, so bit 4 is the first one checked. Mask 16 alone, for instance, replaces the
        // tracking map with an empty map.
        return multiAdsManager.showInterstitialAd(activity,
                eventType,
                (mask & 4) != 0 ? false : skipShowed,
                (mask & 8) != 0 ? null : adImpressionData,
                (mask & 16) != 0 ? MapsKt.emptyMap() : impressionExtraTrackingInfo,
                (mask & 32) != 0 ? false : isSplashEvent,
                (mask & 64) != 0 ? false : shouldForceShow,
                (mask & 128) != 0 ? null : disMissAction);
    }

    /**
     * The result callback is passed on only to the AdMob manager; the MAX path calls init(null),
     * and this method never calls result itself for MAX.
     */
    public final void loadAds(Function1<? super Boolean, Unit> result) {
        if(adsType == AdsType.ADMOB) {
            AdsManager adsManager = this.adsManager;
            if(adsManager != null) {
                adsManager.setAdsListener(this.listener);
            }

            // The field is read again rather than reusing the first local variable; both refer to
            // the same manager unless the field changes between the two reads.
            AdsManager adsManager2 = this.adsManager;
            if(adsManager2 != null) {
                adsManager2.loadAds(false, false, false, result);
            }
        } else if(adsType == AdsType.ADMAX) {
            AdsMaxManager adsMaxManager2 = this.adsMaxManager;
            if(adsMaxManager2 != null) {
                adsMaxManager2.init(null);
            }
        } else {
            // With no type set, nothing is loaded and result receives false at once.
            if(result != null) {
                result.invoke(false);
            }
        }
    }

    /**
     * Bit 1 of mask makes the callback null.
     */
    public static void loadAds$default(MultiAdsManager multiAdsManager, Function1 result, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = null;
        }
        multiAdsManager.loadAds(result);
    }

    @Override
    public void loadAds() {
        // Mask 1 makes the BaseAdsManager no-argument version the same as loadAds(null).
        loadAds$default(this, null, 1, null);
    }

    /**
     * Returns a nullable Boolean: null when the manager for the active type does not exist, and
     * false, plus a false result callback, when no type is set. The MAX manager is not given the
     * activity.
     */
    public final Boolean showAppOpenAd(Activity activity, Function1<? super Boolean, Unit> disMissAction, Function0<Unit> action, Function1<? super Boolean, Unit> result) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                return adsManager.showAppOpenAd(activity, disMissAction, action, result);
            }
            return null;
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                return adsMaxManager.showAppOpenAd(disMissAction, action, result);
            }
            return null;
        } else {
            if(result != null) {
                result.invoke(false);
            }
            ExtensionsKt.log("Need init ads type");
            ExtensionsKt.logException(new Exception("Need init ads type"));
            return false;
        }
    }

    /**
     * With a null manager or no type set, the answer is false, never an exception.
     */
    public final boolean isInterstitialReady() {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                return adsManager.isInterstitialReady();
            }
            return false;
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                return adsMaxManager.isInterstitialReady();
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Under MAX, whether an ad is ready means whether an app-open ad can be shown, taken from
     * canShowAppOpenAd.
     */
    public boolean isAdReady() {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                return adsManager.isAdReady();
            }
            return false;
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                return adsMaxManager.canShowAppOpenAd();
            }
            return false;
        } else {
            return false;
        }
    }

    // Native ads are only served through AdMob
    public final void loadNativeAd(String pageName,
            AdsManager.AdsLoadingListener adsLoadingListener,
           AdsManager.ExtraTrackingInfo extraTrackingInfo,
           NativeAdOptions nativeAdOptions,
           AdsManager.NativeAdLoadedCallback nativeAdLoadedCallback,
           Function1<? super Boolean, Unit> result) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                // The trailing 0 is passed as is to AdsManager.loadNativeAd.
                adsManager.loadNativeAd(pageName, adsLoadingListener, extraTrackingInfo, nativeAdOptions, nativeAdLoadedCallback,
                        result,
                        0);
            }
        } else {
            // This branch runs for MAX as well as for an unset type, so it reports false and logs
            // "Need init ads type" even when the MAX type is set.
            if(result != null) {
                result.invoke(false);
            }
            ExtensionsKt.log("Need init ads type");
            ExtensionsKt.logException(new Exception("Need init ads type"));
        }
    }

    public static void loadNativeAd$default(
            MultiAdsManager multiAdsManager,
            String pageName,
            AdsManager.AdsLoadingListener adsLoadingListener,
            AdsManager.ExtraTrackingInfo extraTrackingInfo,
            NativeAdOptions nativeAdOptions,
            AdsManager.NativeAdLoadedCallback nativeAdLoadedCallback,
            Function1 result,
            int mask,
            Object marker
    ) {
        // Bit 16 (nativeAdLoadedCallback) is not checked, so that callback is always passed
        // through. Defaults create a fresh ExtraTrackingInfo and NativeAdOptions built with the
        // builder's defaults.
        multiAdsManager.loadNativeAd(pageName,
                (mask & 2) != 0 ? null : adsLoadingListener,
                (mask & 4) != 0 ? new AdsManager.ExtraTrackingInfo() : extraTrackingInfo,
                (mask & 8) != 0 ? new NativeAdOptions.Builder().build() : nativeAdOptions,
                nativeAdLoadedCallback,
                (mask & 32) != 0 ? null : result);
    }

    /**
     * With AdMob chosen but no manager built, dismissedAction is never called; every other path
     * without a manager calls it at once.
     */
    public final void showRewardedAd(Activity activity, int rewardId, Function0<Unit> dismissedAction) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.showRewardedAd(activity, rewardId, dismissedAction);
            }
        } else if(adsType == AdsType.ADMAX) {
            // AppLovin MAX serves no rewarded ads here, so the caller goes on at once.
            if(dismissedAction != null) {
                dismissedAction.invoke();
            }
        } else if(dismissedAction != null) {
            dismissedAction.invoke();
        }
    }

    public static void showRewardedAd$default(
            MultiAdsManager multiAdsManager,
            Activity activity,
            int rewardId,
            Function0 dismissedAction,
            int mask,
            Object marker
    ) {
        // Bit 2 sets rewardId to 0 and bit 4 makes dismissedAction null; bit 1 (activity) has no
        // default.
        if ((mask & 2) != 0) {
            rewardId = 0;
        }
        if ((mask & 4) != 0) {
            dismissedAction = null;
        }
        multiAdsManager.showRewardedAd(activity, rewardId, dismissedAction);
    }

    /**
     * Part of BaseAdsManager; false whenever no manager exists for the active type.
     */
    @Override
    public boolean canRequestAds() {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                return adsManager.canRequestAds();
            }
            return false;
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                return adsMaxManager.canRequestAds();
            }
            return false;
        } else {
            return false;
        }
    }

    public final void showBannerAd(String pageName,
            ViewGroup adContainer,
           BannerAdListener bannerImpressionInfo,
           BannerExtraTrackingInfo bannerExtraTrackingInfo,
           Function1<? super Boolean, Unit> result,
           String adSize,
           Bundle arguments) {
        // An unset type is checked first, so result receives false before anything else runs; for
        // a set type whose manager is null, result is never called.
        if(adsType == null) {
            if(result != null) {
                result.invoke(false);
            }
            ExtensionsKt.log("Need init ads type");
            ExtensionsKt.logException(new Exception("Need init ads type"));
        } else if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.showBannerAd(pageName, adContainer, bannerImpressionInfo, bannerExtraTrackingInfo, result, adSize, arguments);
            }
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                // The MAX banner is given null in place of the caller's arguments Bundle.
                adsMaxManager.showBanner(pageName, adContainer, bannerImpressionInfo, bannerExtraTrackingInfo, result, adSize, null);
            }
        }
    }

    public static void showBannerAd$default(MultiAdsManager multiAdsManager, String pageName, ViewGroup adContainer, BannerAdListener bannerImpressionInfo, BannerExtraTrackingInfo bannerExtraTrackingInfo, Function1 result, String adSize, Bundle arguments, int mask, Object marker) {
        // Bit 8 swaps in a new BannerExtraTrackingInfo, and bits 4, 16, 32 and 64 make the
        // listener, result, adSize and arguments null; pageName and adContainer are always passed
        // through.
        multiAdsManager.showBannerAd(pageName,
                adContainer,
                (mask & 4) != 0 ? null : bannerImpressionInfo,
                (mask & 8) != 0 ? new BannerExtraTrackingInfo() : bannerExtraTrackingInfo,
                (mask & 16) != 0 ? null : result,
                (mask & 32) != 0 ? null : adSize,
                (mask & 64) != 0 ? null : arguments);
    }

    /**
     * Consent parameters are passed unchanged to whichever manager is active; if that manager does
     * not exist, neither callback runs.
     */
    public final void requestConsent(Activity activity,
            boolean forChildDirect,
            boolean underAgeOfConsent,
            boolean debugGeographyEea,
            String hashTestDeviceId,
            int testDeviceCount,
            Function0<Unit> onFailure,
            Function0<Unit> onSuccess
    ) {
        if(adsType == AdsType.ADMOB) {
            if(adsManager != null) {
                adsManager.requestConsent(activity,
                        forChildDirect,
                        underAgeOfConsent,
                        debugGeographyEea,
                        hashTestDeviceId,
                        testDeviceCount,
                        onFailure,
                        onSuccess
                        );
            }
        } else if(adsType == AdsType.ADMAX) {
            if(adsMaxManager != null) {
                adsMaxManager.requestConsent(activity,
                        forChildDirect,
                        underAgeOfConsent,
                        debugGeographyEea,
                        hashTestDeviceId,
                        testDeviceCount,
                        onFailure,
                        onSuccess);
            }
        } else {
            // With no type set, onFailure is called directly, so it must not be null on this path.
            onFailure.invoke();
        }

    }
}
