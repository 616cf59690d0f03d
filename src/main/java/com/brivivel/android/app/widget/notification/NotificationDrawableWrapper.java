/*
 * Wraps a drawable and draws a red dot in its top-right area whenever the notification amount is
 * above zero.
 */
package com.brivivel.android.app.widget.notification;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.drawable.DrawableWrapper;

@SuppressLint("RestrictedApi")
public class NotificationDrawableWrapper extends DrawableWrapper {

    private final Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int amount;

    public NotificationDrawableWrapper(Drawable drawable) {
        super(drawable);
        badge.setColor(Color.RED);
    }

    /**
     * Only zero or above zero changes what is drawn; invalidateSelf asks for a redraw.
     */
    public void setNotificationsAmount(int amount) {
        this.amount = amount;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (amount > 0) {
            Rect bounds = getBounds();
            // The centre and radius come from a fifth of the bounds. For 100 by 100 bounds at 0,0,
            // the centre is at 80,20 and the radius is 20, so the dot touches the right and top
            // edges.
            canvas.drawCircle(bounds.right - bounds.width() / 5f, bounds.top + bounds.height() / 5f, bounds.width() / 5f, badge);
        }
    }
}
