/*
 * Holds typed references to the views of the activity_user_home layout, so callers reach them
 * without their own lookups. A caller gets an instance through inflate, which builds the view tree
 * and hands it to bind, or through bind directly on a tree inflated elsewhere. bind finds each
 * required child by id and only then calls the private constructor. If any one of them is absent,
 * no instance is made and a NullPointerException names the first id that failed. The fields are
 * final and set once, so each instance describes one fixed view tree.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id. None is null in a
   * built instance, because bind throws before reaching the constructor when a lookup fails.
   */
  @NonNull
  public final ImageButton btnAddFriend;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final Button btnRemoveFriend;

  @NonNull
  public final Button btnSticky;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgGender;

  /**
   * Declared as plain View, like viewSpace below, so callers get only View methods through this
   * field.
   */
  @NonNull
  public final View layerDialogBg;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutEnglishCorner;

  @NonNull
  public final LinearLayout layoutInfoCompany;

  @NonNull
  public final LinearLayout layoutInfoEmail;

  @NonNull
  public final LinearLayout layoutInfoLastLogin;

  @NonNull
  public final LinearLayout layoutInfoLastRank;

  @NonNull
  public final LinearLayout layoutInfoMobile;

  @NonNull
  public final LinearLayout layoutInfoSchool;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Holds the NavbarWithMoreBinding that bind builds from the view under the navbar id, not that
   * raw view.
   */
  @NonNull
  public final NavbarWithMoreBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCountDiscrimination;

  @NonNull
  public final TextView txtCountScene;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEnglishCorner;

  @NonNull
  public final TextView txtLastLogin;

  @NonNull
  public final TextView txtLastRank;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtVocation;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Arguments follow the field order, and many share a type (LinearLayout, TextView), so swapping
   * two of them in a call would compile but bind the wrong views.
   */
  private ActivityUserHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddFriend,
      @NonNull LinearLayout btnCancel, @NonNull Button btnDialogCancel, @NonNull LinearLayout btnOk,
      @NonNull Button btnRemoveFriend, @NonNull Button btnSticky, @NonNull LinearLayout containerDialog,
      @NonNull RCImageView imgAvatar, @NonNull ImageView imgGender, @NonNull View layerDialogBg,
      @NonNull LinearLayout layoutActions, @NonNull RelativeLayout layoutEnglishCorner,
      @NonNull LinearLayout layoutInfoCompany, @NonNull LinearLayout layoutInfoEmail,
      @NonNull LinearLayout layoutInfoLastLogin, @NonNull LinearLayout layoutInfoLastRank,
      @NonNull LinearLayout layoutInfoMobile, @NonNull LinearLayout layoutInfoSchool,
      @NonNull LinearLayout layoutNoData, @NonNull NavbarWithMoreBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCity, @NonNull TextView txtCompany,
      @NonNull TextView txtCountDiscrimination, @NonNull TextView txtCountScene,
      @NonNull TextView txtEducation, @NonNull TextView txtEmail,
      @NonNull TextView txtEnglishCorner, @NonNull TextView txtLastLogin,
      @NonNull TextView txtLastRank, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtNoData, @NonNull TextView txtSchool, @NonNull TextView txtVocation,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnCancel = btnCancel;
    this.btnDialogCancel = btnDialogCancel;
    this.btnOk = btnOk;
    this.btnRemoveFriend = btnRemoveFriend;
    this.btnSticky = btnSticky;
    this.containerDialog = containerDialog;
    this.imgAvatar = imgAvatar;
    this.imgGender = imgGender;
    this.layerDialogBg = layerDialogBg;
    this.layoutActions = layoutActions;
    this.layoutEnglishCorner = layoutEnglishCorner;
    this.layoutInfoCompany = layoutInfoCompany;
    this.layoutInfoEmail = layoutInfoEmail;
    this.layoutInfoLastLogin = layoutInfoLastLogin;
    this.layoutInfoLastRank = layoutInfoLastRank;
    this.layoutInfoMobile = layoutInfoMobile;
    this.layoutInfoSchool = layoutInfoSchool;
    this.layoutNoData = layoutNoData;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtCity = txtCity;
    this.txtCompany = txtCompany;
    this.txtCountDiscrimination = txtCountDiscrimination;
    this.txtCountScene = txtCountScene;
    this.txtEducation = txtEducation;
    this.txtEmail = txtEmail;
    this.txtEnglishCorner = txtEnglishCorner;
    this.txtLastLogin = txtLastLogin;
    this.txtLastRank = txtLastRank;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtNoData = txtNoData;
    this.txtSchool = txtSchool;
    this.txtVocation = txtVocation;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than ViewBinding
   * requires, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater has nothing to build
   * layout parameters from for the root's layout attributes, so the caller places the root itself.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView and a null parent fails there.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit it. The
    // third argument is always false, so attaching happens in the separate step below and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change bind's result, since bind searches below root and not
    // through parent.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a RelativeLayout that holds every view below as a
   * descendant, with the listed id and a matching type. Lookups run in field order and stop at the
   * first missing id.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: each check breaks out past the
    // return, so control reaches the throw below only on failure.
    missingId: {
      // Each step stores the id in id before the lookup, so when a lookup returns null, id still
      // holds that view's id for the error message.
      id = R.id.btn_add_friend;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type on assignment, so a view of another class under this id raises
      // ClassCastException rather than giving null.
      ImageButton btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_remove_friend;
      Button btnRemoveFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFriend == null) {
        break missingId;
      }

      id = R.id.btn_sticky;
      Button btnSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnSticky == null) {
        break missingId;
      }

      id = R.id.container_dialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.layer_dialog_bg;
      View layerDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (layerDialogBg == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_english_corner;
      RelativeLayout layoutEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglishCorner == null) {
        break missingId;
      }

      id = R.id.layout_info_company;
      LinearLayout layoutInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCompany == null) {
        break missingId;
      }

      id = R.id.layout_info_email;
      LinearLayout layoutInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoEmail == null) {
        break missingId;
      }

      id = R.id.layout_info_last_login;
      LinearLayout layoutInfoLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoLastLogin == null) {
        break missingId;
      }

      id = R.id.layout_info_last_rank;
      LinearLayout layoutInfoLastRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoLastRank == null) {
        break missingId;
      }

      id = R.id.layout_info_mobile;
      LinearLayout layoutInfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMobile == null) {
        break missingId;
      }

      id = R.id.layout_info_school;
      LinearLayout layoutInfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSchool == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The navbar is looked up as a plain View because it is handed to NavbarWithMoreBinding.bind
      // rather than stored.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // This call runs before recycler_view and the later ids are checked. An exception from it
      // propagates out of bind before any later lookup, and its effects stand even if a later
      // lookup here fails.
      NavbarWithMoreBinding binding_navbar = NavbarWithMoreBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_count_discrimination;
      TextView txtCountDiscrimination = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDiscrimination == null) {
        break missingId;
      }

      id = R.id.txt_count_scene;
      TextView txtCountScene = ViewBindings.findChildViewById(rootView, id);
      if (txtCountScene == null) {
        break missingId;
      }

      id = R.id.txt_education;
      TextView txtEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_english_corner;
      TextView txtEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglishCorner == null) {
        break missingId;
      }

      id = R.id.txt_last_login;
      TextView txtLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLastLogin == null) {
        break missingId;
      }

      id = R.id.txt_last_rank;
      TextView txtLastRank = ViewBindings.findChildViewById(rootView, id);
      if (txtLastRank == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_school;
      TextView txtSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txt_vocation;
      TextView txtVocation = ViewBindings.findChildViewById(rootView, id);
      if (txtVocation == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Passes binding_navbar, not the raw navbar view, in the navbar slot. rootView is cast here,
      // so a root that is not a RelativeLayout passes every lookup and only then fails.
      return new ActivityUserHomeBinding((RelativeLayout) rootView, btnAddFriend, btnCancel,
          btnDialogCancel, btnOk, btnRemoveFriend, btnSticky, containerDialog, imgAvatar, imgGender,
          layerDialogBg, layoutActions, layoutEnglishCorner, layoutInfoCompany, layoutInfoEmail,
          layoutInfoLastLogin, layoutInfoLastRank, layoutInfoMobile, layoutInfoSchool, layoutNoData,
          binding_navbar, recyclerView, txtCity, txtCompany, txtCountDiscrimination, txtCountScene,
          txtEducation, txtEmail, txtEnglishCorner, txtLastLogin, txtLastRank, txtMobile, txtName,
          txtNoData, txtSchool, txtVocation, viewSpace);
    }
    // Reached only by a break, with id holding the first id whose lookup failed. For example, if
    // txt_city is absent while all earlier views exist, the break comes at that check and
    // getResourceName gives the full name of txt_city. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message names the
    // view rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
