/*
 * Declares a single callback that receives an item's int position.
 */
package com.ixvafen.gugu.base;

public interface OnRecyclerItemClickListener {
    public void onItemClick(int positon);
}
