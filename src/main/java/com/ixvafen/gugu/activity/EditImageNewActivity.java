package com.ixvafen.gugu.activity;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile photo editor under the name the center, story, comment and face screens open
 * (EditImageNewActivity.class, no extras): the screen is EditImageActivity's, binder included.
 * Its pages (ModeLoveFragment, ModeWorkFragment) register a MyTouchListener to see every touch
 * the screen gets, before the views do.
 */
public class EditImageNewActivity extends EditImageActivity {

    public interface MyTouchListener {
        boolean onTouchEvent(MotionEvent event);
    }

    private final List<MyTouchListener> myTouchListeners = new ArrayList<>();

    public void registerMyTouchListener(MyTouchListener listener) {
        if (listener != null) {
            myTouchListeners.add(listener);
        }
    }

    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : new ArrayList<>(myTouchListeners)) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
