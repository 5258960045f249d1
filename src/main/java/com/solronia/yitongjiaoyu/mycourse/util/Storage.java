package com.solronia.yitongjiaoyu.mycourse.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The player's encrypted file: copied once from the assets into the app's files. The file itself
 * is the maker's and isn't shipped here; without it nothing is copied.
 */
public class Storage {
    private static final String ENCRYPTED_FILE = "encryptedApp.dat";

    public static File getEncryptedFile(Context context) {
        return new File(context.getFilesDir(), ENCRYPTED_FILE);
    }

    public static void moveEncryptedToStorage(AssetManager assets, Context context) {
        try (InputStream in = assets.open(ENCRYPTED_FILE);
             OutputStream out = new FileOutputStream(getEncryptedFile(context))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // no such asset: nothing to copy
        }
    }
}
