/*
 * Gives typed, final references to the root and sixteen child views of R.layout.activity_profile,
 * so callers look each view up once instead of on every use. The two inflate methods build the
 * view tree from that layout and pass its root to bind, and bind can also be called directly on a
 * tree that already holds that layout. bind looks up every view by id in a fixed order and throws,
 * naming the first id it cannot find, so an instance exists only when all sixteen were found.
 * getRoot then returns the LinearLayout at the top of that tree.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.InputBoxView;

/**
 * No field can hold null, because the only constructor is private and bind calls it only after
 * every lookup has returned a view.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; a root of another class
   * makes bind throw ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final InputBoxView ibvEmail;

  @NonNull
  public final InputBoxView ibvFirstName;

  @NonNull
  public final InputBoxView ibvGender;

  @NonNull
  public final InputBoxView ibvLastName;

  @NonNull
  public final InputBoxView ibvNumber;

  @NonNull
  public final InputBoxView ibvPassword;

  @NonNull
  public final ImageView ivArrowGender;

  @NonNull
  public final ImageView ivArrowPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CustomTextView tvDeleteAccount;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final CustomTextView tvSave;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProfile,
      @NonNull FrameLayout flPassword, @NonNull InputBoxView ibvEmail,
      @NonNull InputBoxView ibvFirstName, @NonNull InputBoxView ibvGender,
      @NonNull InputBoxView ibvLastName, @NonNull InputBoxView ibvNumber,
      @NonNull InputBoxView ibvPassword, @NonNull ImageView ivArrowGender,
      @NonNull ImageView ivArrowPassword, @NonNull ImageView ivClose,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivProfile,
      @NonNull CustomTextView tvDeleteAccount, @NonNull CustomTextView tvEdit,
      @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.flPassword = flPassword;
    this.ibvEmail = ibvEmail;
    this.ibvFirstName = ibvFirstName;
    this.ibvGender = ibvGender;
    this.ibvLastName = ibvLastName;
    this.ibvNumber = ibvNumber;
    this.ibvPassword = ibvPassword;
    this.ivArrowGender = ivArrowGender;
    this.ivArrowPassword = ivArrowPassword;
    this.ivClose = ivClose;
    this.ivEditProfile = ivEditProfile;
    this.ivProfile = ivProfile;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root instead of parent, and bind needs that root; attaching is
    // therefore a separate addView step.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the id that failed; because the lookups run in this order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.cv_profile;
      // findChildViewById yields null when nothing matches; its generic result is cast to the
      // declared local type, so a view with this id but another class fails with
      // ClassCastException rather than taking the null path.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FrameLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.ibv_email;
      InputBoxView ibvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ibvEmail == null) {
        break missingId;
      }

      id = R.id.ibv_first_name;
      InputBoxView ibvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ibvFirstName == null) {
        break missingId;
      }

      id = R.id.ibv_gender;
      InputBoxView ibvGender = ViewBindings.findChildViewById(rootView, id);
      if (ibvGender == null) {
        break missingId;
      }

      id = R.id.ibv_last_name;
      InputBoxView ibvLastName = ViewBindings.findChildViewById(rootView, id);
      if (ibvLastName == null) {
        break missingId;
      }

      id = R.id.ibv_number;
      InputBoxView ibvNumber = ViewBindings.findChildViewById(rootView, id);
      if (ibvNumber == null) {
        break missingId;
      }

      id = R.id.ibv_password;
      InputBoxView ibvPassword = ViewBindings.findChildViewById(rootView, id);
      if (ibvPassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow_gender;
      ImageView ivArrowGender = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGender == null) {
        break missingId;
      }

      id = R.id.iv_arrow_password;
      ImageView ivArrowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      CustomTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      CustomTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityProfileBinding((LinearLayout) rootView, cvProfile, flPassword, ibvEmail,
          ibvFirstName, ibvGender, ibvLastName, ibvNumber, ibvPassword, ivArrowGender,
          ivArrowPassword, ivClose, ivEditProfile, ivProfile, tvDeleteAccount, tvEdit, tvSave);
    }
    // For example, if cv_profile is found but fl_password is not, id was last set to
    // R.id.fl_password, and getResourceName gives com.aldavex.cambodia2023:id/fl_password for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required id fails at binding time
    // instead of later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
