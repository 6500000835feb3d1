// Stand-in for BrokenView's BrokenTouchListener (com.zys.brokenview): pressing a view cracks it from the finger; held long enough, it falls apart.
package com.zys.brokenview;

import android.view.MotionEvent;
import android.view.View;

public class BrokenTouchListener implements View.OnTouchListener {
    private final BrokenView brokenView;

    public static class Builder {
        private final BrokenView brokenView;

        public Builder(BrokenView brokenView) {
            this.brokenView = brokenView;
        }

        /**
         * This builder takes no settings. The library's builder can also set complexity and the
         * break and fall durations.
         */
        public BrokenTouchListener build() {
            return new BrokenTouchListener(brokenView);
        }
    }

    private BrokenTouchListener(BrokenView brokenView) {
        this.brokenView = brokenView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                brokenView.start(v, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                brokenView.release(v);
                break;
        }
        return true;
    }
}
