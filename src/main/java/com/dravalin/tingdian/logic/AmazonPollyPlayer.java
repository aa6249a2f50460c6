/*
 * Turns text into MP3 speech through Amazon Polly, caches each clip in the app's external cache
 * directory, and plays it with a MediaPlayer. execute stores the listener and posts the sentence
 * and voice to a background HandlerThread. The handler calls play, which synthesizes the clip or
 * reuses the cached file, then rebuilds the player and prepares it asynchronously. The prepared,
 * completion and error callbacks on the shared player report to the listener, which is cleared
 * after onPlayStop. release shuts down the player, the Polly client and the background thread.
 */
package com.dravalin.tingdian.logic;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.auth.SignerFactory;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.polly.AmazonPollyClient;
import com.amazonaws.services.polly.model.OutputFormat;
import com.amazonaws.services.polly.model.SynthesizeSpeechRequest;
import com.amazonaws.services.polly.model.VoiceId;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.HashKitUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AmazonPollyPlayer {
    private final AmazonPollyClient client;
    private CognitoCachingCredentialsProvider credentialsProvider;
    private MediaPlayer mediaPlayer;
    private final Context context;
    private AmazonPollyPlayListener listener;
    private final HandlerThread handlerThread;
    private final Handler playHandler;
    /**
     * Message code the background handler reacts to; messages with any other code are ignored.
     */
    private static final int MSG_PLAY = 99;

    /**
     * Builds a Cognito client with anonymous credentials in CN_NORTH_1 to obtain credentials for
     * the caching provider. It also builds a Polly client in CN_NORTHWEST_1 that signs with the
     * registered AWS4 signer. Both clients use endpoints from ApiConstant.
     */
    public AmazonPollyPlayer(Context context) {
        this.context = context;
        AmazonCognitoIdentityClient cognitoClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        cognitoClient.setRegion(Region.getRegion(Regions.CN_NORTH_1));
        cognitoClient.setEndpoint(ApiConstant.AWS_COGNITO_ENDPOINT);
        credentialsProvider = new CognitoCachingCredentialsProvider(context, null,
                "COGNITO_IDENTITY_POOL_ID",
                null, null, cognitoClient, null);
        // The signer has to be registered under this name before the client configuration refers
        // to it through the signer override below.
        SignerFactory.registerSigner("AWS4SignerType", AWS4Signer.class);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setSignerOverride("AWS4SignerType");
        client = new AmazonPollyClient(credentialsProvider, clientConfiguration);
        client.setRegion(Region.getRegion(Regions.CN_NORTHWEST_1));
        client.setEndpoint(ApiConstant.AWS_POLLY_ENDPOINT);

        // Synthesis makes a network call and writes a file, so it runs on this dedicated thread
        // instead of the caller's thread.
        handlerThread = new HandlerThread("AmazonPollyPlayerThread");
        handlerThread.start();

        playHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_PLAY) {
                    // obj is the two-element array built by execute: the sentence first, then the
                    // voice id, which may be null.
                    String[] parameters = (String[]) msg.obj;
                    play(parameters[0], parameters[1]);
                }
            }
        };
    }

    /**
     * Runs on the handler thread. It returns quietly when synthesis gave no file; otherwise
     * playback begins later, in the prepared callback, not in this method.
     */
    private synchronized void play(String text, String voiceId) {
        String path = synthesizeSpeech(text, voiceId);

        if (path == null)
            return;

        try {
            // An existing player is released and rebuilt, so a new clip cuts off the old one.
            if (mediaPlayer == null) {
                setupNewMediaPlayer();
            } else {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                setupNewMediaPlayer();
            }

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            mediaPlayer.setAudioAttributes(attributes);
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once; the OnPreparedListener set in setupNewMediaPlayer
            // calls start when the clip is ready.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if a player already exists, so mediaPlayer has to be nulled first; play does
     * this on its rebuild path.
     */
    private synchronized void setupNewMediaPlayer() {
        if (mediaPlayer != null)
            return;

        mediaPlayer = MediaUtils.createAudioEnhancerMediaPlayer(context);
        // On completion the player is released and the field cleared, so the next play builds a
        // fresh player; the listener is notified and then dropped.
        mediaPlayer.setOnCompletionListener(player -> {
            try {
                player.release();
                mediaPlayer = null;
                if (listener != null) {
                    listener.onPlayStop();
                    listener = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mediaPlayer.setOnPreparedListener(player -> {
            try {
                player.start();
                if (listener != null)
                    listener.onPlayStart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Returning false makes MediaPlayer also call the completion listener, which releases the
        // player; by then the listener is null, so onPlayStop is not sent twice.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayStop();
                listener = null;
            }
            return false;
        });
    }

    /**
     * Returns the local path of an MP3 for the sentence and voice, or null when the request or the
     * write fails. A null voiceId falls back to the stored "trainPronunciation" preference, which
     * defaults to Matthew.
     */
    private String synthesizeSpeech(String sentence, String voiceId) {
        // Create speech synthesis request.
        if (voiceId == null)
            voiceId = (String) SharedPreferencesUtils.getInstance(context)
                    .objectForKey("trainPronunciation", VoiceId.Matthew.toString());

        Logger.d(getClass() + " 声音:" + voiceId);

        SynthesizeSpeechRequest synthesizeSpeechRequest =
                new SynthesizeSpeechRequest()
                        .withText(sentence)
                        .withVoiceId(VoiceId.fromValue(voiceId))
                        .withOutputFormat(OutputFormat.Mp3);

        // Get the audio stream.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        // Clips are stored in an audio folder under the external cache directory, created on first
        // use.
        File dirfile = new File(context.getExternalCacheDir().getAbsolutePath() + "/audio");

        if (!dirfile.exists())
            dirfile.mkdirs();

        // The cache key is the MD5 of the sentence followed by the voice id, so the same text in
        // two voices gives two files, e.g. <md5>Matthew.mp3 and <md5>Joanna.mp3.
        String path = dirfile.getAbsolutePath() + "/" + HashKitUtils.md5(sentence) + voiceId + ".mp3";
        File file = new File(path);

        // A cache hit skips the Polly request entirely.
        if (file.exists()) {
            Logger.d(getClass() + " 音频文件已存在, 路径:" + path);
            return path;
        }

        try {
            inputStream = client.synthesizeSpeech(synthesizeSpeechRequest).getAudioStream();
            outputStream = new FileOutputStream(path);

            // Copies the audio stream in 1 KB chunks until read returns -1 at the end of the
            // stream.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Logger.d(getClass() + " 保存音频文件成功，路径:" + path);
            return path;
        } catch (Exception e) {
            Logger.d(e.getMessage());
            // Deleting the partial file keeps a failed download from being served later as a cache
            // hit.
            file.delete();
        } finally {
            // Closes any stream still open when an exception skipped the closes in the try block.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Logger.d(e.getMessage());
            }
        }
        return null;
    }

    /**
     * The voice is left null, so synthesizeSpeech uses the stored preference. The listener is
     * replaced at once, before the queued play runs.
     */
    public void execute(String sentence, AmazonPollyPlayListener listener) {
        this.listener = listener;
        playHandler.sendMessage(playHandler.obtainMessage(MSG_PLAY, new String[]{sentence, null}));
    }

    /**
     * Same as above, but with an explicit Polly voice name.
     */
    public void execute(String sentence, String voiceId, AmazonPollyPlayListener listener) {
        this.listener = listener;
        playHandler.sendMessage(playHandler.obtainMessage(MSG_PLAY, new String[]{sentence, voiceId}));
    }

    /**
     * Frees the player, shuts down the Polly client and quits the looper of the background thread.
     */
    public void release() {
        try {
            if (mediaPlayer != null)
                mediaPlayer.release();
            if (client != null)
                client.shutdown();
            handlerThread.quit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is notified and dropped before the player is checked, so onPlayStop fires even
     * when no player exists yet, e.g. while synthesis is still running.
     */
    public void stop() {
        try {
            if (listener != null) {
                listener.onPlayStop();
                listener = null;
            }

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPlayStart fires after the prepared player starts; onPlayStop fires on completion, on error
     * or on stop().
     */
    public interface AmazonPollyPlayListener {
        void onPlayStart();

        void onPlayStop();
    }
}
