/*
 * Acts only when the animation ends. It posts the $11$1$1 runnable on center_super_like with a 300
 * ms delay, so the view stays on screen briefly after the animation finishes. Start and repeat
 * events are ignored.
 */
package com.ixvafen.gugu.fragment;

import android.view.animation.Animation;

class MainLoveModeJingdianFragment$11$1 implements Animation.AnimationListener {
  final MainLoveModeJingdianFragment$11 this$1;

  MainLoveModeJingdianFragment$11$1(MainLoveModeJingdianFragment$11 task) {
    this.this$1 = task;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.this$1.this$0.center_super_like.postDelayed(new MainLoveModeJingdianFragment$11$1$1(this), 300L);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
