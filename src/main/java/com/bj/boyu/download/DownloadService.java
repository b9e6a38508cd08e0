/*
 * Keeps one in-memory list of download tasks, mirrored in the download database, and runs at most
 * one file download at a time through a single downloader field. States used: 1 downloading, 2
 * waiting, 3 paused, 4 complete, 5 failed. Queue, pause and resume calls change task states and
 * then call autoLoad, which picks the first waiting task when nothing is downloading. Progress and
 * completion callbacks save the task, start the next one, and post change messages. The change
 * messages go through a main-looper handler, which forwards them to EventBus and moves the player
 * onto the local file of a finished download.
 */
package com.bj.boyu.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norbenor.net.ProgressDownloader;
import com.norbenor.net.ProgressResponseBody;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.StringUtils;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.cell.DefaultPlaySource;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.factory.PlayListControlFactory;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.utils.FileUtils;
import com.bj.boyu.utils.NetWorkUtil;
import com.bj.boyu.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DownloadService {
    private Context context;

    private static DownloadService mInstance;
    /**
     * Created on the main looper in initData before any task is removed, because removal and
     * notify calls post messages through it.
     */
    private DownloadHandler handler;

    /**
     * Synchronized wrapper; the methods that loop over it with for-each do so without holding its
     * lock, except isDownByIndex and getTask.
     */
    private final List<DownloadTask> taskList = Collections.synchronizedList(new ArrayList<>());

    private static final String TAG = "DownloadService";

    /**
     * The only active downloader; starting a new download pauses the previous one, so two files
     * never stream at once through this field.
     */
    private ProgressDownloader downloader;

    private long currentTime;//上次刷新进度的时间

    /**
     * Counts every task that is not complete (4), so paused, waiting and failed tasks count too.
     */
    public int getDownloadingTaskNum() {
        int num = 0;
        if (ListUtils.isValid(taskList)) {
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getState() != 4) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Sums over the album's tasks, crediting a complete task with its full file size and any other
     * with its progress. Example: two tasks of size 100, one complete and one at 50, gives 150 *
     * 100 / 200 = 75. An album with no tasks, or zero total size, reports 100.
     */
    public int getRate(String colId) {
        long currentSize = 0;//当前下载总大小
        long totalSize = 0;//总大小
        int rate = 0;

        if (ListUtils.isValid(taskList)) {
            for (int i = 0; i < taskList.size(); i++) {
                if (TextUtils.equals(colId, taskList.get(i).getColumnId())) {
                    totalSize = totalSize + taskList.get(i).getFileSize();
                    currentSize =
                            currentSize + (taskList.get(i).getState() != 4 ? taskList.get(i).getProgressSize() : taskList.get(i).getFileSize());
                }
            }
        }

        if (totalSize == 0) {
            rate = 100;
        } else {
            rate = (int) (currentSize * 100 / totalSize);
        }
        return rate;
    }

    /**
     * 根据专辑 ID 取出本专辑当前任务数量
     */
    public int getDownloadingTaskNum(String colId) {
        int num = 0;
        if (ListUtils.isValid(taskList)) {
            for (int i = 0; i < taskList.size(); i++) {
                if (TextUtils.equals(taskList.get(i).getColumnId(), colId)) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 根据专辑 ID 获取下载大小
     */
    public double getDownloadSize(String colId) {
        double size = 0;
        if (ListUtils.isValid(taskList)) {
            for (int i = 0; i < taskList.size(); i++) {
                if (TextUtils.equals(taskList.get(i).getColumnId(), colId)) {
                    size = size + taskList.get(i).getFileSize();
                }
            }
        }
        // The total is of file sizes as stored, whatever the task's state.
        return size;
    }

    /**
     * 判断当前列表中的是否已经下载
     */
    public boolean isDownloadPage(String columnId,
                                  int pageIndex,
                                  int totalSize) {
        // Pages hold 20 entries. Example: page 2 of 35 gives indices 20 to 34, the end clamped by
        // the total.
        int startIndex = (pageIndex - 1) * 20;
        int endIndex = Math.min(pageIndex * 20 - 1, totalSize - 1);

        return isDownloaded(columnId, startIndex, endIndex);
    }

    /**
     * 判断指定位置是否已经下载
     */
    private boolean isDownloaded(String columnId,
                                 int startIndex,
                                 int endIndex) {
        // The loop runs from the smaller bound to the larger one, so reversed bounds are still
        // checked.
        for (int index = Math.min(startIndex, endIndex); index <= Math.max(startIndex, endIndex); index++) {
            if (!isDownByIndex(columnId, index)) {
                //任务未下载
                return false;
            }
        }

        return true;
    }

    /**
     * 判断下标所在的任务是否在下载列表中
     */
    public boolean isDownByIndex(String columnId,
                                 int index) {
        synchronized (taskList) {
            for (DownloadTask task : taskList) {
                // A task counts once it is in the list, in any state, not only when complete.
                if (task.getColumnId() != null && task.getColumnId().equals(columnId) && index == task.getFileIndex()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static DownloadService getInstance() {
        synchronized (DownloadService.class) {
            if (mInstance == null) {
                //DCLP：双重检查加锁
                synchronized (DownloadService.class) {
                    if (mInstance == null) {
                        mInstance = new DownloadService();
                    }
                }
            }
            return mInstance;
        }
    }

    /**
     * Returns null until getInstance has built the instance once.
     */
    public static DownloadService getInstance2() {
        return mInstance;
    }

    private DownloadService() {
        YLog.t(" DownloadService onCreate start ");
        initData();
        YLog.t(" DownloadService onCreate end ");
    }

    /**
     * The order matters: the list is loaded from the database before delUnUseFile compares it with
     * the files on disk.
     */
    public void initData() {
        handler = new DownloadHandler(Looper.getMainLooper());
        taskList.clear();
        List<DownloadTask> tasks = DownloadDBHelpler.getInstance(BYApplication.getContext()).getAllTasks();
        taskList.addAll(tasks);
        delUnUseFile();
        loadDefaultPlayData();
    }

    public void delUnUseFile() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    File[] files = Util.getDonwLoadFile();
                    List<String> filesUrl = new ArrayList<>();
                    HashMap<String, DownloadTask> dataSets = new HashMap<>();//用来存所以合法的数据库数据
                    HashMap<String, DownloadTask> oldData = new HashMap<>();
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            filesUrl.add(files[i].getPath());
                        }
                    }
                    if (taskList != null && taskList.size() > 0) {
                        for (int i = 0; i < taskList.size(); i++) {
                            DownloadTask task = taskList.get(i);
                            String taskPath = FileUtils.getTaskPath(taskList.get(i));
                            // After a restart no download is running, so every unfinished task is
                            // set to paused and saved, and its progress is kept.
                            if (task.getState() != 4){
                                task.setState(3);
                                DownloadDBHelpler.getInstance(BYApplication.getContext()).update(task);
                            }
                            if (filesUrl.contains(taskPath)) {
                                dataSets.put(taskPath, task);
                            } else {
                                // A complete task whose file is gone is deleted from the database
                                // and the list; unfinished tasks stay even without a file.
                                if (task.getState() == 4) {
                                    removeFromQueue(task);
                                    //任务已从列表移除，下标回退以免跳过下一个任务
                                    i--;
                                }
                            }
                        }
                    }
                    if (files != null && files.length > 0) {
                        boolean oldCheckFlag = oldData.size() > 0 ? true : false;
                        for (int j = 0; j < files.length; j++) {
                            File f = files[j];
                            DownloadTask task = dataSets.get(f.getPath());
                            if (task == null) {
                                // A plain file in the download folder whose path matches no task
                                // is deleted.
                                if (f.isFile()) {
                                    if (oldCheckFlag && oldData.get(f.getPath()) != null) {
                                        DownloadTask autancTask = oldData.get(f.getPath());
                                        File targetFile = new File(FileUtils.getTaskPath(autancTask));
                                        f.renameTo(targetFile);
                                    } else {
                                        f.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Runs before getInstance() returns, so no caller reads taskList while it is cleaned.
        runnable.run();
    }

    /**
     * A task left at downloading (1) is restarted first; otherwise autoLoad starts the first
     * waiting task.
     */
    public void restartAutoDownload() {
        boolean canDelaySubmit = false;
        for (DownloadTask task : taskList) {
            if (task.getState() == 1) {
                canDelaySubmit = true;
                //如果当前下载管理列表中有正在下载的任务则立即发起下载
                download(task);
                break;
            }
        }
        if (!canDelaySubmit) {
            autoLoad();
        }
    }

    private void download(DownloadTask task) {
        YLog.i(TAG, task.toString());

        // Any URL not starting with "http" is skipped without a toast. A task that was set to
        // downloading for it is marked failed, so it does not hold up the queue.
        if (!isUrl(task.getPlayUrl())) {
            if (task.getState() == 1) {
                task.setState(5);
            }
            return;
        }

        if (!NetWorkUtil.hasNet(BYApplication.getContext())) {
            YToast.shortToast(BYApplication.getContext(), "无网络，不可下载");
            YLog.i(TAG, "无网络，不可下载");
            return;
        }

        // The task is looked up again by song and album, and state changes go to the list's
        // object, while the file path and URL come from the argument.
        DownloadTask tk = getTask(task.getSongId(), task.getColumnId());

        if (tk == null) {
            return;
        }

        //设置状态为下载中
        tk.setState(1);
        File file = new File(FileUtils.getTaskPath(task));
        FileUtils.makeFile(file.getPath());

        if (downloader != null) {
            downloader.pause();
        }

        downloader = new ProgressDownloader(task.getPlayUrl(), file, new ProgressResponseBody
                .ProgressResponseListener() {

            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                long nowTime = System.currentTimeMillis();

                // Progress is saved and broadcast at most once per 1500 ms, with the final
                // callback always handled.
                if (nowTime - currentTime > 1500 || done) {
                    YLog.i(System.currentTimeMillis() + "");
                    new Runnable() {
                        @Override
                        public void run() {
                            // A copy is walked: a tap may queue another task meanwhile.
                            for (DownloadTask newTask : new ArrayList<>(taskList)) {
                                if (!newTask.getSongId().equals(task.getSongId())) {
                                    continue;
                                }
                                // Both values add the bytes saved before a pause, since the
                                // downloader resumes from breakSize. Example: breakSize 400 and
                                // 100 bytes read gives progress 500.
                                newTask.setTotalSize(contentLength + newTask.getBreakSize());
                                newTask.setProgressSize(bytesRead + newTask.getBreakSize());

                                if (done) {
                                    if (downloader != null) {
                                        downloader.pause();
                                    }

                                    // Marking the task complete before autoLoad lets autoLoad see
                                    // no downloading task and start the next waiting one.
                                    newTask.setState(4);
                                    newTask.setSaveTime(System.currentTimeMillis());

                                    autoLoad();//下载完成自动发起下一个下载
                                }
                                YLog.i(TAG, "下载进度：" + newTask.getProgressSize() + "/" + newTask.getTotalSize() +
                                        "  state = " + newTask.getState());
                                DownloadDBHelpler.getInstance(BYApplication.getContext()).update(newTask);
                                if (done) {
                                    notifySingleTask(newTask);
                                    //下载完成，切换播放
                                    notifyDownComplete(newTask);
                                }
                                break;
                            }
                            notifyChange();

                            // The throttle clock is reset only after a handled update, so the next
                            // one comes at least 1500 ms later.
                            currentTime = nowTime;
                        }
                    }.run();
                }
            }
        });

        // Resumes from the saved break size; onResponse does nothing, and progress and completion
        // arrive through the listener above.
        downloader.download(task.getBreakSize(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (e != null) {
                    e.printStackTrace();

                    // A failed task is saved as failed (5) and the queue moves on to the next
                    // waiting task.
                    tk.setState(5);
                    DownloadDBHelpler.getInstance(BYApplication.getContext()).update(tk);
                    autoLoad();
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

            }
        });
    }

    /**
     * The task passed in becomes the downloading one even if another was running, which is sent
     * back to waiting.
     */
    public synchronized void startDownload(DownloadTask task) {
        //正在下载的改为待下载 当前的下载处理后再做判断
        resumeCurrent();
        download(task);
    }

    //自动下载
    // Synchronized: the download thread starts the next task when one is done, while a tap may
    // queue another, and both must not start two tasks, the second download cancelling the first.
    public synchronized void autoLoad() {
        if (hasProcessingTask(false)) {
            return;
        }
        for (DownloadTask task : taskList) {
            // Tasks start in list order, so the earliest queued waiting task goes first.
            if (task.getState() == 2) {
                task.setState(1);
                download(task);
                break;
            }
        }

        notifyChange();
    }

    /**
     * Returns the live list itself; changing it changes the service's queue.
     */
    public List<DownloadTask> getTasks() {
        return taskList;
    }

    /**
     * With needWaiting true, a waiting task (2) also counts; otherwise only a downloading one (1)
     * does.
     */
    public boolean hasProcessingTask(boolean needWaiting) {
        for (DownloadTask task : taskList) {
            if (needWaiting) {
                if (task.getState() == 2) {
                    return true;
                }
            }
            if (task.getState() == 1) {
                return true;
            }
        }
        return false;
    }

    //添加进下载列表
    public synchronized boolean addToQueue(Context context, DownloadTask task) {
        // Only a completed task with this song id blocks here with a toast; an unfinished one is
        // caught silently by checkInQueue below.
        if (DownloadService.isDownloaded(task.getSongId())) {
            YToast.shortToast(context, "已经添加到下载列表");
            return false;
        }
        return addToQueue(task);
    }

    public synchronized boolean addToQueue(DownloadTask task) {
        if (TextUtils.isEmpty(task.getSongId()) || TextUtils.isEmpty(task.getPlayUrl())) {
            return false;
        }
        // A song id already in the list, in any state or album, is not added again.
        if (checkInQueue(task.getSongId())) {
            return false;
        }
        taskList.add(task);
        notifySingleTask(task);
        // The row and its album's row are saved before the download thread can update them.
        DownloadDBHelpler.getInstance(BYApplication.getContext()).insert(task);
        autoLoad();
        notifyChange();
        return true;
    }


    /**
     * 根据歌曲id判断是否已经下载
     */
    public static boolean isDownloaded(String songId) {
        // True only when a task for this song id has finished (state 4).
        return DownloadService.getInstance() != null && DownloadService.getInstance().getCompleteTask(songId) != null;
    }

    public void removeFromQueue(DownloadTask task) {
        this.removeFromQueue(task, true);
    }

    /**
     * Callers that remove through an iterator pass false and call iter.remove themselves, since
     * removing from the list directly while iterating would throw ConcurrentModificationException.
     */
    public void removeFromQueue(DownloadTask task, boolean removeFromList) {
        DownloadDBHelpler.getInstance(BYApplication.getContext()).delete(task);
        boolean delete = FileUtils.deleteFile(FileUtils.getTaskPath(task));
        YLog.i(TAG, "delete success = " + delete);
        // The player list is adjusted only when a file was really deleted.
        if (delete) {
            checkPlayList(task);
        }
        if (removeFromList) {
            taskList.remove(task);
        }
        notifySingleTask(task);
        notifyChange();
    }

    /**
     * Drops the deleted file from the player's list, which holds every page it has loaded. If the
     * removed entry came before the current one, the play index moves back by one. For example,
     * playing index 5 and removing index 2 gives index 4. Removing the last entry while it plays
     * goes on at the entry that is now last.
     */
    private void checkPlayList(DownloadTask task) {

        // With an interactive drama on, the album is no AlbumBean and its list holds no downloads.
        if (!(BYPlayerManager.getInstance().getAlbum() instanceof AlbumBean)) {
            return;
        }
        AlbumBean album = (AlbumBean) BYPlayerManager.getInstance().getAlbum();

        int index = -1;

        // Items are matched by their play URL against the task's file path, so only entries
        // already playing from the local file are found.
        List<PlayItem> playList = PlayListControlFactory.getPlayListControl(PlayModel.TYPE_ALBUM).getPlayList();
        for (int i = 0; i < playList.size(); i++) {
            if (TextUtils.equals(playList.get(i).getPlayUrl(), FileUtils.getTaskPath(task))) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            playList.remove(index);
            // play(album, index) finds the song in the album's list, which becomes the player's.
            album.setSongList(BYPlayerManager.getInstance().getPlayListData());

            int currPlayIndex = BYPlayerManager.getInstance().getPlayIndex();
            int newPlayIndex = currPlayIndex;
            if (currPlayIndex > index) {
                newPlayIndex = newPlayIndex - 1;
            }

            // play is called whenever an entry was removed, even if it was not the one playing,
            // restarting at the adjusted index.
            BYPlayerManager.getInstance().play(album, Math.min(newPlayIndex, playList.size() - 1));
        }
    }


    public void removeCompleteTasks() {
        Iterator<DownloadTask> iter = taskList.iterator();
        while (iter.hasNext()) {
            DownloadTask task = iter.next();
            if (task.getState() == 4) {
                // Deletes the row and file while the iterator removes it from the list.
                removeFromQueue(task, false);
                iter.remove();
            }
        }
        notifyChange();
    }

    public void removeCompleteTasksByColumnId(String columnId) {
        if (columnId == null)
            return;
        Iterator<DownloadTask> iter = taskList.iterator();
        while (iter.hasNext()) {
            DownloadTask task = iter.next();
            if (task.getState() == 4 && columnId.equals(task.getColumnId())) {
                removeFromQueue(task, false);
                iter.remove();
            }
        }
        notifyChange();
    }

    public List<DownloadTask> getCompleteTasks() {
        List<DownloadTask> completeTasks = new ArrayList<>();
        for (DownloadTask task : taskList) {
            if (task.getState() == 4) {
                completeTasks.add(task);
            }
        }
        return completeTasks;
    }

    public DownloadTask getCompleteTask(String songId) {
        if (songId == null)
            return null;
        for (DownloadTask task : taskList) {
            // Tasks without a song id are skipped so the equals call never runs on null.
            if (TextUtils.isEmpty(task.getSongId())) {
                continue;
            }
            if (task.getSongId().equals(songId)) {
                if (task.getState() == 4) {
                    return task;
                }
            }
        }
        return null;
    }

    public void removeLoadingTasks() {
        Iterator<DownloadTask> iter = taskList.iterator();
        while (iter.hasNext()) {
            DownloadTask task = iter.next();
            if (task.getState() != 4) {
                removeFromQueue(task, false);
                iter.remove();
            }
        }
        notifyChange();
    }

    public boolean checkInQueue(String songId) {
        if (StringUtils.isEmpty(songId)) {
            return false;
        }
        for (DownloadTask task : taskList) {
            if (task.getSongId() != null && task.getSongId().equals(songId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null album id matches only tasks whose album id is also null.
     */
    public DownloadTask getTask(String songId, String columnId) {
        if (StringUtils.isEmpty(songId)) {
            return null;
        }
        synchronized (taskList) {
            for (DownloadTask task : taskList) {
                if (task.getSongId() != null && task.getSongId().equals(songId)) {
                    if (columnId == null) {
                        if (task.getColumnId() == null) {
                            return task;
                        }
                    } else {
                        if (columnId.equals(task.getColumnId())) {
                            return task;
                        }
                    }
                }
            }
            return null;
        }
    }

    // 把任务设置成暂停，停止下载
    public void pauseTask(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return;
        }

        // The downloader is paused whichever task it serves, so pausing any song also stops the
        // running download.
        if (downloader != null) {
            downloader.pause();
        }

        for (DownloadTask task : taskList) {
            if (task.getState() == 1 && task.getSongId().equals(songId)) {
                YLog.i(TAG, "shouldAuto");
            }

            if (task.getSongId().equals(songId)) {
                YLog.i(TAG, "pauseTask");
                task.setState(3);
                // The progress reached becomes the break size, from which the next download
                // resumes and to which later progress is added.
                task.setBreakSize(task.getProgressSize());
            }
        }
        notifyChange();
    }

    //暂停全部
    public void pauseAll() {
        for (DownloadTask task : taskList) {
            if (task.getState() != 1 && task.getState() != 2) {
                continue;
            }
            // Only downloading and waiting tasks are paused; the whole list is then written to the
            // database.
            task.setState(3);
            pauseTask(task.getSongId());
        }
        notifyChange();
        saveTasks();
    }

    public boolean isDownloading() {
        for (DownloadTask task : taskList) {
            if (task.getState() == 1 || task.getState() == 2) {
                return true;
            }
        }
        return false;
    }


    //继续全部
    public void resumeAll() {
        for (DownloadTask task : taskList) {
            // Paused and failed tasks go back to waiting, and autoLoad starts the first of them.
            if (task.getState() != 3 && task.getState() != 5) {
                continue;
            }
            task.setState(2);
        }
        autoLoad();
        notifyChange();
    }

    //正在下载的改为待下载 再进行判断
    public void resumeCurrent() {
        for (DownloadTask task : taskList) {
            if (task.getState() == 1) {
                YLog.i(TAG, "resumecurrent");
                task.setState(2);
                // The break size is recorded only when a downloader exists, as only then can
                // progress have been made.
                if (downloader != null) {
                    downloader.pause();
                    task.setBreakSize(task.getProgressSize());
                }
            }
        }
        notifyChange();
    }

    private void notifyChange() {
        //通知全局消息变更
        DownloadEvent event = new DownloadEvent();
        // The event carries the live list, not a snapshot, so receivers see later changes too.
        event.setDownloadTasks(taskList);
        Message msg = new Message();
        msg.what = 0;
        msg.obj = event;
        // Messages are handled on the main looper, so EventBus posts and player calls happen on
        // the main thread.
        handler.sendMessage(msg);
    }

    private void notifySingleTask(DownloadTask task) {
        //通知全局消息变更
        TaskChangeEvent event = new TaskChangeEvent();
        event.setTask(task);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = event;
        handler.sendMessage(msg);
    }

    private void notifyDownComplete(DownloadTask task) {
        YLog.i("下载完成 notifyDownComplete task " + task.getState());
        Message msg = new Message();
        msg.what = 3;
        msg.obj = task;
        handler.sendMessage(msg);
    }

    public void saveTasks() {
        YLog.i(TAG, "onDestroy....save data");
        DownloadDBHelpler.getInstance(BYApplication.getContext()).saveTasks(taskList);
    }

    private void loadDefaultPlayData() {

    }

    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String input = url.toLowerCase(Locale.CHINA);
        return input.startsWith("http");
    }

    /**
     * Message codes: 0 posts a whole-list DownloadEvent, 1 posts a single-task TaskChangeEvent, 3
     * switches the player to the finished file.
     */
    private static class DownloadHandler extends Handler {
        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                EventBus.getDefault().post(msg.obj);
            } else if (msg.what == 1) {
                EventBus.getDefault().post(msg.obj);
            } else if (msg.what == 3) {
                if (msg.obj instanceof DownloadTask) {
                    DownloadTask task = (DownloadTask) msg.obj;
                    // Every item of the player's list with this song goes on its file, as a
                    // downloaded episode's does, whether it plays or not.
                    for (PlayItem item : PlayListControlFactory.getPlayListControl(PlayModel.TYPE_ALBUM).getPlayList()) {
                        if (TextUtils.equals(item.getId(), task.getSongId())) {
                            item.setPlaySource(new DefaultPlaySource(FileUtils.getTaskPath(task), null));
                        }
                    }
                    // Only when the finished song is the one playing does playback switch to the
                    // local file, with a toast.
                    if (TextUtils.equals(BYPlayerManager.getInstance().getCurPlayItem().getId(), task.getSongId())) {
                        BYPlayerManager.getInstance().tryPlay(FileUtils.getTaskPath(task));
                        YToast.shortToast(BYApplication.getContext(), "下载成功，已切换到本地播放");
                    }
                }
            }
        }
    }
}
