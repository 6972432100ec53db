// Stand-in for cn.pedant.SweetAlert.SweetAlertDialog (the SweetAlert dialog library; the served
// 1.3 has no setTiming, which the app calls). Written from the app's calls, self-contained (no
// resources): a plain centred dialog with a type mark, title, message and confirm button, that
// can close itself after a set time.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mConfirm;
    private OnSweetClickListener mConfirmClickListener;
    private int mTiming;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoDismiss = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };
    private final float mDensity;

    public SweetAlertDialog(Context context, int alertType) {
        // This stub opens with the platform's default dialog theme and plays no animation on show,
        // unlike the library, which applies its own dialog style and animates the dialog in.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDensity = context.getResources().getDisplayMetrics().density;
        int pad = dp(20);
        // Any alert type other than WARNING_TYPE gets the green tick here, unlike the library,
        // which gives its error, normal, progress and custom-image types a look of their own.
        int markColor = alertType == WARNING_TYPE ? Color.parseColor("#F8BB86") : Color.parseColor("#A5DC86");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        root.setBackground(bg);

        TextView mark = new TextView(context);
        mark.setText(alertType == WARNING_TYPE ? "!" : "✓");
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(markColor);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(dp(3), markColor);
        mark.setBackground(ring);
        root.addView(mark, new LinearLayout.LayoutParams(dp(64), dp(64)));

        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.parseColor("#575757"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        mTitle.setPadding(0, dp(12), 0, 0);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setTextColor(Color.parseColor("#797979"));
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContent.setPadding(0, dp(8), 0, 0);
        mContent.setVisibility(View.GONE);
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mConfirm = new TextView(context);
        mConfirm.setText("OK");
        mConfirm.setGravity(Gravity.CENTER);
        mConfirm.setTextColor(Color.WHITE);
        mConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mConfirm.setPadding(dp(24), dp(8), dp(24), dp(8));
        GradientDrawable btn = new GradientDrawable();
        btn.setColor(Color.parseColor("#1577FD"));
        btn.setCornerRadius(dp(4));
        mConfirm.setBackground(btn);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(SweetAlertDialog.this);
                } else {
                    // With no listener set, the dialog closes at once here, while the library's
                    // dialog closes through its dismiss animation.
                    dismiss();
                }
            }
        });
        LinearLayout.LayoutParams confirmLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmLp.topMargin = dp(16);
        root.addView(mConfirm, confirmLp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitle.setText(text);
        mTitle.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContent.setText(text);
        mContent.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirm.setText(text);
        return this;
    }

    /**
     * Without a listener the confirm button dismisses the dialog.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * The dialog dismisses itself this many milliseconds after show() (0: never).
     */
    public SweetAlertDialog setTiming(int milliseconds) {
        mTiming = milliseconds;
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(lp);
        }
        mHandler.removeCallbacks(mAutoDismiss);
        if (mTiming > 0) {
            mHandler.postDelayed(mAutoDismiss, mTiming);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mAutoDismiss);
        super.dismiss();
    }
}
