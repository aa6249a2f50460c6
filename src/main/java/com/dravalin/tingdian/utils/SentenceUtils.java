/*
 * Splits sentences into word tokens and inflates one item_word view per token into a parent
 * ViewGroup for listening and comparison screens. format turns full-width punctuation into ASCII
 * and split breaks text on spaces and, by default, after hyphens. Each view builder takes its text
 * size from ChangeableTextSizeManager and stores a tag on every word's TextView that drives its
 * click handling: 0 means the word is fixed and taps do nothing, while 1 and 2 are the two states
 * a tap toggles between. The blacklist, given by constructor or setter, decides in toView and
 * compareToView which words start faded and toggleable.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.manager.ChangeableTextSizeManager;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class SentenceUtils
{
    /**
     * Opaque ARGB colours: black for plain text, light grey for faded words, and purple for words
     * in the current sentence or, in compareToView, for words outside the blacklist.
     */
    private final static int defaultColor = 0xFF000000;           //默认
    private final static int disableColor = 0xFFE7E7E7;
    private final static int currentColor = 0xFF664FCB;
    /**
     * Holds words in the form WordsUtils.format gives them. It is null after the no-argument
     * constructor, and toView treats null as an empty set.
     */
    private HashSet<String> wordsBlackList;

    /**
     * Sentence marks gain a trailing space so the result splits cleanly on spaces; for example
     * "好，的。" becomes "好, 的. ". Blank input, including null or whitespace only, returns "". None of
     * the replaced characters is a regex metacharacter, so each replaceAll acts as a literal
     * replace.
     */
    public static String format(String sentence)
    {
        if (StringUtils.isBlank(sentence)) return "";
        String s;
        s = sentence.replaceAll("，", ", ");
        s = s.replaceAll("。", ". ");
        s = s.replaceAll("？", "? ");
        s = s.replaceAll("！", "! ");
        s = s.replaceAll("、", ", ");
        s = s.replaceAll("；", "; ");
        s = s.replaceAll("：", ": ");

        s = s.replaceAll("‘", "'");
        s = s.replaceAll("’", "'");
        s = s.replaceAll("“", "\"");
        s = s.replaceAll("”", "\"");
        s = s.replaceAll("—", "-");
        s = s.replaceAll("…", "...");

        return s;
    }

    /**
     * Same as split(sentence, false), so hyphenated words are broken apart.
     */
    public static String[] split(String sentence)
    {
        return split(sentence, false);
    }

    /**
     * Unless keepHyphen is set, each "-" gets a space after it, so "well-known" yields "well-" and
     * "known"; the view builders look for that trailing hyphen. StringUtils.split treats runs of
     * spaces as one separator and drops empty tokens. Null input returns an empty array before the
     * split is reached.
     */
    public static String[] split(String sentence, boolean keepHyphen)
    {
        if (sentence == null) return new String[]{};
        String[] words;
        String target = keepHyphen ? sentence : sentence.replaceAll("-", "- ");
        words = StringUtils.split(target, " ");
        words = WordsUtils.mergeMultiSpace(words);
        return words;
    }

    public SentenceUtils()
    {
    }

    public SentenceUtils(HashSet<String> wordsBlackList)
    {
        this.wordsBlackList = wordsBlackList;
    }

    /**
     * Every word starts faded, with tag 1 and light grey text on corners_word. When clickable is
     * true, a tap toggles the word to black with tag 2 and back again. The listener is attached
     * even when clickable is false, but it then returns at once.
     */
    public void toListenView(Context context, ViewGroup parentView, String[] words, boolean clickable)
    {
        for (String word : words)
        {
            // Inflating with the parent but attachToRoot false gives the item layout params of
            // parentView's type; the explicit addView then attaches it.
            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_word, parentView, false);
            parentView.addView(itemView);

            TextView textView = itemView.findViewById(R.id.txt_word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));

            String renderWord = "";
            // A token ending in "-" is shown without its hyphen and gets wrap-content params. A
            // separate item_word_text_line view, sized like the word text, is added to the parent
            // right after the item, so it sits between this word and the next.
            if (word.endsWith("-"))
            {
                renderWord = word.substring(0, word.length() - 1);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);

                TextView placeholderView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_word_text_line, parentView, false);
                placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));
                parentView.addView(placeholderView);
            }
            else
            {
                renderWord = word;
            }

            // Tags are stored as Integer here. The listener reads them through toString, so
            // Integer and String tags parse to the same int.
            textView.setTag(1);
            textView.setTextColor(disableColor);
            textView.setBackgroundResource(R.drawable.corners_word);

            // The text passes through WordsUtils.replaceSpecialCharacters and is then parsed as
            // HTML, so markup in the result becomes styling rather than literal text.
            renderWord = WordsUtils.replaceSpecialCharacters(renderWord);
            textView.setText(Html.fromHtml(renderWord));

            itemView.setOnClickListener(v -> {
                if (!clickable) return;
                int tag = Integer.parseInt(textView.getTag().toString());
                if (tag == 1)
                {
                    textView.setTextColor(defaultColor);
                    textView.setTag(2);
                }
                else if (tag == 2)
                {
                    textView.setTextColor(disableColor);
                    textView.setTag(1);
                }
            });
        }
    }

    /**
     * 听对比句子的view
     */
    public void compareToListenView(Context context, ViewGroup parentView, String[] words, List<Pair<Integer, Integer>> correctWords)
    {
        // Word i counts as correct when any pair in correctWords has first equal to i; the second
        // element is never read. Correct words are shown black with no background and tag 0, so
        // taps do nothing. Every other word starts faded with tag 1, and a tap toggles it to
        // color_text_default with tag 2 and back.
        for (int i = 0; i < words.length; i++)
        {
            String word = words[i];

            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_word, parentView, false);
            parentView.addView(itemView);

            TextView textView = itemView.findViewById(R.id.txt_word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));

            String renderWord = "";
            if (word.endsWith("-"))
            {
                renderWord = word.substring(0, word.length() - 1);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);

                TextView placeholderView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_word_text_line, parentView, false);
                placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));
                parentView.addView(placeholderView);
            }
            else
            {
                renderWord = word;
            }

            textView.setTag(1);
            textView.setTextColor(disableColor);
            textView.setBackgroundResource(R.drawable.corners_word);

            boolean isCorrectWord = false;
            // This is a linear scan for each word, so n words against m pairs take n times m
            // comparisons. getFirst() is unboxed, so == compares values, not references.
            for (Pair<Integer, Integer> pair : correctWords)
            {
                if (pair.getFirst() == i)
                {
                    isCorrectWord = true;
                    break;
                }
            }
            if (isCorrectWord)
            {
                textView.setTag(0);
                textView.setBackgroundColor(Color.TRANSPARENT);
                // setBackgroundResource(0) removes the background drawable, so the corners_word
                // background set above is dropped.
                textView.setBackgroundResource(0);
                textView.setTextColor(defaultColor);
            }

            renderWord = WordsUtils.replaceSpecialCharacters(renderWord);
            textView.setText(Html.fromHtml(renderWord));

            itemView.setOnClickListener(v -> {
                int tag = Integer.parseInt(textView.getTag().toString());
                if (tag == 0) return;
                if (tag == 1)
                {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_default));
                    // The tag switches from Integer to String here, and both parse to the same int
                    // on the next tap.
                    textView.setTag("2");
                }
                else if (tag == 2)
                {
                    textView.setTextColor(disableColor);
                    textView.setTag("1");
                }
            });
        }
    }

    /**
     * 对比句子的view，不在黑名单中的单词以当前颜色显示
     */
    public void compareToView(Context context, ViewGroup parentView, String[] words, List<Pair<Integer, Integer>> correctWords)
    {
        // Each word gets one of three outcomes. An index listed in correctWords gives black text,
        // no background and tag 0. Otherwise a word whose formatted form is not in the blacklist
        // gets purple text on corners_word, also with tag 0, so it ignores taps. Only blacklisted
        // words that are not correct stay faded with tag 1 and toggle on tap.
        for (int i = 0; i < words.length; i++)
        {
            String word = words[i];

            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_word, parentView, false);
            parentView.addView(itemView);

            TextView textView = itemView.findViewById(R.id.txt_word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));

            String renderWord = "";
            if (word.endsWith("-"))
            {
                renderWord = word.substring(0, word.length() - 1);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);

                TextView placeholderView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_word_text_line, parentView, false);
                placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));
                parentView.addView(placeholderView);
            }
            else
            {
                renderWord = word;
            }

            textView.setTag(1);
            textView.setTextColor(disableColor);
            textView.setBackgroundResource(R.drawable.corners_word);

            // The blacklist key is taken from the hyphen-stripped word before
            // replaceSpecialCharacters runs, so the lookup compares formatted plain text, not the
            // rendered markup.
            String formattedWord = WordsUtils.format(renderWord);
            renderWord = WordsUtils.replaceSpecialCharacters(renderWord);

            boolean isCorrectWord = false;
            for (Pair<Integer, Integer> pair : correctWords)
            {
                if (pair.getFirst() == i)
                {
                    isCorrectWord = true;
                    break;
                }
            }
            if (isCorrectWord)
            {
                textView.setTag(0);
                textView.setBackgroundColor(Color.TRANSPARENT);
                textView.setBackgroundResource(0);
                textView.setTextColor(defaultColor);
            }
            else if (!wordsBlackList.contains(formattedWord))
            {
                textView.setTag(0);
                textView.setBackgroundResource(R.drawable.corners_word);
                textView.setTextColor(currentColor);
            }

            textView.setText(Html.fromHtml(renderWord));

            itemView.setOnClickListener(v -> {
                int tag = Integer.parseInt(textView.getTag().toString());
                if (tag == 0) return;
                if (tag == 1)
                {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_default));
                    textView.setTag("2");
                }
                else if (tag == 2)
                {
                    textView.setTextColor(disableColor);
                    textView.setTag("1");
                }
            });
        }
    }

    /**
     * 转化为view，不解析为xml
     */
    public void wordsToView(Context context, ViewGroup parentView, String[] words)
    {
        // Unlike the other builders, this one keeps any trailing hyphen and adds no placeholder
        // view. Every word is black on a transparent background, and no click listener is
        // attached.
        for (int i = 0; i < words.length; i++)
        {
            String word = words[i];

            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_word, parentView, false);
            parentView.addView(itemView);

            TextView textView = itemView.findViewById(R.id.txt_word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));

            textView.setTag(1);
            textView.setTextColor(defaultColor);
            textView.setText(word);
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Forwards with index and current null, unFade false, clicks allowed, long-press toggling and
     * unLoseWord false. With a null index no word is treated as current.
     */
    public void toView(Context context, ViewGroup parentView, String[] words)
    {
        toView(context, parentView, words, null, null, false);
    }

    /**
     * Uses the same defaults as the three-argument form, except that isSingleTap chooses between
     * tap and long-press toggling.
     */
    public void toView(Context context, ViewGroup parentView, String[] words, boolean isSingleTap)
    {
        toView(context, parentView, words, null, null, false, true, isSingleTap);
    }

    /**
     * Forwards with clicks allowed.
     */
    public void toView(Context context, ViewGroup parentView, String[] words, Integer index, Integer current, boolean unFade)
    {
        toView(context, parentView, words, index, current, unFade, true);
    }

    public void toView(Context context, ViewGroup parentView, String[] words, Integer index, Integer current, boolean unFade, boolean isAllowClick)
    {
        // Forwards with toggling on long press while a tap goes to the parent.
        toView(context, parentView, words, index, current, unFade, isAllowClick, false);
    }

    /**
     * 听句子的view
     */
    public void toView(Context context, ViewGroup parentView, String[] words, Integer index, Integer current, boolean unFade, boolean isAllowClick, boolean isSingleTap)
    {
        // Forwards with unLoseWord false, so only blacklisted words are faded.
        toView(context, parentView, words, index, current, unFade, isAllowClick, isSingleTap, false);
    }

    /**
     * 听句子的view
     */
    public void toView(Context context, ViewGroup parentView, String[] words, Integer index, Integer current, boolean unFade, boolean isAllowClick, boolean isSingleTap, boolean unLoseWord)
    {
        // Every word starts plain with tag 0, in purple when index equals current and in black
        // otherwise. When unFade is false and either unLoseWord is set or the formatted word is in
        // a non-null blacklist, the word becomes toggleable with tag 1. In the current sentence,
        // for example index 3 and current 3, it gets the corners_word_primary background with
        // "#FFFFFF" passed to replaceSpecialCharacters; elsewhere it gets light grey text on
        // corners_word.
        for (String word : words)
        {
            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_word, parentView, false);
            parentView.addView(itemView);

            TextView textView = itemView.findViewById(R.id.txt_word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));

            String renderWord = "";
            if (word.endsWith("-"))
            {
                renderWord = word.substring(0, word.length() - 1);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);

                TextView placeholderView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_word_text_line, parentView, false);
                placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(context));
                parentView.addView(placeholderView);
            }
            else
            {
                renderWord = word;
            }

            // Clearing the colour and then the resource leaves no background. This reset and tag 0
            // are the defaults that the fading rule below may override.
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setBackgroundResource(0);
            textView.setTag(0);
            // Integer.equals is used, so a null current never matches and a null index skips
            // straight to black.
            if (index != null && index.equals(current))
            {
                textView.setTextColor(currentColor);
            }
            else
            {
                textView.setTextColor(defaultColor);
            }

            if (unFade == false && (unLoseWord || (wordsBlackList != null && wordsBlackList.contains(WordsUtils.format(renderWord)))))
            {
                textView.setTag(1);
                if (index != null && index.equals(current))
                {
                    textView.setTextColor(currentColor);
                    textView.setBackgroundResource(R.drawable.corners_word_primary);
                    renderWord = WordsUtils.replaceSpecialCharacters(renderWord, "#FFFFFF");
                }
                else
                {
                    textView.setTextColor(disableColor);
                    textView.setBackgroundResource(R.drawable.corners_word);
                    renderWord = WordsUtils.replaceSpecialCharacters(renderWord);
                }
            }
            textView.setText(Html.fromHtml(renderWord));

            if (isAllowClick)
            {
                // In single-tap mode a click toggles the word. Otherwise a click is forwarded to
                // the parent and toggling moves to long press.
                if (isSingleTap)
                {
                    itemView.setOnClickListener(v -> {
                        int tag = Integer.parseInt(textView.getTag().toString());
                        if (tag == 0) return;

                        // In the current sentence, tag 1 turns white and tag 2 turns purple;
                        // elsewhere tag 1 turns black and tag 2 light grey. The tag then flips
                        // between 1 and 2, stored as a String, whichever colour branch ran.
                        if (index != null && index.equals(current))
                        {
                            if (tag == 1)
                            {
                                textView.setTextColor(Color.WHITE);
                            }
                            else if (tag == 2)
                            {
                                textView.setTextColor(currentColor);
                            }
                        }
                        else
                        {
                            if (unFade == false)
                            {
                                if (tag == 1)
                                {
                                    textView.setTextColor(defaultColor);
                                }
                                else if (tag == 2)
                                {
                                    textView.setTextColor(disableColor);
                                }
                            }
                        }

                        if (tag == 1)
                        {
                            textView.setTag("2");
                        }
                        else if (tag == 2)
                        {
                            textView.setTag("1");
                        }
                    });
                }
                else
                {
                    // callOnClick runs the parent's click listener, so a tap on any word acts like
                    // a tap on the whole sentence.
                    itemView.setOnClickListener(v -> parentView.callOnClick());
                    itemView.setOnLongClickListener(v -> {
                        int tag = Integer.parseInt(textView.getTag().toString());
                        // Returning false for fixed words leaves the long press unconsumed.
                        // Returning true after a toggle consumes it, so the view does not also
                        // fire a click on release.
                        if (tag == 0) return false;

                        if (index != null && index.equals(current))
                        {
                            if (tag == 1)
                            {
                                textView.setTextColor(Color.WHITE);
                            }
                            else if (tag == 2)
                            {
                                textView.setTextColor(currentColor);
                            }
                        }
                        else
                        {
                            if (unFade == false)
                            {
                                if (tag == 1)
                                {
                                    textView.setTextColor(defaultColor);
                                }
                                else if (tag == 2)
                                {
                                    textView.setTextColor(disableColor);
                                }
                            }
                        }

                        if (tag == 1)
                        {
                            textView.setTag("2");
                        }
                        else if (tag == 2)
                        {
                            textView.setTag("1");
                        }
                        return true;
                    });
                }
            }

        }
    }

    /**
     * Replaces the set used by later view builds; words already built keep the styling they got.
     */
    public void setWordsBlackList(HashSet<String> wordsBlackList)
    {
        this.wordsBlackList = wordsBlackList;
    }
}
