/*
 * Replays a synthetic touch drag. A DOWN event goes out at once on the caller's thread, then a
 * main-looper Handler sends one MOVE per message and re-posts itself with a delay, ending with an
 * UP. One GestureBean carries the gesture's position, step and counters, and the handler changes
 * that object in place between messages. The view handler runs several mirrored horizontal legs
 * and then returns to x = 0, while the activity handler runs one leg. Either handler stops, with
 * no UP, once its weakly held target is gone.
 */
package com.ixvafen.gugu.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.gugu.bean.GestureBean;

import java.lang.ref.WeakReference;

public class GestureTouchUtils {

    /**
     * The view handler sizes each later leg as duration / step MOVEs, e.g. 2000 / 10 = 200 at
     * smallStep.
     */
    public static int smallStep = 10;
    public static int mediumStep = 100;
    public static int largeStep = 1000;
    /** High smoothness: a MOVE every smallStep ms (HomeActivity's same card nudge uses smallStep). */
    public static int HIGH = smallStep;

    private static long defaultDuration = 2 * 1000L;

    /**
     * Despite their names, the four int arguments reach sendGesture as start x, start y, end x and
     * end y, widened to float. Only a ViewGroup gets events, since a plain View matches neither
     * branch there.
     */
    public static void simulateGesture(View view, int interfaceWidth, int interfaceHeight, int screenWidth, int screenHeight, long duration, int step) {
        sendGesture(view, interfaceWidth, interfaceHeight, screenWidth, screenHeight, duration, step);
    }

    /** simulateGesture under the name the card fragments call. */
    public static void simulateScroll(View view, int startX, int startY, int endX, int endY, long duration, int step) {
        simulateGesture(view, startX, startY, endX, endY, duration, step);
    }

    // Sends the initial DOWN event and hands the rest of the gesture to a handler on the main looper
    private static void sendGesture(Object obj, float ratioX, float ratioY, float endX, float endY, long duration, int speed) {
        long eventTime = SystemClock.uptimeMillis();
        Handler handler;
        if (obj instanceof ViewGroup) {
            ViewGroup view = (ViewGroup) obj;
            handler = new ViewGestureHandler(view);
            // The DOWN goes through onInterceptTouchEvent, while later MOVE and UP events go to
            // onTouchEvent from the main looper. It runs synchronously on the calling thread.
            view.onInterceptTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, ratioX, ratioY, 0));
            GestureBean gestureBean = new GestureBean(ratioX, ratioY, endX, endY, duration, speed);
            // The what value 1 is never read. The bean is queued with no delay, so the first MOVE
            // follows on a later main-looper turn.
            Message.obtain(handler, 1, gestureBean).sendToTarget();
        } else if (obj instanceof Activity) {
            Activity activity = (Activity) obj;
            handler = new ActivityGestureHandler(activity);
            activity.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, ratioX, ratioY, 0));
            GestureBean gestureBean = new GestureBean(ratioX, ratioY, endX, endY, duration, speed);
            Message.obtain(handler, 1, gestureBean).sendToTarget();
        }
    }

    static class ViewGestureHandler extends Handler {
        WeakReference<View> viewRef;

        ViewGestureHandler(View view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        // Swipes back and forth laihuiCount times, then moves back to x = 0 and releases
        @Override
        public void handleMessage(Message msg) {
            View view = viewRef.get();
            if (view != null && view.isAttachedToWindow()) {
                long eventTime = SystemClock.uptimeMillis();
                GestureBean gestureBean = (GestureBean) msg.obj;
                if (gestureBean.count >= gestureBean.totalCount) {
                    gestureBean.zuoyouCount++;
                    gestureBean.totalCount = gestureBean.duration / gestureBean.speed;
                    // Example, with zuoyouCount starting at 0, laihuiCount 3 and end x 300: the
                    // legs run start→300, 300→-300, -300→300, then 300→0, and the check after that
                    // fourth leg sends the UP.
                    if (gestureBean.zuoyouCount < gestureBean.laihuiCount) {
                        gestureBean.count = 0L;
                        gestureBean.startX = gestureBean.endX;
                        gestureBean.endX = -gestureBean.endX;
                        gestureBean.ratioX = (gestureBean.endX - gestureBean.startX) / gestureBean.totalCount;
                        // startY is never moved, so every leg runs Y from startY toward endY
                        // again.
                        gestureBean.ratioY = (gestureBean.endY - gestureBean.startY) / gestureBean.totalCount;
                        Message message1 = new Message();
                        message1.obj = gestureBean;
                        sendMessageDelayed(message1, gestureBean.period);
                    } else if (gestureBean.zuoyouCount == gestureBean.laihuiCount) {
                        gestureBean.startX = gestureBean.endX;
                        gestureBean.endX = 0;
                        gestureBean.count = 0L;
                        gestureBean.ratioX = (gestureBean.endX - gestureBean.startX) / gestureBean.totalCount;
                        gestureBean.ratioY = (gestureBean.endY - gestureBean.startY) / gestureBean.totalCount;
                        Message message2 = new Message();
                        message2.obj = gestureBean;
                        sendMessageDelayed(message2, gestureBean.period);
                    } else {
                        // After the final leg endX is 0, so the UP lands at (0, endY).
                        view.onTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, gestureBean.endX, gestureBean.endY, 0));
                    }
                } else {
                    // The position is start + count × step. With start x 0, end x 300 and
                    // totalCount 200 the step is 1.5, so count 0 gives 0 and the last MOVE, count
                    // 199, gives 298.5, one step short of 300.
                    view.onTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_MOVE, gestureBean.startX + gestureBean.count * gestureBean.ratioX, gestureBean.startY + gestureBean.count * gestureBean.ratioY, 0));
                    gestureBean.count++;
                    // A new Message is needed because the Looper recycles msg after handleMessage
                    // returns.
                    Message message = new Message();
                    message.obj = gestureBean;
                    sendMessageDelayed(message, gestureBean.period);
                }
            }
        }
    }

    /**
     * Runs one straight leg for an activity: MOVE events through dispatchTouchEvent until count
     * reaches totalCount, then a single UP at the end point.
     */
    static class ActivityGestureHandler extends Handler {
        WeakReference<Activity> activityRef;

        ActivityGestureHandler(Activity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            // A finishing or collected activity ends the gesture with no UP.
            if (activity != null && !activity.isFinishing()) {
                long eventTime = SystemClock.uptimeMillis();
                GestureBean gestureBean = (GestureBean) msg.obj;
                if (gestureBean.count % 10L == 0L) {
                    Log.i("GestureTouchUtils", "handleMessage: " + gestureBean.count);
                }
                if (gestureBean.count >= gestureBean.totalCount) {
                    activity.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, gestureBean.endX, gestureBean.endY, 0));
                } else {
                    activity.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_MOVE, gestureBean.startX + gestureBean.count * gestureBean.ratioX, gestureBean.startY + gestureBean.count * gestureBean.ratioY, 0));
                    gestureBean.count++;
                    Message message = new Message();
                    message.obj = gestureBean;
                    sendMessageDelayed(message, gestureBean.period);
                }
            }
        }
    }
}
