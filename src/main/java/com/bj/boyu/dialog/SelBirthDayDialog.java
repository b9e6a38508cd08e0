/*
 * Shows a year, month and day picker in a bottom-docked dialog and returns the confirmed date as a
 * "yyyy-MM-dd" string through ISelBirthDay. Selectable dates run from 1 January 1900 to the day
 * before today. An optional starting date in the same "yyyy-MM-dd" form preselects that day. The
 * picker is built in the constructor, and show() only displays it.
 */
package com.bj.boyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.norbenor.utils.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bj.boyu.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelBirthDayDialog {

    private Context context;
    private TimePickerView timePickerView;
    private ISelBirthDay iSelBirthDay;
    /**
     * Starting date in "yyyy-MM-dd" form, or empty for no preselection.
     */
    private String msg_date;

    public SelBirthDayDialog(Context context, ISelBirthDay iSelBirthDay, String msg_date) {
        this.context = context;
        this.iSelBirthDay = iSelBirthDay;
        this.msg_date = msg_date;
        initPicker();
    }

    private void initPicker() {//Dialog 模式下，在底部弹出
        // The time-of-day fields of both bounds keep the current clock time. Only the date columns
        // are shown, so this has no visible effect.
        Calendar beginTime = Calendar.getInstance();
        beginTime.set(1900, 0, 1);// 开始日期
        Calendar endTime = Calendar.getInstance();// 系统当前时间
        endTime.add(Calendar.DAY_OF_MONTH, -1);// 当前时间的前一天
        if(StringUtils.isNotEmpty(msg_date)){
            //设置默认选择时间
            Calendar selectedCal = Calendar.getInstance();
            // Expects three numeric parts; fewer parts or non-numeric text throws here. Calendar
            // months are zero-based, so "1990-05-20" becomes set(1990, 4, 20).
            String[] st = msg_date.split("-");
            selectedCal.set(Integer.valueOf(st[0]), Integer.valueOf(st[1]) - 1, Integer.valueOf(st[2]));

            // Differs from the other branch only by setDate, which preselects the parsed day.
            timePickerView = new TimePickerBuilder(context, (date, v) -> {
                iSelBirthDay.onSel(time2Str(date));
            })
                    .setTitleText("")
                    .setSubmitColor(0xFF6DB131)//确定按钮文字颜色
                    .setCancelColor(0xFFcccccc)//取消按钮文字颜色
                    .setTitleSize(16)
                    .setBgColor(0xFF303030)
                    .setDividerColor(0xFF393939)
                    .setItemVisibleCount(5)//选项个数
                    .setTextColorCenter(0xffcccccc)
                    .setTextColorOut(0xff666666)
                    .setTitleBgColor(0xFF303030)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(3f) // 选项间距
                    .setDate(selectedCal)//默认选择时间
                    .setRangDate(beginTime, endTime)
                    .isCenterLabel(false)
                    .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                    .setLabel("", "", "", "时", "分", "秒")
                    .isDialog(true) // 是否是对话框模式
                    .build();
        }else{
            // With no starting date, setDate is not called and the picker opens on the library's
            // default selection.
            timePickerView = new TimePickerBuilder(context, (date, v) -> {
                iSelBirthDay.onSel(time2Str(date));
            })
                    .setTitleText("")
                    .setSubmitColor(0xFF6DB131)//确定按钮文字颜色
                    .setCancelColor(0xFFcccccc)//取消按钮文字颜色
                    .setTitleSize(16)
                    .setBgColor(0xFF303030)
                    .setDividerColor(0xFF393939)
                    .setItemVisibleCount(5)//选项个数
                    .setTextColorCenter(0xffcccccc)
                    .setTextColorOut(0xff666666)
                    .setTitleBgColor(0xFF303030)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(3f) // 选项间距
                    .setRangDate(beginTime, endTime)
                    .isCenterLabel(false)
                    .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                    .setLabel("", "", "", "时", "分", "秒")
                    .isDialog(true) // 是否是对话框模式
                    .build();
        }

        // A dialog only exists because of isDialog(true); it is made full width at the bottom.
        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Uses the same format that msg_date is parsed from, so a returned value can be passed back in
     * as the starting date.
     */
    private String time2Str(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(date);
        return str;
    }


    public void show() {
        timePickerView.show();
    }

    public interface ISelBirthDay {
        public void onSel(String birthDay);
    }
}
