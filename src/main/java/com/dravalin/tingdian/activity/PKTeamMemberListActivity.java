/*
 * Shows the members of one PK team in a three-column grid. A caller launches it through start with
 * the team id and name as extras. initViews copies those extras into fields, and initData then
 * uses teamName for the title, attaches MemberAdapter and calls loadMembers. loadMembers posts the
 * team id to the team-user endpoint; the success callback parses data.value into PKTeamMemberModel
 * objects and, on the UI thread, replaces the contents of the members list that the adapter reads,
 * while the failure callback shows a toast. Tapping a member with a positive vipInfoId opens
 * UserHomeActivity.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.PKTeamMemberModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PKTeamMemberListActivity extends BaseActivity {

    /**
     * Read from the "teamId" extra; it stays 0 when the extra is absent, and the request is still
     * sent with 0.
     */
    private long teamId;
    private String teamName;

    @BindView(R.id.txt_nav_title)
    TextView txtNavTitle;
    @BindView(R.id.recycler_view_members)
    RecyclerView recyclerViewMembers;

    private MemberAdapter adapter;
    /**
     * Shared by the network callback and MemberAdapter. It is only cleared and refilled in place,
     * never reassigned, so the adapter always reads the current data through the same reference.
     */
    private List<PKTeamMemberModel> members = new ArrayList<>();

    /**
     * The extra keys written here must match the ones read in initViews, or the screen falls back
     * to team 0 and the default title.
     */
    public static void start(Activity from, long teamId, String teamName) {
        Intent intent = new Intent(from, PKTeamMemberListActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("teamName", teamName);
        from.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Runs before initData uses teamName for the title, so the extras must be copied here
        // first.
        teamId = getIntent().getLongExtra("teamId", 0);
        teamName = getIntent().getStringExtra("teamName");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.d("InitView " + this.getClass().toString());
        // 设置导航栏标题
        txtNavTitle.setText((teamName != null && !teamName.isEmpty()) ? teamName : "小队成员");
        
        // 设置成员列表
        adapter = new MemberAdapter();
        // Three members per row; for example, 7 members give rows of 3, 3 and 1.
        recyclerViewMembers.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewMembers.setAdapter(adapter);

        // 加载成员数据
        loadMembers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_team_member_list;
    }

    @OnClick(R.id.btn_nav_back)
    void onBackClick() {
        finish();
    }

    private void loadMembers() {
        HashMap<String, Object> params = new HashMap<>();
        // The long is boxed to a Long in the map, so the id is sent as a number, not a string.
        params.put("teamId", teamId);

        HttpRequest.request(
            this, 
            "post", 
            ApiConstant.PK_TEAM_USER,
            2,
            params, 
            null,
            new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject msg) {
                    JSONObject data = msg.getJSONObject("data");
                    // With no "data" object the method returns silently: the list keeps its
                    // previous contents and no toast appears.
                    if (data == null) return;

                    JSONArray value = data.getJSONArray("value");
                    // This local list shadows the field. It is filled here so that the field is
                    // touched only inside runOnUiThread, where the adapter also reads it.
                    List<PKTeamMemberModel> members = new ArrayList<>();
                    // A missing "value" array leaves this list empty, so the step below clears the
                    // grid.
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            JSONObject member = value.getJSONObject(i);
                            members.add(new PKTeamMemberModel(member));
                        }
                    }

                    // Clearing, refilling and notifying together on the UI thread keeps
                    // getItemCount and onBindViewHolder consistent with each other.
                    runOnUiThread(() -> {
                        PKTeamMemberListActivity.this.members.clear();
                        PKTeamMemberListActivity.this.members.addAll(members);
                        adapter.notifyDataSetChanged();
                    });
                }
            },
            new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject msg) {
                    // The toast uses the server's "msg" text when it is present and the fixed
                    // fallback message otherwise.
                    runOnUiThread(() -> {
                        ToastUtils.info(PKTeamMemberListActivity.this, 
                                      msg.getString("msg") != null ? msg.getString("msg") : "获取成员列表失败");
                    });
                }
            },
            null
        );
    }

    // Member adapter
    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(PKTeamMemberListActivity.this)
                    .inflate(R.layout.recycler_view_pk_team_member_item, parent, false);
            return new VH(item);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // The position comes from RecyclerView and stays below members.size(), because
            // getItemCount reports that size.
            PKTeamMemberModel member = members.get(position);

            // 设置昵称
            String nameText = (member.nickName != null && !member.nickName.isEmpty()) 
                            ? member.nickName : member.realName;
            // Falls back to realName when nickName is null or empty; if realName is also null the
            // name view is set to null.
            holder.txtName.setText(nameText);

            // 设置头像
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_placeholder_square)
                    .error(R.mipmap.img_placeholder_square);
            // The same placeholder shows while the image loads and again if the load fails, for
            // example when headImg is null.
            Glide.with(PKTeamMemberListActivity.this)
                    .load(member.headImg)
                    .apply(options)
                    .into(holder.imgAvatar);

            // 点击查看用户主页
            holder.itemView.setOnClickListener(view -> {
                long vipId = member.vipInfoId;
                // Members with a vipInfoId of 0 or less get no navigation, and the tap does
                // nothing. Otherwise the id is passed as a String under the key "id".
                if (vipId > 0) {
                    IntentUtils.showIntent(
                        PKTeamMemberListActivity.this, 
                        UserHomeActivity.class, 
                        "id", 
                        String.valueOf(vipId)
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        /**
         * Looks up the avatar and name views once per inflated item, so rebinding on scroll avoids
         * repeated findViewById calls.
         */
        class VH extends RecyclerView.ViewHolder {
            ImageView imgAvatar;
            TextView txtName;

            VH(@NonNull View itemView) {
                super(itemView);
                imgAvatar = itemView.findViewById(R.id.img_member_avatar);
                txtName = itemView.findViewById(R.id.txt_member_name);
            }
        }
    }
}
