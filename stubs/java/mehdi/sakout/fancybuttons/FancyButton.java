// Stand-in for mehdi.sakout.fancybuttons.FancyButton (the FancyButtons library, which no registry
// serves). Written from the app's calls: a text button with a rounded background whose fill and
// border colours can be set. From XML it takes the usual android:text/textColor/textSize/padding/
// gravity attributes; an android:background colour becomes the rounded fill.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class FancyButton extends TextView {

    private GradientDrawable mShape;
    private int mBorderWidth;

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBorderWidth = Math.max(1, (int) density);
        mShape = new GradientDrawable();
        mShape.setCornerRadius(4 * density);
        mShape.setStroke(mBorderWidth, Color.TRANSPARENT);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            mShape.setColor(((ColorDrawable) background).getColor());
            setBackground(mShape);
        } else if (background == null) {
            mShape.setColor(Color.TRANSPARENT);
            setBackground(mShape);
        }
        if (getGravity() == (Gravity.TOP | Gravity.START)) {
            setGravity(Gravity.CENTER);
        }
    }

    /**
     * The fill colour of the rounded background.
     */
    @Override
    public void setBackgroundColor(int color) {
        mShape.setColor(color);
        if (getBackground() != mShape) {
            setBackground(mShape);
        }
    }

    public void setBorderColor(int color) {
        mShape.setStroke(mBorderWidth, color);
        if (getBackground() != mShape) {
            setBackground(mShape);
        }
    }
}
