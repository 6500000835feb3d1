/*
 * Fragment counterpart of BaseActivity with the same BaseView helpers. onCreateView inflates
 * provideContentViewId and binds ButterKnife to that view. onViewCreated then creates and attaches
 * the presenter, takes rootView from the host activity's snack_layout, and finally calls
 * initAllMembersView with the inflated view. getContext, toasts, snackbars and finishActivity all
 * go through getActivity(), so these helpers work only while the fragment is attached.
 */
package com.ixvafen.gugu.mybase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.Loading_view;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public View rootView;
    public P presenter;

    private Dialog dialog;
    private Loading_view loading;


    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to aContainer
        // itself.
        View mView = aInflater.inflate(provideContentViewId(), aContainer, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is recreated gets a fresh
        // presenter; null is allowed and skips attachView. rootView below comes from the
        // activity's layout, not the fragment's, so it is null unless the host contains
        // R.id.snack_layout.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        /**
         * 主界面的布局，用来标识信息提示Activity
         */
        rootView = getActivity().findViewById(R.id.snack_layout);
        /**
         * 初始化布局成员
         */
        initAllMembersView(view);
    }

    /**
     * 设置布局View
     *
     * @return ViewId
     */
    protected abstract int provideContentViewId();

    /**
     * 设置标题
     */
    protected abstract String provideTitle();

    /**
     * 初始化成员
     */
    protected abstract void initAllMembersView(View rootView);

    public abstract P createPresenter();


    /**
     * Returns the host activity, or null once detached; it overrides Fragment.getContext, so every
     * helper below depends on attachment.
     */
    public Context getContext() {
        return getActivity();
    }


    @Override
    public void startActivity(Class clz) {
        startActivity(new Intent(getContext(), clz));
    }

    @Override
    public void startActivity(Class clz, Bundle data) {
        // Uses the extra key "data", the same as BaseActivity, so a target reads the Bundle the
        // same way whichever base started it.
        startActivity(new Intent(getContext(), clz).putExtra("data", data));
    }

    @Override
    public void startActivityForResult(Class clz, int requestCode) {
        // Fragment.startActivityForResult routes the result back to this fragment's
        // onActivityResult.
        startActivityForResult(new Intent(getContext(), clz), requestCode);
    }

    @Override
    public void startActivityForResult(Class clz, Bundle data, int requestCode) {
        Intent intent = new Intent(getContext(), clz);
        intent.putExtra("data", data);

        startActivityForResult(intent, requestCode);
    }

    public void finishActivity() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void smallDialogLoading() {
        // Each call dismisses and replaces the earlier dialog.
        dismissSmallDialogLoading();
        // Built on the activity context; each call first dismisses and replaces any earlier
        // dialog.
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
        ToolsUtils.toast(getActivity(), msg);
    }

    public void snb(String msg) {
        // Snackbars attach to the host activity's snack_layout, so the fragment's own layout need
        // not contain it.
        Snackbar.make(getActivity().findViewById(R.id.snack_layout), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void snb(String msg, String bt_name,
                    View.OnClickListener clickListener) {
        Snackbar.make(getActivity().findViewById(R.id.snack_layout), msg,
                Snackbar.LENGTH_SHORT).setAction(bt_name, clickListener)
                .show();

    }

    @Override
    public void hideSoftMethod(View view) {
        InputMethodManager imm_s = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened explicitly; the view only
        // supplies the window token.
        imm_s.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showNumber(String number) {
        if (dialog != null && dialog.isShowing()) {
            TextView tv_index = dialog.findViewById(R.id.tv_index);
            tv_index.setText(StringUtils.toString(number, ""));
        }
    }
}
