/*
 * Fills each view field of the adapter's row holder with the view found under the inflated row,
 * and later clears those fields. The constructor looks up every id under `source` and writes the
 * result straight into the holder. `unbind` nulls the same fields and marks the binding as spent,
 * so it can run only once. The holder's field types must match the classes requested here, or the
 * lookup fails when the row is created.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

/**
 * Returned as the `Unbinder` handle for one holder, with one instance per bound holder.
 */
public final class EnglishCornerRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding writes. It is set to null by `unbind`, and that null is how
     * a second `unbind` call is detected.
     */
    private EnglishCornerRecyclerViewAdapter.ViewHolder target;

    /**
     * Each lookup is independent, so their order does not matter. The quoted string only names the
     * field in the error raised when a view is absent.
     */
    @UiThread
    public EnglishCornerRecyclerViewAdapter$ViewHolder_ViewBinding(EnglishCornerRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws `IllegalStateException` if the id has no view under
        // `source`, and fails on the cast if the view is of another class. Renaming an id or
        // changing a view's class in the layout therefore breaks row creation at once, not at use.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
        target.layoutVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
        target.layoutOriginalVoice = Utils.findRequiredViewAsType(source, R.id.layout_original_voice, "field 'layoutOriginalVoice'", LinearLayout.class);
        target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
        target.layoutOriginalVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
        target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
        target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
        target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
        target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comments, "field 'layoutComment'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_comments, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", RelativeLayout.class);
        // The sentence words and the liked-user names are placed into flow layouts of this type,
        // which wrap children onto new lines.
        target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
        target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
        target.txtDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txtDay'", TextView.class);
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
        target.layoutLikedContainer = Utils.findRequiredViewAsType(source, R.id.layout_liked_container, "field 'layoutLikedContainer'", LinearLayout.class);
        target.layoutLikedList = Utils.findRequiredViewAsType(source, R.id.layout_liked_list, "field 'layoutLikedList'", AutoWrapLineLayout.class);
        // Plain `findRequiredView` is used because `line` and `lineList` are declared as bare
        // `View`, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
        target.imgVoiceWho = Utils.findRequiredViewAsType(source, R.id.img_voice_who, "field 'imgVoiceWho'", ImageView.class);
        target.imgVoiceOriginal = Utils.findRequiredViewAsType(source, R.id.img_voice_original, "field 'imgVoiceOriginal'", ImageView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
        // `btnShowTitle` is a `RelativeLayout` in the layout, so the holder field must stay typed
        // `RelativeLayout` even though it acts as a button.
        target.btnShowTitle = Utils.findRequiredViewAsType(source, R.id.btn_show_title, "field 'btnShowTitle'", RelativeLayout.class);
        target.imgShowTitle = Utils.findRequiredViewAsType(source, R.id.img_show_title, "field 'imgShowTitle'", ImageView.class);
        target.lineList = Utils.findRequiredView(source, R.id.line_list, "field 'lineList'");
        target.imgUserShare = Utils.findRequiredViewAsType(source, R.id.img_user_share, "field 'imgUserShare'", ImageView.class);
    }

    /**
     * Reads `target` into a local and nulls the field before clearing the views. A repeated call
     * then hits the null check and throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        EnglishCornerRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row's views be collected even if the holder object
        // itself is still reachable.
        target.imgAvatar = null;
        target.txtName = null;
        target.txtTime = null;
        target.txtContent = null;
        target.layoutVoice = null;
        target.layoutVoiceContainer = null;
        target.layoutOriginalVoice = null;
        target.txtWho = null;
        target.layoutOriginalVoiceContainer = null;
        target.txtVoiceLength = null;
        target.txtOriginalVoiceLength = null;
        target.txtFilmName = null;
        target.btnRemove = null;
        target.layoutComment = null;
        target.mRecyclerView = null;
        target.layoutSentenceContainer = null;
        target.layoutSentence = null;
        target.layoutDate = null;
        target.txtDay = null;
        target.txtMonth = null;
        target.layoutLikedContainer = null;
        target.layoutLikedList = null;
        target.line = null;
        target.imgVoiceWho = null;
        target.imgVoiceOriginal = null;
        target.btnMore = null;
        target.btnShowTitle = null;
        target.imgShowTitle = null;
        target.lineList = null;
        target.imgUserShare = null;
    }
}
