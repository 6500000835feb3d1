/*
 * Abstract base activity that passes permission results unchanged to BasesActivity, leaving
 * subclasses to override the handling.
 */
package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.base.BasesActivity;

public abstract class YWActivity extends BasesActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
