/*
 * Shows the current user's profile as label-and-value rows, lets each row be edited through
 * dialogs or a text-edit screen, and saves the result through UserVM. Birthday, gender and address
 * choices are written both to the row text and to the user object from UserManager. Nickname and
 * description return through onActivityResult and only change the rows. A new avatar is picked,
 * cropped to a square file, compressed and uploaded, and its remote URL is stored on the user
 * object before the whole profile is sent. upUserInfo reads the row texts at save time, and a
 * successful save refreshes the user and closes the screen.
 */
package com.bj.boyu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.BitmapUtil;
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.ImageUtil;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityUserInfoEditBinding;
import com.bj.boyu.databinding.ItemUserInfoEditBinding;
import com.bj.boyu.dialog.SelAddressDialog;
import com.bj.boyu.dialog.SelBirthDayDialog;
import com.bj.boyu.dialog.SelGenderDialog;
import com.bj.boyu.dialog.SelImgDialog;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.RegisterBean;
import com.bj.boyu.net.bean.user.UpImgBean;
import com.bj.boyu.net.bean.user.UserBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.widget.TitleLayoutHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class UserInfoEditActivity extends BaseActivity<ActivityUserInfoEditBinding> {
    @Override
    protected void initView() {
        // The right-hand title action saves the profile through upUserInfo, which depends on
        // userVM being assigned in initData.
        TitleLayoutHelper.initTitleViewRText(viewBinding.titleLayout, R.string.edit_info, R.string.save, v -> {
            upUserInfo();
        });
    }

    /**
     * Position plus one gives the sex code sent to the server: index 0 → "1", 1 → "2", 2 → "3",
     * matching the cases in getGender. This works only while the man, women and secrecy string
     * resources equal these entries; text not in the list gives indexOf -1 and so the code "0".
     */
    private List<String> sexs = Arrays.asList("男", "女", "保密");

    @Override
    protected void initData() {
        UserBean user = UserManager.getInstance().getUserInfo();

        // Only the header row shows its image view, and initItem loads the icon into it when the
        // URL is not empty.
        viewBinding.layout0.ivLogo.setVisibility(View.VISIBLE);
        initItem(viewBinding.layout0, R.string.header, "", user.getIcon(), this::editHeader);
        initItem(viewBinding.layout1, R.string.nickName, user.getNickName(), "", v -> {
            editNickName(v);
        });
        // An empty sex value is treated as "3", so null or "" shows the secrecy text, while "1"
        // shows man.
        initItem(viewBinding.layout2, R.string.gender, getGender(Integer.parseInt(TextUtils.isEmpty(user.getSex()) ? "3" : user.getSex())), "", v -> {
            editGender(v);
        });
        initItem(viewBinding.layout3, R.string.birthday, user.getBirthday(), "", v -> {
            editBirthDay(v);
        });

        initItem(viewBinding.layout4, R.string.person_profile, user.getUserDesc(), "", v -> {
            personProfile(v);
        });
        // The ID row has no row click action; its arrow is hidden and a copy button copies the app
        // user ID instead.
        initItem(viewBinding.layout5, R.string.id_num, user.getAppUserId(), "", null);
        viewBinding.layout5.iv.setVisibility(View.GONE);
        viewBinding.layout5.tvCopy.setVisibility(View.VISIBLE);
        viewBinding.layout5.tvCopy.setOnClickListener(v -> {
            copy(v);
        });
        initItem(viewBinding.layout6, R.string.regison, user.getAddress(), "", v -> {
            selAddress(v);
        });

        userVM = bindViewModel(UserVM.class);
    }

    private void selAddress(View v) {
        SelAddressDialog selAddressDialog = new SelAddressDialog(this, new SelAddressDialog.ISelAddress() {
            @Override
            public void onSel(String address) {
                // The chosen address is shown and also set on the user object, but upUserInfo
                // sends the row text, not this field.
                viewBinding.layout6.tv1.setText(address);
                UserManager.getInstance().getUserInfo().setAddress(address);
            }
        });
        selAddressDialog.show();
    }

    private void copy(View v) {
        CopyUtils.copyText(this, UserManager.getInstance().getUserInfo().getAppUserId());
        YToast.shortToast(this, R.string.copy_success);
    }

    private void personProfile(View v) {
        // Type 1 with request code 10001 marks the description edit; the edited text comes back in
        // the "data" extra and onActivityResult routes it to onEditDes.
        JumpUtils.jumpTextEdit(this, 1, viewBinding.layout4.tv1.getText().toString(), 10001);
    }

    private void editBirthDay(View v) {
        SelBirthDayDialog selGenderDialog = new SelBirthDayDialog(this, new SelBirthDayDialog.ISelBirthDay() {
            @Override
            public void onSel(String birthDay) {
                viewBinding.layout3.tv1.setText(birthDay);
                UserManager.getInstance().getUserInfo().setBirthday(birthDay);
            }
        }, UserManager.getInstance().getUserInfo().getBirthday());
        selGenderDialog.show();
    }

    private void editGender(View v) {
        // The dialog gives a numeric gender, which is turned into display text and then back into
        // a 1-based code through sexs, so the stored code depends on that text matching a list
        // entry.
        SelGenderDialog selGenderDialog = new SelGenderDialog(this, gender -> {
            String genderStr = getGender(gender);
            viewBinding.layout2.tv1.setText(genderStr);
            UserManager.getInstance().getUserInfo().setSex((sexs.indexOf(genderStr) + 1) + "");
        });
        selGenderDialog.show();
    }

    /**
     * Maps the 1..3 sex code to display text, and any other number also falls back to the secrecy
     * text.
     */
    private String getGender(int gender) {
        switch (gender) {
            case 1:
                return getString(R.string.man);
            case 2:
                return getString(R.string.women);
            case 3:
            default:
                return getString(R.string.secrecy);
        }
    }

    private void editNickName(View v) {
        // Type 0 with request code 10000 sends the new nickname back to onEditNickName.
        JumpUtils.jumpTextEdit(this, 0, viewBinding.layout1.tv1.getText().toString(), 10000);
    }


    /**
     * Fills one row with a label from a resource, a value text, an optional image and a click
     * action on the whole row, where null sets no action.
     */
    private void initItem(ItemUserInfoEditBinding binding, int titleRid, String userItemTitle, String url, View.OnClickListener click) {
        binding.getRoot().setOnClickListener(click);
        binding.tv.setText(titleRid);
        binding.tv1.setText(userItemTitle);
        // The image is loaded only for a non-empty URL, so rows given "" keep whatever their
        // layout already shows.
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.showImgNoCache(binding.ivLogo, url, R.mipmap.default_logo);
        }
    }

    public void editHeader(View view) {
        SelImgDialog cameraDialog = new SelImgDialog(this, uri -> {
            crop(uri);
        });
        cameraDialog.show();
    }

    private File tempFile;
    private String upLoadPath;
    private Uri tempUri;

    /**
     * Must run before each crop, because it picks fresh timestamped names for both the crop output
     * and the compressed upload file.
     */
    private void initFilePath() {
        String img_path = getExternalCacheDir().getAbsolutePath() + File.separator + "img";
        File file = new File(img_path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // On API 29 and up the crop output goes to the shared Pictures directory; otherwise it
        // goes into the app's external cache img folder, where upLoadPath always stays.
        if (Build.VERSION.SDK_INT >= 29) {
            tempFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    System.currentTimeMillis() + ".jpg");
        } else {
            tempFile = new File(img_path + File.separator + System.currentTimeMillis() + ".jpg");
        }

        // The timestamp makes each upload a new file, e.g. <cache>/img/<millis>_user_head.jpg.
        upLoadPath = img_path + File.separator + System.currentTimeMillis() + "_user_head.jpg";

        // The crop activity writes its result to this file URI through EXTRA_OUTPUT.
        tempUri = Uri.fromFile(tempFile);
    }


    /**
     * 裁剪头像
     *
     * @param data 原始图片
     */
    private void crop(Uri data) {
        ImageUtil.getRealPathFromUri(getContentResolver(), data);

        initFilePath();

        // Uses the system crop action and asks for a 1:1 crop scaled to 200x200, written to
        // tempUri rather than returned in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");// 设置裁剪
        // The crop app needs read access to the picked content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // aspectX aspectY 是宽高的比例

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高

        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

        intent.putExtra("return-data", false);

        try {
            // On success the flow continues in onActivityResult with PHOTO_REQUEST_CUT.
            startActivityForResult(intent, PHOTO_REQUEST_CUT);
        } catch (ActivityNotFoundException anf) {
            // 没有裁剪页面时直接上传原图
            String realPathFromUri = ImageUtil.getRealPathFromUri(getContentResolver(), data);
            // If the URI has no resolvable file path, nothing is uploaded and no message is shown.
            if (realPathFromUri != null) {
                tempFile = new File(realPathFromUri);
                upLoadImgFile();
            }
        }
    }

    /**
     * Builds the save request from the current row texts, except the user ID and icon, which come
     * from the user object; sex is turned back into its 1-based code through sexs.
     */
    private void upUserInfo() {
        String userId = UserManager.getInstance().getUserInfo().getAppUserId();
        String nickName = viewBinding.layout1.tv1.getText().toString().trim();
        String icon = UserManager.getInstance().getUserInfo().getIcon();
        String sex = (sexs.indexOf(viewBinding.layout2.tv1.getText().toString()) + 1) + "";
        String desc = viewBinding.layout4.tv1.getText().toString().trim();
        String address = viewBinding.layout6.tv1.getText().toString().trim();
        userVM.updateAppUserInfo(userId, nickName, icon, sex, desc, address).observe(this, new HttpCallBack<BaseBean<RegisterBean>>() {
            @Override
            public void onSuccess(BaseBean<RegisterBean> registerBeanBaseBean) {
                // Only response code 1 counts as saved, which refreshes the user and closes the
                // screen; any other code, or an error, shows a failure toast and keeps the edits
                // on screen.
                if (registerBeanBaseBean.getData().getCode() == 1) {
                    YToast.shortToast(UserInfoEditActivity.this, "修改成功");
                    UserManager.getInstance().refreshUserInfo();
                    UserInfoEditActivity.this.finish();
                } else {
                    YToast.shortToast(UserInfoEditActivity.this, "修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(UserInfoEditActivity.this, "修改失败");
            }
        });


    }

    // 裁剪回调
    private static final int PHOTO_REQUEST_CUT = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled crop or edit changes nothing. Codes
        // 10000 and 10001 come from the text-edit screens, and PHOTO_REQUEST_CUT comes from the
        // crop action.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                onEditNickName(data.getStringExtra("data"));
            } else if (requestCode == 10001) {
                onEditDes(data.getStringExtra("data"));
            } else {
                if (requestCode == PHOTO_REQUEST_CUT) {
                    upLoadImgFile();
                }
            }
        }
    }

    private void onEditDes(String stringExtra) {
        viewBinding.layout4.tv1.setText(stringExtra);
    }

    private void onEditNickName(String stringExtra) {
        viewBinding.layout1.tv1.setText(stringExtra);
    }


    /**
     * Reached after a crop or from the no-crop path in crop; either way tempFile must point at an
     * existing image.
     */
    private void upLoadImgFile() {
        try {
            // tempFile is replaced by the compressed copy at upLoadPath. Any failure is
            // printed and shown to the user, and nothing is uploaded.
            tempFile = BitmapUtil.compressFile(tempFile.getAbsolutePath(), upLoadPath);
            // The compressed local file is shown at once, before the server returns a URL.
            GlideUtils.showImg(viewBinding.layout0.ivLogo, tempFile.getPath());
            uploadImg(tempFile);

        } catch (Exception e) {
            e.printStackTrace();
            YToast.shortToast(this, "上传失败");
        }
    }

    private void uploadImg(File file) {
        // Uploads under the user's ID while a progress message shows. On success the remote URL
        // replaces the user's icon and upUserInfo saves the whole profile, so a changed avatar
        // also closes the screen once that save succeeds.
        userVM.uploadUserIcon(UserManager.getInstance().getUserInfo().getAppUserId(), file).observe(this, new HttpCallBack<BaseBean<UpImgBean>>() {
            @Override
            public void onSuccess(BaseBean<UpImgBean> upImgBeanBaseBean) {
                YLog.d(TAG + " , uploadImg remote url " + upImgBeanBaseBean.getData().getUrl());

                UserManager.getInstance().getUserInfo().setIcon(upImgBeanBaseBean.getData().getUrl());
                upUserInfo();
            }
        }, "上传中...");
    }


    UserVM userVM;

    /**
     * Returning false here, and in the two overrides below, turns off the transparent bar, dark
     * status bar and fit-system-windows options of BaseActivity.
     */
    @Override
    public boolean shouldTransParent() {
        return false;
    }


    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
