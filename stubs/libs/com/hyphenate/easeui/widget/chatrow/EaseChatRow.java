// Stand-in for the old EaseUI kit's EaseChatRow: one message row of a chat list. A subclass inflates its content
// into the row; the row adds the send progress, failure and read markers itself.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected ProgressBar progressBar;
    protected View statusView;
    protected TextView ackedView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        setGravity((sent ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        onInflateView();
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        TextView failed = new TextView(context);
        failed.setText("!");
        failed.setTextColor(Color.RED);
        statusView = failed;
        ackedView = new TextView(context);
        View[] markers = {progressBar, statusView, ackedView};
        for (View marker : markers) {
            marker.setVisibility(GONE);
            // Markers sit on the inner side of the message: left of a sent one, right of a received one.
            addView(marker, sent ? 0 : getChildCount());
        }
        onFindViewById();
    }

    /** Shows the row's message and its send state. */
    public void setUpView() {
        onSetUpView();
        onViewUpdate(message);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    public abstract void onSetUpView();
}
