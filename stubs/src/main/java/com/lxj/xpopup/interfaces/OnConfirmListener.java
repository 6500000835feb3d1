// Stand-in for XPopup's OnConfirmListener: told when the confirm button of a popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
