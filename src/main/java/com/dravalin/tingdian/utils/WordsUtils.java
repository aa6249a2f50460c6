/*
 * Stores and queries the user's vocabulary in app-private files. updateWords saves the server word
 * list twice, as raw JSON and as comma-separated "name_level" entries. updateNewWords saves the
 * new-word list as comma-separated text, and the getWords overloads read these files back.
 * getBlackListHash merges the two lists into a set of normalized words at or below a level, minus
 * new words; format is the shared normalization, so set lookups and equals agree. The remaining
 * helpers match words against sentence tokens, including English contractions, and wrap
 * punctuation in HTML font tags for display.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.manager.AICorrectManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WordsUtils {
    private static final String WORDS_LIST_JSON_FILE_NAME="a20fad775cbbed72b052c590468ba1d4";
    private static final String WORDS_LIST_FILE_NAME="d19fad775cbbed72b052c590468ba1d5";
    private static final String NEW_WORDS_FILE_NAME="850a0d6752141fd34179503f89e83fb8";
    private static final String SEP=",";
    /**
     * Contraction suffixes that a sentence may carry as separate tokens; array order decides which
     * suffix wins in getIndexOfAbbr.
     */
    private static final String ABBR_LIST[]=new String[]{"'d","'t","'ll","'m","n't","'re","'s","'ve"};
    /**
     * Words that come before "n't" in a negative contraction, e.g. "do" in "don't".
     */
    private static final String ABBR_NEGATIVE_LIST[]=new String[]{"wo","would","is","are","was","have","has","had","does","did","do","ca","could","sha","should","ai","sha"};


    /**
     * Holds the same nine characters that replaceSpecialCharacters wraps in font tags.
     */
    public static List<String> getSpecialCharacters(){
        List<String> specialCharacters=new ArrayList<>();
        specialCharacters.add("'");
        specialCharacters.add("?");
        specialCharacters.add(".");
        specialCharacters.add("!");
        specialCharacters.add("\"");
        specialCharacters.add(",");
        specialCharacters.add(":");
        specialCharacters.add("-");
        specialCharacters.add(";");
        return specialCharacters;
    }

    public static List<String> getSongCharacters(){
        List<String> songCharacters=new ArrayList<>();
        songCharacters.add("♫");
        songCharacters.add("♬");
        return songCharacters;
    }
    /**
     * 读取原词汇列表或生词列表
     */
    public static String[] getWords(Context context, boolean isNew){
        try {
            // The whole file is read in one go using available() as its size. A missing file, a
            // read error or empty content all yield an empty array.
            FileInputStream input= context.openFileInput(isNew?NEW_WORDS_FILE_NAME:WORDS_LIST_FILE_NAME);
            byte[] data=new byte[input.available()];
            input.read(data);
            input.close();
            String result=new String(data, StandardCharsets.UTF_8);
            if(result.length()>0){
                // StringUtils.split drops empty tokens, so doubled commas do not produce ""
                // entries.
                return StringUtils.split(result, SEP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{};
    }

    public static String format(String text){
        if(text==null){
            return "";
        }
        // Lower-cases and strips the listed punctuation, including the curly apostrophe, e.g.
        // "Don't!" becomes "dont". A trailing hyphen in a character class is literal.
        return text.toLowerCase().replaceAll("[?.!'’\",:;-]", "");
    }

    public static HashSet<String> getBlackListHash(Context context, int excludeLevel){
        HashSet<String> wordsHash=new HashSet<>();
        String[] originalWords=WordsUtils.getWords(context, false);
        String[] newWords=WordsUtils.getWords(context, true);
        if(originalWords.length>0){
            for(String originalWord:originalWords){
                if(!StringUtils.isEmpty(originalWord)){
                    String[] originalWordLevel=StringUtils.split(originalWord, "_");
                    // Entries look like "apple_3". With excludeLevel 3, "apple_3" is added and
                    // "apple_4" is not. Entries without a level are skipped, and a non-numeric
                    // level throws NumberFormatException.
                    if(originalWordLevel.length>1 && Integer.parseInt(originalWordLevel[1])<=excludeLevel){
                        wordsHash.add(WordsUtils.format(originalWordLevel[0]));
                    }
                }
            }
        }
        if(newWords.length>0){
            for(String newWord:newWords){
                wordsHash.remove(WordsUtils.format(newWord));
            }
        }
        // Punctuation-only words format to "", so that value is dropped from the result.
        wordsHash.remove("");
        return wordsHash;
    }

    public static HashSet<String> getBlackListHash(Context context, int excludeLevel, int userLearnedLevel){
        HashSet<String> wordsHash=new HashSet<>();
        String[] originalWords=WordsUtils.getWords(context, false);
        String[] newWords=WordsUtils.getWords(context, true);
        if(originalWords.length>0){
            for(String originalWord:originalWords){
                if(!StringUtils.isEmpty(originalWord)){
                    String[] originalWordLevel=StringUtils.split(originalWord, "_");
                    if(originalWordLevel.length>1 && Integer.parseInt(originalWordLevel[1])<=excludeLevel){
                        wordsHash.add(WordsUtils.format(originalWordLevel[0]));
                    }
                }
            }
        }

        List<String> originalWordsList= Arrays.asList(originalWords);
        if(newWords.length>0){
            for(String newWord:newWords){
                String newWordLevel=String.format("%s_%d", newWord, userLearnedLevel);
                // The raw entry is compared, not the formatted one. With userLearnedLevel 2, new
                // word "apple" stays blacklisted when the original list holds exactly "apple_2";
                // otherwise its formatted form is removed.
                if(originalWordsList.contains(newWordLevel)){
                    continue;
                }
                if(wordsHash.contains(WordsUtils.format(newWord))){
                    wordsHash.remove(WordsUtils.format(newWord));
                }
            }
        }
        wordsHash.remove("");
        return wordsHash;
    }

    public static HashSet<String> getNewWordsHash(Context context){
        String[] sentenceNewWords=WordsUtils.getWords(context, true);
        HashSet<String> wordsHash =new HashSet<>();
        if(sentenceNewWords.length>0){
            for(String sentenceNewWord:sentenceNewWords){
                if(!StringUtils.isEmpty(sentenceNewWord)){
                    wordsHash.add(WordsUtils.format(sentenceNewWord));
                }
            }
        }
        return wordsHash;
    }


    public static void updateWords(Context context, JSONArray jsonArray) {
        List<String> wordList=new ArrayList<>();
        // A null array returns before anything is written, so the previously stored files stay as
        // they were.
        if(jsonArray==null){
            return;
        }
        for(Object item:jsonArray){
            JSONObject object=(JSONObject) item;
            // Each item must be a JSONObject or the cast throws. A missing key is concatenated as
            // the text "null".
            wordList.add(object.getString("name")+"_"+object.getString("level"));
        }
        StringBuilder wordsString=new StringBuilder();
        for(String word:wordList){
            if(wordsString.length()==0){
                wordsString.append(word);
            }else{
                wordsString.append(",").append(word);
            }
        }

        try{
            // The two files are written in separate try blocks, so a failure in one does not stop
            // the other.
            FileOutputStream jsonOutput= context.openFileOutput(WORDS_LIST_JSON_FILE_NAME,Context.MODE_PRIVATE);
            jsonOutput.write(jsonArray.toJSONString().getBytes());
            jsonOutput.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            FileOutputStream output= context.openFileOutput(WORDS_LIST_FILE_NAME,Context.MODE_PRIVATE);
            output.write(wordsString.toString().getBytes());
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after both writes so the manager sees the new list.
        AICorrectManager.INSTANCE.updateWords();
    }


    /**
     * 读取保存的词汇JSON列表
     */
    public static JSONArray getWords(Context context) {
        JSONArray jsonArray=new JSONArray();
        try {
            FileInputStream input= context.openFileInput(WORDS_LIST_JSON_FILE_NAME);
            byte[] data=new byte[input.available()];
            input.read(data);
            input.close();
            // On any failure the empty array created above is returned.
            jsonArray= JSON.parseArray(new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 比较前统一转为小写并去除标点
     */
    public static boolean equals(String text1, String text2){
        return StringUtils.equals(format(text1),format(text2));
    }

    public static void updateNewWords(Context context, JSONArray jsonArray) {
        List<String> wordList=new ArrayList<>();
        // Unlike updateWords there is no null check, and each item must be a JSONObject. A word
        // containing a comma will be split in two when read back.
        for(Object item:jsonArray){
            JSONObject object=(JSONObject) item;
            wordList.add(object.getString("content"));
        }
        StringBuilder wordsString=new StringBuilder();
        for(String word:wordList){
            if(wordsString.length()==0){
                wordsString.append(word);
            }else{
                wordsString.append(",").append(word);
            }
        }
        try{
            FileOutputStream output= context.openFileOutput(NEW_WORDS_FILE_NAME,Context.MODE_PRIVATE);
            output.write(wordsString.toString().getBytes());
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static int getIndexOfAbbr(List<String> words,String word){
        if(words==null || words.size()==0 || word==null){
            return -1;
        }
        // Apostrophes and hyphens are kept here, unlike format, so contractions survive for the
        // suffix checks below.
        word=word.toLowerCase().replaceAll("[?.!\",:;]", "");
        int index=words.indexOf(word);
        if(index>-1){
            return index;
        }

        for(String abbr: ABBR_LIST){
            for(String comparedWord:words){
                if(comparedWord.equals(abbr) && word.endsWith(abbr)){
                    index=words.indexOf(abbr);
                    break;
                }
            }
            if(index>-1){
                break;
            }
        }
        if(index>-1){
            return index;
        }

        for(String abbr: ABBR_NEGATIVE_LIST){
            for(String comparedWord:words){
                // Reached only when no suffix matched. Any word ending in "n't" returns the index
                // of the first base, in array order, present in the list, without checking the
                // word's prefix. For ["do"] and "don't" this gives 0.
                if(comparedWord.equals(abbr) && word.endsWith("n't")){
                    index=words.indexOf(abbr);
                    break;
                }
            }
            if(index>-1){
                break;
            }
        }
        return index;
    }

    public static boolean equalsWithAbbr(String word,String compared){
        if(word==null || compared==null){
            return false;
        }
        word=word.toLowerCase();
        compared=compared.toLowerCase();
        for(String abbr: ABBR_LIST){
            // Matches either a bare suffix against a word ending in it ("'s" vs "it's") or a base
            // plus suffix ("it" + "'s" equals "it's"). No punctuation is stripped here.
            if((StringUtils.equals(word,abbr) && compared.endsWith(abbr)) || StringUtils.equals(compared,String.format("%s%s", word, abbr))){
                return true;
            }
        }
        for(String abbr: ABBR_NEGATIVE_LIST){
            if(StringUtils.equals(word,abbr)){
                // "do" matches "don't" because it is a prefix and "n't" occurs. "will" matches
                // anything containing "won't".
                if(compared.startsWith(word)){
                    if(compared.contains("n't")){
                        return true;
                    }
                }
            }
            if(StringUtils.equals(word,"will")){
                if(compared.contains("won't")){
                    return true;
                }
            }
        }
        return false;
    }

    public static String[] formatSentence(String[] sentence) {
        List<String> wordList=new ArrayList<>(Arrays.asList(sentence));
        Iterator<String> it=wordList.iterator();
        while (it.hasNext()){
            String word=format(it.next());
            // Tokens that become empty after format, such as "-", are removed. The kept tokens are
            // returned unformatted, e.g. ["Hi","-","there."] gives ["Hi","there."].
            if(word.isEmpty() || word.trim().isEmpty()){
                it.remove();
            }
        }
        String[] formattedSentence=new String[wordList.size()];
        wordList.toArray(formattedSentence);
        return formattedSentence;
    }


    public static String[] mergeMultiSpace(String[] sentence){
        List<String> wordList=new ArrayList<>(Arrays.asList(sentence));
        Iterator<String> it=wordList.iterator();
        while (it.hasNext()){
            String word=it.next();
            // Removes empty or blank tokens, such as the "" that splitting "a  b" on single spaces
            // produces.
            if(word.isEmpty() || word.trim().isEmpty()){
                it.remove();
            }
        }
        String[] formattedSentence=new String[wordList.size()];
        wordList.toArray(formattedSentence);
        return formattedSentence;
    }

    public static String replaceSpecialCharacters(String sentence) {
        return replaceSpecialCharacters(sentence,"#000000");
    }

    public static String replaceSpecialCharacters(String sentence,String color) {
        if(sentence==null){
            return "";
        }
        if(sentence.contains("'")){
            // Apostrophes go first because every later tag quotes its color with apostrophes, and
            // those must not be wrapped again. The remaining tags add none of the later characters
            // when a hex color like the default is used.
            sentence=sentence.replaceAll("'", "<font color='"+color+"'>'</font>");
        }
        if(sentence.contains("?")){
            // "?" and "." are escaped because replaceAll treats its pattern as a regular
            // expression.
            sentence=sentence.replaceAll("\\?", "<font color='"+color+"'>?</font>");
        }
        if(sentence.contains(".")){
            sentence=sentence.replaceAll("\\.", "<font color='"+color+"'>.</font>");
        }
        if(sentence.contains("!")){
            sentence=sentence.replaceAll("!", "<font color='"+color+"'>!</font>");
        }
        if(sentence.contains("\"")){
            sentence=sentence.replaceAll("\"", "<font color='"+color+"'>\"</font>");
        }

        if(sentence.contains(",")){
            sentence=sentence.replaceAll(",", "<font color='"+color+"'>,</font>");
        }
        if(sentence.contains(":")){
            sentence=sentence.replaceAll(":", "<font color='"+color+"'>:</font>");
        }
        if(sentence.contains("-")){
            sentence=sentence.replaceAll("-", "<font color='"+color+"'>-</font>");
        }
        if(sentence.contains(";")){
            sentence=sentence.replaceAll(";", "<font color='"+color+"'>;</font>");
        }

        return sentence;
    }

}
