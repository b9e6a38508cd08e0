/*
 * Contract for reading and changing play history. Only the list read answers through a callback.
 */
package com.bj.boyu.record;

import android.content.Context;

import java.util.List;

/**
 * 播放记录 接口类
 */
public interface RecordDao {

    void getRecordList(Context context, CallBack<List<RecordBean>> callBack);

    void clearRecord(Context context);

    void addRecord(Context context, RecordBean bean);

    void delRecord(Context context, RecordBean bean);
}
