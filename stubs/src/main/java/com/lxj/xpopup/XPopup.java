// Stand-in for XPopup's entry point: XPopup.Builder sets the options and builds the popup views.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.AttachListPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupOptions;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupOptions options = new PopupOptions();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            options.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            options.popupPosition = popupPosition;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            options.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            options.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            options.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            options.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Whether a confirm or list popup closes itself after a button or row is chosen. */
        public Builder autoDismiss(Boolean autoDismiss) {
            options.autoDismiss = autoDismiss;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpen) {
            options.autoOpenSoftInput = autoOpen;
            return this;
        }

        /** The popup's window resizes for the keyboard anyway; kept for the callers' chains. */
        public Builder moveUpToKeyboard(Boolean moveUp) {
            // The argument is ignored here, unlike XPopup itself, where true (its default) moves
            // the popup up above the soft keyboard.
            return this;
        }

        /** Kept for the callers' chains: popups here are not dragged. */
        public Builder enableDrag(boolean enableDrag) {
            // The argument is ignored here, unlike XPopup itself, where true lets popups such as
            // bottom ones be dragged to close.
            return this;
        }

        /** Kept for the callers' chains: the popup takes focus as it shows. */
        public Builder isRequestFocus(boolean requestFocus) {
            // The argument is ignored here, unlike XPopup itself, where false keeps the popup from
            // taking focus, so the views below it still get input.
            return this;
        }

        /** Kept for the callers' chains: the status and navigation bars stay as the activity sets them. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            // The argument is ignored here, unlike XPopup itself, where true also spreads the
            // popup's shadow over the status bar.
            return this;
        }

        public Builder offsetX(int offsetX) {
            options.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            options.offsetY = offsetY;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder popupWidth(int popupWidth) {
            options.popupWidth = popupWidth;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            options.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            options.applyTo(popupView);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content, null);
            popup.setCancelText(cancelText);
            popup.setConfirmText(confirmText);
            popup.setListener(confirmListener, cancelListener);
            PopupOptions.hideCancel(popup, isHideCancel);
            asCustom(popup);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content, hint);
            PopupOptions.input(popup, inputContent, inputConfirmListener);
            asCustom(popup);
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popup = new AttachListPopupView(context);
            popup.setStringData(data, iconIds);
            popup.setOnSelectListener(selectListener);
            asCustom(popup);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.setSrcView(srcView, currentPosition);
            popup.setImageUrls(urls);
            popup.setSrcViewUpdateListener(srcViewUpdateListener);
            popup.setXPopupImageLoader(imageLoader);
            asCustom(popup);
            return popup;
        }

        /** One image: shows url over srcView. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            List<Object> urls = new java.util.ArrayList<>();
            urls.add(url);
            return asImageViewer(srcView, 0, urls, null, imageLoader);
        }
    }
}
