/*
 * Base activity for the app's screens, generic over its presenter type. onCreate sets the layout
 * from provideContentViewId, binds ButterKnife views, styles the status bar, creates and attaches
 * the presenter, looks up the snack_layout root, registers with ActivityUtil, and only then calls
 * initAllMembersView. Subclasses therefore see bound views and an assigned presenter inside that
 * hook. The BaseView methods supply navigation with a "data" Bundle extra, a replaceable loading
 * dialog, toasts, snackbars and keyboard control.
 */
package com.ixvafen.gugu.mybase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.ActivityUtil;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.Loading_view;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {


    /**
     * Assigned in onCreate from createPresenter and may be null, so a subclass whose
     * createPresenter returns null must check before using it.
     */
    public P presenter;
    public View rootView;
    private Dialog dialog;
    /**
     * The single loading dialog this activity tracks; smallDialogLoading replaces it and onDestroy
     * dismisses it.
     */
    private Loading_view loading;

    /**
     * 设置标题
     */
    protected abstract String provideTitle();

    protected abstract String provideButton();

    /**
     * 设置布局View
     *
     * @return ViewId
     */
    protected abstract int provideContentViewId();


    /**
     * 初始化成员
     */
    protected abstract void initAllMembersView();


    /**
     * Called once from onCreate; returning null is allowed and skips attachView.
     */
    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with the application before anything else. onDestroy removes it again through
        // removeActivity, so the two calls must stay paired.
        BaseApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding comes after setContentView because ButterKnife finds the annotated views in the
        // content view that was just set.
        ButterKnife.bind(this);

        // Transparent status bar with dark icons; keyboardEnable with SOFT_INPUT_ADJUST_PAN pans
        // the window up when the keyboard opens instead of resizing it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();

        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Null when the layout has no R.id.snack_layout; snb looks the same id up again and needs
        // it to be present.
        rootView = findViewById(R.id.snack_layout);
        ActivityUtil.addActivity(this);

        // Last step of onCreate, so an override can rely on the layout, bound views and presenter
        // already being set.
        initAllMembersView();


    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so a loading dialog still on screen is closed along with its
        // activity.
        dismissSmallDialogLoading();
        super.onDestroy();
        BaseApp.getInstance().removeActivity(this);
    }

    public Context getContext() {
        return this;
    }


    @Override
    public void startActivity(Class clz) {
        startActivity(new Intent(getContext(), clz));
    }

    @Override
    public void startActivity(Class clz, Bundle data) {
        // The Bundle travels as one extra named "data"; the started activity reads it with
        // getIntent().getBundleExtra("data"). The ForResult variant below uses the same key.
        startActivity(new Intent(getContext(), clz).putExtra("data", data));
    }

    @Override
    public void startActivityForResult(Class clz, int requestCode) {
        startActivityForResult(new Intent(getContext(), clz), requestCode);
    }

    @Override
    public void startActivityForResult(Class clz, Bundle data, int requestCode) {
        Intent intent = new Intent(getContext(), clz);
        intent.putExtra("data", data);

        startActivityForResult(intent, requestCode);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void smallDialogLoading() {
        // Each call dismisses any earlier dialog before creating a new one, so
        // dismissSmallDialogLoading closes the only one left open.
        dismissSmallDialogLoading();
        loading = new Loading_view(getContext(), R.style.CustomDialog);
        loading.show();
    }

    @Override
    public void dismissSmallDialogLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }


    @Override
    public void toast(String msg) {
        ToolsUtils.toast(this, msg);
    }

    public void snb(String msg) {
        // Shows a short snackbar anchored to snack_layout, looked up fresh on each call.
        Snackbar.make(findViewById(R.id.snack_layout), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void snb(String msg, String bt_name, View.OnClickListener clickListener) {
        Snackbar.make(findViewById(R.id.snack_layout), msg, Snackbar.LENGTH_SHORT).setAction(bt_name, clickListener).show();

    }


    public void hideSoftMethod(View view) {
        InputMethodManager imm_s = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly; the view only
        // supplies the window token.
        imm_s.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example through
        // hideSoftMethod.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no child view consumed; while some view has focus such a touch
        // hides the keyboard and returns that result instead of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showNumber(int number) {
        if (dialog != null && dialog.isShowing()) {
            TextView tv_index = dialog.findViewById(R.id.tv_index);
            TextUtil.setText(tv_index, "" + number);
        }
    }
}
