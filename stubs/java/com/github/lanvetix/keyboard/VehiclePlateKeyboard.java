// Stand-in for com.github.lanvetix.keyboard.VehiclePlateKeyboard (the plate keyboard library, which
// no registry serves). Written from the app's calls: a popup at the bottom of the window with the
// seven plate cells (filled from the default plate), the commit button and the keys of the selected
// cell, built from the library's resources (R.java in src/main/java, resources in stubs/res).
// A key writes the selected cell, reports the plate through onProcess and moves to the next cell;
// a tap on a cell selects it; the commit button reports the plate through onFinish and closes.
package com.github.lanvetix.keyboard;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class VehiclePlateKeyboard {

    private static final int[] CELL_IDS = {R.id.keyboard_number_0, R.id.keyboard_number_1,
            R.id.keyboard_number_2, R.id.keyboard_number_3, R.id.keyboard_number_4,
            R.id.keyboard_number_5, R.id.keyboard_number_6};

    private final Context mContext;
    private final OnKeyActionListener mListener;
    private final PopupWindow mPopup;
    private final TextView[] mCells = new TextView[CELL_IDS.length];
    private final LinearLayout mKeys;
    private String mDefaultPlate = "";
    private int mSelected;
    private int mBoard;

    public VehiclePlateKeyboard(Context context, OnKeyActionListener listener) {
        mContext = context;
        mListener = listener;
        View content = LayoutInflater.from(context).inflate(R.layout.keyboard_vehicle_plate, null);
        for (int i = 0; i < CELL_IDS.length; i++) {
            mCells[i] = content.findViewById(CELL_IDS[i]);
            final int cell = i;
            mCells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(cell);
                }
            });
        }
        content.findViewById(R.id.keyboard_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFinish(plate());
                }
                mPopup.dismiss();
            }
        });
        mKeys = content.findViewById(R.id.keyboard_view);
        mPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.keyboard_dialog);
    }

    /**
     * The plate the cells show each time the keyboard opens (one character per cell).
     */
    public void setDefaultPlateNumber(String number) {
        mDefaultPlate = number == null ? "" : number;
    }

    /**
     * Fills the cells from the default plate, selects the first cell and shows the keyboard at the
     * bottom of anchor's window.
     */
    public void show(View anchor) {
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setText(i < mDefaultPlate.length() ? String.valueOf(mDefaultPlate.charAt(i)) : "");
        }
        select(0);
        mPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private String plate() {
        StringBuilder sb = new StringBuilder();
        for (TextView cell : mCells) {
            sb.append(cell.getText());
        }
        return sb.toString();
    }

    private void select(int cell) {
        mSelected = cell;
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setActivated(i == cell);
        }
        int board;
        if (cell == 0) {
            board = R.xml.keyboard_vehicle_province_0;
        } else if (cell == 1) {
            board = R.xml.keyboard_vehicle_code;
        } else if (cell == mCells.length - 1) {
            board = R.xml.keyboard_vehicle_number_extra;
        } else {
            board = R.xml.keyboard_vehicle_number;
        }
        if (board != mBoard) {
            mBoard = board;
            showKeys(board);
        }
    }

    private void onKey(String label) {
        mCells[mSelected].setText(label);
        if (mListener != null) {
            mListener.onProcess(plate());
        }
        if (mSelected < mCells.length - 1) {
            select(mSelected + 1);
        }
    }

    /**
     * Builds a row of keys per Row of the Keyboard xml, one key per Key's keyLabel.
     */
    private void showKeys(int board) {
        List<List<String>> rows = new ArrayList<>();
        XmlResourceParser parser = mContext.getResources().getXml(board);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("Row".equals(parser.getName())) {
                    rows.add(new ArrayList<String>());
                } else if ("Key".equals(parser.getName()) && !rows.isEmpty()) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("keyLabel".equals(parser.getAttributeName(i))) {
                            rows.get(rows.size() - 1).add(parser.getAttributeValue(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad keyboard xml", e);
        } finally {
            parser.close();
        }

        int columns = 1;
        for (List<String> row : rows) {
            columns = Math.max(columns, row.size());
        }
        int gap = mContext.getResources().getDimensionPixelSize(R.dimen.keyboard_key_gap);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.keyboard_key_height);
        mKeys.removeAllViews();
        for (List<String> row : rows) {
            LinearLayout line = new LinearLayout(mContext);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER_HORIZONTAL);
            line.setWeightSum(columns);
            for (final String label : row) {
                TextView key = new TextView(mContext);
                key.setText(label);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                key.setTextColor(mContext.getResources().getColor(R.color.keyboard_key_text));
                key.setBackgroundResource(R.drawable.keyboard_bg_key);
                key.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(label);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height, 1);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(key, lp);
            }
            mKeys.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
