/*
 * Runs a JBox2D world in which each child view of a container is a dynamic body bouncing inside
 * four static walls, and moves the views to follow their bodies. Sizes convert at a fixed 30
 * pixels per meter. The caller sets the container size with setSize, builds the world and bodies
 * with refreshBodies, then calls draw each frame, which steps the world and copies positions back
 * onto the views. Bodies are found through each view's body_tag. pause/resume and onStop/onStart
 * toggle whether draw steps at all, and rockBallByImpulse pushes every body.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.gugu.R;

import java.util.Random;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.BodyDef;

public class PhysicsLayer {
    private Context context;
    private ViewGroup container;
    private org.jbox2d.dynamics.World world;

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
    /**
     * Each draw advances the world by this fixed step of 1/60 s, independent of real elapsed time.
     */
    private float timeStep = 0.016666668f;
    private int pixelsPerMeter = 30;
    private final Random random;

    public PhysicsLayer(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.random = new Random();

    }

    private org.jbox2d.collision.shapes.Shape createCircleShape(View child) {
        org.jbox2d.collision.shapes.CircleShape circle = new org.jbox2d.collision.shapes.CircleShape();
        circle.setRadius(toMeters(child.getWidth() / 2));
        return circle;
    }


    /**
     * 为孩子生成bodyDef
     */
    private void addViewBody(org.jbox2d.dynamics.World world, View child) {

        // The body starts at the view's current center converted to meters; for example, a 60 px
        // view at x = 120 px gets x = (120 + 30) / 30 = 5 m.
        BodyDef def = new BodyDef();
        def.type = BodyType.DYNAMIC;
        def.position.set(toMeters(child.getX() + child.getWidth() / 2),
                toMeters(child.getY() + child.getHeight() / 2));

        // Only views tagged circle_tag = true get a circle shape, whose radius is half the view
        // width in meters.
        Boolean isCircle = (Boolean) child.getTag(R.id.circle_tag);
        org.jbox2d.collision.shapes.Shape shape = null;
        if (isCircle != null && isCircle.booleanValue()) {
            shape = createCircleShape(child);
        }

        org.jbox2d.dynamics.FixtureDef fixture = new org.jbox2d.dynamics.FixtureDef();
        fixture.shape = shape;
        fixture.density = density;
        fixture.restitution = restitution;
        fixture.friction = friction;
        org.jbox2d.dynamics.Body body = world.createBody(def);
        body.createFixture(fixture);
        // Stored on the view so that draw and applyVelocityToBodies can find the body again.
        child.setTag(R.id.body_tag, body);
        // Initial push: the horizontal speed is an integer from 0 to 19 and the vertical speed is
        // a float from 0 up to 1.
        body.setLinearVelocity(new Vec2(random.nextInt(20), random.nextFloat()));
    }


    private void addChildBodies(boolean toBuild) {

        // With toBuild true, the world and walls are recreated and every child gets a fresh body.
        // With false, an existing world is kept and only children without a body are added.
        // Gravity (0, 10) points down the screen because view y grows downward.
        if (world == null || toBuild) {
            world = new org.jbox2d.dynamics.World(new Vec2(0, 10));
            createWalls();
        }

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.Body tag = (org.jbox2d.dynamics.Body) childAt.getTag(R.id.body_tag);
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
        BodyDef wall = new BodyDef();
        wall.type = BodyType.STATIC;
        // Uses the size from setSize, so setSize must run before the world is built.
        // toMeters(pixelsPerMeter) is always 1 m, the half-thickness of every wall. setAsBox takes
        // half-extents, so a 600 x 900 px container gives a horizontal box of half-size 20 x 1 m.
        float width = toMeters(this.width);
        float height = toMeters(this.height);
        float pixelPerMeter = toMeters(this.pixelsPerMeter);
        org.jbox2d.collision.shapes.PolygonShape groundShape = new org.jbox2d.collision.shapes.PolygonShape();
        groundShape.setAsBox(width, pixelPerMeter);

        org.jbox2d.dynamics.FixtureDef staticShape = new org.jbox2d.dynamics.FixtureDef();
        staticShape.shape = groundShape;
        staticShape.friction = 1;
        staticShape.density = 0.3f;
        staticShape.restitution = 0.5f;
        wall.position.set(0, -pixelPerMeter);
        world.createBody(wall).createFixture(staticShape);

        wall.position.set(0, height + pixelPerMeter);
        world.createBody(wall).createFixture(staticShape);


        org.jbox2d.collision.shapes.PolygonShape vertical = new org.jbox2d.collision.shapes.PolygonShape();
        vertical.setAsBox(pixelPerMeter, height);

        staticShape = new org.jbox2d.dynamics.FixtureDef();
        staticShape.shape = vertical;
        staticShape.friction = 0.5f;
        staticShape.density = 0.3f;
        staticShape.restitution = 0.5f;


        wall.position.set(-pixelPerMeter, height);
        world.createBody(wall).createFixture(staticShape);


        wall.position.set(width + pixelPerMeter, 0);
        world.createBody(wall).createFixture(staticShape);


    }

    public float toPixels(float meters) {
        return meters * pixelsPerMeter;
    }

    public float toMeters(float pix) {
        return pix / pixelsPerMeter;
    }

    public org.jbox2d.dynamics.World getWorld() {
        return world;
    }

    public void applyVelocityToBodies(float x, float y) {

        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            Vec2 vec2 = new Vec2(x, y);
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.Body body = (org.jbox2d.dynamics.Body) childAt.getTag(R.id.body_tag);
            if (body != null)
                body.applyLinearImpulse(vec2, body.getPosition());
        }
    }

    public void setSize(int containerWidth, int containerHeight) {
        this.width = containerWidth;
        this.height = containerHeight;

    }

    public void draw(Canvas canvas) {

        if (!simulating)
            return;
        // The world must already exist, so refreshBodies has to run before the first draw.
        world.step(timeStep, velocityIterations, positionIterations);

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            org.jbox2d.dynamics.Body body = (org.jbox2d.dynamics.Body) childAt.getTag(R.id.body_tag);
            if (body != null) {
                // Body positions are centers, so half the view size is subtracted to get the
                // top-left corner; for example, body x = 5 m on a 60 px view gives 150 - 30 = 120
                // px.
                childAt.setX(toPixels(body.getPosition().x) - childAt.getWidth() / 2);
                childAt.setY(toPixels(body.getPosition().y) - childAt.getHeight() / 2);
                childAt.setRotation(toDegrees(body.getAngle() % 360));
            }

        }
        // Requests a redraw of the container after its children have moved.
        container.invalidate();
    }

    public void refreshBodies(boolean toBuild) {
        addChildBodies(toBuild);
    }

    /** Shakes the balls: an impulse (x, y) on every ball body. */
    public void rockBallByImpulse(int x, int y) {
        applyVelocityToBodies(x, y);
    }

    /** The host is shown again: the simulation runs. */
    public void onStart() {
        resume();
    }

    /** The host is hidden: the simulation stops. */
    public void onStop() {
        pause();
    }

    public void resume() {
        setSimulating(true);
    }

    public void pause() {
        setSimulating(false);

    }
}
