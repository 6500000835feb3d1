// Stand-in for XPopup's BasePopupView: a view that shows its inflated getImplLayoutId() content in a full-screen Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    boolean dismissOnTouchOutside = true;
    boolean dismissOnBackPressed = true;
    boolean hasShadowBg = true;
    boolean autoDismiss = true;
    boolean isDestroyOnDismiss;
    boolean autoOpenSoftInput;
    int offsetX;
    int offsetY;
    int maxWidth;
    int maxHeight;
    int popupWidth;
    View atView;
    PopupPosition popupPosition;
    XPopupCallback callback;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private View viewRoot;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private boolean observing;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return maxWidth;
    }

    protected int getMaxHeight() {
        return maxHeight;
    }

    protected int getPopupWidth() {
        return popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Inflates the popup's own layout into this view; subclasses without a layout build their views here. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Where the content sits in the window, with its layout params. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int w = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called once the popup is done with: dismissed with isDestroyOnDismiss, or its host activity destroyed. */
    protected void onDestroy() {
    }

    /** Simple class names of the fragments the popup adds to its activity; they are removed when it closes. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** The decor view of the popup's window (this view's root while it is not shown). */
    protected View getWindowDecorView() {
        return dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : getRootView();
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        removeAllViews();
        onDestroy();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = getMaxWidth();
        int maxH = getMaxHeight();
        if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(widthMeasureSpec));
        }
        if (maxH > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxH)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (!observing && getContext() instanceof LifecycleOwner) {
            observing = true;
            ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    destroy();
                }
            });
        }
        beforeShow();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        root.addView(this, contentLayoutParams());
        if (getInternalFragmentNames() != null && getContext() instanceof FragmentActivity) {
            // A popup holding fragments sits in its activity's own view tree, where the activity's
            // FragmentManager finds the fragments' containers.
            viewRoot = root;
            ViewGroup decor = (ViewGroup) ((FragmentActivity) getContext()).getWindow().getDecorView();
            decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
            onShow();
            if (callback != null) {
                callback.onShow(this);
            }
            return this;
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setCancelable(dismissOnBackPressed);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        final Dialog shown = dialog;
        dialog.setOnDismissListener(d -> {
            if (shown == dialog) {
                afterClosed();
            }
        });
        showing = true;
        dialog.show();
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (viewRoot != null) {
            ((ViewGroup) viewRoot.getParent()).removeView(viewRoot);
            viewRoot = null;
        } else {
            dialog.dismiss();
        }
        afterClosed();
    }

    private void afterClosed() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog = null;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        List<String> names = getInternalFragmentNames();
        if (names != null && getContext() instanceof FragmentActivity && !((FragmentActivity) getContext()).getSupportFragmentManager().isDestroyed()) {
            androidx.fragment.app.FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                if (names.contains(f.getClass().getSimpleName())) {
                    tx.remove(f);
                }
            }
            tx.commitNowAllowingStateLoss();
        }
        if (isDestroyOnDismiss) {
            destroy();
        }
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) {
            r.run();
        }
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, final Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    public void smartDismiss() {
        dismiss();
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }
}
