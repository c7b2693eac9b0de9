/*
 * Checks that CacheManager writes entries to files that a freshly initialised manager reads back,
 * and that an entry stored with a lifetime disappears once that lifetime has passed.
 */
package com.valvonex.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.valvonex.speed.domain.speed.SpeedCheckModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Test
    public void entrySurvivesAReloadAndATimedOneExpires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app);
        CacheManager.getInstance().putObject("gateway", new SpeedCheckModel(true, 42, "default_type", "http://127.0.0.1:9"));
        // Stored with a lifetime of 1; the 1100 ms sleep below outlasts it, so the later read
        // gives null.
        CacheManager.getInstance().put("limit", new SpeedCheckModel("default_type"), 1);

        // a reload: a new manager over the same folder reads the files back
        CacheManager.init(app);
        // The constructor's speed and URL come back through getSpeed (42) and getCheckUrl.
        SpeedCheckModel model = (SpeedCheckModel) CacheManager.get(app.getCacheDir()).getAsObject("gateway");
        assertEquals("http://127.0.0.1:9", model.getCheckUrl());
        assertEquals(42, model.getSpeed());

        Thread.sleep(1100);
        assertNull(CacheManager.getInstance().getAsObject("limit"));
    }
}
