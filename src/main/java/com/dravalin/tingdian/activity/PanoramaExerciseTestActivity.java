/*
 * Runs a syllable listening quiz. Each question's audio plays, the user picks a consonant and a
 * vowel from two grids, and the pair is checked against the question's "result" string.
 * btnRightOnClick switches on hasAnswered: when false it grades the current question, and when
 * true it moves to the next one. The index, the counters and answerList are shared state that
 * retry resets. Too many wrong answers open a failure dialog, and grading the last question opens
 * a summary dialog. Audio starts on handler, and a Timer animates the speaker icon through handler
 * messages until playback stops.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SyllableRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

/**
 * 音节综合练习测试
 */
@SuppressLint("NonConstantResourceId")
public class PanoramaExerciseTestActivity extends BaseActivity {
	@BindView(R.id.recycler_view_vowel)
	RecyclerView mRecyclerViewVowel;

	@BindView(R.id.recycler_view_consonant)
	RecyclerView mRecyclerViewConsonant;

	@BindView(R.id.btn_right)
	Button btnRight;

	@BindView(R.id.txt_answer)
	TextView txtAnswer;

	@BindView(R.id.txt_consonant)
	TextView txtConsonant;

	@BindView(R.id.txt_vowel)
	TextView txtVowel;

	@BindView(R.id.img_result)
	ImageView imgResult;

	@BindView(R.id.btn_voice)
	ImageButton btnVoice;

	@BindView(R.id.txt_pager)
	TextView txtPager;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	@BindView(R.id.txt_count_correct)
	TextView txtCorrect;

	@BindView(R.id.txt_count_incorrect)
	TextView txtIncorrect;

	@BindView(R.id.txt_syllable)
	TextView txtSyllable;

	@BindView(R.id.layout_life)
	LinearLayout layoutLife;

	@BindView(R.id.input_container)
	LinearLayout inputContainer;

	/**
	 * Option labels loaded from string-array resources in initViews and handed to the two grid
	 * adapters.
	 */
	private String[] listDataConsonant;
	private String[] listDataVowel;

	private SyllableRecyclerViewAdapter mRecyclerViewConsonantAdapter;
	private SyllableRecyclerViewAdapter mRecyclerViewVowelAdapter;

	private Timer mTimer;
	private MediaPlayer player;
	private MaterialDialog mDialog;

	/**
	 * The current selections. An empty string means nothing is chosen yet, and both are cleared
	 * when moving to the next question.
	 */
	private String consonant = "";
	private String vowel = "";

	/**
	 * False means the right button grades the question, and true means it advances. True also
	 * blocks grid taps so a graded answer can't change.
	 */
	private boolean hasAnswered = false;

	private long voiceStepId = 0;

	/**
	 * Question list from the intent's "data" JSON. Each item is read for "voiceId", "result" and
	 * "voiceSrc".
	 */
	private JSONArray voiceTitleList = new JSONArray();

	/**
	 * One entry per graded question, holding voiceId, answer (1 correct, 0 wrong) and the chosen
	 * content. submitAnswer reads it to build the summary.
	 */
	private JSONArray answerList = new JSONArray();

	/**
	 * Zero-based index into voiceTitleList. retry sets it to -1 so the advance branch increments
	 * it back to 0.
	 */
	private int current = 0;

	private int total = 0;

	private int correctCount = 0;

	private int incorrectCount = 0;

	/**
	 * Number of wrong answers tolerated. The failure dialog appears only once incorrectCount
	 * exceeds it, and it can be overridden by the intent's "maxLife" string.
	 */
	private int maxLife = 1;

	private JSONObject currentTitle = new JSONObject();

	/**
	 * Speaker icon frame sent as message.what. It goes 0, 1, 2, 3, then cycles 1, 2, 3, and is set
	 * to 1 when playback ends.
	 */
	private int playingTime = 0;

	private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_PANORAMA_EXERCISE_TEST);

	/**
	 * Only changes the button's look. btnRightOnClick still rejects an empty selection on its own.
	 */
	private void checkInput() {
		if (StringUtils.isEmpty(consonant) || StringUtils.isEmpty(vowel)) {
			btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_gray_dark));
		} else {
			btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_primary_radius_6));
		}
	}

	/**
	 * Cancels pending ticks and nulls the field, so repeated calls do nothing.
	 */
	private void clearTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	/**
	 * Clears scores, answers and lives, then reuses the advance branch of btnRightOnClick to load
	 * question 0. This works because hasAnswered is still true after a graded question.
	 */
	private final Runnable retry = new Runnable() {
		@Override
		public void run() {
			current = -1;
			incorrectCount = 0;
			correctCount = 0;
			answerList.clear();
			txtIncorrect.setText(String.format("%d", incorrectCount));
			txtCorrect.setText(String.format("%d", correctCount));
			progressBar.setProgress(0, true);
			imgResult.setVisibility(View.GONE);
			initLifeUI();
			btnRightOnClick();
		}
	};

	/**
	 * Both the left button and the speaker button replay the current question's audio.
	 */
	@OnClick({R.id.btn_left, R.id.btn_voice})
	public void btnLeftOnClick() {
		playAudio();
	}

	/**
	 * With maxLife 1, the first wrong answer leaves incorrectCount at 1 and no dialog appears. The
	 * second makes it 2 > 1, so the dialog opens. Any earlier dialog is dismissed first so they
	 * don't stack.
	 */
	private void handleLife() {
		if (incorrectCount > maxLife) {
			if (mDialog != null) {
				mDialog.dismiss();
			}
			mDialog = new MaterialDialog.Builder(activity)
				.customView(R.layout.view_custom_dialog, false)
				.cancelable(false)
				.show();

			View customView = mDialog.getCustomView();
			((TextView) customView.findViewById(R.id.txt_title)).setText("闯关失败");
			((TextView) customView.findViewById(R.id.txt_content)).
				setText(
					Html.fromHtml(
						String.format(
							"答错超过<font color='#664FCB'>【%d】</font>题<br/>",
							maxLife
						)));
			((Button) customView.findViewById(R.id.btn_cancel)).setText("返回");
			((Button) customView.findViewById(R.id.btn_ok)).setText("再试一次");


			// Returning only closes the dialog, and the already-graded question stays on screen.
			customView.findViewById(R.id.btn_cancel).setOnClickListener(v -> mDialog.dismiss());

			customView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
				mDialog.dismiss();
				handler.post(retry);
			});
		}
	}

	/**
	 * The timer is cancelled before the player is released. Nulling player makes any late tick
	 * skip its isPlaying check.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		clearTimer();

		if (player != null) {
			player.reset();
			player.release();
			player = null;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// start and end bracket the time the screen is visible for the learning log.
		if (learnLogUtils != null) {
			learnLogUtils.start(activity);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (learnLogUtils != null) {
			learnLogUtils.end(activity);
		}
	}

	/**
	 * Listeners are attached only when both adapters exist, which initData sets up.
	 */
	@Override
	protected void initListeners() {
		if (mRecyclerViewConsonantAdapter == null || mRecyclerViewVowelAdapter == null) {
			return;
		}

		mRecyclerViewConsonantAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
			@Override
			public void onItemClick(View view, Object obj) {
				if (hasAnswered) {
					return;
				}

				// The tapped item's text becomes the selection, and the adapter highlights it.
				consonant = obj.toString();
				mRecyclerViewConsonantAdapter.setSelected(consonant);
				txtConsonant.setText(consonant);

				checkInput();
			}
		});

		mRecyclerViewVowelAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
			@Override
			public void onItemClick(View view, Object obj) {
				if (hasAnswered) {
					return;
				}

				vowel = obj.toString();

				mRecyclerViewVowelAdapter.setSelected(vowel);

				txtVowel.setText(vowel);

				checkInput();
			}
		});
	}

	/**
	 * Validation failures are thrown as exceptions whose message is shown in a toast, so nothing
	 * below them runs.
	 */
	@OnClick(R.id.btn_right)
	public void btnRightOnClick() {
		try {
			if (!hasAnswered) {
				if (StringUtils.isEmpty(consonant)) {
					throw new Exception("请选择辅音");
				}

				if (StringUtils.isEmpty(vowel)) {
					throw new Exception("请选择元音");
				}

				// The user's answer is the consonant and vowel joined together.
				String consonantClick = String.format("%s%s", consonant, vowel);

				String result = currentTitle.getString("result");

				// The expected vowel is the last character of result, and the expected consonant
				// is what remains after removing that character. For example, "ba" gives vowel "a"
				// and consonant "b".
				String vowelClick = result.substring(result.length() - 1);

				String consonantClickTmp = result.replace(vowelClick, "");

				boolean flag = false;

				JSONObject answerItem = new JSONObject();

				answerItem.put("voiceId", currentTitle.getLongValue("voiceId"));

				// Correct only when the joined selection equals result exactly.
				if (StringUtils.equals(consonantClick, result)) {
					correctCount++;
					flag = true;
					answerItem.put("answer", 1);
				} else {
					incorrectCount++;
					answerItem.put("answer", 0);
					// Lives are redrawn before handleLife so the lost life shows behind any
					// dialog.
					initLifeUI();
					handleLife();
				}

				hasAnswered = true;

				btnRight.setText("下一题");

				if (flag) {
					imgResult.setImageResource(R.mipmap.icon_correct_circle);
				} else {
					imgResult.setImageResource(R.mipmap.icon_incorrect_circle);
				}

				// Each part is coloured separately, so a half-right answer shows which part was
				// right.
				txtVowel.setTextColor(ContextCompat.getColor(activity, StringUtils.equals(vowel, vowelClick) ? R.color.color_success : R.color.color_error));

				txtConsonant.setTextColor(ContextCompat.getColor(activity, StringUtils.equals(consonant, consonantClickTmp) ? R.color.color_success : R.color.color_error));

				// The adapters mark the expected items so the correct choices are visible.
				mRecyclerViewConsonantAdapter.setResult(consonantClickTmp);
				mRecyclerViewVowelAdapter.setResult(vowelClick);

				answerItem.put("content", consonantClick);

				answerList.add(answerItem);

				imgResult.setVisibility(View.VISIBLE);

				txtIncorrect.setText(String.format("%d", incorrectCount));
				txtCorrect.setText(String.format("%d", correctCount));
				// Progress is (current+1)/total*100 rounded. For example, question 3 of 8 gives
				// 37.5, which rounds to 38.
				progressBar.setProgress(Math.round(((current + 1) / ((float) total) * 100)));
				// Grading the last question opens the summary, and after that the advance branch
				// only shows a toast.
				if (current == total - 1) {
					//问题全部回答完了，显示练习结果
					submitAnswer();
				}
			} else {
				if (current >= total - 1) {
					throw new Exception("已经全部回答完毕");
				}
				current++;
				// Load the next question, then reset inputs, colours and highlights before
				// replaying audio.
				currentTitle = voiceTitleList.getJSONObject(current);

				hasAnswered = false;

				consonant = "";
				vowel = "";

				txtPager.setText(String.format("%d/%d", current + 1, total));
				txtAnswer.setText("");
				txtConsonant.setText("");
				txtVowel.setText("");

				btnRight.setText("确定");

				txtConsonant.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));

				txtVowel.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));

				imgResult.setVisibility(View.GONE);

				// Clears both the selection and the result highlights left from grading.
				mRecyclerViewConsonantAdapter.setSelected("");
				mRecyclerViewConsonantAdapter.setResult("");
				mRecyclerViewVowelAdapter.setSelected("");
				mRecyclerViewVowelAdapter.setResult("");

				checkInput();

				playAudio();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.info(activity, e.getMessage());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_panorama_exercise_test;
	}


	/**
	 * 给控件初始化数据
	 */
	@Override
	protected void initViews() {
		// Without an intent "data" string, total stays 0 and initData closes the screen.
		listDataConsonant = getResources().getStringArray(R.array.consonant);
		listDataVowel = getResources().getStringArray(R.array.vowel);

		if (getIntent().getStringExtra("data") != null) {
			JSONObject data = JSON.parseObject(getIntent().getStringExtra("data"));
			voiceStepId = data.getLongValue("voiceStepId");
			voiceTitleList = data.getJSONArray("voiceTitleList");
			total = voiceTitleList.size();
		}

		if (getIntent().getStringExtra("maxLife") != null) {
			// The value arrives as a string, and parseInt throws on non-numeric text.
			maxLife = Integer.parseInt(getIntent().getStringExtra("maxLife"));
		}

		//声音加强
		player = MediaUtils.createAudioEnhancerMediaPlayer(this);
	}

	/**
	 * 绑定控件
	 */
	@Override
	protected void initData(Bundle instanceState) {
		// An empty question list has nothing to show, so the screen closes.
		if (total == 0) {
			finish();
			return;
		}

		setNavTitle(R.string.nav_title_panorama_exercise_test);

		txtPager.setText(String.format("%d/%d", current + 1, total));

		currentTitle = voiceTitleList.getJSONObject(current);

		//设置适配器显示GridView，每行八列
		int spaceSize = HelperUtils.dip2px(activity, 6);

		// Each grid gets its own layout manager because a RecyclerView layout manager can belong
		// to only one RecyclerView.
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 8);

		//设置布局管理器
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		//设置Item之间间隔
		mRecyclerViewConsonant.addItemDecoration(new GridSpacingItemDecoration(8, spaceSize, false));
		mRecyclerViewConsonant.setLayoutManager(layoutManager);
		//解决滑动卡顿
		mRecyclerViewConsonant.setNestedScrollingEnabled(false);

		mRecyclerViewConsonantAdapter = new SyllableRecyclerViewAdapter(activity, listDataConsonant);
		mRecyclerViewConsonant.setAdapter(mRecyclerViewConsonantAdapter);

		GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 8);

		//设置布局管理器
		layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
		//设置Item之间间隔
		mRecyclerViewVowel.addItemDecoration(new GridSpacingItemDecoration(8, spaceSize, false));
		mRecyclerViewVowel.setLayoutManager(layoutManager2);
		//解决滑动卡顿
		mRecyclerViewVowel.setNestedScrollingEnabled(false);

		mRecyclerViewVowelAdapter = new SyllableRecyclerViewAdapter(activity, listDataVowel);
		mRecyclerViewVowel.setAdapter(mRecyclerViewVowelAdapter);

		//修改播放按钮图标
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
					case 0:
						btnVoice.setImageResource(R.mipmap.icon_speaker_0);
						break;

					case 1:
						btnVoice.setImageResource(R.mipmap.icon_speaker_1);
						break;

					case 2:
						btnVoice.setImageResource(R.mipmap.icon_speaker_2);
						break;

					case 3:
						btnVoice.setImageResource(R.mipmap.icon_speaker_3);
						break;
				}
			}
		};

		initLifeUI();
		playAudio();
	}

	/**
	 * Draws one icon per allowed mistake and rebuilds the row from scratch each time. With maxLife
	 * 3 and incorrectCount 1, the icons are dead, alive, alive.
	 */
	private void initLifeUI() {
		layoutLife.removeAllViews();

		// With maxLife below 1 the row stays empty.
		if (maxLife < 1) {
			return;
		}

		for (int i = 1; i <= maxLife; i++) {
			View view = LayoutInflater
				.from(activity)
				.inflate(R.layout.item_life, layoutLife, false);

			ImageView img = (ImageView) view;

			img.setImageResource(R.mipmap.icon_alive);

			if (incorrectCount >= i) {
				img.setImageResource(R.mipmap.icon_dead);
			}

			layoutLife.addView(img);
		}
	}

	private void submitAnswer() {
		// This local total counts graded answers and hides the field of the same name.
		int total = answerList.size();
		int rightCount = 0;

		for (Object obj : answerList) {
			JSONObject item = (JSONObject) obj;
			if (item.getIntValue("answer") == 1) {
				rightCount++;
			}
		}

		// The rate is rounded to two decimals and then shown with none. For example, 2 of 3 gives
		// 6666.67, which becomes 6667, then 66.67, shown as "67%".
		double percent = Math.round((rightCount * 1.0 / total * 10000)) * 0.01;

		String content = String.format(
			"答题总数<font color='#664FCB'>【%d】</font>，正确数<font color='#664FCB'>【%d】</font>，正确率<font color='#664FCB'>【%.0f%%】</font>",
			total,
			rightCount,
			percent
		);

		// A local dialog hides the field, so handleLife never dismisses this one.
		MaterialDialog mDialog = new MaterialDialog.Builder(activity)
			.customView(R.layout.view_custom_dialog, false)
			.cancelable(false)
			.show();

		View customView = mDialog.getCustomView();

		((TextView) customView.findViewById(R.id.txt_title)).setText("练习结果");

		TextView txtContent = customView.findViewById(R.id.txt_content);

		txtContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

		txtContent.setText(Html.fromHtml(content));

		((Button) customView.findViewById(R.id.btn_cancel)).setText("返回");
		((Button) customView.findViewById(R.id.btn_ok)).setText("再试一次");

		customView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
			mDialog.dismiss();
			// finish is posted so it runs after the dismiss has been processed.
			handler.post(this::finish);
		});

		customView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
			mDialog.dismiss();

			handler.post(retry);
		});
	}

	/**
	 * Work is posted to handler, which initData must assign first. reset returns the player to
	 * idle so setDataSource is accepted for each new question.
	 */
	private void playAudio() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					String voiceSrc = currentTitle.getString("voiceSrc");

					player.reset();
					player.setDataSource(voiceSrc);
					player.prepareAsync();
					// Once prepared, playback starts and the icon timer restarts, ticking every
					// 500 ms from immediately.
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mediaPlayer) {
							player.start();
							clearTimer();
							mTimer = new Timer();
							mTimer.schedule(new timerTask(), 0, 500);
						}
					});
				} catch (Exception e) {
					ToastUtils.info(activity, "播放音频失败，请重试！");
				}
			}
		});
	}

	/**
	 * Runs on the Timer thread, so icon changes are sent to handler instead of touching views
	 * directly.
	 */
	private class timerTask extends TimerTask {
		@Override
		public void run() {
			Message message = new Message();
			message.what = playingTime;

			if (handler == null) {
				return;
			}

			handler.sendMessage(message);

			playingTime++;

			if (playingTime > 3) {
				playingTime = 1;
			}

			// When playback has stopped, the timer is cancelled and frame 3 is sent as the resting
			// icon.
			if (player != null && !player.isPlaying() && mTimer != null) {
				clearTimer();

				playingTime = 1;

				Message mess = new Message();
				mess.what = 3;
				handler.sendMessage(mess);
			}
		}
	}
}
