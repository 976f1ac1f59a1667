/*
 * Checks the values a new Config reports: getOpenAD true, ad interval 30000, timeout 3000 and
 * empty share text.
 */
package io.legado.app.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigTest {
    @Test
    public void aNewConfigStartsWithItsDefaults() {
        Config config = new Config();
        assertTrue(config.getOpenAD());
        assertEquals(30000L, config.getAd_intervals_time());
        assertEquals(3000, config.getAd_time_out());
        assertEquals("", config.getShare_text());
    }
}
