/*
 * Tests that start the app from the manifest's launcher intent and step the virtual clock with
 * advance() through the agreement dialog, the splash and the main screen. Declining the agreement,
 * or destroying the splash before its delay runs out, must start no other activity. show records
 * each screen's texts and draws the screen into a PNG, which is why the class runs with native
 * graphics.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the manifest's launcher intent: the agreement, the splash, then the main screen with the
 * home feed from the server; back twice sends the app to the background. Each screen's texts are printed and a PNG of it is saved under
 * target/screens (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest extends AppTest {

    /**
     * The launch intent is looked up from the package manager, so the test fails if the manifest
     * stops declaring StartActivity as the launcher; setup() runs the activity through create,
     * start and resume.
     */
    private static ActivityController<StartActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bj.boyu");
        return Robolectric.buildActivity(StartActivity.class, launcher).setup();
    }

    @Test
    public void launcherLeadsToMainWithTheHomeFeed() throws Exception {
        StartActivity start = launch().get();
        // The agreement is the latest dialog right after launch and is captured before it is
        // answered.
        show("agreement", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(start, "同意");
        advance(1500);
        show("splash", start.getWindow().getDecorView());
        // 3500 ms after agreeing, the splash has finished itself and started the next activity.
        advance(2000);
        assertTrue(start.isFinishing());
        Activity main = next(start);
        assertEquals(MainActivity.class, main.getClass());
        waitFor("home feed", () -> texts(main).contains("古风精选"));
        List<String> seen = show("main", main.getWindow().getDecorView());
        assertTrue(seen.containsAll(List.of("推荐", "古风精选", "首页", "互动剧", "我听", "我的")));

        // A first back press only warns with the once_click_back toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.once_click_back), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the check below see only what the second press shows.
        ShadowToast.reset();
        // An immediate second press shows no toast and leaves main not finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        StartActivity start = launch().get();
        click(start, "不同意");
        // Even after 4000 ms the declined app has started nothing.
        advance(4000);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashOpensNoMainScreen() {
        ActivityController<StartActivity> splash = launch();
        click(splash.get(), "同意");
        advance(1500);
        // The splash is destroyed 1500 ms in, and the clock then runs 3000 ms more, past the 3500
        // ms at which the main screen would otherwise start, so its pending jump must not outlive
        // the activity.
        splash.pause().stop().destroy();
        advance(3000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * The root must already be laid out, because createBitmap rejects a zero width or height. The
     * PNG goes to target/screens under the working directory, mkdirs does nothing when the folder
     * exists, and PNG being lossless makes the quality value 100 irrelevant.
     */
    private static List<String> show(String name, View root) throws Exception {
        List<String> seen = texts(root);
        System.out.println("== " + name + ": " + seen);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return seen;
    }
}
