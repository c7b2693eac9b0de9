/*
 * Robolectric test that a string put through CacheManager is still there after init runs again.
 */
package com.in.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Test
    public void stringSurvivesAReload() {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app);
        CacheManager.getInstance().putString("chat_userid", "u-1");

        CacheManager.init(app);
        // The value is read back through get on the cache directory after a second init, so it
        // must have been kept in that directory.
        assertEquals("u-1", CacheManager.get(app.getCacheDir()).getString("chat_userid"));
    }
}
