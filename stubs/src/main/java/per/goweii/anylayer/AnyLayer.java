// Stand-in for AnyLayer: shows a content layout in a layer over the activity, with a background colour, gravity, animations and click handlers.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AnyLayer {
    public interface IAnim {
        long inAnim(View content);

        long outAnim(View content);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    private final Activity activity;
    private int contentLayout;
    private int backgroundColor;
    private int gravity = -1;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private IAnim contentAnim;
    private final List<Integer> clickIds = new ArrayList<>();
    private final List<OnLayerClickListener> clickListeners = new ArrayList<>();
    private FrameLayout layer;
    private View content;

    private AnyLayer(Context context) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        activity = (Activity) c;
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public AnyLayer contentView(int layoutId) {
        contentLayout = layoutId;
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer contentAnim(IAnim anim) {
        contentAnim = anim;
        return this;
    }

    public AnyLayer onClick(int viewId, OnLayerClickListener listener) {
        clickIds.add(viewId);
        clickListeners.add(listener);
        return this;
    }

    public void show() {
        if (layer != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(backgroundColor);
        layer.setClickable(true);
        layer.setFocusableInTouchMode(true);
        layer.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (cancelableOnClickKeyBack) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        content = LayoutInflater.from(activity).inflate(contentLayout, layer, false);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) content.getLayoutParams());
        if (gravity != -1) {
            lp.gravity = gravity;
        }
        layer.addView(content, lp);
        for (int i = 0; i < clickIds.size(); i++) {
            final OnLayerClickListener listener = clickListeners.get(i);
            View v = content.findViewById(clickIds.get(i));
            if (v != null) {
                v.setOnClickListener(view -> listener.onClick(this, view));
            }
        }
        decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (contentAnim != null) {
            contentAnim.inAnim(content);
        }
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        final FrameLayout closing = layer;
        layer = null;
        long delay = contentAnim != null ? contentAnim.outAnim(content) : 0;
        closing.postDelayed(() -> {
            if (closing.getParent() instanceof ViewGroup) {
                ((ViewGroup) closing.getParent()).removeView(closing);
            }
        }, delay);
    }

    public boolean isShow() {
        return layer != null;
    }
}
