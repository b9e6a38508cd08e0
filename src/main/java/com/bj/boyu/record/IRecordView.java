/*
 * Screen side of play history; RecordPresenter pushes each reloaded list through setRecord.
 */
package com.bj.boyu.record;

import java.util.List;

public interface IRecordView {

    void setRecord(List<RecordBean> beans);

    void clearRecord();

    void playSong();

    void showResourceError();
}
