/*
 * Stores and reads back booleans, ints, floats, strings and JSON-backed objects through
 * MmkvManager, checking that absent keys return the supplied default. getObj returns null both
 * when a key is absent and when it holds an empty string. The test runs under a bare BaseApp
 * subclass instead of the app's own application class.
 */
package com.norbenor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bj.boyu.SearchHistoryBean;
import com.bj.boyu.net.bean.user.UserBean;
import com.google.gson.Gson;
import com.norbenor.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Each value type the app stores comes back as it was put; absent keys give the default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MmkvManagerTest.App.class)
public class MmkvManagerTest {
    /**
     * An empty subclass gives the test BaseApp's startup and nothing else.
     */
    public static class App extends BaseApp {
    }

    @Test
    public void eachStoredTypeRoundTrips() {
        assertTrue(MmkvManager.get("isOnceAlarm", true));
        MmkvManager.put("isOnceAlarm", false);
        assertFalse(MmkvManager.get("isOnceAlarm", true));

        assertEquals(1, MmkvManager.get("player_mode", 1));
        MmkvManager.put("player_mode", 4);
        assertEquals(4, MmkvManager.get("player_mode", 1));

        MmkvManager.put("hls_speed", 1.25f);
        // A delta of 0 demands an exact match, which holds because 1.25 is exactly representable
        // as a float.
        assertEquals(1.25f, MmkvManager.get("hls_speed", 1.0f), 0f);

        assertEquals("0", MmkvManager.get("song1", "0"));
        MmkvManager.put("song1", "30/120");
        assertEquals("30/120", MmkvManager.get("song1", "0"));

        // UserManager stores the user as a JSON string and reads it back with getObj.
        assertNull(MmkvManager.getObj("lajdlfj", UserBean.class));
        UserBean user = new UserBean();
        user.setAppUserId("42");
        MmkvManager.put("lajdlfj", new Gson().toJson(user));
        assertEquals("42", MmkvManager.getObj("lajdlfj", UserBean.class).getAppUserId());
        // Overwriting with an empty string makes getObj answer null, the same as for a key never
        // set.
        MmkvManager.put("lajdlfj", "");
        assertNull(MmkvManager.getObj("lajdlfj", UserBean.class));

        SearchHistoryBean history = new SearchHistoryBean();
        history.setCon(new ArrayList<>());
        // putObj stores the object as a whole, and an empty list comes back empty rather than
        // null.
        MmkvManager.putObj("search_history", history);
        assertTrue(MmkvManager.getObj("search_history", SearchHistoryBean.class).getCon().isEmpty());
    }
}
