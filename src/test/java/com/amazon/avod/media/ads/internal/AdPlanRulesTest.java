package com.amazon.avod.media.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import amazon.android.config.ConfigRegistry;

import android.app.Application;

import com.amazon.avod.PrivacyPassService;
import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.ads.api.AdManifest;
import com.amazon.avod.ads.parser.VastVmapParser;
import com.amazon.avod.http.PlaybackAuthProvider;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPositionType;
import com.amazon.avod.media.ads.internal.config.AdQualityConfig;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.playback.AloysiusCommunicationService;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.video.sdk.download.SDCardStorageUtils;
import com.amazon.video.sdk.player.HdcpLevelProvider;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * The ad plan of a VMAP manifest (as the ad plan factory builds it) and the break selection the
 * ad state machine's pre-roll, monitoring and seek states make on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPlanRulesTest {
    private static final TimeSpan CONTENT = TimeSpan.fromSeconds(600);

    private static String adBreak(final String offset, final String id) {
        return "<vmap:AdBreak timeOffset=\"" + offset + "\" breakType=\"linear\" breakId=\"" + id + "\">"
                + "<vmap:AdSource id=\"" + id + "\"><vmap:VASTAdData><VAST version=\"3.0\"><Ad id=\"" + id + "\"><InLine>"
                + "<AdSystem>test</AdSystem><AdTitle>" + id + "</AdTitle><Creatives><Creative id=\"c-" + id + "\"><Linear>"
                + "<Duration>00:00:15.000</Duration><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\""
                + " bitrate=\"1500\" width=\"1280\" height=\"720\">https://ads.test/" + id + ".mp4</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST></vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>";
    }

    private static <T> T unused(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }

    /** A manifest listing a mid-roll, a pre-roll and a break past the content's end, in that order. */
    private static AdManagerBasedAdPlan plan() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        if (ConfigRegistry.SingletonHolder.sInstance.mAppContext == null) {
            ConfigRegistry.SingletonHolder.sInstance.mAppContext = app;
            StorageHelper.getInstance().initialize(app, new SDCardStorageUtils(app, "device"), false);
            // the player's device and account services, which no ad plan calls
            MediaSystemSharedDependencies.getInstance().initialize(unused(DeviceIdentity.class), "terminator", "music",
                    "1", unused(PlaybackAuthProvider.class), unused(PlaybackEnvelopeValidator.class),
                    unused(HdcpLevelProvider.class), unused(PrivacyPassService.class),
                    BandwidthStats.newInstance(app.getApplicationInfo().uid), unused(IdentityShim.class));
            AloysiusReportingExtensions.getInstance().setInitializationDependencies(app);
            AloysiusReportingExtensions.getInstance().initialize();
        }
        final String vmap = "<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">"
                + adBreak("00:05:00.000", "mid") + adBreak("00:00:00.000", "pre") + adBreak("00:20:00.000", "late")
                + "</vmap:VMAP>";
        final AdManifest manifest = AdManifest.createAdManifest(VastVmapParser.loadVmapDocument(vmap).getAdBreaks(),
                AdReportingUtils.getInstance().createAdHttpClient(AdsConfig.getInstance()));
        final AdManagerBasedFactory factory = new AdManagerBasedFactory((spec, path, options) -> null,
                MoreExecutors.newDirectExecutorService(), null, AdsConfig.getInstance(),
                new AdClipMediaFileChooser(null, AdQualityConfig.getInstance(new DeviceConfiguration())),
                AloysiusCommunicationService.getInstance(), AloysiusReportingExtensions.getInstance().getMediaEventQueue(), app);
        final AdManagerBasedAdPlan plan = factory.newAdPlan("AD_SUPPORTED", false);
        plan.initialize(manifest, CONTENT, null, null);
        return plan;
    }

    @Test
    public void theBreaksAreInTimeOrderAndThosePastTheContentAreLeftOut() throws Exception {
        final AdManagerBasedAdPlan plan = plan();
        final List<AdBreak> breaks = plan.getBreaks();
        assertEquals(2, breaks.size());
        assertEquals("pre", breaks.get(0).getId());
        assertEquals(AdPositionType.PRE_ROLL, breaks.get(0).getAdPositionType());
        assertEquals("mid", breaks.get(1).getId());
        assertEquals(AdPositionType.MID_ROLL, breaks.get(1).getAdPositionType());
        assertEquals(TimeSpan.fromSeconds(300), breaks.get(1).getStartTime());
        assertEquals(TimeSpan.fromSeconds(30), plan.getDuration());
        assertTrue(plan.hasPlayableAds());
        assertTrue(!plan.isDraper());
    }

    @Test
    public void theSelectorPassesOverPlayedBreaksAndStopsSeeksAtAnUnplayedOne() throws Exception {
        final AdManagerBasedAdPlan plan = plan();
        final AdBreak pre = plan.getBreaks().get(0);
        final AdBreak mid = plan.getBreaks().get(1);
        final AdBreakSelector selector = new AdBreakSelector();

        assertSame(pre, selector.selectNextBreak(plan, TimeSpan.ZERO));
        ((AdManagerBasedAdClip) pre.getClips().get(0)).setPlayed(true);
        assertSame(mid, selector.selectNextBreak(plan, TimeSpan.ZERO));
        assertNull(selector.selectNextBreak(plan, TimeSpan.fromSeconds(301)));

        // a seek over the mid-roll from before it plays it first; one from past it, or short of it, does not
        assertSame(mid, selector.selectPriorBreakIfUnPlayed(plan, TimeSpan.fromSeconds(400), TimeSpan.fromSeconds(100)));
        assertNull(selector.selectPriorBreakIfUnPlayed(plan, TimeSpan.fromSeconds(400), TimeSpan.fromSeconds(350)));
        assertNull(selector.selectPriorBreakIfUnPlayed(plan, TimeSpan.fromSeconds(200), TimeSpan.fromSeconds(100)));
        ((AdManagerBasedAdClip) mid.getClips().get(0)).setPlayed(true);
        assertNull(selector.selectPriorBreakIfUnPlayed(plan, TimeSpan.fromSeconds(400), TimeSpan.fromSeconds(100)));
    }
}
