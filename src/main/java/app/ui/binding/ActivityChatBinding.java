/*
 * Gives typed access to the views of the activity_chat layout. Both inflate methods end in bind,
 * which looks up each required child by id and builds one holder whose public fields point at the
 * found views. If a child cannot be found, bind instead throws a NullPointerException naming the
 * first missing id. The root is kept apart and returned by getRoot, and the included toolbar is
 * wrapped in its own ToolbarBinding3 holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ActivityChatBinding {
  /**
   * Root of the bound tree; bind passes the same cast root into the public layout field, so
   * getRoot() and layout refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnSend;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final CardView imageViewStop;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final MyFontTextView textViewSlide;

  @NonNull
  public final Chronometer textViewTime;

  /**
   * Nested holder built from the included toolbar view, so its children are reached through this
   * field rather than directly from this class.
   */
  @NonNull
  public final ToolbarBinding3 toolbar;

  /**
   * Private, so bind is the only way to get an instance; it checks nothing itself and relies on
   * bind having already rejected every null view.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnSend,
      @NonNull ConstraintLayout layout, @NonNull ImageView dustin, @NonNull ImageView dustinCover,
      @NonNull EditText etTypeMessage, @NonNull ImageView imageAudio, @NonNull ImageView imageSend,
      @NonNull ImageView imageStop, @NonNull CardView imageViewAudio,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView imageViewMic, @NonNull CardView imageViewStop,
      @NonNull CardView layoutLock, @NonNull RecyclerView rcvChat,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull MyFontTextView textViewSlide,
      @NonNull Chronometer textViewTime, @NonNull ToolbarBinding3 toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.layout = layout;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.etTypeMessage = etTypeMessage;
    this.imageAudio = imageAudio;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAudio = imageViewAudio;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewStop = imageViewStop;
    this.layoutLock = layoutLock;
    this.rcvChat = rcvChat;
    this.swpRefresh = swpRefresh;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached, so the
    // caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the call
    // returns the layout's own root, which is what bind must receive; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    // Every failed lookup breaks out past the return, so leaving the block always means a required
    // view was missing. Lookups run in the written order, so only the first missing one is
    // reported: with btnSend and rcvChat both absent, the message names btnSend.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. Its generic result is cast to CardView on
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
      CardView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after btnSend was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.dustin;
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageSend;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.imageStop;
      ImageView imageStop = ViewBindings.findChildViewById(rootView, id);
      if (imageStop == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      CardView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      CardView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.textViewSlide;
      MyFontTextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      Chronometer textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the holder is built, and anything it throws is not caught here.
      ToolbarBinding3 binding_toolbar = ToolbarBinding3.bind(toolbar);

      return new ActivityChatBinding((ConstraintLayout) rootView, btnSend, layout, dustin,
          dustinCover, etTypeMessage, imageAudio, imageSend, imageStop, imageViewAudio, imageViewLock,
          imageViewLockArrow, imageViewMic, imageViewStop, layoutLock, rcvChat, swpRefresh,
          textViewSlide, textViewTime, binding_toolbar);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends in
    // id/swpRefresh when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
