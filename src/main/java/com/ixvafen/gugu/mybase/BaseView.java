/*
 * Contract implemented by BaseActivity and BaseFragment: navigation, loading dialog, toast,
 * snackbar and keyboard helpers, plus the Context they run in.
 */
package com.ixvafen.gugu.mybase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public interface BaseView {

    /**
     * Fulfilled by the platform's own Activity and Fragment method of the same signature.
     */
    void startActivity(Intent it);

    void startActivity(Class clz);

    void startActivity(Class clz, Bundle data);

    void startActivityForResult(Class clz, int requestCode);

    void startActivityForResult(Class clz, Bundle data, int requestCode);

    void finishActivity();

    void smallDialogLoading();

    void dismissSmallDialogLoading();

    void toast(String msg);

    void snb(String msg);

    void snb(String msg, String bt_name,
             View.OnClickListener clickListener);

    void hideSoftMethod(View view);

    void showSoftInput(View view);

    Context getContext();


    void dismissDialog();
}
