package com.ixvafen.gugu.util;

import android.content.Context;
import android.text.TextUtils;

import com.ixvafen.gugu.bean.HomeCollectDataBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.a;
import top.zibin.luban.d_2;
import top.zibin.luban.e_2;

public class LubanUtil {
    /**
     * These callbacks are static, so setting one on any instance replaces it for every LubanUtil.
     */
    public static PhotoCallback photoCallback;
    public static PhotoCallbackList photoCallbackList;
    private List<HomeCollectDataBean> list = new ArrayList<>();

    //单张图片压缩
    public LubanUtil(Context context, String path) {
        d_2.b_2 builder = d_2.l(context);
        builder.l(path);
        builder.j(150);
        builder.h(new a() {
            @Override
            public boolean apply(String path) {
                // Returns false for empty paths and for names ending in .gif in any letter case.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.m(new e_2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                photoCallback.photoCallback(file.getPath());

            }

            // Failures are dropped, so a failed image never reaches the callback.
            @Override
            public void onError(Throwable e) {

            }
        });
        builder.k();
    }

    //多张图片压缩
    public LubanUtil(Context context, List<HomeCollectDataBean> paths) {
        // An empty list starts no work and never calls the callback.
        if (!StringUtils.isEmpty(paths)) {
            for (int i = 0; i < paths.size(); i++) {
                d_2.b_2 builder = d_2.l(context);
                builder.l(paths.get(i).getIm());
                builder.j(300);
                builder.h(new a() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                });
                builder.m(new e_2() {
                    @Override
                    public void onStart() {

                    }

                    // Each success appends to the shared list and passes the whole list on, so
                    // three successes call back with sizes 1, 2, then 3.
                    @Override
                    public void onSuccess(File file) {
                        HomeCollectDataBean bean = new HomeCollectDataBean();
                        bean.setIm(file.getPath());
                        list.add(bean);

                        photoCallbackList.photoCallbackList(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
                builder.k();
            }
        }
    }

    /**
     * Sets the static list callback used by the multi-image constructor.
     */
    public void PhotoCallbackList(PhotoCallbackList photoCallbackList) {
        LubanUtil.photoCallbackList = photoCallbackList;
    }

    public void setPhotoCallback(PhotoCallback photoCallback) {
        LubanUtil.photoCallback = photoCallback;
    }

    public interface PhotoCallback {
        void photoCallback(String msg);

    }

    public interface PhotoCallbackList {
        void photoCallbackList(List<HomeCollectDataBean> list);

    }


}
