/*
 * Builds a bottom-docked, two-column province and city picker from a bundled JSON asset and
 * reports the chosen pair as one string through ISelAddress. The constructor loads and flattens
 * the JSON into parallel lists first, then builds the picker over them. Both the selection handler
 * and setPicker index those lists, so list position i always refers to the same province. Callers
 * construct the dialog once and call show(), which can be repeated.
 */
package com.bj.boyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bj.boyu.R;
import com.bj.boyu.net.bean.AddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelAddressDialog {

    /**
     * Used to open the asset file and to build the picker.
     */
    private Context context;
    private OptionsPickerView optionsPickerView;
    private ISelAddress iSelAddress;

    public SelAddressDialog(Context context, ISelAddress iSelAddress) {
        this.context = context;
        this.iSelAddress = iSelAddress;
        initData();
        initPicker();
    }

    /**
     * These initializers run before the constructor body, so the lists already exist when
     * initData() fills them.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Flattens the parsed provinces into one list per picker level, where entry i of each list
     * belongs to province i. A city with a null or empty area list gets a single blank area, so
     * every city has at least one third-level entry. A province whose only city has the province's
     * own name gets that city's areas as its second column. For example, province "X" with one
     * city "X" whose areas are [a, b] shows a and b instead of a lone "X".
     */
    private void initData() {
        String jsonData = getJson(context, "address.json");
        ArrayList<AddressBean> citybeans = new Gson().fromJson(jsonData, new TypeToken<List<AddressBean>>() {
        }.getType());

        options1Items = citybeans;

        for (int i = 0; i < citybeans.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();

            for (int c = 0; c < citybeans.get(i).getCityList().size(); c++) {
                String cityName = citybeans.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                if (citybeans.get(i).getCityList().get(c).getArea() == null || citybeans.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(citybeans.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);
            }
            if (cityList.size() == 1 && cityList.get(0).equals(citybeans.get(i).getName()) && province_AreaList.size() > 0) {
                options2Items.add(province_AreaList.get(0));
            } else {
                options2Items.add(cityList);
            }
            options3Items.add(province_AreaList);
        }
    }

    // 初始化 省市区 选择器
    private void initPicker() {
        // Joins the province's picker text and the second-column string with no separator. For
        // example, province "A" with city "B" gives "AB"; for a collapsed province the second part
        // is an area name.
        optionsPickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            String temp = options1Items.get(options1).getPickerViewText()
                    + options2Items.get(options1).get(options2);
            iSelAddress.onSel(temp);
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
                .setLineSpacingMultiplier(4f) // 选项间距
                .isRestoreItem(true)  // 重新打开时，是否恢复上次的选项
                .isCenterLabel(false)
                .isDialog(true) // 是否是对话框模式
                .build();

        // Only two levels are passed, so the picker shows two columns.
        optionsPickerView.setPicker(options1Items, options2Items);
        // Full width, docked to the bottom, with a slide animation.
        Dialog dialog = optionsPickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void show() {
        optionsPickerView.show();
    }

    /**
     * Joins lines with no line breaks between them, which is harmless for JSON. On an IOException
     * it returns whatever text was read before the failure.
     */
    private String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Receives the joined address string when the user confirms.
     */
    public interface ISelAddress {
        public void onSel(String address);
    }
}
