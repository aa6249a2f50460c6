/*
 * Wraps the system ClipboardManager to set, read and clear plain text, each method returning
 * quietly when the service is unavailable.
 */
package com.dravalin.tingdian.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 粘贴板
 *
 */
public class ClipboardUtils {
	/**
	 * 设置文本
	 *
	 * @param context
	 * @param text
	 */
	public static void setText(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard == null) return;
		ClipData clip = ClipData.newPlainText("Label", text);
		clipboard.setPrimaryClip(clip);
	}

	/**
	 * 取出
	 *
	 * @param context
	 * @return
	 */
	public static String getText(Context context) {
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Returns "" rather than null when there is no service, no clip, no items or no text on
		// the first item; only item 0 is read.
		if (clipboard == null) return "";
		if (clipboard.hasPrimaryClip()) {
			String text = "";
			ClipData clip = clipboard.getPrimaryClip();
			if (clip != null && clip.getItemCount() > 0) {
				ClipData.Item item = clip.getItemAt(0);
				if (item != null && item.getText() != null) {
					// toString turns the CharSequence into a plain String, dropping any styling
					// spans.
					text = item.getText().toString();
				}
			}
			return text;
		}
		return "";
	}

	public static void cleanUp(Context context) {
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard == null) return;
		try {
			// Clearing sets a plain-text clip whose text is null rather than removing the clip;
			// any exception from setPrimaryClip is only printed.
			ClipData clip = ClipData.newPlainText("Label", null);
			clipboard.setPrimaryClip(clip);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
