package com.ixvafen.gugu.widget.videolist.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.a.g;
import com.bumptech.glide.request.a.h;

/**
 * Passes calls to the wrapped target so subclasses can hook in. The overloads with empty bodies
 * are not passed on.
 */
public class WrappingTarget<Z> implements h<Z> {
    protected final h<Z> target;

    public WrappingTarget(h<Z> target) {
        this.target = target;
    }

    @Override
    public void a(Drawable drawable) {
        target.a(drawable);
    }

    @Override
    public void b(Drawable drawable) {
        target.b(drawable);
    }

    @Override
    public void a(Z resource, com.bumptech.glide.request.b.d<? super Z> glideAnimation) {
    }

    @Override
    public void c(Drawable drawable) {
    }

    @Override
    public void a(g cb) {
        target.a(cb);
    }

    @Override
    public void b(g cb) {
    }

    @Override
    public void a(com.bumptech.glide.request.c request) {
        target.a(request);
    }

    @Override
    public com.bumptech.glide.request.c b() {
        return target.b();
    }

    @Override
    public void c() {
        target.c();
    }

    @Override
    public void d() {
        target.d();
    }

    @Override
    public void e() {
        target.e();
    }
}
