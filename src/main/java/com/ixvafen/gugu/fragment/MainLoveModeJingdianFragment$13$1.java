/*
 * Hides val$view of its $13 owner with INVISIBLE, which keeps its layout space. Nothing happens if
 * that view is null.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

class MainLoveModeJingdianFragment$13$1 implements Runnable {
  final MainLoveModeJingdianFragment$13 this$1;

  MainLoveModeJingdianFragment$13$1(MainLoveModeJingdianFragment$13 task) {
    this.this$1 = task;
  }

  @Override
  public void run() {
    if (this.this$1.val$view != null) {
      this.this$1.val$view.setVisibility(View.INVISIBLE);
    }
  }
}
