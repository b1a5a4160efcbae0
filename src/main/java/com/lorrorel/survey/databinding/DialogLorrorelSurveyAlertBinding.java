/*
 * View binding for the survey alert layout: a FrameLayout root holding one ComposeView, found by
 * id compose_view and kept as surveyCompose. Both inflate overloads end in bind, which looks the
 * child up and builds the binding only when it exists.
 */
package com.lorrorel.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.survey.R;

public final class DialogLorrorelSurveyAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView surveyCompose;

  public DialogLorrorelSurveyAlertBinding(@NonNull FrameLayout rootView, @NonNull ComposeView surveyCompose) {
    this.rootView = rootView;
    this.surveyCompose = surveyCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLorrorelSurveyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLorrorelSurveyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lorrorel_survey_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLorrorelSurveyAlertBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labeled block only when the child is missing, so control reaches the error
    // path solely in that case.
    missingId: {
      id = R.id.compose_view;
      ComposeView surveyCompose = ViewBindings.findChildViewById(rootView, id);
      if (surveyCompose == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogLorrorelSurveyAlertBinding((FrameLayout) rootView, surveyCompose);
    }
    // The message names the missing resource, such as its package, type and entry name, rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
