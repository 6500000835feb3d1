// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview): draws a number in a red bubble over the target's top-right corner.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the badge in the overlay of the target's parent, waiting for the target to be attached if
 * it has no parent yet. The library instead replaces the target in its parent with a container
 * that holds both views. The library also lets the badge be dragged away, which this stub does
 * not.
 */
public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private View target;
    private int number;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        background.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        if (target.getParent() instanceof ViewGroup) {
            attach();
        } else {
            target.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    attach();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                place();
            }
        });
        return this;
    }

    /** The badge lives in the overlay of the target's parent, so it needs no place in the layout. */
    private void attach() {
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        place();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        place();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    private String label() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    private void place() {
        if (target == null) return;
        int h = (int) (number < 0 ? 8 * density : 16 * density);
        int w = number < 0 ? h : Math.max(h, (int) (text.measureText(label()) + 8 * density));
        if (number == 0) w = h = 0;
        layout(target.getRight() - w, target.getTop(), target.getRight(), target.getTop() + h);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0 || target == null || target.getVisibility() != VISIBLE) return;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, background);
        if (number > 0) {
            Paint.FontMetrics fm = text.getFontMetrics();
            canvas.drawText(label(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, text);
        }
    }
}
