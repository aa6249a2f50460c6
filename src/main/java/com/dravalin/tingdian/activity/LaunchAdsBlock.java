/*
 * Handles the launch ad response: it shows the ads in the activity's swiper, once as tracked by
 * the launch_ads preference, and starts the skip countdown. When an ad is tapped, it records the
 * ad's type and link before jumping on. A failure or an empty list posts jumpToNextRunnable, so
 * startup never waits on the ads. It works through the activity's package-visible fields.
 */
package com.dravalin.tingdian.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.rollviewpager.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.adapter.RollPagerLaunchAdapter;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.AdsModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import java.util.Timer;

import org.apache.commons.lang3.StringUtils;

class LaunchAdsBlock extends Block {

    final LaunchActivity activity;

    @Override
    public void callbackWithJSONObject(JSONObject data) {
        super.callbackWithJSONObject(data);
        try {
            JSONObject json = data.getJSONObject("data");
            String key = "launch_ads";
            Logger.d(key + "===" + this.activity.sp.objectForKey(key, ""));
            // Once the flag is Y, the exception sends control to the catch, which skips straight
            // to the next screen.
            if (StringUtils.equals("Y", String.valueOf(this.activity.sp.objectForKey(key, "")))) {
                throw new Exception("已显示过了");
            }
            // The flag is set before the list is read, so a response that fails later still counts
            // as shown.
            this.activity.sp.setObject(key, "Y");
            JSONArray picUrls = new JSONArray();
            /**
             * adModels 定义为 final，以便在 swiper.setOnItemClickListener 中访问
             */
            final JSONArray adModels = new JSONArray();
            JSONArray lists = json.getJSONArray("lists");
            // picUrls and adModels are filled in the same order, so a swiper position indexes the
            // matching model. Each item overwrites the play delay and the last one wins: jumpTime
            // values 3 then 5 leave a 5000 ms delay.
            for (Object val : lists) {
                AdsModel adsModel = new AdsModel((JSONObject)val);
                picUrls.add(adsModel.picUrl);
                adModels.add(adsModel);
                this.activity.swiper.setPlayDelay(adsModel.jumpTime * 1000);
            }
            if (adModels.size() == 0) {
                this.activity.countdownHandler.post(this.activity.jumpToNextRunnable);
                return;
            }
            this.activity.layoutSwiper.setVisibility(View.VISIBLE);
            this.activity.swiper.setAdapter(new RollPagerLaunchAdapter(LaunchActivity.baseActivityOf(this.activity), picUrls));
            final LaunchActivity host = this.activity;
            this.activity.swiper.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    AdsModel item = (AdsModel) adModels.get(position);
                    JSONObject obj = new JSONObject();
                    obj.put("type", item.type);
                    obj.put("linkUrl", item.linkUrl);
                    Logger.d(obj.toJSONString());
                    // The tapped ad is saved as JSON with type and linkUrl under
                    // SP_KEY_URL_FROM_BROWSER, and then the jump is posted.
                    SharedPreferencesUtils.getInstance(LaunchActivity.baseActivityOf(host)).setObject(Constant.SP_KEY_URL_FROM_BROWSER, obj.toJSONString());
                    host.countdownHandler.post(host.jumpToNextRunnable);
                }
            });
            // The countdown length comes from jumpTimes, not from the items' jumpTime. The task's
            // first tick runs at once, then every 1000 ms.
            this.activity.timeout = json.getIntValue("jumpTimes");
            this.activity.mTimer = new Timer();
            this.activity.mTimer.schedule(this.activity.new timerTask(), 0, 1000);
        } catch (Exception e) {
            // A null response or a missing data field also ends here.
            Log.e("App Error", e.getMessage(), e);
            this.activity.countdownHandler.post(this.activity.jumpToNextRunnable);
        }
    }

    LaunchAdsBlock(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
