package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.gugu.R;

import java.util.Random;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.b_2;

public class PhysicsLayer {
    private Context context;
    private ViewGroup container;
    private org.jbox2d.dynamics.l world;

    private int width;
    private int height;

    /**
     * 摩擦力
     */
    private float friction = 0.5f;
    /**
     * 密度
     */
    private float density = 0.5f;
    /**
     * 弹跳
     */
    private float restitution = 0.8f;
    /**
     * 是否能模拟
     */
    private boolean simulating = true;
    private int velocityIterations = 3;
    private int positionIterations = 10;
    private float timeStep = 0.016666668f;
    private int pixelsPerMeter = 30;
    private final Random random;

    public PhysicsLayer(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.random = new Random();

    }

    private org.jbox2d.collision.shapes.f createCircleShape(View child) {
        org.jbox2d.collision.shapes.b circle = new org.jbox2d.collision.shapes.b();
        circle.a(toMeters(child.getWidth() / 2));
        return circle;
    }


    /**
     * 为孩子生成bodyDef
     */
    private void addViewBody(org.jbox2d.dynamics.l world, View child) {

        b_2 def = new b_2();
        def.a = BodyType.DYNAMIC;
        def.c.set(toMeters(child.getX() + child.getWidth() / 2),
                toMeters(child.getY() + child.getHeight() / 2));

        Boolean isCircle = (Boolean) child.getTag(R.id.circle_tag);
        org.jbox2d.collision.shapes.f shape = null;
        if (isCircle != null && isCircle.booleanValue()) {
            shape = createCircleShape(child);
        }

        org.jbox2d.dynamics.f fixture = new org.jbox2d.dynamics.f();
        fixture.a(shape);
        fixture.c = density;
        fixture.d = restitution;
        fixture.e = friction;
        org.jbox2d.dynamics.a_2 body = world.a(def);
        body.a(fixture);
        child.setTag(R.id.body_tag, body);
        body.a(new Vec2(random.nextInt(20), random.nextFloat()));
    }


    private void addChildBodies(boolean toBuild) {

        if (world == null) {
            world = new org.jbox2d.dynamics.l(new Vec2(0, 10));
            createWalls();
        }

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.a_2 tag = (org.jbox2d.dynamics.a_2) childAt.getTag(R.id.body_tag);
            if (tag == null || toBuild) {
                addViewBody(world, childAt);
            }
        }
    }

    private float toDegrees(float rad) {
        return rad / 3.14f * 180;
    }

    private void setSimulating(boolean simulating) {
        this.simulating = simulating;
    }


    private void createWalls() {
        b_2 wall = new b_2();
        wall.a = BodyType.STATIC;
        float width = toMeters(this.width);
        float height = toMeters(this.height);
        float pixelPerMeter = toMeters(this.pixelsPerMeter);
        org.jbox2d.collision.shapes.e groundShape = new org.jbox2d.collision.shapes.e();
        groundShape.a(width, pixelPerMeter);

        org.jbox2d.dynamics.f staticShape = new org.jbox2d.dynamics.f();
        staticShape.a = groundShape;
        staticShape.e = 1;
        staticShape.c = 0.3f;
        staticShape.d = 0.5f;
        wall.c.set(0, -pixelPerMeter);
        world.a(wall).a(staticShape);

        wall.c.set(0, height + pixelPerMeter);
        world.a(wall).a(staticShape);


        org.jbox2d.collision.shapes.e vertical = new org.jbox2d.collision.shapes.e();
        vertical.a(pixelPerMeter, height);

        staticShape = new org.jbox2d.dynamics.f();
        staticShape.a = vertical;
        staticShape.e = 0.5f;
        staticShape.c = 0.3f;
        staticShape.d = 0.5f;


        wall.c.set(-pixelPerMeter, height);
        world.a(wall).a(staticShape);


        wall.c.set(width + pixelPerMeter, 0);
        world.a(wall).a(staticShape);


    }

    public float toPixels(float meters) {
        return meters * pixelsPerMeter;
    }

    public float toMeters(float pix) {
        return pix / pixelsPerMeter;
    }

    public org.jbox2d.dynamics.l getWorld() {
        return world;
    }

    public void applyVelocityToBodies(float x, float y) {

        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            Vec2 vec2 = new Vec2(x, y);
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.a_2 body = (org.jbox2d.dynamics.a_2) childAt.getTag(R.id.body_tag);
            if (body != null)
                body.a(vec2, body.b(), true);
        }
    }

    public void setSize(int containerWidth, int containerHeight) {
        this.width = containerWidth;
        this.height = containerHeight;

    }

    public void draw(Canvas canvas) {

        if (!simulating)
            return;
        world.a(timeStep, velocityIterations, positionIterations);

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.a_2 body = (org.jbox2d.dynamics.a_2) childAt.getTag(R.id.body_tag);
            if (body != null) {
                childAt.setX(toPixels(body.b().x) - childAt.getWidth() / 2);
                childAt.setY(toPixels(body.b().y) - childAt.getHeight() / 2);
                childAt.setRotation(toDegrees(body.c() % 360));
            }

        }
        container.invalidate();
    }

    public void refreshBodies(boolean toBuild) {
        addChildBodies(toBuild);
    }

    public void resume() {
        setSimulating(true);
    }

    public void pause() {
        setSimulating(false);

    }
}
