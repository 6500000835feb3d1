/*
 * Handles the StatusBean from a network call. If isAi is 1, the fragment's is_ai flag toggles
 * between 0 and 1 and val$iv_renzheng shows the matching image. Otherwise FaceShibieActivity is
 * started with four integer extras. completeDialog does nothing.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.mybase.SubscriberRes;

import retrofit2.Call;

class MainLoveModeJingdianFragment$33$1 extends SubscriberRes<StatusBean> {
  final MainLoveModeJingdianFragment$33 this$1;

  MainLoveModeJingdianFragment$33$1(MainLoveModeJingdianFragment$33 listener, Call call) {
    super(call);
    this.this$1 = listener;
  }

  @Override
  public void completeDialog() {
  }

  @Override
  public void onSuccess(StatusBean bean) {
    // For example, isAi 1 with is_ai 0 sets is_ai to 1 and shows R.mipmap.left. The next such
    // response sets it back to 0 and shows leaf_kuang4.
    if (bean.isAi == 1) {
      if (this.this$1.this$0.is_ai == 0) {
        this.this$1.this$0.is_ai = 1;
        this.this$1.val$iv_renzheng.setImageResource(R.mipmap.left);
      } else {
        this.this$1.this$0.is_ai = 0;
        this.this$1.val$iv_renzheng.setImageResource(R.mipmap.leaf_kuang4);
      }
      // Returning here keeps a toggle from also launching the activity.
      return;
    }

    // Reached for any isAi other than 1, including 0.
    Intent intent = new Intent(this.this$1.this$0.getContext(), FaceShibieActivity.class);
    intent.putExtra("toor", 0);
    intent.putExtra("Verify", 0);
    intent.putExtra("fanhui", 3);
    intent.putExtra("seniorVerify", 0);
    this.this$1.this$0.getContext().startActivity(intent);
  }
}
