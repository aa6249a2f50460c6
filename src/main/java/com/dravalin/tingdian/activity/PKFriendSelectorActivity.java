/*
 * Loads the user's VIP friends, lists them under A–Z and "#" section headers ordered by the pinyin
 * of their display name, and lets the user toggle each friend's special flag. initData sets up the
 * friend list and a side alphabet index, then starts the request. On success the friends go into
 * allFriends, and rebuildDisplayData derives displayItems and sectionPositionMap, which the
 * adapter, index taps and scroll tracking all read. Tapping a letter scrolls to that header or the
 * nearest one, and scrolling moves the highlighted letter. Confirm sends only the friends whose
 * selection differs from the loaded flag, then closes the screen on success.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.AlphabetIndexRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.PinyinUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class PKFriendSelectorActivity extends BaseActivity {
    @BindView(R.id.recycler_view_friends)
    RecyclerView recyclerViewFriends;
    @BindView(R.id.recycler_view_alphabet)
    RecyclerView recyclerViewAlphabet;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Positions in this array are the indexes the alphabet adapter highlights.
     * findNearestSectionPosition walks it forward and then backward. "#" is last to match the
     * comparator, which sorts "#" after every letter.
     */
    private static final String[] ALPHABET_INDEX = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    private FriendAdapter adapter;
    private AlphabetIndexRecyclerViewAdapter alphabetAdapter;
    /**
     * Sorted by rebuildDisplayData. Each item's selected flag is flipped in place by row taps and
     * read by updateConfirmButton and submitChanges.
     */
    private List<FriendItem> allFriends = new ArrayList<>();
    /**
     * A flat list of header and friend rows, where each adapter position is an index into this
     * list.
     */
    private List<DisplayItem> displayItems = new ArrayList<>();
    /**
     * Maps a section letter to its header's adapter position. It holds only letters that have at
     * least one friend.
     */
    private Map<String, Integer> sectionPositionMap = new HashMap<>();
    private LoadingUtils loading;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.d("InitView " + this.getClass().toString());
        adapter = new FriendAdapter();
        alphabetAdapter = new AlphabetIndexRecyclerViewAdapter(this, ALPHABET_INDEX);

        recyclerViewFriends.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFriends.setAdapter(adapter);

        recyclerViewAlphabet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewAlphabet.setNestedScrollingEnabled(false);
        recyclerViewAlphabet.setAdapter(alphabetAdapter);
        // Highlights "A" before any data has loaded.
        alphabetAdapter.setCurrent(0);

        alphabetAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The index adapter passes a JSONObject that carries the tapped letter's array
                // position and the letter itself.
                JSONObject jsonObject = (JSONObject) object;
                alphabetAdapter.setCurrent(jsonObject.getIntValue("position"));
                scrollToAlphabet(jsonObject.getString("alphabet"));
            }
        });

        recyclerViewFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step so that the highlighted letter follows the top visible
                // row.
                updateAlphabetByVisibleItem();
            }
        });

        loadFriendList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_friend_selector;
    }

    private void loadFriendList() {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        // A single page of up to 9999 entries is requested, so friends beyond that count are never
        // loaded.
        params.put("pageIndex", 1);
        params.put("pageSize", 9999);

        HttpRequest.request(this, "post", ApiConstant.GET_VIP_FRIEND_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                // The finally block dismisses the loading dialog even if parsing throws. The
                // exception still propagates.
                try {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray vipFriendList = data == null ? null : data.getJSONArray("vipFriendList");

                    List<FriendItem> parsedFriends = new ArrayList<>();
                    if (vipFriendList != null) {
                        for (int i = 0; i < vipFriendList.size(); i++) {
                            JSONObject item = vipFriendList.getJSONObject(i);
                            FriendItem friend = new FriendItem();
                            friend.friendId = item.getLongValue("friendId");
                            friend.headImg = item.getString("headImg");
                            friend.nickName = item.getString("nickName");
                            friend.realName = item.getString("realName");
                            friend.mobile = item.getString("mobile");
                            friend.special = item.getIntValue("special");
                            // The initial tick mirrors the server flag (1 means selected).
                            // submitChanges compares selected against this stored special value to
                            // find edits.
                            friend.selected = friend.special == 1;
                            parsedFriends.add(friend);
                        }
                    }

                    // The lists are replaced and the adapter notified on the UI thread, because
                    // the adapter and scroll listener read these lists there.
                    runOnUiThread(() -> {
                        allFriends.clear();
                        allFriends.addAll(parsedFriends);
                        rebuildDisplayData();
                        adapter.notifyDataSetChanged();
                        updateConfirmButton();
                    });
                } finally {
                    runOnUiThread(() -> dismissLoading());
                }
            }
        }, new Block() {
            // The two remaining callbacks only dismiss the loading dialog and leave the list
            // empty.
            @Override
            public void callback() {
                super.callback();
                runOnUiThread(() -> dismissLoading());
            }
        }, new Block() {
            @Override
            public void callback() {
                super.callback();
                runOnUiThread(() -> dismissLoading());
            }
        });
    }

    private void rebuildDisplayData() {
        for (FriendItem item : allFriends) {
            item.sectionLetter = buildAlphabet(item);
            String sortText = resolveDisplayName(item);
            if (sortText == null) {
                sortText = "";
            }
            item.pinyinName = PinyinUtils.getPinYin(sortText);
        }

        // Friends are ordered by section letter with "#" last, then by pinyin ignoring case. For
        // example, friends in sections "#", "B" and "A" come out A, B, #.
        Collections.sort(allFriends, new Comparator<FriendItem>() {
            @Override
            public int compare(FriendItem o1, FriendItem o2) {
                if (!o1.sectionLetter.equals(o2.sectionLetter)) {
                    if ("#".equals(o1.sectionLetter)) {
                        return 1;
                    }
                    if ("#".equals(o2.sectionLetter)) {
                        return -1;
                    }
                    return o1.sectionLetter.compareTo(o2.sectionLetter);
                }
                return o1.pinyinName.compareToIgnoreCase(o2.pinyinName);
            }
        });

        displayItems.clear();
        sectionPositionMap.clear();
        // Sorting makes each letter one contiguous run, so one header is added per letter. For
        // sections A, A, C the rows are [A header 0, friend 1, friend 2, C header 3, friend 4] and
        // the map is {A:0, C:3}.
        String lastLetter = null;
        for (FriendItem friend : allFriends) {
            if (!friend.sectionLetter.equals(lastLetter)) {
                int headerPos = displayItems.size();
                displayItems.add(DisplayItem.ofSection(friend.sectionLetter));
                sectionPositionMap.put(friend.sectionLetter, headerPos);
                lastLetter = friend.sectionLetter;
            }
            displayItems.add(DisplayItem.ofFriend(friend));
        }

        // Re-syncs the highlighted letter with the row that is now at the top after the data
        // changes.
        updateAlphabetByVisibleItem();
    }

    /**
     * Takes the first character of the display name's pinyin and uppercases it. A pinyin starting
     * "zh" gives "Z". An empty name, an empty pinyin, or a first character such as a digit gives
     * "#".
     */
    private String buildAlphabet(FriendItem item) {
        String sortText = resolveDisplayName(item);
        if (sortText == null || sortText.trim().isEmpty()) {
            return "#";
        }
        String pinyin = PinyinUtils.getPinYin(sortText);
        if (pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        return "#";
    }

    /**
     * The display name is the nickname, else the real name, else the mobile number.
     * Whitespace-only values count as missing. When all three are missing the result is "", which
     * buildAlphabet files under "#".
     */
    private String resolveDisplayName(FriendItem item) {
        if (item.nickName != null && !item.nickName.trim().isEmpty()) {
            return item.nickName;
        }
        if (item.realName != null && !item.realName.trim().isEmpty()) {
            return item.realName;
        }
        if (item.mobile != null && !item.mobile.trim().isEmpty()) {
            return item.mobile;
        }
        return "";
    }

    private void scrollToAlphabet(String letter) {
        Integer position = sectionPositionMap.get(letter);
        // A letter with no friends falls back to the closest section that exists.
        if (position == null) {
            position = findNearestSectionPosition(letter);
        }
        if (position == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerViewFriends.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerViewFriends.scrollToPosition(position);
        }
    }

    /**
     * Searches from the tapped letter toward "#", then back toward "A". With sections only at A
     * and M, tapping D returns M's header. Tapping "#" finds nothing forward, so the backward
     * search reaches M first.
     */
    private Integer findNearestSectionPosition(String letter) {
        int letterIndex = Arrays.asList(ALPHABET_INDEX).indexOf(letter);
        if (letterIndex < 0) {
            return null;
        }

        for (int i = letterIndex; i < ALPHABET_INDEX.length; i++) {
            Integer pos = sectionPositionMap.get(ALPHABET_INDEX[i]);
            if (pos != null) {
                return pos;
            }
        }
        for (int i = letterIndex - 1; i >= 0; i--) {
            Integer pos = sectionPositionMap.get(ALPHABET_INDEX[i]);
            if (pos != null) {
                return pos;
            }
        }
        return null;
    }

    private void updateAlphabetByVisibleItem() {
        if (displayItems.isEmpty()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerViewFriends.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        // The first visible position is -1 when no row is laid out yet, for example before the
        // first layout pass.
        if (firstVisible < 0 || firstVisible >= displayItems.size()) {
            return;
        }

        DisplayItem currentItem = displayItems.get(firstVisible);
        // A header row and a friend row both resolve to their section letter, so the highlight is
        // correct whichever row is on top.
        String letter = currentItem.type == DisplayItem.TYPE_SECTION
                ? currentItem.sectionTitle
                : currentItem.friend.sectionLetter;

        int index = Arrays.asList(ALPHABET_INDEX).indexOf(letter);
        // Only calls setCurrent when the highlighted letter actually changes, not on every scroll
        // event.
        if (index >= 0 && alphabetAdapter.getCurrent() != index) {
            alphabetAdapter.setCurrent(index);
        }
    }

    private void updateConfirmButton() {
        int selectedCount = 0;
        for (FriendItem item : allFriends) {
            if (item.selected) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            // The count covers every ticked friend, including those who were already special when
            // loaded.
            btnConfirm.setText("确认（已选" + selectedCount + "人）");
        } else {
            btnConfirm.setText("确认");
        }
    }

    @OnClick(R.id.btn_nav_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        submitChanges();
    }

    private void submitChanges() {
        JSONArray changes = new JSONArray();
        for (FriendItem friend : allFriends) {
            // Only differences are sent. For example, a friend loaded with special 1 and then
            // unticked adds {friendId, special: 0}, while unchanged friends add nothing.
            int newSpecial = friend.selected ? 1 : 0;
            if (newSpecial != friend.special) {
                JSONObject changeItem = new JSONObject();
                changeItem.put("friendId", friend.friendId);
                changeItem.put("special", newSpecial);
                changes.add(changeItem);
            }
        }

        if (changes.isEmpty()) {
            ToastUtils.info(this, "未做任何修改");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The whole change array is sent as one JSON string parameter.
        params.put("jsonString", changes.toJSONString());

        HttpRequest.request(this, "post", ApiConstant.VIP_FRIEND_ADD_SPECIAL, 2, params, null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        runOnUiThread(() -> {
                            ToastUtils.info(PKFriendSelectorActivity.this, "修改成功");
                            finish();
                        });
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        runOnUiThread(() -> {
                            // Shows the server's msg text when present, otherwise a generic
                            // failure message, and keeps the screen open so the user can retry.
                            ToastUtils.info(PKFriendSelectorActivity.this, response.getString("msg") != null ? response.getString("msg") : "修改失败，请重试");
                        });
                    }
                }, null);
    }

    private void showLoading() {
        // Dismisses any dialog that is already showing, so at most one dialog is referenced and
        // none is left on screen.
        dismissLoading();
        loading = LoadingUtils.create(this).show();
    }

    private void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the activity is destroyed so it does not outlive its window.
        dismissLoading();
        super.onDestroy();
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.VH> {
        private static final int TYPE_SECTION = 0;
        private static final int TYPE_FRIEND = 1;

        @Override
        public int getItemViewType(int position) {
            // Maps the row's DisplayItem type to this adapter's view type, so each type inflates
            // its own layout.
            return displayItems.get(position).type == DisplayItem.TYPE_SECTION
                    ? TYPE_SECTION
                    : TYPE_FRIEND;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_SECTION
                    ? R.layout.recycler_view_friend_mobile_header
                    : R.layout.recycler_view_pk_friend_selector_item;
            View view = LayoutInflater.from(PKFriendSelectorActivity.this).inflate(layout, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            DisplayItem item = displayItems.get(position);
            if (item.type == DisplayItem.TYPE_SECTION) {
                holder.alphabetText.setText(item.sectionTitle);
                return;
            }

            FriendItem friend = item.friend;
            String name = resolveDisplayName(friend);
            holder.nameText.setText(name);

            holder.checkBox.setImageResource(friend.selected
                    ? R.drawable.friend_selected
                    : R.drawable.friend_unselected);

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_placeholder_square)
                    .error(R.mipmap.img_placeholder_square);
            Glide.with(PKFriendSelectorActivity.this)
                    .load(friend.headImg)
                    .apply(requestOptions)
                    .into(holder.avatar);

            // The listener captures the bind-time position. That position stays valid because
            // positions only change in rebuildDisplayData, which is followed by a full
            // notifyDataSetChanged.
            holder.itemView.setOnClickListener(v -> {
                friend.selected = !friend.selected;
                notifyItemChanged(position);
                updateConfirmButton();
            });
        }

        @Override
        public int getItemCount() {
            return displayItems.size();
        }

        /**
         * Looks up all four ids in either layout. onBindViewHolder only uses alphabetText for
         * header rows and the other three views for friend rows.
         */
        class VH extends RecyclerView.ViewHolder {
            ImageView checkBox;
            ImageView avatar;
            TextView nameText;
            TextView alphabetText;

            VH(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.img_checkbox);
                avatar = itemView.findViewById(R.id.img_avatar);
                nameText = itemView.findViewById(R.id.txt_friend_name);
                alphabetText = itemView.findViewById(R.id.txt_alphabet);
            }
        }
    }

    /**
     * Each instance is either a header, with only sectionTitle set, or a friend row, with only
     * friend set, depending on type.
     */
    private static class DisplayItem {
        static final int TYPE_SECTION = 0;
        static final int TYPE_FRIEND = 1;

        int type;
        String sectionTitle;
        FriendItem friend;

        static DisplayItem ofSection(String title) {
            DisplayItem item = new DisplayItem();
            item.type = TYPE_SECTION;
            item.sectionTitle = title;
            return item;
        }

        static DisplayItem ofFriend(FriendItem friend) {
            DisplayItem item = new DisplayItem();
            item.type = TYPE_FRIEND;
            item.friend = friend;
            return item;
        }
    }

    /**
     * sectionLetter and pinyinName keep these defaults until rebuildDisplayData computes them from
     * the display name.
     */
    private static class FriendItem {
        long friendId;
        String headImg;
        String nickName;
        String realName;
        String mobile;
        int special;
        boolean selected;
        String sectionLetter = "#";
        String pinyinName = "";
    }
}
