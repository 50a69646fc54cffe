package com.amazon.avod.content.dash.quality.heuristic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.avod.json.JacksonCache;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;

/**
 * The content cache keeps a title's playback settings as JSON (JacksonCache's mapper): the default settings and each
 * network cluster's settings come back as they were stored, and a cluster the map lacks has none.
 */
public class CompositePlaybackSettingsTest {
    @Test
    public void settingsSurviveTheCacheAsJson() throws Exception {
        final CompositePlaybackSettings settings = new CompositePlaybackSettings();
        settings.setPlaybackSettings(ImmutableMap.of("net_max", "5"));
        settings.setPlaybackSettingsMap(new ClusterSpecificPlaybackSettingsMap(
                ImmutableMap.of("1-v4", ImmutableMap.of("net_max", "9", "metadata_clusterLabel", "1-v4"))));

        final String json = JacksonCache.OBJECT_MAPPER.writeValueAsString(settings);
        final CompositePlaybackSettings read =
                JacksonCache.OBJECT_MAPPER.readValue(json, CompositePlaybackSettings.class);

        assertEquals(ImmutableMap.of("net_max", "5"), read.getPlaybackSettings());
        assertEquals("9", read.getPlaybackSettingsMap().getSettingsMapByCluster("1-v4").get("net_max"));
        assertTrue(read.getPlaybackSettingsMap().getSettingsMapByCluster("2-v4").isEmpty());
        assertNull(read.getContinuousOptimizationConfig());
    }
}
