/*
 * Holds the fragment as this$0. $11$1 and $11$1$1 reach through this field to get the fragment's
 * views.
 */
package com.ixvafen.gugu.fragment;

class MainLoveModeJingdianFragment$11 implements Runnable {
    final MainLoveModeJingdianFragment this$0;

    MainLoveModeJingdianFragment$11(MainLoveModeJingdianFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
    }
}
