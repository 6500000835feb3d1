/*
 * Runs after a delay: if center_super_like is still set, it is hidden with GONE, then mCardsView.n
 * is called with 2 and refreshAllBottom runs.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

class MainLoveModeJingdianFragment$58$1$1 implements Runnable {
  final MainLoveModeJingdianFragment$58$1 this$2;

  MainLoveModeJingdianFragment$58$1$1(MainLoveModeJingdianFragment$58$1 listener) {
    this.this$2 = listener;
  }

  @Override
  public void run() {
    // The check skips every step if the field was cleared while the delay was pending.
    if (this.this$2.this$1.this$0.center_super_like != null) {
      this.this$2.this$1.this$0.center_super_like.setVisibility(View.GONE);
      this.this$2.this$1.this$0.mCardsView.n(2);
      this.this$2.this$1.this$0.refreshAllBottom();
    }
  }
}
