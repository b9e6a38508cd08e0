/*
 * Drives the profile editor reached from the Mine tab under Robolectric, with LoginTest.fresh
 * resetting the app before each test. One test edits each text and picker row in turn, then checks
 * the result in the user record, on the Mine tab and on the clipboard. Two others feed an image
 * in, one from the gallery and one from the camera, and both finish through cropAndUpload, which
 * plays the crop app and compares the uploaded bytes with the file sent. The edit and editText
 * helpers carry control from the Mine fragment into UserInfoEditActivity and through
 * TextEditActivity, and editText hands the text screen's result back by hand.
 */
package com.bj.boyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.bj.boyu.databinding.ActivityUserInfoEditBinding;
import com.bj.boyu.fragment.MineFragment;
import com.bj.boyu.manager.UserManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Editing the profile from the Mine tab: texts, gender, birthday, region, ID, and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        LoginTest.fresh();
    }

    /**
     * Clicks ivEdit on any MineFragment the main activity holds and returns the activity that
     * click started, so the Mine tab must already be attached.
     */
    private static UserInfoEditActivity edit(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(R.id.ivEdit).performClick();
        return next(main);
    }

    /**
     * Completes one TextEditActivity started from parent. Its type field picks which of its two
     * edit fields takes the text: type 0 uses et and any other value uses et1.
     */
    private static void editText(Activity parent, String text) {
        TextEditActivity t = next(parent);
        (t.type == 0 ? t.getViewBinding().et : t.getViewBinding().et1).setText(text);
        click(t, "保存");
        // Robolectric does not deliver a finished activity's result to its caller, so the result
        // code and intent are passed to parent by hand. If saving did not finish the screen,
        // nothing is delivered.
        if (t.isFinishing()) shadowOf(parent).receiveResult(t.getIntent(), shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
    }

    @Test
    public void savedProfileReachesTheServerAndTheMineTab() {
        logIn("13914000020");
        String id = UserManager.getInstance().getUid();
        MainActivity main = LoginTest.mine();
        UserInfoEditActivity edit = edit(main);
        ActivityUserInfoEditBinding b = edit.getViewBinding();
        b.layout1.getRoot().performClick();
        // Saving an empty nickname leaves the row showing "鱼友" followed by the user id, so a user
        // with id 42 would see "鱼友42".
        editText(edit, "");
        assertEquals("鱼友" + id, b.layout1.tv1.getText().toString());
        b.layout1.getRoot().performClick();
        editText(edit, "听雨人");
        b.layout4.getRoot().performClick();
        editText(edit, "爱听广播剧");
        b.layout2.getRoot().performClick();
        click(edit, "女");
        b.layout3.getRoot().performClick();
        click(edit, "确定");
        // The birthday row must read as four, two and two digits joined by dashes. It must also
        // already equal the stored birthday, so confirming the date picker writes into UserManager
        // before the screen's own save.
        assertTrue(b.layout3.tv1.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(b.layout3.tv1.getText().toString(), UserManager.getInstance().getUserInfo().getBirthday());
        b.layout6.getRoot().performClick();
        // Confirming the region picker without moving it gives "北京东城区", which is asserted here and
        // again after the save.
        click(edit, "确定");
        assertEquals("北京东城区", b.layout6.tv1.getText().toString());
        b.layout5.tvCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button on the ID row puts exactly the uid on the clipboard, as its first clip
        // item.
        assertEquals(id, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Only this final save finishes the screen. The test then waits for the Mine tab to show
        // the new nickname and checks that description, sex and address reached the user record,
        // with the "女" choice stored as sex "2".
        click(edit, "保存");
        waitFor("the save", () -> edit.isFinishing());
        assertTrue(ShadowToast.showedToast("修改成功"));
        waitFor("the Mine tab", () -> texts(main).contains("听雨人"));
        assertEquals("爱听广播剧", UserManager.getInstance().getUserInfo().getUserDesc());
        assertEquals("2", UserManager.getInstance().getUserInfo().getSex());
        assertEquals("北京东城区", UserManager.getInstance().getUserInfo().getAddress());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        logIn("13914000021");
        MainActivity main = LoginTest.mine();
        UserInfoEditActivity edit = edit(main);
        edit.getViewBinding().layout0.getRoot().performClick();
        click(edit, "从相册选择");
        // AlbumActivity is only checked as the started component and is never built. Its static
        // sResult callback is invoked directly with one AlbumFile pointing at a freshly written
        // PNG.
        assertEquals(AlbumActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        File picked = new File(edit.getExternalCacheDir(), "picked.png");
        write(picked, 0xff3366cc);
        AlbumFile file = new AlbumFile();
        file.setPath(picked.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(List.of(file)));
        cropAndUpload(edit);
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        logIn("13914000022");
        MainActivity main = LoginTest.mine();
        UserInfoEditActivity edit = edit(main);
        // Camera and storage permissions are granted before the tap, so the camera choice can go
        // on to start CameraActivity.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.getViewBinding().layout0.getRoot().performClick();
        click(edit, "拍照");
        CameraActivity camera = next(edit);
        // CameraActivity itself starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT uri. Acting as
        // the camera app, the test writes a 300x300 JPEG to that uri and returns RESULT_OK with no
        // data intent.
        Intent shot = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Bitmap bm = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xff33cc66);
        try (OutputStream o = camera.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        cropAndUpload(edit);
    }

    /** The crop app writes its output; the cropped image is uploaded, the profile saved and the new icon shows. */
    private static void cropAndUpload(UserInfoEditActivity edit) throws Exception {
        // Precondition: the next activity started from edit must be the crop intent. The test acts
        // as the crop app, writing a PNG to the file path given in the intent's EXTRA_OUTPUT.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        write(out, 0xffcc3366);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor("the upload and save", () -> edit.isFinishing());
        assertTrue(ShadowToast.showedToast("修改成功"));
        // Once uploaded, the icon URL contains "media/upload/". The _user_head.jpg file in the
        // external cache img folder is then compared byte for byte with what that URL serves,
        // using the first such file listed.
        waitFor("the new icon", () -> UserManager.getInstance().getUserInfo().getIcon().contains("media/upload/"));
        File[] sent = new File(edit.getExternalCacheDir(), "img").listFiles((d, n) -> n.endsWith("_user_head.jpg"));
        try (InputStream in = new URL(UserManager.getInstance().getUserInfo().getIcon()).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(sent[0].toPath()), in.readAllBytes());
        }
    }

    /**
     * Writes a 300x300 PNG of one solid colour to f, creating parent folders first; each caller
     * passes a different colour.
     */
    private static void write(File f, int color) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
