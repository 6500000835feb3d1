/*
 * Public mutable holder for a Bitmap with position, offsets and scale.
 */
package com.ixvafen.gugu.bean;

import android.graphics.Bitmap;

public class ItemEmoje {
    public Bitmap bitmap;
    public int offsetX;
    public int offsetY;
    public float scale;
    public int x;
    public int y;
}
