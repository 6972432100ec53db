// Stand-in for com.flyco.dialog.widget.NormalDialog (FlycoDialog library, which no registry
// serves). Written from the app's calls: a centred dialog with a title, a message and one to three
// buttons, each with its own OnBtnClickL (a button without a listener dismisses the dialog).
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private final LinearLayout mRoot;
    private final TextView mTitle;
    private final TextView mContent;
    private final LinearLayout mButtons;
    private final TextView[] mBtns = new TextView[3];
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];
    private int mBtnNum = 2;
    private float mWidthScale = 0.8f;
    private float mHeightScale;
    private final float mDensity;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDensity = context.getResources().getDisplayMetrics().density;
        int pad = dp(16);

        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        mRoot.setBackground(bg);

        mTitle = new TextView(context);
        mTitle.setText("温馨提示");
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setPadding(pad, pad, pad, 0);
        mRoot.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContent = new TextView(context);
        mContent.setTextColor(Color.parseColor("#333333"));
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContent.setPadding(pad, pad, pad, pad);
        mRoot.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E6E6E6"));
        mRoot.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        mButtons = new LinearLayout(context);
        mButtons.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.addView(mButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
        String[] texts = {"取消", "确定", "继续"};
        for (int i = 0; i < mBtns.length; i++) {
            TextView btn = new TextView(context);
            btn.setText(texts[i]);
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(Color.parseColor("#1577FD"));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int index = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mListeners.length && mListeners[index] != null) {
                        mListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            mBtns[i] = btn;
            mButtons.addView(btn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setContentView(mRoot);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        btnNum(2);
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }

    /**
     * Dialog width as a share of the screen width.
     */
    public NormalDialog widthScale(float scale) {
        mWidthScale = scale;
        return this;
    }

    /**
     * Lowest dialog height as a share of the screen height.
     */
    public NormalDialog heightScale(float scale) {
        mHeightScale = scale;
        return this;
    }

    public NormalDialog content(String content) {
        mContent.setText(content);
        return this;
    }

    /**
     * 1: title and message centred; otherwise both start-aligned.
     */
    public NormalDialog style(int style) {
        int gravity = style == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        mTitle.setGravity(gravity);
        mContent.setGravity(gravity);
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Number of buttons, 1 to 3.
     */
    public NormalDialog btnNum(int num) {
        mBtnNum = Math.max(1, Math.min(3, num));
        for (int i = 0; i < mBtns.length; i++) {
            mBtns[i].setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Texts of the buttons, left to right.
     */
    public NormalDialog btnText(String... texts) {
        for (int i = 0; i < texts.length && i < mBtns.length; i++) {
            mBtns[i].setText(texts[i]);
        }
        return this;
    }

    /**
     * Listeners of the buttons, left to right.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (dm.widthPixels * mWidthScale);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            mRoot.setMinimumHeight((int) (dm.heightPixels * mHeightScale));
        }
    }
}
