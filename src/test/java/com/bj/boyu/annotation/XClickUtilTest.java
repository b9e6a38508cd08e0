package com.bj.boyu.annotation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The 650 ms guard that every click passes: a repeat on the same view inside the window is dropped. */
@RunWith(RobolectricTestRunner.class)
public class XClickUtilTest {

    @Test
    public void repeatOnSameViewWithinWindowIsFast() {
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());

        assertFalse(XClickUtil.isFastDoubleClick(a, 650));
        ShadowSystemClock.advanceBy(Duration.ofMillis(649));
        assertTrue(XClickUtil.isFastDoubleClick(a, 650));
        // the dropped click does not move the window: 650 ms after the first click passes
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(XClickUtil.isFastDoubleClick(a, 650));

        // another view at once is not a repeat, and neither is the first view after it
        assertFalse(XClickUtil.isFastDoubleClick(b, 650));
        assertFalse(XClickUtil.isFastDoubleClick(a, 650));
    }
}
