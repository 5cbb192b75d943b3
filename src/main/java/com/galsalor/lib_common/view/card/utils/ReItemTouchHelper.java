package com.galsalor.lib_common.view.card.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Touch helper of the card stack: drags and swipes the top card by the rules of its Callback.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }
}
