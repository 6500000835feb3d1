// Stand-in for BadgeView's Badge (q.rorbin.badgeview): a number badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    /** 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int number);

    Badge setBadgeBackgroundColor(int color);
}
