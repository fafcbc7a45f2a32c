/*
 * A ViewPager that lets a zoomed TouchImageView pan before a horizontal drag turns the page; other
 * children are checked the usual way.
 */
package com.bridetia.learnquran.asanquran;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public  class ExtendedViewPager extends ViewPager {

    // Lets a TouchImageView scroll its own content before the pager takes the swipe.
    @Override
    public boolean canScroll(View view, boolean checkV, int dx, int x,
                             int y) {
        if (view instanceof TouchImageView) {
            // A positive dx is a drag to the right, which pans content toward its left edge, so it
            // is negated, matching ViewPager's own check; true keeps the swipe in the image.
            return ((TouchImageView) view).canScrollHorizontally(-dx);
        } else {
            return super.canScroll(view, checkV, dx, x, y);
        }
    }

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
