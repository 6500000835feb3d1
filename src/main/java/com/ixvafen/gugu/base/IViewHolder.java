/*
 * A BaseViewHolder subclass whose protected constructor passes a null view up.
 */
package com.ixvafen.gugu.base;

import com.chad.library.adapter.base.BaseViewHolder;

public class IViewHolder extends BaseViewHolder {
    protected IViewHolder() {
        super(null);
    }
}
