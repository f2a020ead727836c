/*
 * Paints its items as alternately coloured wedges of an upper half circle centred on the bottom
 * edge, and maps a finger lift inside that circle back to a wedge. Drawing and touch work out the
 * centre and radius the same way and walk the map in insertion order, so wedge i on screen is
 * always item i on touch.
 */
package welvirex.designs.menhdi.semicircularmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A half circle standing on the bottom edge of the view, cut into equal wedges, one per item in the
 * order added from left to right, each with its icon and text. A tap inside a wedge runs that
 * item's action.
 */
public class SemiCircularRadialMenu extends View {

    /**
     * Insertion order fixes the wedge order. Putting an existing key again replaces the item but
     * keeps its old slot.
     */
    private final LinkedHashMap<String, RadialMenuItem> items = new LinkedHashMap<String, RadialMenuItem>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SemiCircularRadialMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addItem(String key, RadialMenuItem item) {
        items.put(key, item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight(), r = Math.min(cx, cy);
        // Each item gets an equal share of the half circle; for example, five items get 36 degrees
        // each. With no items the loop below never runs.
        float sweep = 180f / items.size();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        int i = 0;
        for (RadialMenuItem item : items.values()) {
            // Canvas angles run clockwise from the right, so 180 to 360 is the upper half.
            float start = 180 + i * sweep;
            paint.setColor(i % 2 == 0 ? 0xFF6A1B9A : 0xFFAD1457);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            int x = (int) (cx + Math.cos(middle) * r * 0.65), y = (int) (cy + Math.sin(middle) * r * 0.65);
            int half = (int) (r / 9);
            // The icon is a square of side 2*half with its bottom edge at y, and the text baseline
            // sits one text size below y.
            item.icon.setBounds(x - half, y - 2 * half, x + half, y);
            item.icon.draw(canvas);
            paint.setColor(Color.WHITE);
            canvas.drawText(item.text, x, y + paint.getTextSize(), paint);
            i++;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight();
            // Points below the bottom edge or beyond the radius are ignored.
            if (dy <= 0 && Math.hypot(dx, dy) <= Math.min(getWidth() / 2f, getHeight())) {
                // 0 degrees at the left end of the half circle, 180 at the right end.
                double angle = Math.toDegrees(Math.atan2(-dy, -dx));
                // For example, with five items an angle of 100 degrees gives 100*5/180 = 2.77, so
                // index 2. Exactly 180 degrees would give 5, which min clamps to 4.
                int index = Math.min((int) (angle * items.size() / 180), items.size() - 1);
                new ArrayList<RadialMenuItem>(items.values()).get(index).action.onPressed();
            }
        }
        // Returns true for every event, so this view keeps receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
