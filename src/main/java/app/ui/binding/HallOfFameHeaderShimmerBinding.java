/*
 * Binds the layout_hall_of_fame_header_section_shimmer layout, whose root is a ShimmerFrameLayout.
 * It exposes four guidelines, three rank icons, three rank texts with their message texts, and a
 * remaining-time text. inflate builds the tree detached, adds it to the parent only when asked,
 * and then calls bind. bind checks all fourteen children in a fixed order and builds the binding
 * only if each one exists; otherwise it throws a NullPointerException naming the first missing id.
 * The root's type is checked only by the cast at the end of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class HallOfFameHeaderShimmerBinding {
   @NonNull
   private final ShimmerFrameLayout rootView;

   /**
    * The four Guideline fields are layout anchors used by ConstraintLayout constraints. They are
    * exposed so code can read or move them like any other child.
    */
   @NonNull
   public final Guideline centerGuideline;

   @NonNull
   public final Guideline endGuideline;

   @NonNull
   public final Guideline startGuideline;

   @NonNull
   public final Guideline topGuideline;

   /**
    * Rank views come in sets for first, second and third place: each place has an image, a
    * MyFontTextView text and a plain TextView message.
    */
   @NonNull
   public final AppCompatImageView rankOneIcon;

   @NonNull
   public final AppCompatImageView rankThreeIcon;

   @NonNull
   public final AppCompatImageView rankTwoIcon;

   @NonNull
   public final MyFontTextView rankOneText;

   @NonNull
   public final TextView rankOneMsg;

   @NonNull
   public final MyFontTextView rankThreeText;

   @NonNull
   public final TextView rankThreeMsg;

   @NonNull
   public final MyFontTextView rankTwoText;

   @NonNull
   public final TextView rankTwoMsg;

   /**
    * Typed as AppCompatTextView, unlike the other texts, which use the custom font class or plain
    * TextView.
    */
   @NonNull
   public final AppCompatTextView remainingTimeText;

   /**
    * Takes the fourteen resolved children plus the root and stores them as they are; bind has
    * already checked that none is null.
    */
   private HallOfFameHeaderShimmerBinding(@NonNull ShimmerFrameLayout rootView,
       @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
       @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
       @NonNull AppCompatImageView rankOneIcon, @NonNull AppCompatImageView rankThreeIcon,
       @NonNull AppCompatImageView rankTwoIcon, @NonNull MyFontTextView rankOneText,
       @NonNull TextView rankOneMsg, @NonNull MyFontTextView rankThreeText,
       @NonNull TextView rankThreeMsg, @NonNull MyFontTextView rankTwoText,
       @NonNull TextView rankTwoMsg, @NonNull AppCompatTextView remainingTimeText) {
     this.rootView = rootView;
     this.centerGuideline = centerGuideline;
     this.endGuideline = endGuideline;
     this.startGuideline = startGuideline;
     this.topGuideline = topGuideline;
     this.rankOneIcon = rankOneIcon;
     this.rankThreeIcon = rankThreeIcon;
     this.rankTwoIcon = rankTwoIcon;
     this.rankOneText = rankOneText;
     this.rankOneMsg = rankOneMsg;
     this.rankThreeText = rankThreeText;
     this.rankThreeMsg = rankThreeMsg;
     this.rankTwoText = rankTwoText;
     this.rankTwoMsg = rankTwoMsg;
     this.remainingTimeText = remainingTimeText;
   }

   @NonNull
   public ShimmerFrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HallOfFameHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used only for layout params here. Attaching is left to the explicit addView
     // below, so bind always receives the layout's own root.
     View root = inflater.inflate(R.layout.layout_hall_of_fame_header_section_shimmer, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HallOfFameHeaderShimmerBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     // The lookup order is the four guidelines, then the icons for ranks one, three and two, then
     // each rank text with its message, and last the remaining time. The error names whichever
     // missing view comes first in this order; for example, ivRankThree is named before ivRankTwo
     // if both are absent.
     missingId: {
       id = R.id.guidelineCenter;
       Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineCenter);
       if (centerGuideline == null) {
         break missingId;
       }

       id = R.id.guidelineEnd;
       Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
       if (endGuideline == null) {
         break missingId;
       }

       id = R.id.guidelineStart;
       Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
       if (startGuideline == null) {
         break missingId;
       }

       id = R.id.guidelineTop;
       Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
       if (topGuideline == null) {
         break missingId;
       }

       id = R.id.ivRankOne;
       AppCompatImageView rankOneIcon = ViewBindings.findChildViewById(rootView, R.id.ivRankOne);
       if (rankOneIcon == null) {
         break missingId;
       }

       id = R.id.ivRankThree;
       AppCompatImageView rankThreeIcon = ViewBindings.findChildViewById(rootView, R.id.ivRankThree);
       if (rankThreeIcon == null) {
         break missingId;
       }

       id = R.id.ivRankTwo;
       AppCompatImageView rankTwoIcon = ViewBindings.findChildViewById(rootView, R.id.ivRankTwo);
       if (rankTwoIcon == null) {
         break missingId;
       }

       id = R.id.tvRankOne;
       MyFontTextView rankOneText = ViewBindings.findChildViewById(rootView, R.id.tvRankOne);
       if (rankOneText == null) {
         break missingId;
       }

       id = R.id.tvRankOneMsg;
       TextView rankOneMsg = ViewBindings.findChildViewById(rootView, R.id.tvRankOneMsg);
       if (rankOneMsg == null) {
         break missingId;
       }

       id = R.id.tvRankThree;
       MyFontTextView rankThreeText = ViewBindings.findChildViewById(rootView, R.id.tvRankThree);
       if (rankThreeText == null) {
         break missingId;
       }

       id = R.id.tvRankThreeMsg;
       TextView rankThreeMsg = ViewBindings.findChildViewById(rootView, R.id.tvRankThreeMsg);
       if (rankThreeMsg == null) {
         break missingId;
       }

       id = R.id.tvRankTwo;
       MyFontTextView rankTwoText = ViewBindings.findChildViewById(rootView, R.id.tvRankTwo);
       if (rankTwoText == null) {
         break missingId;
       }

       id = R.id.tvRankTwoMsg;
       TextView rankTwoMsg = ViewBindings.findChildViewById(rootView, R.id.tvRankTwoMsg);
       if (rankTwoMsg == null) {
         break missingId;
       }

       // The last check; reaching the constructor means all fourteen children were found.
       id = R.id.tvRemainingTime;
       AppCompatTextView remainingTimeText = ViewBindings.findChildViewById(rootView, R.id.tvRemainingTime);
       if (remainingTimeText == null) {
         break missingId;
       }

       // The ShimmerFrameLayout cast happens only here. A root of another type can pass every
       // lookup and then fail with ClassCastException instead of the missing-id message.
       return new HallOfFameHeaderShimmerBinding((ShimmerFrameLayout) rootView, centerGuideline,
           endGuideline, startGuideline, topGuideline, rankOneIcon, rankThreeIcon, rankTwoIcon,
           rankOneText, rankOneMsg, rankThreeText, rankThreeMsg, rankTwoText, rankTwoMsg,
           remainingTimeText);
     }
     // Builds a message like "Missing required view with ID: " followed by the package:type/name
     // of the failed id.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
