/*
 * Plays the heart gift animation once when the screen opens. A background thread then replays it
 * every 1.5 seconds by posting showGift to the UI thread. onDestroy interrupts that thread and
 * nulls mHeartThread: the interrupt ends the sleep loop, and the null check stops a replay that
 * was already posted.
 */
package com.ixvafen.gugu.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.view.MyGiftView;

public class PairActivity extends BasesActivity{


    @BindView(R.id.iv_heart)
    MyGiftView mIvHeart;
    private Thread mHeartThread;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair;
    }

    @Override
    protected void initView() {
        mIvHeart.showGift();

        mHeartThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for(;;){
                    try {
                        // An interrupt during the sleep, or one set while a post was being queued,
                        // makes this throw and ends the loop; this is the thread's only exit.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A replay queued just before onDestroy finds mHeartThread null and
                            // skips the view.
                            if (mHeartThread == null) {
                                return;
                            }
                            mIvHeart.showGift();
                        }
                    });
                }

            }
        });
        mHeartThread.start();
    }

    @Override
    protected void onDestroy() {
        if (mHeartThread != null) {
            mHeartThread.interrupt();
            mHeartThread = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_heart)
    public void onViewClicked() {
    }
}
