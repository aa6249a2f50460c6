/*
 * Hosts two tabbed fragments, a word list and a new-word list, in the layout_fragment container.
 * initViews creates both fragments and stores them in a list whose index matches the radio button
 * order. initData then shows tab 0 and wires each button to swap in its fragment. When the
 * word-list fragment reports an added word, a Block sets a flag on the new-word fragment. Opening
 * and closing use a matched pair of slide animations.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.fragment.SceneEnglishNewWordFragment;
import com.dravalin.tingdian.fragment.SceneEnglishWordListFragment;
import com.dravalin.tingdian.utils.Block;

import java.util.ArrayList;
import java.util.List;

public class SceneEnglishWordListActivity extends BaseActivity {
    /**
     * Both fields are overwritten on every fragmentActive call and only matter within that call.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @BindViews({R.id.btn_tab_word_list, R.id.btn_tab_new_word})
    List<RadioButton> radioButtons;

    private SceneEnglishWordListFragment sceneEnglishWordListFragment;
    private SceneEnglishNewWordFragment sceneEnglishNewWordFragment;

    /**
     * The order here must match radioButtons: 0 is the word list and 1 is the new-word list. The
     * list stays empty until initViews runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Only chooses the tab shown first in initData. The tab clicks do not update it.
     */
    private int currentTab = 0;

    @Override
    public void finish() {
        super.finish();
        // Pairs with the down_in entry in initParams, so the screen slides back out upward.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /**
     * replace removes whatever fragment is in layout_fragment and adds fragments.get(tb). The same
     * two instances are reused, so fields on a fragment, such as its refresh flag, survive
     * switching away and back. A tb outside 0–1 throws IndexOutOfBoundsException.
     */
    private void fragmentActive(int tb) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_fragment, fragments.get(tb));
        transaction.commit();

    }

    /**
     * Given to the word-list fragment. When called, it marks the new-word fragment so that
     * fragment's code can see its data needs reloading.
     */
    private Block handleAfterAddNewWord = new Block() {
        @Override
        public void callback() {
            super.callback();
            sceneEnglishNewWordFragment.dataNeedToBeRefreshed = true;
        }
    };

    @Override
    protected void initViews() {
        sceneEnglishWordListFragment = new SceneEnglishWordListFragment();
        sceneEnglishWordListFragment.setHandleAfterAddNewWord(handleAfterAddNewWord);

        sceneEnglishNewWordFragment = new SceneEnglishNewWordFragment();
        fragments.add(sceneEnglishWordListFragment);
        fragments.add(sceneEnglishNewWordFragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initViews having filled fragments, otherwise fragments.get(0) would fail.
        fragmentActive(currentTab);

        for (int i = 0; i < radioButtons.size(); i++) {
            // Copies i into a variable the listener can capture. Button i always shows fragment i.
            int finalI = i;
            radioButtons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentActive(finalI);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_word_list;
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
