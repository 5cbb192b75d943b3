/*
 * Links four text fields so that each side mirrors the other. After linkColorFields stores the
 * fields and installs the input filters, a watcher on the HEX field copies complete "#RRGGBB" text
 * into R, G and B. One shared watcher on R, G and B rebuilds the HEX from all three. The shared
 * syncing flag marks writes made by the helper itself, so neither watcher reacts to the other's
 * output. The editor-action listener reports the HEX in upper case, and only when it parses.
 */
package com.frank.ffmpeg.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Keeps a HEX field (#RRGGBB) and three R, G, B fields (0-255) in step: editing R, G or B rewrites
 * the HEX, a complete HEX rewrites R, G and B. Finishing the HEX input (the keyboard's done/enter)
 * reports the colour.
 */
public class ColorSyncHelper {

    public interface OnHexInputCompleteListener {
        void onHexInputComplete(String finalHex);
    }

    private EditText hexField;
    private EditText rField;
    private EditText gField;
    private EditText bField;
    /**
     * Set around every programmatic setText. Without it, writing R from the HEX watcher would fire
     * the RGB watcher, which would rewrite the HEX from a half-updated R, G and B and loop back.
     */
    private boolean syncing = false;
    private OnHexInputCompleteListener onHexInputCompleteListener;

    public void setOnHexInputCompleteListener(OnHexInputCompleteListener listener) {
        this.onHexInputCompleteListener = listener;
    }

    /**
     * The fields are stored before any listener is added, because every watcher reads them through
     * these members rather than through the Editable it receives.
     */
    public void linkColorFields(EditText hex, EditText r, EditText g, EditText b) {
        hexField = hex;
        rField = r;
        gField = g;
        bField = b;
        HexColorInputFilter.applyFilter(hex);
        RangeInputFilter.applyFilter(r);
        RangeInputFilter.applyFilter(g);
        RangeInputFilter.applyFilter(b);
        hex.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (syncing) {
                    return;
                }
                // Partial text such as "#12" parses to null and leaves R, G and B as they are.
                int[] rgb = parseHex(s.toString());
                if (rgb != null) {
                    syncing = true;
                    rField.setText(String.valueOf(rgb[0]));
                    gField.setText(String.valueOf(rgb[1]));
                    bField.setText(String.valueOf(rgb[2]));
                    syncing = false;
                }
            }
        });
        SimpleWatcher rgbWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (syncing) {
                    return;
                }
                // Rebuilt from all three fields, so typing 1 into R while G and B are empty yields
                // "#010000".
                String value = toHex(rField.getText().toString(), gField.getText().toString(), bField.getText().toString());
                syncing = true;
                hexField.setText(value);
                // Puts the cursor after the rewritten text.
                hexField.setSelection(hexField.getText().length());
                syncing = false;
            }
        };
        r.addTextChangedListener(rgbWatcher);
        g.addTextChangedListener(rgbWatcher);
        b.addTextChangedListener(rgbWatcher);
        hex.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, while a hardware enter sends a KeyEvent;
                // only its key-down counts, so one press reports once.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enter) {
                    String hexValue = hexField.getText().toString();
                    if (parseHex(hexValue) != null && onHexInputCompleteListener != null) {
                        onHexInputCompleteListener.onHexInputComplete(hexValue.toUpperCase(Locale.ROOT));
                    }
                    // Returning true consumes the action even when the text does not parse and
                    // nothing is reported.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * "#RRGGBB" -> {r, g, b}; null for anything else.
     */
    public static int[] parseHex(String hex) {
        // The pattern needs the hash and exactly six hex digits, so "#fff" and "1A2B3C" both
        // return null. "#1A2B3C" gives 0x1A2B3C, which splits into {26, 43, 60}.
        if (hex == null || !hex.matches("#[0-9A-Fa-f]{6}")) {
            return null;
        }
        int value = Integer.parseInt(hex.substring(1), 16);
        return new int[]{(value >> 16) & 0xFF, (value >> 8) & 0xFF, value & 0xFF};
    }

    /**
     * R, G, B texts -> "#RRGGBB"; an empty field counts as 0.
     */
    public static String toHex(String r, String g, String b) {
        return String.format(Locale.ROOT, "#%02X%02X%02X", part(r), part(g), part(b));
    }

    private static int part(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Out-of-range or non-numeric text is coerced rather than rejected: "300" gives 255,
            // "-5" gives 0 and "abc" gives 0.
            return Math.max(0, Math.min(255, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Empty before- and on-change methods let the watchers above override only afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
