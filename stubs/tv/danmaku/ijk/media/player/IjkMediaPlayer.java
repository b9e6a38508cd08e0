/*
 * A timer stands in for the decoder. prepareAsync measures the source on a background thread.
 * start, pause, seekTo and setSpeed then move a clock built from uptimeMillis, and one posted end
 * runnable delivers completion. start is ignored until that prepare has succeeded.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (the native player cannot run here). It plays nothing
 * aloud: prepareAsync reads the WAV (PCM) header of the source (http URL, file: URL or path) on a
 * background thread for the length, or reports an error; then a clock that honours the speed runs
 * while "playing" and completion comes at the end. A seek refills the buffer (buffering start,
 * seek complete, buffering end). Callbacks come on the main thread. Options are accepted.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** The fourcc "RV32". */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable end = this::complete;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private String source;
    /** Bumped by stop/release, so late callbacks of an older prepare are dropped. */
    private int generation;
    private boolean prepared;
    private long duration;
    private long position;
    private long runningSince = -1;
    private float speed = 1f;

    /**
     * Ignored here, while ijkplayer passes each option to its native FFmpeg player.
     */
    public void setOption(int category, String name, long value) {
    }

    public void setAudioStreamType(int streamType) {
    }

    /**
     * Ignored here, so no wake lock is taken, unlike ijkplayer's setWakeMode, which acquires a
     * PowerManager wake lock.
     */
    public void setWakeMode(Context context, int mode) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setDataSource(String path) {
        source = path;
    }

    public void prepareAsync() {
        final int gen = generation;
        final String src = source;
        new Thread(() -> {
            long ms;
            try {
                ms = wavLength(src);
            } catch (Exception e) {
                ms = -1;
            }
            final long length = ms;
            main.post(() -> {
                if (gen != generation) {
                    return;
                }
                if (length < 0) {
                    if (onError != null) {
                        onError.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                    return;
                }
                duration = length;
                prepared = true;
                if (onPrepared != null) {
                    onPrepared.onPrepared(this);
                }
            });
        }).start();
    }

    /** Length in ms of a WAV file: its data size over the byte rate of its fmt chunk. */
    private static long wavLength(String src) throws IOException {
        InputStream in;
        if (src.startsWith("/")) {
            in = new FileInputStream(src);
        } else {
            URLConnection c = new URL(src).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            in = c.getInputStream();
        }
        try (DataInputStream d = new DataInputStream(in)) {
            byte[] head = new byte[12];
            d.readFully(head);
            if (!new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("not a WAV file");
            }
            long byteRate = 0;
            byte[] id = new byte[4];
            while (true) {
                d.readFully(id);
                long size = Integer.reverseBytes(d.readInt()) & 0xFFFFFFFFL;
                String name = new String(id, "US-ASCII");
                if (name.equals("data")) {
                    if (byteRate <= 0) {
                        throw new IOException("no fmt chunk");
                    }
                    return size * 1000 / byteRate;
                }
                byte[] body = new byte[(int) (size + (size & 1))];
                d.readFully(body);
                if (name.equals("fmt ")) {
                    byteRate = (body[8] & 0xFF) | (body[9] & 0xFF) << 8 | (body[10] & 0xFF) << 16 | (long) (body[11] & 0xFF) << 24;
                }
            }
        }
    }

    public void start() {
        if (prepared && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        runningSince = -1;
        main.removeCallbacks(end);
    }

    public void stop() {
        pause();
        prepared = false;
        generation++;
    }

    public void release() {
        stop();
        main.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        if (!prepared) {
            return;
        }
        position = Math.max(0, Math.min(msec, duration));
        if (runningSince >= 0) {
            runningSince = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        final int gen = generation;
        main.post(() -> {
            if (gen != generation) {
                return;
            }
            if (onInfo != null) {
                onInfo.onInfo(this, MEDIA_INFO_BUFFERING_START, 0);
            }
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
            if (gen == generation && onInfo != null) {
                onInfo.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
            }
        });
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        if (runningSince >= 0) {
            runningSince = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (runningSince >= 0) {
            scheduleEnd();
        }
    }

    public boolean isPlaying() {
        return runningSince >= 0;
    }

    @Override
    public long getCurrentPosition() {
        if (runningSince < 0) {
            return position;
        }
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - runningSince) * speed));
    }

    @Override
    public long getDuration() {
        return duration;
    }

    private void scheduleEnd() {
        main.removeCallbacks(end);
        main.postDelayed(end, (long) Math.ceil((duration - position) / speed));
    }

    private void complete() {
        position = duration;
        runningSince = -1;
        if (onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }
}
