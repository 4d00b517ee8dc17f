/*
 * Links the BaseBridge base class to the Vungle ads SDK. It reports the SDK version, maps
 * requested names to Vungle classes, and exposes named callbacks that read fields from Vungle
 * model objects. Both resolveClass and getHandlers compare incoming names with strings built at
 * run time by decrypt or unscramble, so every lookup goes through those decoders. The static
 * accessors each wrap one private getter. Those accessors and getters read and write the shared
 * counters branchCounter and branchToggle without locking, so the counter values depend on the
 * order of all earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BuildConfig;
import com.vungle.ads.FullscreenAd;
import com.vungle.ads.FullscreenAdListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VungleAdBridge extends BaseBridge {
    /**
     * Shared counters used by most methods. Each step adds a fixed odd constant to one counter and
     * stores the sum modulo 128 in the other, and the parity of that sum chooses a branch. For
     * example, with branchToggle at its start value 1, a first call to campaignOf computes 1 + 7 =
     * 8 and sets branchCounter to 8.
     */
    private static int branchCounter;
    private static int branchToggle = 1;
    /**
     * These four 16-bit key words feed decrypt's rounds. key2 and key3 update the second char of
     * each pair, and key0 and key1 update the first.
     */
    private static char key0 = '\ub6c3';
    private static char key3 = '\u1e0c';
    private static char key2 = '\u471c';
    private static char key1 = '\u16dd';
    /**
     * Source table for unscramble, which copies params[1] chars starting at params[0]. A range
     * that falls outside the table makes System.arraycopy throw, and unscramble rethrows that
     * exception.
     */
    private static char[] res = {};

    /**
     * Returns the campaign string of an ad unit by way of getCampaign. One of the getHandlers
     * callbacks reaches it. Before the call it adds 7 to branchToggle and stores the result modulo
     * 128 in branchCounter. Afterwards it adds 97 to branchCounter and stores the result in
     * branchToggle.
     */
    static String campaignOf(AdPayload.AdUnit unit) {
        int i1 = 2 % 2;
        int i2 = branchToggle + 7;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        String s = getCampaign(unit);
        int i4 = branchCounter + 97;
        branchToggle = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 17 / 0;
        }
        return s;
    }

    /**
     * Returns the URL of a cacheable replacement through getUrl. Both counter steps start from
     * branchCounter and write branchToggle, so the second step overwrites the first.
     */
    static String urlOf(AdPayload.CacheableReplacement replacement) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 121;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        String s = getUrl(replacement);
        int i4 = branchCounter + 125;
        branchToggle = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    /**
     * Returns a placement's reference id through getReferenceId. It advances branchCounter from
     * branchToggle + 97, then branchToggle from branchCounter + 89.
     */
    static String referenceIdOf(Placement placement) {
        int i1 = 2 % 2;
        int i2 = branchToggle + 97;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        String s = getReferenceId(placement);
        int i4 = branchCounter + 89;
        branchToggle = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    /**
     * Returns the AdUnit held by an AdPayload through getAdUnit. This is the entry point used by
     * the getHandlers callback that receives an AdPayload.
     */
    static AdPayload.AdUnit adUnitOf(AdPayload payload) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 111;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        AdPayload.AdUnit unit = getAdUnit(payload);
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        int i4 = branchToggle + 31;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((VungleAdBridge) null).superHashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Returns the template settings of an ad unit through getTemplateSettings. The value returned
     * comes from the second getTemplateSettings call, made after the first counter check.
     */
    static AdPayload.TemplateSettings templateSettingsOf(AdPayload.AdUnit unit) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 87;
        branchToggle = i2 % 128;
        if (i2 % 2 == 0) {
            getTemplateSettings(unit);
            ((VungleAdBridge) null).superHashCode();
            throw null;
        }
        AdPayload.TemplateSettings settings = getTemplateSettings(unit);
        int i3 = branchToggle + 31;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((VungleAdBridge) null).superHashCode();
            throw null;
        }
        return settings;
    }

    /**
     * Returns the app id stored in an AppNode through getAppId. It steps branchToggle from
     * branchCounter + 21 before the lookup and branchCounter from branchToggle + 45 after it.
     */
    static String appIdOf(AppNode node) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 21;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        String s = getAppId(node);
        if (i3 == 0) {
            int i4 = 85 / 0;
        }
        int i4 = branchToggle + 45;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
        return s;
    }

    /**
     * Reports whether a placement is a rewarded video through isRewardedVideo. Both counter steps
     * add to branchCounter and store the result in branchToggle.
     */
    static boolean rewardedVideoOf(Placement placement) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 19;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        boolean z = isRewardedVideo(placement);
        int i4 = branchCounter + 15;
        branchToggle = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Hands the string to BaseBridge unchanged and sets no state of its own.
     */
    public VungleAdBridge(String str) {
        super(str);
    }

    /**
     * Returns the part of getSdkVersion that comes before the first match of a decoded separator.
     * String.split reads the separator as a regular expression. If the separator does not occur,
     * element 0 is the whole version string. Any Throwable, including the one raised when the
     * version is null, makes this method return null.
     */
    @Override
    final String getBaseVersion() {
        int i1 = 2 % 2;
        int i = branchCounter + 37;
        branchToggle = i % 128;
        int i3 = i % 2;
        String str;
        try {
            str = getSdkVersion().split(decrypt("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())[0];
        } catch (Throwable th) {
            return null;
        }
        int i4 = branchToggle + 89;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Reads a string field from Vungle's BuildConfig class through the config object of
     * SdkHolder's singleton; the field name is decoded by unscramble. Any Throwable during the
     * lookup yields null, and getBaseVersion then passes that null on.
     */
    @Override
    public final String getSdkVersion() {
        int i1 = 2 % 2;
        int i = branchCounter + 75;
        branchToggle = i % 128;
        int i3 = i % 2;
        String string;
        try {
            string = SdkHolder.getInstance().getConfig().getString(BuildConfig.class, unscramble(new int[]{}, "", true).intern());
        } catch (Throwable th) {
            return null;
        }
        int i4 = branchCounter + 9;
        branchToggle = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 33 / 0;
        }
        return string;
    }

    /**
     * Maps a requested name to a Vungle class in two stages. The first switch uses hashCode to
     * pick one candidate, then an equals check against the decoded name confirms it and sets an
     * index. The second switch turns that index into a Class. A hash with no case, or a failed
     * equals check, sets the index to -1 and the method returns null. Some indices share a class,
     * for example 0 and 1 both give AdActivity, and 23 and 24 both give VungleActivity.
     */
    @Override
    final Class resolveClass(String str) {
        int i1 = 2 % 2;
        // A null name throws NullPointerException here, before any case runs.
        int hashCode = str.hashCode();
        // The value 24 survives only when the -1494265129 case confirms its name, and it then
        // leads to VungleActivity. Every other path overwrites it.
        int i2 = 24;
        switch (hashCode) {
            case -1836618638:
                if (str.equals(unscramble(new int[]{}, "", false).intern())) {
                    i2 = 0;
                    break;
                }
                i2 = -1;
                break;
            case -1791176561:
                if (str.equals(unscramble(new int[]{}, null, true).intern())) {
                    i2 = 6;
                    break;
                }
                i2 = -1;
                break;
            case -1560947009:
                if (str.equals(decrypt("", 25 - Color.argb(0, 0, 0, 0)).intern())) {
                    i2 = 10;
                    break;
                }
                i2 = -1;
                break;
            case -1494265129:
                if (str.equals(unscramble(new int[]{}, null, true).intern())) {
                    break;
                }
                i2 = -1;
                break;
            case -1435839138:
                if (str.equals(decrypt("", 12 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    i2 = 15;
                    break;
                }
                i2 = -1;
                break;
            case -1179107681:
                if (str.equals(decrypt("", TextUtils.lastIndexOf("", '0') + 10).intern())) {
                    int i3 = branchCounter + 95;
                    branchToggle = i3 % 128;
                    i2 = i3 % 2 == 0 ? 85 : 25;
                    break;
                }
                i2 = -1;
                break;
            case -609786639:
                // Here the index is set to 21 (RewardedAd) before the equals check, so a failed
                // check has to reset it to -1, and it does.
                i2 = 21;
                if (str.equals(decrypt("", TextUtils.indexOf("", "", 0) + 10).intern())) {
                    break;
                }
                i2 = -1;
                break;
            case -498709917:
                if (str.equals(decrypt("", (ViewConfiguration.getLongPressTimeout() >> 16) + 22).intern())) {
                    i2 = 18;
                    break;
                }
                i2 = -1;
                break;
            case -498060603:
                if (str.equals(unscramble(new int[]{}, "", true).intern())) {
                    int i3 = branchCounter + 69;
                    branchToggle = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 20;
                    break;
                }
                i2 = -1;
                break;
            case -486531311:
                if (str.equals(decrypt("", 14 - KeyEvent.normalizeMetaState(0)).intern())) {
                    i2 = 19;
                    break;
                }
                i2 = -1;
                break;
            case -393802555:
                if (str.equals(decrypt("", 17 - TextUtils.indexOf("", '0', 0)).intern())) {
                    i2 = 22;
                    break;
                }
                i2 = -1;
                break;
            case -43797322:
                {
                    // The sign of elapsedRealtime is folded into the decode length. Because that
                    // value counts milliseconds since boot and is positive, the length works out
                    // to 21 - 1 = 20.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decrypt("", 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        i2 = 14;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 307971376:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (str.equals(decrypt("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12).intern())) {
                        i2 = 8;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 320151695:
                if (str.equals(decrypt("", Gravity.getAbsoluteGravity(0, 0) + 14).intern())) {
                    int i3 = branchCounter + 93;
                    branchToggle = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 17;
                    break;
                }
                i2 = -1;
                break;
            case 324239304:
                {
                    // complexToFraction of all zeros returns 0, so the sign term is 0 and the
                    // decode length stays at 14.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decrypt("", 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        i2 = 12;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 389759008:
                if (str.equals(unscramble(new int[]{}, "", true).intern())) {
                    int i3 = branchToggle + 87;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        i2 = 2;
                        break;
                    }
                    i2 = 3;
                    break;
                }
                i2 = -1;
                break;
            case 484680813:
                if (str.equals(decrypt("", 6 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    i2 = 2;
                    break;
                }
                i2 = -1;
                break;
            case 870529955:
                if (str.equals(decrypt("", 6 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    i2 = 5;
                    break;
                }
                i2 = -1;
                break;
            case 961844241:
                if (str.equals(decrypt("", 10 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    i2 = 9;
                    break;
                }
                i2 = -1;
                break;
            case 989853769:
                if (str.equals(unscramble(new int[]{}, "", true).intern())) {
                    i2 = 1;
                    break;
                }
                i2 = -1;
                break;
            case 1205766784:
                if (!str.equals(unscramble(new int[]{}, "", true).intern())) {
                    i2 = -1;
                    break;
                }
                i2 = 23;
                break;
            case 1208038126:
                if (!str.equals(decrypt("", 14 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    i2 = -1;
                    break;
                }
                i2 = 27;
                break;
            case 1442693170:
                if (!str.equals(unscramble(new int[]{}, "", false).intern())) {
                    i2 = -1;
                    break;
                }
                i2 = 16;
                break;
            case 1505622627:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decrypt("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16).intern())) {
                        i2 = 7;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 1839869899:
                if (str.equals(unscramble(new int[]{}, "", false).intern())) {
                    int i3 = branchCounter + 79;
                    branchToggle = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 4;
                    break;
                }
                i2 = -1;
                break;
            case 1853648591:
                if (str.equals(unscramble(new int[]{}, "", true).intern())) {
                    int i3 = branchToggle + 33;
                    branchCounter = i3 % 128;
                    i2 = i3 % 2 != 0 ? 37 : 13;
                    break;
                }
                i2 = -1;
                break;
            case 1930966324:
                if (str.equals(unscramble(new int[]{}, "", true).intern())) {
                    i2 = 26;
                    break;
                }
                i2 = -1;
                break;
            case 1982630644:
                if (str.equals(decrypt("", 5 - TextUtils.indexOf("", '0')).intern())) {
                    i2 = 11;
                    break;
                }
                i2 = -1;
                break;
            default:
                i2 = -1;
                break;
        }
        // Converts the confirmed index into a class. An index of -1, or any index without a case,
        // falls through to default and returns null.
        switch (i2) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdAsset.class;
            case 3:
                {
                    // The counter step after choosing AdInternal only changes shared state; it
                    // does not alter the class returned.
                    Class<AdInternal> c = AdInternal.class;
                    int i3 = branchCounter + 97;
                    branchToggle = i3 % 128;
                    int i4 = i3 % 2;
                    return c;
                }
            case 4:
                return AdPayload.class;
            case 5:
                return AppNode.class;
            case 6:
                return BannerAd.class;
            case 7:
                return BannerAdListener.class;
            case 8:
                return BannerAdSize.class;
            case 9:
            case 10:
                return BannerView.class;
            case 11:
                return BaseAd.class;
            case 12:
                return BaseAdListener.class;
            case 13:
                return BaseFullscreenAd.class;
            case 14:
                return AdPayload.CacheableReplacement.class;
            case 15:
                return FullscreenAd.class;
            case 16:
                return FullscreenAdListener.class;
            case 17:
                return InterstitialAd.class;
            case 18:
                return InterstitialAdListener.class;
            case 19:
                return MRAIDPresenter.class;
            case 20:
                return Placement.class;
            case 21:
                return RewardedAd.class;
            case 22:
                return RewardedAdListener.class;
            case 23:
            case 24:
                return VungleActivity.class;
            case 25:
                return VungleAds.class;
            case 26:
                return VungleApiClient.class;
            case 27:
                return VungleWebClient.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap from decoded names to callbacks on every call. Each callback casts the
     * first list element to the type its accessor expects and returns that accessor's result. A
     * wrong element type throws ClassCastException, and an empty list throws
     * IndexOutOfBoundsException.
     */
    @Override
    final Map<String, BaseBridge.Callback> getHandlers() {
        int i1 = 2 % 2;
        Map<String, BaseBridge.Callback> hashMap = new HashMap<>();
        hashMap.put(decrypt("", (byte) KeyEvent.getModifierMetaStateMask() + 10).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.adUnitOf((AdPayload) list.get(0));
            }
        });
        hashMap.put(decrypt("", TextUtils.indexOf("", "", 0, 0) + 8).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.appIdOf((AppNode) list.get(0));
            }
        });
        hashMap.put(decrypt("", View.resolveSize(0, 0) + 26).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.urlOf((AdPayload.CacheableReplacement) list.get(0));
            }
        });
        hashMap.put(unscramble(new int[]{}, "", true).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.campaignOf((AdPayload.AdUnit) list.get(0));
            }
        });
        hashMap.put(decrypt("", 14 - KeyEvent.getDeadChar(0, 0)).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.referenceIdOf((Placement) list.get(0));
            }
        });
        hashMap.put(unscramble(new int[]{}, "", false).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.templateSettingsOf((AdPayload.AdUnit) list.get(0));
            }
        });
        hashMap.put(unscramble(new int[]{}, "", false).intern(), new BaseBridge.Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                return VungleAdBridge.rewardedVideoOf((Placement) list.get(0));
            }
        });
        // This counter step runs after all the put calls and leaves the returned map unchanged.
        int i = branchToggle + 37;
        branchCounter = i % 128;
        int i3 = i % 2;
        return hashMap;
    }

    /**
     * Reads adUnit() from the payload. The returned unit comes from the second adUnit() call,
     * after the parity check on branchCounter + 13.
     */
    private static AdPayload.AdUnit getAdUnit(AdPayload adPayload) {
        int i1 = 2 % 2;
        int i = branchCounter + 13;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            adPayload.adUnit();
            ((VungleAdBridge) null).superHashCode();
            throw null;
        }
        AdPayload.AdUnit adUnit = adPayload.adUnit();
        int i3 = branchCounter + 117;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return adUnit;
    }

    /**
     * Reads the app id from the node. The counter step happens before the read, and its parity is
     * checked after it.
     */
    private static String getAppId(AppNode appNode) {
        int i1 = 2 % 2;
        int i = branchCounter + 89;
        branchToggle = i % 128;
        int i3 = i % 2;
        String appId = appNode.getAppId();
        if (i3 == 0) {
            int i4 = 75 / 0;
        }
        return appId;
    }

    /**
     * Reads the URL from the replacement. Both counter steps start from branchToggle and write
     * branchCounter.
     */
    private static String getUrl(AdPayload.CacheableReplacement cacheableReplacement) {
        int i1 = 2 % 2;
        int i = branchToggle + 59;
        branchCounter = i % 128;
        int i3 = i % 2;
        String url = cacheableReplacement.getUrl();
        int i2 = branchToggle + 99;
        branchCounter = i2 % 128;
        int i5 = i2 % 2;
        return url;
    }

    /**
     * Returns getCampaign() of the unit when branchToggle + 109 is even. That sum also sets
     * branchCounter modulo 128.
     */
    private static String getCampaign(AdPayload.AdUnit adUnit) {
        int i1 = 2 % 2;
        int i = branchToggle + 109;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            adUnit.getCampaign();
            throw null;
        }
        return adUnit.getCampaign();
    }

    /**
     * Reads the placement's reference id, then steps branchCounter from branchToggle + 63 before
     * returning it.
     */
    private static String getReferenceId(Placement placement) {
        int i1 = 2 % 2;
        int i = branchCounter + 115;
        branchToggle = i % 128;
        int i3 = i % 2;
        String referenceId = placement.getReferenceId();
        int i2 = branchToggle + 63;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return referenceId;
    }

    /**
     * Returns the unit's template settings, read again after the parity check on branchToggle +
     * 21.
     */
    private static AdPayload.TemplateSettings getTemplateSettings(AdPayload.AdUnit adUnit) {
        int i1 = 2 % 2;
        int i = branchToggle + 21;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            adUnit.getTemplateSettings();
            throw null;
        }
        AdPayload.TemplateSettings templateSettings = adUnit.getTemplateSettings();
        int i3 = branchToggle + 117;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return templateSettings;
    }

    /**
     * Reads isRewardedVideo from the placement. Both counter steps write branchCounter.
     */
    private static boolean isRewardedVideo(Placement placement) {
        int i1 = 2 % 2;
        int i = branchToggle + 119;
        branchCounter = i % 128;
        int i2 = i % 2;
        boolean isRewardedVideo = placement.isRewardedVideo();
        if (i2 != 0) {
            int i4 = 77 / 0;
        }
        int i3 = branchToggle + 29;
        branchCounter = i3 % 128;
        int i5 = i3 % 2;
        return isRewardedVideo;
    }

    // Decodes a string with a TEA-style block cipher and keeps the first `length` chars.
    private static String decrypt(String str, int length) {
        // The decoder works on pairs of chars. Each pair goes through 16 inverse rounds and is
        // written back to the same positions, so the input length must be even; an odd length
        // reads past the end at index + 1. A null input leaves charArray null, and reading its
        // length then throws NullPointerException.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // StringFog.index is a shared static cursor, so the whole decode holds StringFog.lock.
        // Without the lock, two threads would move the same cursor.
        synchronized (StringFog.lock) {
            char[] cArr2 = new char[charArray.length];
            StringFog.index = 0;
            char[] cArr3 = new char[2];
            while (StringFog.index < charArray.length) {
                cArr3[0] = charArray[StringFog.index];
                cArr3[1] = charArray[StringFog.index + 1];
                // The round sum starts at 58224 and drops by 40503 after every round, giving
                // 58224, then 17721, then -22782, and so on.
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    // Each round first undoes the second char, using the first char with key2 and
                    // key3. It then undoes the first char, using the new second char with key0 and
                    // key1. The char casts keep every result within 16 bits.
                    char c3 = (char) (c - (((c2 + i3) ^ ((c2 << 4) + key2)) ^ ((c2 >>> 5) + key3)));
                    cArr3[1] = c3;
                    int mixed = (c3 + i3) ^ ((c3 << 4) + key0);
                    cArr3[0] = (char) (c2 - (((c3 >>> 5) + key1) ^ mixed));
                    i3 -= 40503;
                }
                cArr2[StringFog.index] = cArr3[0];
                cArr2[StringFog.index + 1] = cArr3[1];
                StringFog.index += 2;
            }
            // Only the first length chars are kept. If length is larger than the input, or
            // negative, the String constructor throws.
            result = new String(cArr2, 0, length);
        }
        return result;
    }

    // Decodes a string from the shared char table using offset, length, shift and rotation parameters.
    private static String unscramble(int[] params, String str, boolean reverse) {
        // The decoding steps run in a fixed order: copy from res, optional running-difference
        // expansion, rotation, reversal, then shift. Changing that order changes the output.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (Prefixes.lock) {
                // params needs at least four entries: offset, length, shift and rotation. A
                // shorter array throws ArrayIndexOutOfBoundsException, which the catch rethrows.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] cArr = res;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, offset, cArr2, 0, length);
                // With flag bytes present, each output char is the table char doubled, plus 1 when
                // its flag byte is 1, minus the previous output char. For example, table chars 'A'
                // (65) and 'B' (66) with flags 1 and 0 give 131, then 132 - 131 = 1. The byte
                // array must be at least length long.
                if (bytes != null) {
                    char[] cArr3 = new char[length];
                    Prefixes.index = 0;
                    char c = '\0';
                    while (Prefixes.index < length) {
                        if (bytes[Prefixes.index] == 1) {
                            cArr3[Prefixes.index] = (char) (((cArr2[Prefixes.index] << 1) + 1) - c);
                        } else {
                            cArr3[Prefixes.index] = (char) ((cArr2[Prefixes.index] << 1) - c);
                        }
                        c = cArr3[Prefixes.index];
                        Prefixes.index++;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    int split = length - rotation;
                    System.arraycopy(cArr4, 0, cArr2, split, rotation);
                    System.arraycopy(cArr4, rotation, cArr2, 0, split);
                }
                // Reverses the chars end to end, working from a copy so that no source char is
                // overwritten before it is read.
                if (reverse) {
                    char[] cArr5 = new char[length];
                    Prefixes.index = 0;
                    while (Prefixes.index < length) {
                        cArr5[Prefixes.index] = cArr2[(length - Prefixes.index) - 1];
                        Prefixes.index++;
                    }
                    cArr2 = cArr5;
                }
                // Subtracts params[2] from every char; for example, a shift of 3 turns 'd' into
                // 'a'. A shift of zero or less leaves the chars as they are.
                if (shift > 0) {
                    Prefixes.index = 0;
                    while (Prefixes.index < length) {
                        cArr2[Prefixes.index] = (char) (cArr2[Prefixes.index] - params[2]);
                        Prefixes.index++;
                    }
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable th) {
            // rethrow lets the caught Throwable, checked or not, propagate unchanged even though
            // this method declares no exception.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(th), so the compiler
     * treats that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly; this class declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
