/*
 * Opens the album picker library's gallery and camera screens with one shared dark styling,
 * configuring the library first when needed. Each open method checks the static isInit flag and,
 * on first use, calls init with the application context, so the global configuration uses
 * ImageSelectLoader for thumbnails and the device's default locale. The gallery variants differ
 * only in camera availability, selection limit and MIME filtering. Each gallery variant passes the
 * picked files unchanged to ImageSelectCallBack.onResultOK, while openCamera passes the captured
 * image path to CameraCallBack.onCameraOK. Results arrive later through the picker's callback, not
 * as return values.
 */
package com.norbenor.imageselect;

import android.content.Context;
import android.graphics.Color;

import com.norbenor.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.Locale;

public class ImageSelectUtil {
    /**
     * Set once init has run and never reset, so after the first configuration the open methods no
     * longer call init.
     */
    static boolean isInit;

    /**
     * The flag is set only after Album.initialize returns, so if that call throws the flag stays
     * false and the next open call tries to configure again.
     */
    public static  void init(Context context){
        Album.initialize(AlbumConfig.newBuilder(context).setAlbumLoader(new ImageSelectLoader()).setLocale(Locale.getDefault()).build());
        isInit = true;
    }
    /**
     * 选择图片
     *
     * @param context      context
     * @param select_count 图片选择上限
     * @param callBack     callBack
     */
    public static void openGallery(Context context, int select_count, final ImageSelectCallBack callBack) {
        // The global configuration is built from the application context, while the caller's
        // context below still launches the picker screen and resolves its strings and colors.
        if(!isInit){
            init(context.getApplicationContext());
        }
        // Multiple-choice grid of four columns with the camera tile enabled; selectCount caps how
        // many items can be checked, e.g. 9 lets the user tick up to nine images.
        Album.image(context)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(select_count)
                .widget(
                        Widget.newDarkBuilder(context)
                                .title(context.getString(R.string.select_image))
                                .bucketItemCheckSelector(context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.alume_select_color))
                                .statusBarColor(context.getResources().getColor(R.color.image_select_color))
                                .toolBarColor(context.getResources().getColor(R.color.image_select_color))
                                .mediaItemCheckSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                .navigationBarColor(context.getResources().getColor(R.color.image_select_color))
                                .buttonStyle(
                                        Widget.ButtonStyle.newLightBuilder(context)
                                                .setButtonSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                                .build())
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // Precondition: callBack must be non-null, since it is invoked directly
                        // with the list of selected AlbumFile items once the user confirms.
                        callBack.onResultOK(result);
                    }
                })
                .start();
    }

    /**
     * 选择图片  不能调用摄像头
     *
     * @param context      context
     * @param select_count 图片选择上限
     * @param callBack     callBack
     */
    public static void openGalleryNoCamera(Context context, int select_count, final ImageSelectCallBack callBack) {
        if(!isInit){
            init(context.getApplicationContext());
        }
        // Same setup as openGallery(Context, int, ...) except camera(false), so the grid offers no
        // capture tile and only existing images can be picked.
        Album.image(context)
                .multipleChoice()
                .camera(false)
                .columnCount(4)
                .selectCount(select_count)
                .widget(
                        Widget.newDarkBuilder(context)
                                .title(context.getString(R.string.select_image))
                                .bucketItemCheckSelector(context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.alume_select_color))
                                .statusBarColor(context.getResources().getColor(R.color.image_select_color))
                                .toolBarColor(context.getResources().getColor(R.color.image_select_color))
                                .mediaItemCheckSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                .navigationBarColor(context.getResources().getColor(R.color.image_select_color))
                                .buttonStyle(
                                        Widget.ButtonStyle.newLightBuilder(context)
                                                .setButtonSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                                .build())
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        callBack.onResultOK(result);
                    }
                })
                .start();
    }

    /**
     * 选择图片  不能调用摄像头
     *
     * @param context      context
     * @param select_count 图片选择上限
     * @param callBack     callBack
     */
    public static void openGalleryNoCamera(Context context, int select_count, final ImageSelectCallBack callBack, Filter filter) {
        if(!isInit){
            init(context.getApplicationContext());
        }
        // Adds filterMimeType with the caller's raw Filter on top of the no-camera setup; unlike
        // openGallery(Context, Filter, ...), afterFilterVisibility is not set, so the library's
        // own default decides how filtered items are shown.
        Album.image(context)
                .multipleChoice()
                .camera(false)
                .columnCount(4)
                .filterMimeType(filter)
                .selectCount(select_count)
                .widget(
                        Widget.newDarkBuilder(context)
                                .title(context.getString(R.string.select_image))
                                .bucketItemCheckSelector(context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.alume_select_color))
                                .statusBarColor(context.getResources().getColor(R.color.image_select_color))
                                .toolBarColor(context.getResources().getColor(R.color.image_select_color))
                                .mediaItemCheckSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                .navigationBarColor(context.getResources().getColor(R.color.image_select_color))
                                .buttonStyle(
                                        Widget.ButtonStyle.newLightBuilder(context)
                                                .setButtonSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                                .build())
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        callBack.onResultOK(result);
                    }
                })
                .start();
    }


    /**
     * 选择图片 设置过滤后，不显示过滤后的选项
     *
     * @param context  context
     * @param callBack callBack
     */
    public static void openGallery(Context context, Filter<String> filter, final ImageSelectCallBack callBack) {
        if(!isInit){
            init(context.getApplicationContext());
        }
        // multipleChoice is kept but selectCount(1) limits the pick to one item, so onResultOK
        // still receives a list, holding at most one file.
        Album.image(context)
                .multipleChoice()
                .selectCount(1)
                .camera(true)
                .columnCount(4)
                .filterMimeType(filter)
                .afterFilterVisibility(false)
                .widget(
                        Widget.newDarkBuilder(context)
                                .title(context.getString(R.string.select_image))
                                .bucketItemCheckSelector(context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.alume_select_color))
                                .statusBarColor(context.getResources().getColor(R.color.image_select_color))
                                .toolBarColor(context.getResources().getColor(R.color.image_select_color))
                                .mediaItemCheckSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                .navigationBarColor(context.getResources().getColor(R.color.image_select_color))
                                .buttonStyle(
                                        Widget.ButtonStyle.newLightBuilder(context)
                                                .setButtonSelector(Color.WHITE, context.getResources().getColor(R.color.alume_select_color))
                                                .build())
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        callBack.onResultOK(result);
                    }
                })
                .start();
    }

    /**
     * 打开相机
     *
     * @param context  context
     * @param callBack callBack
     */
    public static void openCamera(Context context, final CameraCallBack callBack) {
        if(!isInit){
            init(context.getApplicationContext());
        }
        // Captures a single photo instead of opening the gallery; the result is the saved image's
        // path as a String, not an AlbumFile.
        Album.camera(context)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        // Forwards that path unchanged; callBack must be non-null.
                        callBack.onCameraOK(result);
                    }
                })
                .start();
    }

}
