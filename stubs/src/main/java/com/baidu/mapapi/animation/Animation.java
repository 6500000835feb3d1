// Stand-in for Baidu's marker Animation: its timing settings (nothing is rendered).
package com.baidu.mapapi.animation;

public abstract class Animation {
    public enum RepeatMode {RESTART, REVERSE}

    long duration;
    int repeatCount;
    RepeatMode repeatMode = RepeatMode.RESTART;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }
}
