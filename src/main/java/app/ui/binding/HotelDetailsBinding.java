/*
 * Binds the hotel details screen: a ConstraintLayout root holding an app bar with a toolbar and
 * title, an image pager, a scrolling column of nested sub-layouts (info, amenities, location,
 * rating, reviews, suggestions, proposal card), a button block, a Lottie loader, skeleton
 * placeholders and a full-screen error view. bind resolves every id below rootView in a fixed
 * order. Plain children are stored as found, while included sub-layouts are wrapped at once in
 * their own binding classes, and callers reach their inner views through those objects. The first
 * id that cannot be found stops the walk and raises a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;
import com.welvono.sdk.databinding.HotelRatingBinding;
import com.welvono.sdk.databinding.SkeletonBinding3;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class HotelDetailsBinding implements ViewBinding {
  /**
   * Top-level layout returned by getRoot; it is rootView itself after the cast in bind, not a
   * child found by lookup.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds a binding for an included sub-layout, not a View; its inner views are reached through
   * this object, and its root is the child found under about_hotel_block.
   */
  @NonNull
  public final InfoBlockBinding aboutHotelBlock;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appbarDivider;

  @NonNull
  public final LinearLayout buttonBlock;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * One of three InfoBlockBinding fields; each wraps a different child view, so the three share a
   * class but no views.
   */
  @NonNull
  public final InfoBlockBinding hotelAmenitiesBlock;

  @NonNull
  public final BadgeItemBinding hotelInfoBlock;

  @NonNull
  public final AddressBinding hotelLocationBlock;

  @NonNull
  public final HotelRatingBinding hotelRatingBlock;

  @NonNull
  public final RatingsListBinding hotelReviewsBlock;

  @NonNull
  public final RatingsSuggestsBinding hotelSuggestsBlock;

  @NonNull
  public final ViewPager2 imagesList;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProposalCardBinding proposalInfoBlock;

  /**
   * Bound with ProposalCardBinding2 rather than ProposalCardBinding, so its fields differ from
   * those of proposalInfoBlock.
   */
  @NonNull
  public final ProposalCardBinding2 proposalSkeletonCard;

  @NonNull
  public final RoundedCornersTextView reviewsTextView;

  @NonNull
  public final InfoBlockBinding roomAmenitiesBlock;

  @NonNull
  public final TAButton showButton;

  @NonNull
  public final SkeletonBinding3 skeleton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind; it stores each reference without checks and relies
   * on bind having rejected every null first.
   */
  private HotelDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull InfoBlockBinding aboutHotelBlock, @NonNull AppBarLayout appBar,
      @NonNull View appbarDivider, @NonNull LinearLayout buttonBlock,
      @NonNull LinearLayout contentContainer, @NonNull FullScreenErrorView errorView,
      @NonNull InfoBlockBinding hotelAmenitiesBlock, @NonNull BadgeItemBinding hotelInfoBlock,
      @NonNull AddressBinding hotelLocationBlock, @NonNull HotelRatingBinding hotelRatingBlock,
      @NonNull RatingsListBinding hotelReviewsBlock,
      @NonNull RatingsSuggestsBinding hotelSuggestsBlock, @NonNull ViewPager2 imagesList,
      @NonNull LottieAnimationView loader, @NonNull NestedScrollView nestedScroll,
      @NonNull ProposalCardBinding proposalInfoBlock,
      @NonNull ProposalCardBinding2 proposalSkeletonCard,
      @NonNull RoundedCornersTextView reviewsTextView, @NonNull InfoBlockBinding roomAmenitiesBlock,
      @NonNull TAButton showButton, @NonNull SkeletonBinding3 skeleton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.root = root;
    this.aboutHotelBlock = aboutHotelBlock;
    this.appBar = appBar;
    this.appbarDivider = appbarDivider;
    this.buttonBlock = buttonBlock;
    this.contentContainer = contentContainer;
    this.errorView = errorView;
    this.hotelAmenitiesBlock = hotelAmenitiesBlock;
    this.hotelInfoBlock = hotelInfoBlock;
    this.hotelLocationBlock = hotelLocationBlock;
    this.hotelRatingBlock = hotelRatingBlock;
    this.hotelReviewsBlock = hotelReviewsBlock;
    this.hotelSuggestsBlock = hotelSuggestsBlock;
    this.imagesList = imagesList;
    this.loader = loader;
    this.nestedScroll = nestedScroll;
    this.proposalInfoBlock = proposalInfoBlock;
    this.proposalSkeletonCard = proposalSkeletonCard;
    this.reviewsTextView = reviewsTextView;
    this.roomAmenitiesBlock = roomAmenitiesBlock;
    this.showButton = showButton;
    this.skeleton = skeleton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }



  /**
   * Example: if the layout has every id up to loader but lacks nested_scroll, the walk stops right
   * after loader, id still equals R.id.nested_scroll, and the thrown message ends with that id's
   * resource name in package:id/nested_scroll form.
   */
  @NonNull
  public static HotelDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // reaches the error lines.
    int id;
    missingId: {
      // Each step assigns id before it searches, which keeps the error message pointing at the
      // view that is actually missing; moving the assignment after the lookup would report the
      // previous id instead.
      id = R.id.about_hotel_block;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      View aboutHotelBlock = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelBlock == null) {
        break missingId;
      }
      // The included layout is bound right away, so whatever InfoBlockBinding.bind does with its
      // own children runs before the remaining ids here are checked.
      InfoBlockBinding binding_aboutHotelBlock = InfoBlockBinding.bind(aboutHotelBlock);

      id = R.id.appbar;
      // The generic return type of findChildViewById lets the result be assigned straight to
      // AppBarLayout; a view of another class under this id fails with ClassCastException on this
      // line, not later when it is used.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appbar_divider;
      View appbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appbarDivider == null) {
        break missingId;
      }

      id = R.id.button_block;
      LinearLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This id is written in camelCase while most others use snake_case; it must match the layout
      // exactly as written.
      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hotel_amenities_block;
      View hotelAmenitiesBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelAmenitiesBlock == null) {
        break missingId;
      }
      // Same binding class as about_hotel_block, but a separate instance over a different child
      // view.
      InfoBlockBinding binding_hotelAmenitiesBlock = InfoBlockBinding.bind(hotelAmenitiesBlock);

      id = R.id.hotel_info_block;
      View hotelInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoBlock == null) {
        break missingId;
      }
      BadgeItemBinding binding_hotelInfoBlock = BadgeItemBinding.bind(hotelInfoBlock);

      id = R.id.hotel_location_block;
      View hotelLocationBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocationBlock == null) {
        break missingId;
      }
      AddressBinding binding_hotelLocationBlock = AddressBinding.bind(hotelLocationBlock);

      id = R.id.hotel_rating_block;
      View hotelRatingBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelRatingBlock == null) {
        break missingId;
      }
      HotelRatingBinding binding_hotelRatingBlock = HotelRatingBinding.bind(hotelRatingBlock);

      id = R.id.hotel_reviews_block;
      View hotelReviewsBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelReviewsBlock == null) {
        break missingId;
      }
      RatingsListBinding binding_hotelReviewsBlock = RatingsListBinding.bind(hotelReviewsBlock);

      id = R.id.hotel_suggests_block;
      View hotelSuggestsBlock = ViewBindings.findChildViewById(rootView, id);
      if (hotelSuggestsBlock == null) {
        break missingId;
      }
      RatingsSuggestsBinding binding_hotelSuggestsBlock = RatingsSuggestsBinding.bind(hotelSuggestsBlock);

      id = R.id.images_list;
      ViewPager2 imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.proposal_info_block;
      View proposalInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (proposalInfoBlock == null) {
        break missingId;
      }
      ProposalCardBinding binding_proposalInfoBlock = ProposalCardBinding.bind(proposalInfoBlock);

      // The camelCase id and the ProposalCardBinding2 class both differ from the
      // proposal_info_block lookup just above.
      id = R.id.proposalSkeletonCard;
      View proposalSkeletonCard = ViewBindings.findChildViewById(rootView, id);
      if (proposalSkeletonCard == null) {
        break missingId;
      }
      ProposalCardBinding2 binding_proposalSkeletonCard = ProposalCardBinding2.bind(proposalSkeletonCard);

      id = R.id.reviews_text_view;
      RoundedCornersTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      id = R.id.room_amenities_block;
      View roomAmenitiesBlock = ViewBindings.findChildViewById(rootView, id);
      if (roomAmenitiesBlock == null) {
        break missingId;
      }
      InfoBlockBinding binding_roomAmenitiesBlock = InfoBlockBinding.bind(roomAmenitiesBlock);

      id = R.id.show_button;
      TAButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonBinding3 binding_skeleton = SkeletonBinding3.bind(skeleton);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, and the root is cast to ConstraintLayout;
      // passing a view of another type throws ClassCastException here even though all children
      // were found. The arguments follow the constructor order exactly, and InfoBlockBinding
      // values appear in three slots, so swapping two of them would still compile but wire the
      // wrong fields.
      return new HotelDetailsBinding((ConstraintLayout) rootView, binding_aboutHotelBlock, appBar,
          appbarDivider, buttonBlock, contentContainer, errorView, binding_hotelAmenitiesBlock,
          binding_hotelInfoBlock, binding_hotelLocationBlock, binding_hotelRatingBlock,
          binding_hotelReviewsBlock, binding_hotelSuggestsBlock, imagesList, loader, nestedScroll,
          binding_proposalInfoBlock, binding_proposalSkeletonCard, reviewsTextView,
          binding_roomAmenitiesBlock, showButton, binding_skeleton, toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
