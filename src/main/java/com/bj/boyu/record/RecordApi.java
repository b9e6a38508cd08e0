/*
 * Implements RecordDao over the RecordDBHelper singleton. Only the list read runs off the caller's
 * thread.
 */
package com.bj.boyu.record;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executors;

public class RecordApi implements RecordDao {

    @Override
    public void getRecordList(Context context, CallBack<List<RecordBean>> callBack) {
        // Each call builds a new cached pool, and onResultOk runs on that pool's worker thread,
        // not on the caller's thread.
        Executors.newCachedThreadPool().submit(() -> {
            List<RecordBean> recordList = RecordDBHelper.getInstance(context).findAll();
            callBack.onResultOk(recordList);
        });
    }

    @Override
    public void clearRecord(Context context) {
        // The writes run synchronously on the caller's thread.
        RecordDBHelper.getInstance(context).deleteAll();
    }

    @Override
    public void addRecord(Context context, RecordBean bean) {
        RecordDBHelper.getInstance(context).insert(bean);
    }

    @Override
    public void delRecord(Context context, RecordBean bean) {
        RecordDBHelper.getInstance(context).delete(bean);
    }
}
