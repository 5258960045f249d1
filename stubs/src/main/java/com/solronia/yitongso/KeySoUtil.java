// Stand-in for the maker's native key library (a .so that can't be had): it hands out the
// plain test keys of keyso.properties beside it, which the backend replacement reads too.
package com.solronia.yitongso;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class KeySoUtil {
    private static Properties keys;

    public static synchronized String getDes(String index, Context context) {
        if (keys == null) {
            keys = new Properties();
            try (InputStream in = KeySoUtil.class.getResourceAsStream("keyso.properties")) {
                if (in != null) {
                    keys.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys.getProperty("des." + index, "");
    }
}
