/*
 * A Glide target that passes size, request, lifecycle, load-start and load-failure calls to a
 * wrapped target, so subclasses can add behaviour around another target. onResourceReady,
 * onLoadCleared and removeCallback do nothing here, so a subclass that calls super on them does
 * not reach the wrapped target.
 */
package com.ixvafen.gugu.widget.videolist.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class WrappingTarget<Z> implements Target<Z> {
    protected final Target<Z> target;

    public WrappingTarget(Target<Z> target) {
        this.target = target;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        target.onLoadFailed(drawable);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        target.onLoadStarted(drawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> glideAnimation) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    /**
     * The request is kept in the wrapped target, so getRequest returns what was set here.
     */
    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
