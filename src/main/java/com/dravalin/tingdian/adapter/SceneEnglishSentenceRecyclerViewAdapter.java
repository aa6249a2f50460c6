/*
 * Fills a RecyclerView of numbered sentences from a JSON array. Each row shows its words as
 * wrapping tiles plus a nested list of sub-sentences, which is driven by its own
 * SceneEnglishSentenceSubRecyclerViewAdapter. The hosting code sets the callbacks, the part id and
 * the word blacklist, then moves the highlight with setCurrent or replaces the rows with setData.
 * Clicks on a row, on its play and more buttons and on nested sub-sentences are passed outward,
 * through the item listener and the Block callbacks, together with the bound model objects. The
 * shared fields current and subCurrent hold the highlighted sentence and sub-sentence, and every
 * rebind reads them to restore that highlight.
 */
package com.dravalin.tingdian.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

public class SceneEnglishSentenceRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishSentenceRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener{

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Read by position in onBindViewHolder and getItemCount, so the constructor and setData must
     * receive a non-null array.
     */
    private JSONArray dataArr;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    //浅色,默认字体颜色
    private int defaultColor;
    //深色,主色调
    private int currentColor;

    /**
     * Receives a JSONObject from the more button, holding the sentence, the button's window
     * position and size, and the selected sub-sentence when there is one.
     */
    private Block blockMore;
    /**
     * Called from the row's play button with the whole sentence model, and from a sub-sentence
     * play with that sub model.
     */
    private Block blockPlayAudio;

    /**
     * Called on a sub-sentence row click; it is used without a null check, so it must be set
     * before sub rows can be clicked.
     */
    private Block blockPlaySub;

    /**
     * Copied into every sentence and sub-sentence model built here, so receivers of the callbacks
     * know which part the item came from.
     */
    private long partId = 0;

    /**
     * onBindViewHolder calls contains on this set for every word, so setWordsBlackList must run
     * before any row with words is bound.
     */
    private HashSet<String> wordsBlackList;

    //当前句子位置
    private int current = -1;

    //子句子id
    private long subCurrent = -1;

    public SceneEnglishSentenceRecyclerViewAdapter(Context context, JSONArray arr){
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
        defaultColor = ContextCompat.getColor(context, R.color.color_text_default);
        currentColor = ContextCompat.getColor(mContext, R.color.color_primary);
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setBlockMore(Block blockMore) {
        this.blockMore = blockMore;
    }

    public void setBlockPlaySub(Block blockPlaySub) {
        this.blockPlaySub = blockPlaySub;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, row clicks are ignored.
        if (mOnItemClickListener==null){
            return;
        }
        // The tag is the SceneEnglishSentenceModel that onBindViewHolder stored on the row view.
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

    //设置过滤词
    public void setWordsBlackList(int wordsBlackListSetId) {
        this.wordsBlackList = WordsUtils.getBlackListHash(mContext,wordsBlackListSetId);
    }

    /**
     * Example: setCurrent(3) redraws every row, so row 3's number and words turn currentColor, and
     * the sub-sentence selection is dropped, because subCurrent goes back to -1.
     */
    public void setCurrent(int current) {
        this.current = current;
        this.subCurrent = -1;
        notifyDataSetChanged();
    }

    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder= new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_sentence, viewGroup,false));
        // One listener, this adapter, serves every row; it tells rows apart only through the
        // view's tag.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh model is built on each bind, so the partId and position stamped on it always
        // match the row being drawn.
        SceneEnglishSentenceModel sentence = new SceneEnglishSentenceModel(dataArr.getJSONObject(position));
        sentence.partId = partId;
        sentence.position = position;
        //action param
        holder.itemView.setTag(sentence);
        // The number shown is one-based, so position 0 displays as "1.".
        holder.txtItemNo.setText(String.format("%d.", position+1));
        holder.txtItemNo.setTextColor(defaultColor);
        if (current == position){
            holder.txtItemNo.setTextColor(currentColor);
        }

        holder.layoutSentenceContainer.setVisibility(View.GONE);
        if (sentence.sentence.length > 0){
            holder.layoutSentenceContainer.setVisibility(View.VISIBLE);
            // Holders are recycled, so old word tiles must be removed before this sentence's words
            // are added.
            holder.layoutSentence.removeAllViews();
            for (String word : sentence.sentence){
                //word
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_word, holder.layoutSentence, false);
                TextView wordView = layout.findViewById(R.id.txt_word);
                wordView.setText(word);
                // The background is reset to transparent first, because only blacklisted words
                // receive a fill below.
                wordView.setBackgroundColor(0);

                if (current == position) {
                    wordView.setTextColor(currentColor);
                }else{
                    wordView.setTextColor(defaultColor);
                }

                //单词黑名单变色
                if (wordsBlackList.contains(WordsUtils.format(word))){
                    if (current == position) {
                        wordView.setTextColor(currentColor);
                        wordView.setBackgroundColor(currentColor);
                    }else{
                        wordView.setTextColor(0xffD8D8D8);
                        wordView.setBackgroundColor(0xffD8D8D8);
                    }
                }

                holder.layoutSentence.addView(layout);
            }
        }

        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); //默认垂直 ,无需配置
        // A new sub-adapter is created on every bind, so the selected sub-sentence has to be
        // restored from subCurrent just below.
        SceneEnglishSentenceSubRecyclerViewAdapter subAdapter = new SceneEnglishSentenceSubRecyclerViewAdapter(mContext, sentence.subs);
        subAdapter.setWordsBlackList(this.wordsBlackList);//颜色一致
        subAdapter.setPartId(partId);
        //子句子播放
        subAdapter.setBlockPlayAudio(new Block(){
            @Override
            public void callbackWithObject(Object object) {
                super.callbackWithObject(object);
                // The highlight only moves when a play callback exists, unlike the sub-row click
                // handler.
                if (blockPlayAudio==null){
                    return;
                }
                SceneEnglishSubSentenceModel sc = (SceneEnglishSubSentenceModel) object;
                //exec parent play
                sc.parentPosition = position;
                current = position;
                // Rebinding every row recolours the new current row and the previous one, and
                // gives each row a new sub-adapter that reads subCurrent.
                notifyDataSetChanged();
                //exec sub play
                subCurrent = sc.sentenceId;
                // This adapter is replaced once the pending rebind runs, so the lasting record of
                // the choice is subCurrent, set on the line above.
                subAdapter.setCurrent(sc.sentenceId);
                //send action
                blockPlayAudio.callbackWithObject(sc);
            }
        });
        holder.mRecyclerView.setAdapter(subAdapter);
        //restore the selected sub sentence
        if (subCurrent >= 0){
            // Applied to the sub-adapter of every row, not only the current one, so matching
            // depends on the sub-adapter's comparison with sentenceId.
            subAdapter.setCurrent(subCurrent);
        }
        //子句绑定监听
        subAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object obj) {
                //exec parent play
                SceneEnglishSubSentenceModel sc = (SceneEnglishSubSentenceModel) obj;
                sc.parentPosition = position;
                current = position;
                notifyDataSetChanged();
                //exec sub play start
                subCurrent = sc.sentenceId;
                subAdapter.setCurrent(sc.sentenceId);
                blockPlaySub.callbackWithObject(sc);
            }
        });

        //expand?
        holder.btnExpand.setVisibility(View.GONE);
        // Cancelling comes before the resets below, so anything a cancelled animation's end
        // callback changes, such as hiding the list, is overwritten. This returns a recycled
        // holder to the expanded state.
        holder.btnExpand.animate().cancel();
        holder.btnExpand.setTag(null);
        holder.btnExpand.setRotation(0);
        holder.mRecyclerView.animate().cancel();
        holder.mRecyclerView.setVisibility(View.VISIBLE);
        holder.mRecyclerView.setScaleX(1f);
        holder.mRecyclerView.setScaleY(1f);
        // The expand arrow is shown only when the sentence has sub-sentences; otherwise the nested
        // list stays visible but empty.
        if (sentence.subs.size() > 0){
            holder.btnExpand.setVisibility(View.VISIBLE);
            holder.btnExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null tag counts as "0" (expanded). "1" means collapsed. The tag is
                    // cleared on every bind.
                    int tag = holder.btnExpand.getTag()==null?0:Integer.valueOf(String.valueOf(holder.btnExpand.getTag()));
                    //1. 展开 => 缩回
                    if (tag == 0 ) {
                        holder.btnExpand.setTag("1");//下翻
                        // The arrow turns to 180 degrees over 300 ms, while the list shrinks
                        // vertically and is hidden only when its animation ends.
                        holder.btnExpand.animate().rotation(180).setDuration(300).start();
                        //scale
                        holder.mRecyclerView.animate().scaleX(1f).scaleY(0f).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // GONE removes the collapsed list from layout, so the row height
                                // shrinks after scaleY reaches 0.
                                holder.mRecyclerView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }else{
                        // The list is made visible before scaling back to full height, so the
                        // animation has something to show.
                        holder.btnExpand.setTag("0");
                        holder.btnExpand.animate().rotation(0).setDuration(300).start();
                        //缩回 => 展开
                        holder.mRecyclerView.setVisibility(View.VISIBLE);
                        // Setting a new, empty listener replaces the collapse listener on this
                        // view's animator, so an expand is not followed by the list being hidden.
                        holder.mRecyclerView.animate().scaleX(1f).scaleY(1f).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                }
            });
        }

        //@more
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blockMore!=null){
                    int [] location = new int[2];
                    // Example: a 48-by-48 button whose window position is (600, 420) yields x=600,
                    // y=420, w=48 and h=48, from which the receiver can anchor a popup.
                    view.getLocationInWindow( location);
                    JSONObject params = new JSONObject();
                    params.put("sentence", sentence);
                    params.put("x",location[0]);
                    params.put("y",location[1]);
                    params.put("w",view.getMeasuredWidth());
                    params.put("h",view.getMeasuredHeight());

                    //if has select sub => bind parent
                    if (subCurrent >= 0){
                        // Each element of subs is cast to JSONObject and wrapped in a new model
                        // with its parent links filled in. The loop stops at the first sentenceId
                        // equal to subCurrent; if none matches, params has no "subSentence" key.
                        for (Object obj: sentence.subs){

                            SceneEnglishSubSentenceModel s = new SceneEnglishSubSentenceModel((JSONObject)obj);
                            s.partId = partId;
                            s.parentPosition = position;
                            s.parentSentenceId = sentence.sentenceId;

                            if (s.sentenceId == subCurrent){
                                params.put("subSentence",s);
                                break;
                            }
                        }
                    }
                    // Sent even when no sub-sentence matched, with only the sentence and geometry.
                    blockMore.callbackWithJSONObject(params);
                }
            }
        });

        //isSong
        holder.imgIsSong.setVisibility(View.GONE);
        if (sentence.isSong){
            holder.imgIsSong.setVisibility(View.VISIBLE);
        }

        //play
        holder.btnPlayAudio.setImageResource(R.mipmap.icon_voice_circle);
        holder.btnPlayAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blockPlayAudio ==null){
                    return;
                }

                // Sends the whole sentence model, unlike the sub-sentence path, which does not
                // move current here.
                blockPlayAudio.callbackWithObject(sentence);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the array that was last given; changing it without setData leaves
        // the list out of step.
        return dataArr.size();
    }

    /**
     * ButterKnife fills the annotated fields when the holder is built, through the matching
     * _ViewBinding class.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_item_no)
        TextView txtItemNo;

        @BindView(R.id.layout_sentence_container)
        LinearLayout layoutSentenceContainer;

        @BindView(R.id.layout_sentence)
        AutoWrapLineLayout layoutSentence;

        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;

        @BindView(R.id.btn_expand)
        ImageButton btnExpand;

        @BindView(R.id.btn_more)
        ImageButton btnMore;

        @BindView(R.id.img_is_song)
        ImageView imgIsSong;

        @BindView(R.id.btn_play_audio)
        ImageButton btnPlayAudio;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
