/*
 * Inflates the fragment_bgo_home1 layout and holds typed references to its root LinearLayout and
 * twelve child views: six plain Buttons, a RadiusTextView, two Item widgets and two custom
 * edit-text widgets from the app's widget package. Either inflate overload passes the new tree to
 * bind, which looks up each child by id in a fixed order and hands all twelve to the private
 * constructor. bind can also wrap a view inflated by other code, as long as every id is present
 * with a matching type. All fields are final and set once; the binding keeps no other state.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomSelEditText;
import com.dorteren.sport.widget.Item;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentBgoHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at btn_button must be a RadiusTextView from the aries library, not a plain Button.
   */
  @NonNull
  public final RadiusTextView buttonView;

  @NonNull
  public final Button listButton;

  @NonNull
  public final Button oneButton;

  /**
   * Bound from btn_dialog_onebutton8, which must hold a CustomCountEditText despite sharing its id
   * prefix with the Buttons.
   */
  @NonNull
  public final CustomCountEditText countEditText;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final Button inputButton;

  @NonNull
  public final Button loadingButton;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final Button successButton;

  /**
   * firstItem comes from R.id.item and secondItem from R.id.item1; the two ids are looked up
   * separately, so the fields always refer to the view found under their own id.
   */
  @NonNull
  public final Item firstItem;

  @NonNull
  public final Item secondItem;

  @NonNull
  public final CustomSelEditText selEditText;

  private FragmentBgoHome1Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buttonView, @NonNull Button listButton, @NonNull Button oneButton,
      @NonNull CustomCountEditText countEditText, @NonNull Button twoButton,
      @NonNull Button inputButton, @NonNull Button loadingButton, @NonNull Button errorButton,
      @NonNull Button successButton, @NonNull Item firstItem, @NonNull Item secondItem,
      @NonNull CustomSelEditText selEditText) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.listButton = listButton;
    this.oneButton = oneButton;
    this.countEditText = countEditText;
    this.twoButton = twoButton;
    this.inputButton = inputButton;
    this.loadingButton = loadingButton;
    this.errorButton = errorButton;
    this.successButton = successButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.selEditText = selEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgoHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgoHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the add below runs when asked and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bgo_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgoHome1Binding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Twelve lookups run in the order below; the first null leaves the block, so later ids are not
    // checked and only that id is reported.
    missingId: {
      id = R.id.btn_button;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at the assignment instead of giving null.
      RadiusTextView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.btn_dialog_list;
      Button listButton = rootView.findViewById(id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_onebutton;
      Button oneButton = rootView.findViewById(id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_onebutton8;
      // A plain Button left under this id would throw ClassCastException here, because the field
      // expects CustomCountEditText.
      CustomCountEditText countEditText = rootView.findViewById(id);
      if (countEditText == null) {
        break missingId;
      }

      id = R.id.btn_dialog_twobutton;
      Button twoButton = rootView.findViewById(id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.btn_input;
      Button inputButton = rootView.findViewById(id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.btn_loading;
      Button loadingButton = rootView.findViewById(id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.btn_toast_error;
      Button errorButton = rootView.findViewById(id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.btn_toast_success;
      Button successButton = rootView.findViewById(id);
      if (successButton == null) {
        break missingId;
      }

      // item and item1 must both resolve to com.dorteren.sport.widget.Item views.
      id = R.id.item;
      Item firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.item1;
      Item secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.sel;
      // The last lookup; once it passes, all twelve children are known to be present.
      CustomSelEditText selEditText = rootView.findViewById(id);
      if (selEditText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new FragmentBgoHome1Binding((LinearLayout) rootView, buttonView, listButton,
          oneButton, countEditText, twoButton, inputButton, loadingButton, errorButton,
          successButton, firstItem, secondItem, selEditText);
    }
    // Reached only through a break; id names the first missing view, and getResourceName gives its
    // "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
