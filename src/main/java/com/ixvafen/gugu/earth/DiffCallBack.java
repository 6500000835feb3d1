/*
 * Tells RecyclerView's DiffUtil how an old and a new FlyUserBean list differ. Items match on fid,
 * and matched items count as unchanged when their rest_time values are equal. DiffUtil calls the
 * size methods first, then calls the comparison methods with indices below those sizes.
 */
package com.ixvafen.gugu.earth;

import androidx.recyclerview.widget.DiffUtil;

import com.ixvafen.gugu.bean.FlyUserBean;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {
    private List<FlyUserBean> mOldDatas, mNewDatas;

    public DiffCallBack(List<FlyUserBean> mOldDatas, List<FlyUserBean> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for an index in it.
        return (mOldDatas != null) ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        // Same null-as-empty rule as the old list.
        return (mNewDatas != null) ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        //进行判断新旧数据 Item 是否一致，这里根据实际情况- 进行判断
        return mOldDatas.get(oldItemPosition).fid ==
                mNewDatas.get(newItemPosition).fid;
    }

    /**
     * Only rest_time is compared, so a change to any other field of a matched item is not reported
     * as a content change.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FlyUserBean oldBean = mOldDatas.get(oldItemPosition);
        FlyUserBean newBean = mNewDatas.get(newItemPosition);
        //如果 areItemsTheSame 返回为 true 的时候，该方法才会调用，
        //用以判断其内容是否相同。
        return oldBean.rest_time==newBean.rest_time;
    }
}
