// Stand-in for GalleryPick's pick callback as the picker activity names it: start, success with the paths, cancel, finish, error.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface PickResultListener {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
