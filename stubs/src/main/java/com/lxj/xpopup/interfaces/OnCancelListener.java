// Stand-in for XPopup's OnCancelListener: told when the cancel button of a popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
