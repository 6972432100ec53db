/*
 * Attaches a vehicle-plate keyboard to a plate EditText. Tapping the field shows the plate
 * keyboard and hides the system soft keyboard. Each keystroke and the finish action write the
 * current plate into the field. The instance keeps no state, so each binding owns its own
 * keyboard.
 */
package com.dorromex.mc.utils;

import android.content.Context;
import android.widget.EditText;

import com.github.lanvetix.keyboard.OnKeyActionListener;
import com.github.lanvetix.keyboard.VehiclePlateKeyboard;

/**
 * description：车牌号键盘
 */
public class InputPlateKeyBoardUtils {
    public interface VisibleView {
        void visiblePlateView();
    }

    private static volatile InputPlateKeyBoardUtils instance;

    /**
     * Lazy, double-checked singleton, with the field declared volatile so another thread never
     * sees a half-built instance.
     */
    public static InputPlateKeyBoardUtils getInstance() {
        if (instance == null) {
            synchronized (InputPlateKeyBoardUtils.class) {
                if (instance == null) {
                    instance = new InputPlateKeyBoardUtils();
                }
            }
        }
        return instance;
    }

    public void bindKeyBoard(Context context, EditText etPlate) {
        // Binds without a visibility callback, so the click handler skips that step.
        bindKeyBoard(context, etPlate, null);
    }

    /**
     * Each call creates a new keyboard and replaces the field's click and long-click listeners.
     * Binding the same field twice leaves only the latest keyboard attached.
     */
    public void bindKeyBoard(Context context, EditText etPlate, VisibleView visibleView) {
        VehiclePlateKeyboard keyboard = new VehiclePlateKeyboard(context, new OnKeyActionListener() {
            @Override
            public void onFinish(String plateNumber) {
                etPlate.setText(plateNumber);
            }

            @Override
            public void onProcess(String plateNumber) {
                // onProcess writes the plate text on each keystroke, so the field mirrors the
                // input before onFinish fires.
                etPlate.setText(plateNumber);
            }
        });
        // The keyboard opens preset with "豫A00000" rather than an empty plate.
        keyboard.setDefaultPlateNumber("豫A00000");

        // The visibility callback runs before the keyboard is shown. The soft keyboard is hidden
        // after the plate keyboard appears, so only the plate keyboard stays open.
        etPlate.setOnClickListener(v -> {
            if (visibleView != null) {
                visibleView.visiblePlateView();
            }
            keyboard.show(etPlate);
            CommonUtils.hideSoft(context, etPlate);
        });

        // Returning true consumes the long press, so Android does not also deliver a click and the
        // plate keyboard is not opened by it.
        etPlate.setOnLongClickListener(v -> {
            CommonUtils.hideSoft(context, etPlate);
            return true;
        });


    }


}
