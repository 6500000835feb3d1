// Part of the XPopup stand-in: the options an XPopup.Builder gathers and hands to the popup it builds.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupOptions {
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public Boolean hasShadowBg;
    public Boolean autoOpenSoftInput;
    public Boolean autoDismiss;
    public boolean isDestroyOnDismiss;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback callback;

    public void applyTo(BasePopupView popup) {
        if (dismissOnTouchOutside != null) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
        }
        if (dismissOnBackPressed != null) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
        }
        if (hasShadowBg != null) {
            popup.hasShadowBg = hasShadowBg;
        }
        if (autoDismiss != null) {
            popup.autoDismiss = autoDismiss;
        }
        if (autoOpenSoftInput != null) {
            popup.autoOpenSoftInput = autoOpenSoftInput;
        }
        popup.isDestroyOnDismiss = isDestroyOnDismiss;
        popup.offsetX = offsetX;
        popup.offsetY = offsetY;
        if (maxWidth > 0) {
            popup.maxWidth = maxWidth;
        }
        if (maxHeight > 0) {
            popup.maxHeight = maxHeight;
        }
        if (popupWidth > 0) {
            popup.popupWidth = popupWidth;
        }
        if (atView != null) {
            popup.atView = atView;
        }
        if (popupPosition != null) {
            popup.popupPosition = popupPosition;
        }
        if (callback != null) {
            popup.callback = callback;
        }
    }

    public static void hideCancel(ConfirmPopupView popup, boolean hide) {
        popup.isHideCancel = hide;
    }

    public static void input(ConfirmPopupView popup, CharSequence inputContent, OnInputConfirmListener listener) {
        popup.isInput = true;
        popup.inputContent = inputContent;
        popup.inputConfirmListener = listener;
        popup.autoOpenSoftInput = true;
    }
}
