package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;

/**
 * Stand-in for Umeng's ShareAction (the SDK is not served): share hands the title, text and link
 * to Android's share sheet (ACTION_SEND chooser) and reports to the listener: success once the
 * sheet opens, an error when nothing can open it.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private UMusic music;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMusic music) {
        this.music = music;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (music != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, music.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, music.getTitle() + "\n" + music.getDescription() + "\n" + music.getmTargetUrl());
        } else {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        listener.onStart(platform);
        try {
            activity.startActivity(Intent.createChooser(send, "分享"));
            listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
        }
    }
}
