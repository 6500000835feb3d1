/*
 * Reports whether a view is scrolled to its top, using the list-specific check for ListView and
 * the generic vertical check otherwise.
 */
package com.ixvafen.gugu.util;

import androidx.core.widget.ListViewCompat;
import android.view.View;
import android.widget.ListView;

public class ViewScrollChecker {

    public boolean isAtTop(View view) {

        if (view instanceof ListView) {
            return !ListViewCompat.canScrollList((ListView) view, -1);
        } else return !view.canScrollVertically(-1);
    }
}
