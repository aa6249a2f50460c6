/*
 * Adds a space after a comma typed into the EditText. beforeTextChanged records the old length,
 * and onTextChanged, on seeing one inserted comma, rewrites the text with a space and moves the
 * cursor past it.
 */
package com.dravalin.tingdian.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpaceTextWatcher implements TextWatcher
{

    private EditText editText;
    private int length;

    public SpaceTextWatcher(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        this.length = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // For "a" plus a comma at start 1, the text becomes "a, " with the cursor at 3. The
        // setText call re-enters this watcher with count equal to the whole new length, never 1,
        // so it does not repeat.
        if (s.length() > length && count == 1 && s.toString().substring(start, start + 1).equals(","))
        {
            StringBuilder sb = new StringBuilder(s.toString());
            sb.insert(start + 1, " ");
            editText.setText(sb.toString());
            editText.setSelection(start + 2);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }
}
