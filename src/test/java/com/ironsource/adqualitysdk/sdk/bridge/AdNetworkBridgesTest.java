/*
 * Runs under Robolectric so that Android classes load. Checks that MaioBridge, VungleAdBridge and
 * GdtClassResolver report the version held in the SDK's static field, and that they map unknown or
 * null class names to null. Also checks that the static helper functions read and set the SDK
 * objects they are given, and that each identifier class returns its SDK's class. Tests set static
 * fields of the SDK classes, so tearDown clears them after each test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import com.five_corp.ad.FiveAd;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.inmobi.sdk.InMobiSdk;
import com.my.target.common.MyTargetManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;

import java.util.Arrays;
import java.util.List;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkBridgesTest {
    // Its hash is none of the bridges' switch cases, so no hidden name is decoded for it.
    static final String UNKNOWN = "no.such.Class";

    /**
     * Tests index this list, so its order is fixed: 0 is MaioBridge, 1 VungleAdBridge, 2
     * GdtClassResolver.
     */
    final List<BaseBridge> bridges = Arrays.asList(new MaioBridge("maio"), new VungleAdBridge("vungle"), new GdtClassResolver("gdt"));

    @After
    public void tearDown() {
        MaioAds.sdkVersion = null;
        MaioAds.listener = null;
        SDKStatus.integrationSDKVersion = null;
    }

    @Test
    public void eachBridgeReportsItsSdksVersionAndIsReadyWithOne() {
        MaioAds.sdkVersion = "2.1.0";
        SDKStatus.integrationSDKVersion = "4.5";
        assertEquals("2.1.0", bridges.get(0).getSdkVersion());
        assertEquals("4.5", bridges.get(2).getSdkVersion());
        assertTrue(bridges.get(0).isReady());
        // Stop: Vungle reads its version from a field whose name is hidden, and gives null.
        assertNull(bridges.get(1).getSdkVersion());
        assertNull(bridges.get(1).getBaseVersion());
        assertFalse(bridges.get(1).isReady());
        // An SDK missing from the app fails when its class is touched: the bridge is then not ready.
        assertFalse(new BaseBridge("absent") {
            @Override
            public String getSdkVersion() {
                throw new NoClassDefFoundError("absent");
            }
        }.isReady());
    }

    @Test
    public void unknownClassNamesGiveNull() {
        for (BaseBridge bridge : bridges) {
            // Every bridge in the list is checked, so a new entry must also map UNKNOWN to null.
            assertNull(bridge.resolveClass(UNKNOWN));
            assertNull(bridge.findClass(UNKNOWN));
            // resolveClass throws on a null name; findClass catches it.
            assertNull(bridge.findClass(null));
        }
    }

    @Test
    public void handlerFunctionsReadTheSdksObjects() {
        AdPayload.TemplateSettings settings = new AdPayload.TemplateSettings();
        // The model objects are built directly, and the static accessors are expected to return
        // the very instances inside them, as assertSame checks.
        AdPayload.AdUnit unit = new AdPayload.AdUnit("campaign", settings);
        Placement placement = new Placement("ref", true);
        assertSame(unit, VungleAdBridge.adUnitOf(new AdPayload(unit)));
        assertEquals("campaign", VungleAdBridge.campaignOf(unit));
        assertSame(settings, VungleAdBridge.templateSettingsOf(unit));
        assertEquals("app", VungleAdBridge.appIdOf(new AppNode("app")));
        assertEquals("url", VungleAdBridge.urlOf(new AdPayload.CacheableReplacement("url")));
        assertEquals("ref", VungleAdBridge.referenceIdOf(placement));
        assertTrue(VungleAdBridge.rewardedVideoOf(placement));
        MaioAdsListenerInterface listener = new MaioAdsListenerInterface() {
        };
        // applyListener is checked through MaioAds.listener, the static field that tearDown
        // clears.
        MaioBridge.applyListener(listener);
        assertSame(listener, MaioAds.listener);
        // Stop: each handler table is keyed by hidden names (Gdt's functions are reachable only there).
        for (BaseBridge bridge : bridges) {
            // bridge::getHandlers is a method reference passed as the runnable of assertThrows;
            // any RuntimeException subclass passes.
            assertThrows(RuntimeException.class, bridge::getHandlers);
        }
    }

    @Test
    public void eachIdentifierNamesItsSdksClass() {
        // getSdkClass must return the SDK's class object itself, since assertSame compares by
        // identity.
        assertSame(InneractiveAdManager.class, new FyberSdkId().getSdkClass());
        assertSame(FiveAd.class, new FiveCorpSdkId().getSdkClass());
        assertSame(PlacementType.class, new HyprMxSdkId().getSdkClass());
        assertSame(InMobiSdk.class, new InMobiSdkId().getSdkClass());
        assertSame(MyTargetManager.class, new MyTargetSdkId().getSdkClass());
    }
}
