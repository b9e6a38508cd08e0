/*
 * Turns a file or content Uri into a filesystem path.
 */
package com.norbenor.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtil {
    //Uri 对应的文件路径，查不到时为 null
    public static String getRealPathFromUri(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // file Uris already carry the path.
            return uri.getPath();
        }
        String path = null;
        // Other Uris are queried for the media DATA column; a null cursor, a missing column or no
        // rows leave the path null.
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
