// Stand-in for ParticleSmasher (com.fadai.particlesmasher): a full-window overlay that draws views bursting into particles.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ParticleSmasher extends View {
    private final List<SmashAnimator> running = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ParticleSmasher(Activity activity) {
        super(activity);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SmashAnimator with(View view) {
        return new SmashAnimator(this, view);
    }

    /** Shows again a view that was smashed. */
    public void reShowView(View view) {
        // Sets visibility and alpha at once, where ParticleSmasher's reShowView animates the view
        // back instead.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }

    void add(SmashAnimator animator) {
        running.add(animator);
        bringToFront();
    }

    void remove(SmashAnimator animator) {
        running.remove(animator);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (SmashAnimator animator : running) animator.draw(canvas, paint);
    }
}
