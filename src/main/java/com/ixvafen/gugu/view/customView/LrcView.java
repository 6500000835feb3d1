/*
 * Parses LRC text into parallel, time-sorted lists of timestamps and lyric lines, then draws them
 * centred, with the current line at the vertical middle. The current index comes from a Runnable
 * that init() posts. It polls the MediaPlayer every 200 ms and redraws only when the line changes.
 * setPlayer supplies the player, and setLrc can be called before or after. Polling stops only when
 * init() restarts it or the view is detached.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Song lyrics in LRC form ("[mm:ss.xx]line"): once init() runs, the line the player has reached
 * is drawn highlighted in the middle, the lines around it above and below.
 */
public class LrcView extends View {

    /**
     * Matches one time tag: minutes, seconds, and an optional fraction after '.' or ':'.
     */
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint current = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MediaPlayer player;
    private int index;

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            // getCurrentPosition throws IllegalStateException in some player states; that tick is
            // skipped and polling carries on.
            try {
                if (player != null) {
                    int i = lineAt(player.getCurrentPosition());
                    if (i != index) {
                        index = i;
                        invalidate();
                    }
                }
            } catch (IllegalStateException ignored) {
            }
            postDelayed(this, 200);
        }
    };

    public LrcView(Context context) { this(context, null); }
    public LrcView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LrcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        normal.setTextSize(14 * sp);
        normal.setColor(Color.parseColor("#99FFFFFF"));
        normal.setTextAlign(Paint.Align.CENTER);
        current.setTextSize(16 * sp);
        current.setColor(Color.WHITE);
        current.setTextAlign(Paint.Align.CENTER);
    }

    public void setLrc(String lrc) {
        times.clear();
        lines.clear();
        if (lrc == null) return;
        // Splits on both \n and \r\n line endings.
        for (String row : lrc.split("\\r?\\n")) {
            Matcher m = TIME.matcher(row);
            List<Long> rowTimes = new ArrayList<>();
            int end = 0;
            // Only tags that follow each other from the start of the row count. A row such as
            // [00:12.00][01:30.00]text yields two times. A row with no leading tag yields none and
            // is dropped.
            while (m.find() && m.start() == end) {
                long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                // The fraction is padded or cut to three digits and read as milliseconds: '5'
                // becomes 500, '45' becomes 450, and '123' stays 123.
                if (m.group(3) != null) ms += Long.parseLong((m.group(3) + "00").substring(0, 3));
                rowTimes.add(ms);
                end = m.end();
            }
            for (Long t : rowTimes) {
                // This is an insertion sort. Each time goes after all equal or earlier times, so
                // lines with the same timestamp keep their file order, and lines stays
                // index-aligned with times.
                int at = 0;
                while (at < times.size() && times.get(at) <= t) at++;
                times.add(at, t);
                lines.add(at, row.substring(end).trim());
            }
        }
        // The index is reset so it cannot point past the end of the new, possibly shorter, list.
        index = 0;
        invalidate();
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    /** Starts following the player. */
    public void init() {
        // Removing first keeps a repeated init() from starting a second polling loop.
        removeCallbacks(update);
        index = 0;
        post(update);
    }

    /**
     * Returns the last line whose time is at or before the position; before the first timestamp,
     * or with no lines, it returns 0. With times 0, 5000 and 9000, a position of 7000 gives 1.
     */
    private int lineAt(long position) {
        int i = 0;
        while (i + 1 < times.size() && times.get(i + 1) <= position) i++;
        return i;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(update);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lines.isEmpty()) return;
        float x = getWidth() / 2f, mid = getHeight() / 2f;
        // Line spacing is 1.8 times the highlighted text size; 16 sp at a scaledDensity of 2 is 32
        // px, so lines sit 57.6 px apart.
        float step = current.getTextSize() * 1.8f;
        for (int i = 0; i < lines.size(); i++) {
            float y = mid + (i - index) * step;
            // Lines more than one step above or below the view are skipped.
            if (y < -step || y > getHeight() + step) continue;
            canvas.drawText(lines.get(i), x, y, i == index ? current : normal);
        }
    }
}
