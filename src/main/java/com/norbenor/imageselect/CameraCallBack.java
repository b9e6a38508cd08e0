/*
 * Single-method callback handed a path string once the camera step reports success.
 */
package com.norbenor.imageselect;

public interface CameraCallBack {
    void onCameraOK(String path);
}
