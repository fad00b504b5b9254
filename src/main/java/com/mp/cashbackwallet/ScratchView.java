/*
 * A scratch card view: it paints a cover into an offscreen bitmap and erases it along the finger
 * path, so whatever lies behind shows through. onSizeChanged must run before onDraw or a touch
 * release, since it creates the bitmap and its canvas. Touches extend the path only while
 * scratchEnabled is true and revealed is false; on release the share of fully transparent pixels
 * is measured, and above 60 percent the cover stops drawing and, if a listener is set, the hosting
 * ScratchActivity is updated, a cooldown timer starts and the points are sent to the server.
 */
package com.mp.cashbackwallet;

import app.network.ResponseHandler;

import app.wallet.ServiceHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.theme.ThemeAttributes;
import theme.RevealListener;

import app.ui.ActionCountdownTimer;

import com.mp.cashbackwallet.Activity.ScratchActivity;

import app.ads2.AdRequestHelper;

import java.util.HashMap;

public class ScratchView extends View {

    /**
     * Null until the first onSizeChanged, so onDraw and the ACTION_UP branch rely on layout having
     * happened.
     */
    public Bitmap scratchBitmap;
    public Canvas bitmapCanvas;
    /**
     * Holds every stroke since construction and is never reset, so each onDraw re-erases the whole
     * history, not only the newest segment.
     */
    public final Path scratchPath;
    public final Paint bitmapPaint;
    /**
     * The CLEAR mode turns every pixel it strokes into fully transparent 0, which is exactly what
     * the reveal count looks for.
     */
    public final Paint clearPaint;
    public Drawable background;
    public RevealListener revealListener;
    public boolean revealed = false;
    public boolean scratchEnabled = false;
    /**
     * Must be strictly exceeded: 60 percent clear does not reveal, 61 does.
     */
    public final int revealThreshold = 60;
    /**
     * The default, or the styled value, is copied into both paints in the constructor, so changing
     * it later does not affect them.
     */
    public float strokeWidth = 40.f;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Index 0 of the styled attributes is read as the cover drawable and index 1 as the
            // stroke width; the TypedArray is recycled once both are read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, ThemeAttributes.themeAttributeIds);
            background = a.getDrawable(0);
            strokeWidth = a.getDimension(1, strokeWidth);
            a.recycle();
        }

        // Path to store scratch
        scratchPath = new Path();

        // Paint for bitmap
        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeWidth(strokeWidth);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);

        // Paint for clearing
        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeWidth(strokeWidth);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeJoin(Paint.Join.ROUND);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once revealed, the cover bitmap is not drawn at all, so it vanishes entirely rather than
        // only where scratched.
        if (!revealed) {
            bitmapCanvas.drawPath(scratchPath, clearPaint);
            canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A fresh bitmap replaces the old one on each size change; the stored path is erased into
        // it again on the next onDraw.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(scratchBitmap);

        if (null != background) {
            background.setBounds(0, 0, w, h);
            background.draw(bitmapCanvas);
        } else {
            // Without a cover drawable the bitmap is filled with solid gray.
            bitmapCanvas.drawColor(Color.GRAY);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // true is returned even when scratching is disabled or already revealed, so the view
        // always consumes the touch.
        if (scratchEnabled) {
            if (!revealed) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each touch starts a new subpath, so a stroke never joins onto the end of
                        // the previous one.
                        scratchPath.moveTo(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        scratchPath.lineTo(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        int width = scratchBitmap.getWidth();
                        int height = scratchBitmap.getHeight();
                        int[] pixels = new int[width * height];
                        scratchBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                        int clearPixels = 0;
                        for (int pixel : pixels) {
                            // Only a pixel value of 0 counts; a partly transparent or transparent
                            // coloured pixel does not.
                            if (pixel == 0) { // Fully transparent
                                clearPixels++;
                            }
                        }

                        // Integer division truncates: 72001 clear pixels out of 120000 give 60,
                        // which is not above the threshold.
                        int revealedPercentage = clearPixels * 100 / pixels.length;

                        if (revealedPercentage > revealThreshold) {
                            revealed = true;
                            invalidate(); // Redraw to show the full image
                            if (null != revealListener) {
                                // The listener must be a ServiceHolder whose delegate is a
                                // ScratchActivity, or these casts throw ClassCastException.
                                ServiceHolder holder = (ServiceHolder) revealListener;
                                ScratchActivity activity = (ScratchActivity) holder.delegate;
                                activity.isScratched = true;
                                activity.isTimerActive = true;
                                activity.revealButton.setEnabled(false);

                                // The new timer is stored on the activity before it starts.
                                activity.cooldownTimer = new ActionCountdownTimer(activity, 20000, 0);
                                activity.cooldownTimer.start();

                                String points = activity.scVal;

                                HashMap<String, String> params = new HashMap<>();
                                params.put("amount", points);

                                // The activity's scVal goes out as the amount parameter, and the
                                // reply is handled by a ResponseHandler built with the activity
                                // and code 11.
                                AdRequestHelper.sendSecureRequest(activity, activity.baseUrl.getScratchPointsUpdateUrl(), params, new ResponseHandler(activity, 11));

                            }
                        } else {
                            // Log the partial progress while not yet revealed
                            if (null != revealListener) {
                                // Logs the integer percentage as a float, so 42 becomes "42.0".
                                Log.d("Revealed", String.valueOf((float) revealedPercentage));
                            }
                        }
                        break;
                }
                // Redraws after each handled action so the newest path segment is erased on
                // screen.
                invalidate();
            }
        }
        return true;
    }

    // Listener to notify when scratch is revealed
    public void setRevealListener(RevealListener listener) {
        // Passing null skips the activity update on reveal and the progress log.
        this.revealListener = listener;
    }
}
