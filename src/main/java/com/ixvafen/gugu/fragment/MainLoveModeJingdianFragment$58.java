/*
 * Captures a style when it is created. run calls savaScore first, then imgClick with giftid turned
 * into a string, that style and 1, so the score is saved before the smash starts.
 */
package com.ixvafen.gugu.fragment;

class MainLoveModeJingdianFragment$58 implements Runnable {
    final MainLoveModeJingdianFragment this$0;

    final int val$Bootype;

    MainLoveModeJingdianFragment$58(MainLoveModeJingdianFragment fragment, int bootype) {
        this$0 = fragment;
        val$Bootype = bootype;
    }

    @Override
    public void run() {
        this.this$0.savaScore();
        this.this$0.imgClick("" + this.this$0.giftid, this.val$Bootype, 1);
    }
}
