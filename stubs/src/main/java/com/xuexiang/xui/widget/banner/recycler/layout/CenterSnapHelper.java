// Stand-in for XUI's CenterSnapHelper: snaps the banner's RecyclerView so one item rests in the centre.
package com.xuexiang.xui.widget.banner.recycler.layout;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
