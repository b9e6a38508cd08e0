/*
 * Keeps play history in a FinalDb database named "record.db" through one shared instance. insert
 * adds a record, removes older records for the same column, caps the history at MAX_SIZE and posts
 * a HistoryChangeEvent. The read methods sort by id in descending order.
 */
package com.bj.boyu.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.norbenor.utils.ListUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史记录的数据库辅助类
 */
public class RecordDBHelper {
    private FinalDb db;
    private static RecordDBHelper mInstance;
    private final int DATABASE_VER = 1;
    /**
     * Limit on the number of history records that insert enforces.
     */
    private static final int MAX_SIZE = 20;

    private RecordDBHelper() {

    }

    private RecordDBHelper(Context c) {
        db = FinalDb.create(c.getApplicationContext(), "record.db", false, DATABASE_VER,
                dbUpdateListener);
    }

    /**
     * The first call fixes the database to that Context's application context; later Contexts are
     * ignored.
     */
    public static RecordDBHelper getInstance(Context c) {
        if (mInstance == null) {
            mInstance = new RecordDBHelper(c);
        }
        return mInstance;
    }

    FinalDb.DbUpdateListener dbUpdateListener = new FinalDb.DbUpdateListener() {

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        }
    };

    public synchronized void insert(RecordBean recordBean) {
        // Read before the save, so the list holds only older records and never the new one.
        List<RecordBean> recordBeans = db.findAll(RecordBean.class);// 获取所有已经存储的记录
        db.save(recordBean);

        if (ListUtils.isValid(recordBeans)) {// 已经存在历史记录了 就判断是否同一个
            // 如果历史中出现相同的就删除
            int removed = 0;
            for (int i = 0; i < recordBeans.size(); i++) {
                if (isSameBean(recordBean, recordBeans.get(i))) {// 相同
                    db.delete(recordBeans.get(i));
                    removed++;
                }
            }

            // 达到上限就删除第一条
            if (recordBeans.size() - removed >= MAX_SIZE) {
                // Removes the first record in the loaded list, in the order FinalDb returned it.
                db.delete(recordBeans.get(0));
            }
        }

        HistoryChangeEvent event = new HistoryChangeEvent();
        // Every insert posts an event, even when nothing was deleted.
        EventBus.getDefault().post(event);
    }

    private boolean isSameBean(RecordBean newBean, RecordBean oldBean) {
        return TextUtils.equals(oldBean.getColumnId(), newBean.getColumnId());
    }

    public void delete(RecordBean recordBean) {
        db.delete(recordBean);
    }

    public void delete(String recordId) {
        // Single quotes are doubled so the id stays inside its SQL literal; a null id becomes the
        // text 'null'.
        db.deleteByWhere(RecordBean.class, "recordId='" + String.valueOf(recordId).replace("'", "''") + "'");
    }

    public void deleteAll() {
        // Loads every row and deletes them one by one.
        List<RecordBean> beans = db.findAll(RecordBean.class);
        for (int i = 0; i < beans.size(); i++) {
            db.delete(beans.get(i));
        }
    }

    public List<RecordBean> findAll() {
        return db.findAll(RecordBean.class, "id desc");// 降序排序
    }

    public List<RecordBean> findAlbumRecordList() {
        return db.findAllByWhere(RecordBean.class, "type = '3'", "id desc");// 降序排序
    }

    public List<RecordBean> findRecordListByType(int type) {
        // The int is compared as quoted text, so a type of 3 matches rows whose type is '3'.
        return db.findAllByWhere(RecordBean.class, "type = '" + type + "'", "id desc");// 降序排序
    }

    public RecordBean findOneRecordByColumnId(String columnId) {
        // Returns the first match as the query returned it, or null when none match.
        List<RecordBean> beans = db.findAllByWhere(RecordBean.class, "columnId = '" + String.valueOf(columnId).replace("'", "''") + "'");
        if (beans != null && beans.size() > 0) {
            return beans.get(0);
        }
        return null;
    }

    public static class HistoryChangeEvent {
    }

}
