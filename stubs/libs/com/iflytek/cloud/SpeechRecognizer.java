// Stand-in for iFlytek MSC's SpeechRecognizer (no iFlytek server and no microphone here): the words "said" are handed
// over with setNextUtterance; listening reports them as the result and saves a silent recording of matching length.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** The SDK's error code for "nothing was said". */
    private static final int ERROR_NO_SPEECH = 10118;
    private static final int SAMPLE_RATE = 16000;

    private static volatile String nextUtterance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private final Runnable finish = this::finish;
    private RecognizerListener listener;
    private boolean speechBegun;

    /** What the user says during the next listening session; null means silence. */
    public static void setNextUtterance(String text) {
        nextUtterance = text;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) recognizer.handler.post(() -> initListener.onInit(0));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * Listening ends on stopListening, or once the VAD_EOS silence follows speech, or when nothing
     * is said within VAD_BOS.
     */
    public int startListening(RecognizerListener recognizerListener) {
        cancel();
        listener = recognizerListener;
        speechBegun = false;
        boolean speaking = nextUtterance != null;
        if (speaking) handler.post(this::beginSpeech);
        handler.postDelayed(finish, millis(speaking ? SpeechConstant.VAD_EOS : SpeechConstant.VAD_BOS, speaking ? 1800 : 5000));
        return 0;
    }

    private long millis(String key, long defaultValue) {
        try {
            return Long.parseLong(parameters.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void beginSpeech() {
        if (listener == null || speechBegun) return;
        speechBegun = true;
        listener.onBeginOfSpeech();
        listener.onVolumeChanged(15, new byte[SAMPLE_RATE / 25 * 2]);
    }

    public void stopListening() {
        if (listener == null) return;
        handler.removeCallbacks(finish);
        handler.post(finish);
    }

    public void cancel() {
        handler.removeCallbacks(finish);
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void finish() {
        if (listener == null) return;
        String said = nextUtterance;
        nextUtterance = null;
        if (said != null) beginSpeech();
        RecognizerListener l = listener;
        listener = null;
        int words = said == null ? 0 : said.trim().split("\\s+").length;
        writeRecording(Math.max(1000, words * 400));
        if (said == null) {
            l.onError(new SpeechError(ERROR_NO_SPEECH, "no speech was heard"));
            return;
        }
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult(result(said)), true);
    }

    /** The SDK's JSON dictation result: the whole text as one word of the last ("ls") piece. */
    private static String result(String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes silence to ASR_AUDIO_PATH, 16 kHz 16-bit mono, with a WAV header unless AUDIO_FORMAT is pcm. */
    private void writeRecording(int durationMs) {
        String path = parameters.get(SpeechConstant.ASR_AUDIO_PATH);
        if (path == null) return;
        int dataSize = SAMPLE_RATE / 1000 * durationMs * 2;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            if (!"pcm".equals(parameters.get(SpeechConstant.AUDIO_FORMAT))) {
                out.writeBytes("RIFF");
                out.writeInt(Integer.reverseBytes(36 + dataSize));
                out.writeBytes("WAVEfmt ");
                out.writeInt(Integer.reverseBytes(16));
                out.writeShort(Short.reverseBytes((short) 1));
                out.writeShort(Short.reverseBytes((short) 1));
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
                out.writeShort(Short.reverseBytes((short) 2));
                out.writeShort(Short.reverseBytes((short) 16));
                out.writeBytes("data");
                out.writeInt(Integer.reverseBytes(dataSize));
            }
            out.write(new byte[dataSize]);
        } catch (IOException e) {
            // Recognition goes on without the recording.
        }
    }
}
