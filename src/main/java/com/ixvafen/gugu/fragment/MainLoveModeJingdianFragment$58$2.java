/*
 * Click handler that opens BuyVipActivity with extras position 1 and intentNum 1024. It starts the
 * activity for a result using that same 1024 as the request code, so the result comes back under
 * 1024.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.view.View;

import com.ixvafen.gugu.activity.BuyVipActivity;

class MainLoveModeJingdianFragment$58$2 implements View.OnClickListener {
    final MainLoveModeJingdianFragment$58 this$1;

    MainLoveModeJingdianFragment$58$2(MainLoveModeJingdianFragment$58 task) {
        this.this$1 = task;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.this$1.this$0.getActivity(), BuyVipActivity.class);
        intent.putExtra("position", 1);
        intent.putExtra("intentNum", 1024);
        this.this$1.this$0.startActivityForResult(intent, 1024);
    }
}
