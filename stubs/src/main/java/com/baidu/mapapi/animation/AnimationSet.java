// Stand-in for Baidu's marker AnimationSet: animations played together.
package com.baidu.mapapi.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    final List<Animation> animations = new ArrayList<>();

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }
}
