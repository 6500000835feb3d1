// Stand-in for XPopup's PopupPosition: where an attached popup sits relative to its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
