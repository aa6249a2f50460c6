/*
 * Cycles an ImageView through three icon resources, one step every 500 ms, until reset. A
 * java.util.Timer thread only posts empty messages. The Handler is bound to the Looper of the
 * thread that built this object, and it calls animate, so the view is only touched on that thread.
 * Callers supply at least three icons and a target view before start. reset stops the timer,
 * leaves the view on the third icon and detaches it.
 */
package com.dravalin.tingdian.animation;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceAnimation {

    private int playingTime = 0;
    private Timer timer;
    private Handler handler;
    private ImageView element;
    private int[] icons;

    public void reset(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        // Setting 2 before animate shows icons[2] and wraps the counter to 0, so the next start
        // begins at icons[0]. This must come before element is cleared, because animate does
        // nothing without a view.
        playingTime = 2;
        animate();
        element = null;
        handler.removeCallbacksAndMessages(null);
    }

    public VoiceAnimation(){
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                animate();
            }
        };
    }

    public VoiceAnimation(int[] icons){
        this.icons = icons;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                animate();
            }
        };
    }

    // 定时器任务
    private class timerTask extends TimerTask {
        @Override
        public void run() {

            // 需要做的事:发送消息
            Message message = new Message();
            // Runs on the Timer thread, so it only posts a message and leaves the view work to the
            // Handler.
            if (handler == null) return;
            handler.sendMessage(message);
        }
    }

    public void start(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new timerTask(), 0, 500);
    }

    public void setElement(ImageView element){
        this.element = element;
    }

    public void setIcons(int[] icons){
        this.icons = icons;
    }

    private void animate(){
        if (element == null) return;
        if (icons.length < 3) return;

        switch (playingTime){
            case 0: {
                element.setImageResource(icons[0]);
                break;
            }
            case 1: {
                element.setImageResource(icons[1]);
                break;
            }
            case 2: {
                element.setImageResource(icons[2]);
                break;
            }
        }

        // Advance and wrap: at 0 it shows icons[0] and becomes 1; at 2 it shows icons[2] and
        // becomes 3, which wraps to 0.
        playingTime++;
        if (playingTime > 2){
            playingTime = 0;
        }
    }

}
