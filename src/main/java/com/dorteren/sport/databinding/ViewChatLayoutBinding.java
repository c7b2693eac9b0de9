/*
 * Binds the view_chat_layout layout, whose LinearLayout root contains an EditText, spacing views,
 * a FrameLayout, a LinearLayout, a SelectPhotoView and three children referenced only as plain
 * View. The inflate overloads inflate the layout and delegate to bind. bind looks up all nine
 * children by id, throws on the first that is missing, and otherwise creates the binding through
 * the private constructor.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.chatinput.photo.SelectPhotoView;

import com.dorteren.sport.R;

public final class ViewChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatInput;

  /**
   * Declared as View, so only View methods are available without a cast; the same holds for
   * menuItemContainer and recordVoiceContainer.
   */
  @NonNull
  public final View cameraContainer;

  @NonNull
  public final FrameLayout menuContainer;

  /**
   * Uses the androidx.legacy Space class, so the layout element with this id must be of that type
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space inputMarginLeft;

  @NonNull
  public final Space inputMarginRight;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final View menuItemContainer;

  @NonNull
  public final View recordVoiceContainer;

  /**
   * A widget class from the chat-input library imported above; bind only checks that it exists and
   * is of this type.
   */
  @NonNull
  public final SelectPhotoView selectPhotoView;

  /**
   * Reached only from bind, so all nine views are non-null when stored.
   */
  private ViewChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText chatInput,
      @NonNull View cameraContainer, @NonNull FrameLayout menuContainer,
      @NonNull Space inputMarginLeft, @NonNull Space inputMarginRight,
      @NonNull LinearLayout inputContainer, @NonNull View menuItemContainer,
      @NonNull View recordVoiceContainer, @NonNull SelectPhotoView selectPhotoView) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.cameraContainer = cameraContainer;
    this.menuContainer = menuContainer;
    this.inputMarginLeft = inputMarginLeft;
    this.inputMarginRight = inputMarginRight;
    this.inputContainer = inputContainer;
    this.menuItemContainer = menuItemContainer;
    this.recordVoiceContainer = recordVoiceContainer;
    this.selectPhotoView = selectPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes from the XML are not resolved and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root is returned even when a parent is given. A
    // true value would return the parent, and casting that in bind would bind the wrong view.
    View root = inflater.inflate(R.layout.view_chat_layout, parent, false);
    // If this is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatLayoutBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so on failure it identifies which lookup produced null.
    int id;
    // A break from any check skips the return and falls through to the error. For example, if
    // aurora_input_margin_right is absent, id keeps that value, and aurora_ll_input_container and
    // later ids are never looked up.
    missingId: {
      id = R.id.aurora_et_chat_input;
      EditText chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.aurora_fl_camera_container;
      View cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.aurora_fl_menu_container;
      FrameLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.aurora_input_margin_left;
      Space inputMarginLeft = rootView.findViewById(id);
      if (inputMarginLeft == null) {
        break missingId;
      }

      id = R.id.aurora_input_margin_right;
      Space inputMarginRight = rootView.findViewById(id);
      if (inputMarginRight == null) {
        break missingId;
      }

      id = R.id.aurora_ll_input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.aurora_ll_menuitem_container;
      View menuItemContainer = rootView.findViewById(id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.aurora_rl_recordvoice_container;
      View recordVoiceContainer = rootView.findViewById(id);
      if (recordVoiceContainer == null) {
        break missingId;
      }

      id = R.id.aurora_view_selectphoto;
      SelectPhotoView selectPhotoView = rootView.findViewById(id);
      if (selectPhotoView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-LinearLayout root that contains every
      // child still throws ClassCastException at this point.
      return new ViewChatLayoutBinding((LinearLayout) rootView, chatInput, cameraContainer,
          menuContainer, inputMarginLeft, inputMarginRight, inputContainer, menuItemContainer,
          recordVoiceContainer, selectPhotoView);
    }
    // getResourceName gives the package:type/entry name of the failing id, which is more useful in
    // a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
