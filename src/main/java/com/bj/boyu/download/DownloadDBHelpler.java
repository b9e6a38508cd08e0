/*
 * Persists download tasks and their albums ("columns") in an afinal-managed SQLite database
 * through a single lazily created instance. Task writes go to the task table and then re-aggregate
 * the owning column row. The column row's completed count and byte total are recomputed from every
 * task sharing its columnId. WHERE clauses are built by string concatenation, with quotes in ids
 * doubled by escape. Schema upgrades run as a chain of one-version steps from the installed
 * version up to DATABASE_VER.
 */
package com.bj.boyu.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.norbenor.utils.YLog;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DownloadDBHelpler {
    private static DownloadDBHelpler mInstance;
    private FinalDb db;
    /**
     * Raising this needs a matching oldVersion branch in onUpgrade; without one, the chain stops
     * at the last version that has a branch.
     */
    private final int DATABASE_VER = 7;

    private DownloadDBHelpler(Context context) {
        // Uses the application context, so the singleton does not hold on to the caller's context.
        db = FinalDb.create(context.getApplicationContext(),
                "afinal.db", false, DATABASE_VER, dbUpdateListener);//增加db监听
    }

    private DownloadDBHelpler() {

    }

    FinalDb.DbUpdateListener dbUpdateListener = new FinalDb.DbUpdateListener() {

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An exception in a step is logged, and the later steps still run.
            try {
                YLog.i("===onUpgrade  oldVersion:" + oldVersion
                        + " newVersion:" + newVersion);
                // 逐级升级，每次升一个版本后递归处理
                if (oldVersion < newVersion) {
                    if (oldVersion < 2) {
                        upgradeToVersionTwo(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    } else if (oldVersion == 2) {
                        upgradeToVersionThree(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    } else if (oldVersion == 3) {
                        upgradeToVersionFour(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    } else if (oldVersion == 4) {
                        upgradeToVersionFive(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    } else if (oldVersion == 5) {
                        upgradeToVersionSix(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    } else if (oldVersion == 6) {
                        upgradeToVersionSeven(db);
                        this.onUpgrade(db, oldVersion + 1, newVersion);
                    }
                }
            } catch (Exception e) {
                YLog.i("===onUpgrade failed: " + e);
                // The recursion restarts at the next level, so the columns of the failed step are
                // left out, not retried.
                this.onUpgrade(db, oldVersion + 1, newVersion);
            }
        }

    };

    private void upgradeToVersionTwo(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "columnImg" + " nchar");
        YLog.i("===upgradeToVersionTwo: ");
    }

    private void upgradeToVersionThree(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "userID" + " nchar");
        db.execSQL("alter table " + "download_task" + " add column " + "isExpired" + " INTEGER");
        db.execSQL("alter table " + "download_task" + " add column " + "expireEnd" + " BIGINT");
        db.execSQL("alter table " + "download_column" + " add column " + "userID" + " nchar");
        db.execSQL("alter table " + "download_column" + " add column " + "isExpired" + " INTEGER");
        db.execSQL("alter table " + "download_column" + " add column " + "expireEnd" + " BIGINT");
        YLog.i("===upgradeToVersionThree: ");
    }

    private void upgradeToVersionSix(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "songNeedPay" + " INTEGER");
        db.execSQL("alter table " + "download_column" + " add column " + "songNeedPay" + " INTEGER");
        YLog.i("===upgradeToVersionSix: ");
    }

    private void upgradeToVersionSeven(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "classification" + " nchar");
        YLog.i("===upgradeToVersionSeven: ");
    }

    private void upgradeToVersionFive(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "isAudition" + " INTEGER");
        db.execSQL("alter table " + "download_task" + " add column " + "listenType" + " INTEGER");
        YLog.i("===upgradeToVersionFour: ");
    }

    private void upgradeToVersionFour(SQLiteDatabase db) {
        db.execSQL("alter table " + "download_task" + " add column " + "dataType" + " INTEGER");
        db.execSQL("alter table " + "download_column" + " add column " + "dataType" + " INTEGER");
        YLog.i("===upgradeToVersionFour: ");
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static DownloadDBHelpler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownloadDBHelpler(context);
        }
        return mInstance;
    }

    // 转义单引号，防止拼接的 where 条件被篡改
    private static String escape(String value) {
        // Example: an id of a'b becomes a''b, which stays inside the quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Because both calls share one try, a failed save also skips the column refresh.
     */
    public void insert(DownloadTask task) {
        try {
            db.save(task);
            addColumn(task);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first matching row, or null when no task has this songId.
     */
    public DownloadTask getTask(String songId) {
        List<DownloadTask> list = db.findAllByWhere(
                DownloadTask.class, "songId = '" + escape(songId) + "'");
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<DownloadTask> getCompleteTaskByColumnID(String columnID) {
        // Defaults to ascending fileIndex order.
        return getCompleteTaskByColumnID(columnID, true);
    }

    public List<DownloadTask> getCompleteTaskByColumnID(String columnID, boolean isOrderAsc) {
        // Only tasks in COMPLETE state are returned, sorted by fileIndex in the requested
        // direction.
        return db.findAllByWhere(
                DownloadTask.class, "columnId = '" + escape(columnID) + "' and " + "state" + "=" + DownConstants.COMPLETE, "fileIndex" + (isOrderAsc ? " asc" : " desc"));
    }

    public List<DownloadTask> getAllTaskByColumnID(String columnID) {
        return getAllTaskByColumnID(columnID, true);
    }

    public List<DownloadTask> getAllTaskByColumnID(String columnID, boolean isOrderAsc) {
        return db.findAllByWhere(
                DownloadTask.class, "columnId = '" + escape(columnID) + "'", "fileIndex" + (isOrderAsc ? " asc" : " desc"));
    }

    public void update(DownloadTask task) {
        // Rows are matched by songId, so every row with that id is overwritten; the column
        // aggregate is then refreshed.
        db.update(task, "songId = '" + escape(task.getSongId()) + "'");
        addColumn(task);
    }

    private void addColumn(DownloadTask task) {
        // Tasks with a null or empty columnId take no part in column bookkeeping.
        if (TextUtils.isEmpty(task.getColumnId())) {
            return;
        }
        updateColumnNumSize(task, true);
    }

    /**
     * isUpdata is true on insert or update, which may create a missing column row, and false on
     * delete, which never creates one.
     */
    private void updateColumnNumSize(DownloadTask task, boolean isUpdata) {
        String columnID = task.getColumnId();
        DownloadColumn column = getColumTask(columnID);
        if (column == null) {//当插入的task所属专辑不存在时
            if (!isUpdata) {//更新操作，不存
                return;
            }
            db.save(new DownloadColumn(task));
            return;
        }

        // The list is read after the caller's write, so it already includes the inserted, updated
        // or deleted change.
        List<DownloadTask> list = getAllTaskByColumnID(columnID);
        if (list != null) {
            long tatalSize = 0;
            int cSize = 0;
            for (DownloadTask t : list) {
                // Completed tasks add their full file size and count as downloaded; others add
                // only their progress. Example: complete 100 and 50, loading at 30 gives count 2
                // and size 180.
                if (t.getState() == DownConstants.COMPLETE) {
                    tatalSize += t.getFileSize();
                    cSize += 1;
                } else {
                    tatalSize += t.getProgressSize();
                }
            }
            // Called before the counts are set, so the counts computed here are the ones stored.
            task.updateDownloadColumn(column);
            column.setDownedCount(cSize);
            column.setDownedSize(tatalSize);
            // An empty list means the column's last task was removed, so the column row is deleted
            // rather than updated.
            if (list.size() > 0) {
                db.update(column);
            } else {
                db.delete(column);
            }
        }
    }

    public DownloadColumn getColumTask(String columnID) {
        List<DownloadColumn> list = db.findAllByWhere(
                DownloadColumn.class, "columnId = '" + escape(columnID) + "'");
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public void deleteColumn(DownloadColumn column) {
        // Removes only the column row; tasks with this columnId stay in the task table.
        db.deleteByWhere(DownloadColumn.class, "columnId = '" + escape(column.getColumnId()) + "'");
    }

    public List<DownloadColumn> getAllColumn() {
        return db.findAll(DownloadColumn.class);
    }

    public void delete(DownloadTask task) {
        db.deleteByWhere(DownloadTask.class, "songId = '" + escape(task.getSongId()) + "'");
        // Runs after the delete so the recount no longer includes this task.
        updateColumnNumSize(task, false);
    }

    public List<DownloadTask> getAllTasks() {
        return db.findAll(DownloadTask.class);
    }

    public List<DownloadTask> getCompleteTasks() {
        return db.findAllByWhere(DownloadTask.class, "state = " + DownConstants.COMPLETE);
    }

    public List<DownloadTask> getQueueTasks() {
        // Covers every state except COMPLETE: waiting, loading, paused, failed and not-present
        // rows.
        return db.findAllByWhere(DownloadTask.class, "state <> " + DownConstants.COMPLETE);
    }

    public void saveTasks(List<DownloadTask> list) {
        // Unlike update(), this does not refresh column aggregates; a null list throws
        // NullPointerException, and an empty list does nothing.
        for (DownloadTask t : list) {
            db.update(t);
        }
    }
}
