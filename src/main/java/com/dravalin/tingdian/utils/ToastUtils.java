/*
 * Shows short toasts centred on screen through the Toasty library for info and success messages.
 * It also builds a custom toast with a title, content and image, placed at the top centre for
 * notifications.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dravalin.tingdian.R;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public final class ToastUtils
{
    public static void info(Context context, @Nullable String info)
    {
        // Null or empty text is replaced by a fixed placeholder. success only replaces null, so an
        // empty string shows as empty there.
        if (StringUtils.isEmpty(info))
        {
            info = "未知消息";
        }
        // Toasty.Config is shared, so this text size and translucent black colour stay applied to
        // later Toasty toasts until changed.
        Toasty.Config config = Toasty.Config.getInstance();
        config.setTextSize(13).setInfoColor(0xb3000000).apply();
        // The weak reference is read at once, so Toasty receives the application context rather
        // than the caller's context.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context.getApplicationContext());
        Toast toast = Toasty.info(contextWeakReference.get(), info, Toast.LENGTH_SHORT, false);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // If showing the Toasty toast throws, a plain Toast with the same text is shown instead
        // and the exception is printed.
        try
        {
            toast.show();
        } catch (Exception e)
        {
            Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static void success(Context context, @Nullable String info)
    {
        if (info == null) info = "未知消息";
        Toasty.Config config = Toasty.Config.getInstance();
        config.setTextSize(13).setSuccessColor(0xb3000000).apply();
        WeakReference<Context> contextWeakReference = new WeakReference<>(context.getApplicationContext());
        Toast toast = Toasty.success(contextWeakReference.get(), info, Toast.LENGTH_SHORT, true);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    public static void sticker(Context context, @Nullable String title, @Nullable String content, @Nullable Bitmap image)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.toast_for_notification, null);

        TextView titleView = (TextView) toastView.findViewById(R.id.txt_title);
        TextView contentView = (TextView) toastView.findViewById(R.id.txt_content);
        ImageView imageView = (ImageView) toastView.findViewById(R.id.img_toast);
        // A null image falls back to the launcher icon. A null title or content leaves that
        // TextView empty.
        if (image != null)
        {
            imageView.setImageBitmap(image);
        }
        else
        {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
        titleView.setText(title);
        contentView.setText(content);

        Toast toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, HelperUtils.dip2px(context, 16));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


}
