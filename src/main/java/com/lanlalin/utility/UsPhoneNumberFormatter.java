/*
 * Reformats an EditText as the user types by running AppUtility.applyPatternToPhone on its full
 * text after every edit. It writes the result back and moves the cursor to the index from
 * AppUtility.getIndexOfLastDigit. The other two TextWatcher callbacks only log.
 */
package com.lanlalin.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class UsPhoneNumberFormatter implements TextWatcher {

    private static final String TAG = "UsPhoneNumberFormatter";
    /**
     * Guards against re-entry, because setText inside afterTextChanged fires this watcher again;
     * without it the nested call would format and set text again without end.
     */
    private boolean mFormatting = false;
    /**
     * Holds the field weakly, so this watcher does not keep the view alive by itself.
     */
    private final WeakReference<EditText> mEditTextWeakReference;

    public UsPhoneNumberFormatter(WeakReference<EditText> editTextWeakReference) {
        this.mEditTextWeakReference = editTextWeakReference;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged() called with: s = [" + s + "], start = [" + start + "], count = [" + count + "], after = [" + after + "]");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(TAG, "onTextChanged() called with: s = [" + s + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(TAG, "afterTextChanged() called with: s = [" + s + "]");
        if (!mFormatting) {
            mFormatting = true;

            String formattedPhone = AppUtility.applyPatternToPhone(s.toString());
            Log.d(TAG, "afterTextChanged: Formatted phone - " + formattedPhone);

            mEditTextWeakReference.get().setText(formattedPhone);
            // setText replaces the text and resets the selection, so the cursor is placed
            // explicitly afterward.
            int newPos = AppUtility.getIndexOfLastDigit(formattedPhone);
            Log.d(TAG, "afterTextChanged: New cursor pos - " + newPos);
            mEditTextWeakReference.get().setSelection(newPos);
            mFormatting = false;
        }
    }
}
