package com.ixvafen.gugu.util;

import android.content.Context;

/**
 * Resource ids by a name the screens build from a prefix and a number; 0 when there is none.
 */
public class ResUtil {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
