/*
 * Shows a clickable toast pinned to the top of the screen, with a rounded image loaded from a URL,
 * that opens a private chat when tapped. It reads the toast's internal mTN object by reflection to
 * change its window parameters and to call that object's show and hide directly, so a Handler
 * rather than the toast duration decides how long it stays. The shared instance holds the current
 * activity, the toast and the reflected handles. setActivity must be called before show, which
 * builds a new toast on each call. Message 1 displays the view and schedules message 0, which
 * hides it after delayMillis.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvafen.gugu.R;

import io.rong.imkit.RongIM;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PairToast {
    private static PairToast instance;
    private Handler handler;
    private Toast toast;
    /**
     * Internal object read from the toast's mTN field; showMethod and hideMethod are invoked on
     * it.
     */
    private Object tn;
    private Method showMethod;
    private Method hideMethod;
    private Field nextViewField;
    private AppCompatActivity activity;
    /**
     * These equal the platform values of Toast.LENGTH_LONG (1) and Toast.LENGTH_SHORT (0).
     */
    private final int durationLong = 1;
    private final int durationShort = 0;
    /**
     * Time between message 1 and the message 0 that hides the toast: 5000 ms, or five seconds.
     */
    private long delayMillis = 5000;

    /**
     * Looks only at fields declared on the object's own runtime class, not inherited ones; a
     * missing field throws NoSuchFieldException to the caller.
     */
    private static Object getFieldValue(Object handler, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Class clazz = handler.getClass();
        Field field = clazz.getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            Object value = field.get(handler);
            return value;
        }
        return null;
    }

    /**
     * Any reflection failure is printed, and the toast keeps its default window parameters.
     */
    private void fixToastParams() {
        try {
            Object tn = getFieldValue(toast, "mTN");
            if (tn != null) {
                Object params = getFieldValue(tn, "mParams");
                if (params != null && (params instanceof WindowManager.LayoutParams)) {
                    WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
                    // Assigning rather than OR-ing replaces every default flag of the toast window
                    // with just these two.
                    windowParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PairToast getInstance() {
        if (instance == null) {
            instance = new PairToast();
        }
        return instance;
    }

    /**
     * If initReflection did not find the method, hideMethod is null and the NullPointerException
     * is caught and printed.
     */
    private void hide() {
        try {
            hideMethod.invoke(tn);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show(final String title, final String targetId, String url) {
        // Nothing is shown until setActivity has supplied an activity.
        if (activity == null) return;
        LayoutInflater inflater = activity.getLayoutInflater();
        View container = inflater.inflate(R.layout.jy_pop_toast, null);
        RelativeLayout layout = (RelativeLayout) container.findViewById(R.id.rel_pair);
        ImageView im_head = (ImageView) container.findViewById(R.id.im_head);
        ImageLoader2.getInstance().loadRoundedObjectImage(activity, url, im_head, 1, 20);
        toast = new Toast(activity);
        toast.setView(container);
        toast.setDuration(durationLong);
        toast.setGravity(Gravity.TOP, 0, 0);
        fixToastParams();

        initReflection();//初始化反射获取对象

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startPrivateChat(activity, targetId, title);
                // Hides the toast at once after the chat is opened, without waiting for the delay.
                handler.sendEmptyMessage(0);
            }
        });


        // The handler path is used only when both reflected methods were found; otherwise the
        // toast shows with its normal long duration.
        if (showMethod != null && hideMethod != null)
            handler.sendEmptyMessage(1);
        else
            toast.show();
    }

    /**
     * When a lookup fails, the fields not yet assigned keep their earlier values, which are null
     * on the first run or come from the previous toast.
     */
    public void initReflection() {
        try {
            Field tnField = toast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            tn = tnField.get(toast);

            showMethod = tn.getClass().getDeclaredMethod("show");
            hideMethod = tn.getClass().getDeclaredMethod("hide");

            nextViewField = tn.getClass().getDeclaredField("mNextView");
            nextViewField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void displayView() {
        try {
            Field mNextView;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {//14
                mNextView = tn.getClass().getDeclaredField("mNextView");
                mNextView.setAccessible(true);
                LayoutInflater mInflater = (LayoutInflater)
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = toast.getView();
                // Points the internal mNextView at the toast's current view so that the internal
                // show displays it.
                mNextView.set(tn, mView);
                Method show = tn.getClass().getDeclaredMethod("show", (Class[]) null);
                show.invoke(tn);
            }
            showMethod.invoke(tn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PairToast() {
        // A Handler built without a Looper binds to the calling thread's looper, so getInstance
        // must first run on a thread that has one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        hide();
                        break;
                    case 1:
                        // Drops any pending hide before scheduling a new one. If a second show
                        // comes 3 s after the first, the toast then stays a full 5 s more instead
                        // of hiding 2 s later.
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, delayMillis);
                        displayView();
                        break;
                }
            }
        };
    }


}
