/*
 * Gathers the app's static UI and file helpers. The tip dialogs all come from one private builder.
 * The two date pickers share formatDate. The list pickers report through callback interfaces. The
 * image viewer is a full-screen dialog. The two file helpers share copy. The only instance state
 * is lastClickTime, which isFastDoubleClick reads through the lazily created singleton; every
 * other method is static. Methods that build dialogs must be called on the main thread, while
 * createVideoThumbnail blocks and belongs off it.
 */
package com.dorromex.mc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 常用方法: soft keyboard, tip dialogs, date and option pickers, image viewer, video thumbnail, files.
 */
public class CommonUtils {

    /**
     * volatile makes the double-checked locking in getInstance safe to publish, so no thread sees
     * a half-built object.
     */
    private static volatile CommonUtils instance;

    /**
     * Milliseconds of the last accepted click. It starts at 0, so the first call returns false for
     * any realistic ms. It is shared by every caller because there is one instance.
     */
    private long lastClickTime;

    public static CommonUtils getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CommonUtils.class) {
                if (instance == null) {
                    instance = new CommonUtils();
                }
            }
        }
        return instance;
    }

    /**
     * True when the previous call that returned false was less than ms milliseconds ago.
     */
    public boolean isFastDoubleClick(long ms) {
        long time = System.currentTimeMillis();
        // Example with ms 500: a click is accepted at 1000, so a call at 1300 gives 300 < 500 and
        // returns true. A call at 1600 gives 600, returns false and moves lastClickTime to 1600.
        // Rejected calls leave lastClickTime unchanged, so they do not extend the window.
        if (time - lastClickTime < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoft(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token names the window whose input is hidden, so the view must be
        // attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 成功提示, then the activity closes (when the tip is confirmed or times out).
     */
    public static void showSuccess(final Activity activity, String message) {
        SweetAlertDialog dialog = tipDialog(activity, SweetAlertDialog.SUCCESS_TYPE, message);
        // A dismiss listener runs on every dismissal. That covers the confirm button (dismissed in
        // tipDialog), the timed close and a back press, so each of them finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * 成功提示; the screen stays.
     */
    public static void showSuccessNoFinish(Context context, String message) {
        tipDialog(context, SweetAlertDialog.SUCCESS_TYPE, message).show();
    }

    /**
     * 警告提示; the screen stays.
     */
    public static void showWarning(Context context, String message) {
        tipDialog(context, SweetAlertDialog.WARNING_TYPE, message).show();
    }

    /**
     * Shared by the three tip methods. The message is the title, the 返回 button dismisses the
     * dialog and 2000 ms is handed to setTiming. The dialog comes back unshown, so showSuccess can
     * attach its dismiss listener before show.
     */
    private static SweetAlertDialog tipDialog(Context context, int type, String message) {
        return new SweetAlertDialog(context, type)
                .setTitleText(message)
                .setConfirmText("返回")
                .setTiming(2000)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The button only dismisses, which leaves showSuccess's dismiss listener
                        // as the one place where the activity is finished.
                        sweetAlertDialog.dismiss();
                    }
                });
    }

    /**
     * 查看大图: the image full screen, the tapped thumbnail shown until the url is loaded; a tap
     * closes it. An empty url shows only the thumbnail.
     */
    public static void imageBrower(Context context, String url, View view) {
        // A fullscreen theme with no title bar, so the image covers the whole screen.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only an ImageView can supply a drawable. Any other view, or an ImageView with no
        // drawable, gives null.
        Drawable thumb = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (thumb != null) {
            imageView.setImageDrawable(thumb);
        }
        if (!TextUtils.isEmpty(url)) {
            // The thumbnail is the placeholder, so it stays visible while Glide loads the full
            // image instead of a blank screen.
            if (thumb != null) {
                Glide.with(context).load(url).placeholder(thumb).into(imageView);
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }
        // A tap anywhere on the full-screen image closes the viewer.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // MATCH_PARENT in both directions lets FIT_CENTER scale the image within the whole screen.
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * 视频缩略图 of a URL or a local path (blocks: call it off the main thread), at most 512 px
     * (kind: every caller passes MediaStore's MINI_KIND, 1). Null when no frame can be read.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        // Null or empty input returns before a retriever is created.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs use the overload that takes a header map, and the empty map adds no
            // headers. Anything else is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // The no-argument form returns a frame the retriever picks and may return null.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // Bad sources throw unchecked exceptions such as IllegalArgumentException. These are
            // logged and leave bitmap null.
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever's resources are freed on success and
                // failure alike. Its own exception is caught so it cannot replace the result.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 1920x1080 frame gives max 1920 and scale 0.2667, so 512x288. A frame whose
        // longer side is 512 or less is returned at its own size.
        if (max > 512) {
            float scale = 512f / max;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * bitmap.getWidth()),
                    Math.round(scale * bitmap.getHeight()), true);
        }
        return bitmap;
    }

    /**
     * 选择日期 into the TextView as yyyy-MM-dd.
     */
    public static void getPickTime(Context context, final TextView textView) {
        // A null callback means only the TextView is written.
        getPickTimeCallBack(context, textView, null);
    }

    /**
     * 选择日期, reported as yyyy-MM-dd after it is written into the TextView (callBack may be null).
     */
    public static void getPickTimeCallBack(Context context, final TextView textView, final IPickTimeResult callBack) {
        // Calendar.getInstance() is now, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0; formatDate adds 1.
                String date = formatDate(year, month, dayOfMonth);
                textView.setText(date);
                if (callBack != null) {
                    callBack.dateResult(date);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 选择日期和时间 into the TextView as yyyy-MM-dd HH:mm.
     */
    public static void getPickTimeWithMin(final Context context, final TextView textView) {
        // Read once when the method is called, so the time dialog opens at that moment's hour and
        // minute, not at the time the date is chosen.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final String date = formatDate(year, month, dayOfMonth);
                // The time dialog opens only after a date is set, in 24-hour mode. Cancelling it
                // leaves the TextView unchanged.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Example: hour 9, minute 5 appends " 09:05" after the date. Locale.CHINA
                        // keeps ASCII digits whatever the device locale.
                        textView.setText(String.format(Locale.CHINA, "%s %02d:%02d", date, hourOfDay, minute));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String formatDate(int year, int month, int dayOfMonth) {
        // Example: month 0 and day 7 give "-01-07" after the year.
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    /**
     * 单列选择
     */
    public static void showSelectOptions(Context context, final List<String> list, final OnOptionSelect onOptionSelect) {
        // The index from the dialog is looked up in the same list, so the list must not change
        // while the dialog is open.
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onOptionSelect.selectData(which, list.get(which));
                    }
                })
                .show();
    }

    /**
     * 两列选择, one list after the other; the text is the two picks joined, e.g. "1时30分".
     */
    public static void showSelectOptions(final Context context, final List<String> list, final List<String> list2,
                                         final OnOptionSelect2 onOptionSelect2) {
        // Picking in the first list opens the second list, titled with that pick. The final
        // `which` lets the inner listener report both indexes. Cancelling the second dialog
        // reports nothing.
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        new AlertDialog.Builder(context)
                                .setTitle(list.get(which))
                                .setItems(list2.toArray(new String[0]), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which2) {
                                        onOptionSelect2.selectData(which, which2, list.get(which) + list2.get(which2));
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

    /**
     * 图片转 Base64 (no line breaks); "" when the file cannot be read.
     */
    public static String imageToBase64(String filePath) {
        // The whole file is read into memory, then encoded in one piece. A missing file throws
        // FileNotFoundException, an IOException, so the result is "". The stream is closed on both
        // paths.
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 文件路径 of a picked file: the path of a file uri, the media store path of a content uri,
     * else a copy in the cache folder.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file uri returns its path without checking that the file exists.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // The DATA column path is used only when it is non-empty and readable; anything else falls
        // through to the copy. The cursor is closed by try-with-resources. Provider errors such as
        // SecurityException are logged and also fall through.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The cache copy always gets a time-based .mp4 name, whatever the content type. The path
        // is returned even when opening or copying fails, so the file may then be missing, empty
        // or partial.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until read returns -1 and writes only the n bytes read, so the last
        // short chunk is exact. The caller owns and closes both streams.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Receives the yyyy-MM-dd string already written to the TextView.
     */
    public interface IPickTimeResult {
        void dateResult(String str);
    }

    /**
     * Receives the picked index and its text from the list.
     */
    public interface OnOptionSelect {
        void selectData(int position, String data);
    }

    /**
     * Receives the index in each list and the two texts joined with nothing between them.
     */
    public interface OnOptionSelect2 {
        void selectData(int position, int position2, String text);
    }
}
