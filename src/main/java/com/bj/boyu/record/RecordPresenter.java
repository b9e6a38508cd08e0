/*
 * Ties an IRecordView to RecordApi. Each change is written at once, and then the full list is
 * reloaded and handed to the view.
 */
package com.bj.boyu.record;

import android.content.Context;

import java.util.List;

/**
 * 播放历史
 */
public class RecordPresenter {
    private IRecordView recordView;
    private RecordApi recordApi = new RecordApi();
    private Context context;

    /**
     * The stored Context is passed to every RecordApi call.
     */
    public RecordPresenter(Context context, IRecordView recordView) {
        this.recordView = recordView;
        this.context = context;
    }

    public void getRecordList() {
        recordApi.getRecordList(context, new CallBack<List<RecordBean>>() {
            @Override
            public void onResultOk(List<RecordBean> data) {
                super.onResultOk(data);
                // This runs on RecordApi's worker thread, so setRecord is called off the caller's
                // thread.
                recordView.setRecord(data);
            }
        });
    }

    public void clearRecord() {
        // The clear finishes synchronously before the reload starts, so the reloaded list already
        // reflects it.
        recordApi.clearRecord(context);
        recordApi.getRecordList(context, new CallBack<List<RecordBean>>() {
            @Override
            public void onResultOk(List<RecordBean> data) {
                super.onResultOk(data);
                recordView.setRecord(data);
            }
        });
    }

    public void delRecord(RecordBean bean) {
        // The delete finishes synchronously before the reload starts.
        recordApi.delRecord(context, bean);
        recordApi.getRecordList(context, new CallBack<List<RecordBean>>() {
            @Override
            public void onResultOk(List<RecordBean> data) {
                super.onResultOk(data);
                recordView.setRecord(data);
            }
        });
    }

    public void playSong(Context context, RecordBean bean) {
    }

}
