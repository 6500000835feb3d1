// Stand-in for GalleryPick's IHandlerCallBack: the callback a caller gives GalleryConfig (the picker reports to it as a PickResultListener).
package com.yancy.gallerypick.inter;

public interface IHandlerCallBack extends PickResultListener {
}
