package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

/**
 * STAND-IN for the pdfmyxml library's page renderer (the library isn't served): it inflates its
 * layout, lets the subclass fill it in initView, lays it out at the render size and draws it on a
 * white bitmap.
 */
public abstract class AbstractViewRenderer {
    private final Context context;
    private final int layoutResId;
    private boolean reuseBitmap;
    private Bitmap bitmap;

    public AbstractViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void setReuseBitmap(boolean reuseBitmap) {
        this.reuseBitmap = reuseBitmap;
    }

    protected abstract void initView(View view);

    public Bitmap render(int width, int height) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        initView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        if (!reuseBitmap || bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
