package com.solronia.yitongjiaoyu.baselibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Pictures picked or taken for upload: turned upright, and copied into the app's own folder. */
public class ImageUtils {

    /**
     * Turns the picture at path upright by its EXIF orientation. A picture the app took itself
     * (inPlace) is rewritten where it is; a picture from the gallery is left alone and the upright
     * copy goes into the app's cache folder. Returns the upright file, or null when there is no
     * picture at path or it can't be read.
     */
    public static File picDegree(Context context, String path, boolean inPlace) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File target = inPlace ? source : newImageFile(context);
        try (OutputStream out = new FileOutputStream(target)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return target;
    }

    /** Copies the picture behind uri into the app's cache folder and turns it upright; null on failure. */
    public static File getCopyImageFile(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        File target = newImageFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            target.delete();
            return null;
        }
        return picDegree(context, target.getAbsolutePath(), true);
    }

    /** The rotation, in degrees, that the picture's EXIF data asks for. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static File newImageFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
