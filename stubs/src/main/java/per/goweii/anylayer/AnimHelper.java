// Stand-in for AnyLayer's AnimHelper: starts slide-in / slide-out animations on a layer's content.
package per.goweii.anylayer;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimHelper {
    public static void startBottomInAnim(View target, long duration) {
        float height = target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator.ofFloat(target, "translationY", height, 0).setDuration(duration).start();
    }

    public static void startBottomOutAnim(View target, long duration) {
        ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), target.getHeight()).setDuration(duration).start();
    }
}
