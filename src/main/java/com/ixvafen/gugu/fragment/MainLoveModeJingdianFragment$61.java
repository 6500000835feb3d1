/*
 * PopUtil callback that, on click, dismisses the popup and opens ChatNewVsActivity with the
 * captured fid, otherIm and name as the fid, img and title extras. isHideMap and isnew are sent as
 * empty strings. onFinish does nothing.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvafen.gugu.activity.ChatNewVsActivity;
import com.ixvafen.gugu.widget.PopUtil;

class MainLoveModeJingdianFragment$61 implements PopUtil.PopOnCall {
    final MainLoveModeJingdianFragment this$0;

    final String val$fid;

    final String val$name;

    final String val$otherIm;

    final PopUtil val$popUtil;

    /**
     * The arguments arrive as popUtil, fid, otherIm, name. All three strings share one type, so
     * swapping them would still compile but send the wrong extras.
     */
    MainLoveModeJingdianFragment$61(MainLoveModeJingdianFragment fragment, PopUtil popUtil, String fid, String otherIm, String name) {
        this.this$0 = fragment;
        this.val$popUtil = popUtil;
        this.val$fid = fid;
        this.val$otherIm = otherIm;
        this.val$name = name;
    }

    @Override
    public void onClick(View view) {
        this.val$popUtil.dismiss();
        Bundle bundle = new Bundle();
        // putExtras copies this entry into the intent, so bean is present with a null value rather
        // than missing.
        bundle.putSerializable("bean", null);
        Intent intent = new Intent(this.this$0.getActivity(), ChatNewVsActivity.class);
        intent.putExtra("fid", this.val$fid);
        intent.putExtra("img", this.val$otherIm);
        intent.putExtra("title", this.val$name);
        intent.putExtra("isHideMap", "");
        intent.putExtra("isnew", "");
        intent.putExtras(bundle);
        this.this$0.startActivity(intent);
    }

    @Override
    public void onFinish() {
    }
}
