package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;

/**
 * A view binding for the layout file R.layout.station_list_filter_dialog.
 */
public final class StationListFilterDialogBinding implements ViewBinding {
  /**
   * The layout's root is a ScrollView. getRoot returns this same instance, and bind finds every
   * bound view below as a descendant of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The bound view for the cb_bus view.
   */
  @NonNull
  public final CheckBoxForRecharge cbBus;

  /**
   * The bound view for the cb_collect view.
   */
  @NonNull
  public final CheckBoxForRecharge cbCollect;

  /**
   * The bound view for the cb_freepark view.
   */
  @NonNull
  public final CheckBoxForRecharge cbFreepark;

  /**
   * The bound view for the cb_pile_type_battery view.
   */
  @NonNull
  public final CheckBoxForRecharge cbPileTypeBattery;

  /**
   * The bound view for the cb_pile_type_fast view.
   */
  @NonNull
  public final CheckBoxForRecharge cbPileTypeFast;

  /**
   * The bound view for the cb_pile_type_slow view.
   */
  @NonNull
  public final CheckBoxForRecharge cbPileTypeSlow;

  /**
   * The bound view for the cb_rubbish_big view.
   */
  @NonNull
  public final CheckBoxForRecharge cbRubbishBig;

  /**
   * The bound view for the cb_rubbish_small view.
   */
  @NonNull
  public final CheckBoxForRecharge cbRubbishSmall;

  /**
   * The bound view for the cb_sale view.
   */
  @NonNull
  public final CheckBoxForRecharge cbSale;

  /**
   * The bound view for the cb_save view.
   */
  @NonNull
  public final CheckBox cbSave;

  /**
   * The bound view for the cb_self view.
   */
  @NonNull
  public final CheckBoxForRecharge cbSelf;

  /**
   * The bound view for the cb_standard_2011 view.
   */
  @NonNull
  public final CheckBoxForRecharge cbStandard2011;

  /**
   * The bound view for the cb_standard_2015 view.
   */
  @NonNull
  public final CheckBoxForRecharge cbStandard2015;

  /**
   * The bound view for the cb_statusswitch view.
   */
  @NonNull
  public final CheckBoxForRecharge cbStatusswitch;

  /**
   * The bound view for the cb_texi view.
   */
  @NonNull
  public final CheckBoxForRecharge cbTexi;

  /**
   * The bound view for the cb_thirdpart view.
   */
  @NonNull
  public final CheckBoxForRecharge cbThirdpart;

  /**
   * The bound view for the cb_trunk view.
   */
  @NonNull
  public final CheckBoxForRecharge cbTrunk;

  /**
   * The bound view for the cb_type_private view.
   */
  @NonNull
  public final CheckBoxForRecharge cbTypePrivate;

  /**
   * The bound view for the cb_type_public view.
   */
  @NonNull
  public final CheckBoxForRecharge cbTypePublic;

  /**
   * The bound view for the cb_used view.
   */
  @NonNull
  public final CheckBoxForRecharge cbUsed;

  /**
   * The bound view for the tv_cancel view.
   */
  @NonNull
  public final Button tvCancel;

  /**
   * The bound view for the tv_reset view.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * The bound view for the tv_submit view.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   * That check is what allows each field to be marked NonNull.
   */
  private StationListFilterDialogBinding(@NonNull ScrollView rootView,
      @NonNull CheckBoxForRecharge cbBus, @NonNull CheckBoxForRecharge cbCollect,
      @NonNull CheckBoxForRecharge cbFreepark, @NonNull CheckBoxForRecharge cbPileTypeBattery,
      @NonNull CheckBoxForRecharge cbPileTypeFast, @NonNull CheckBoxForRecharge cbPileTypeSlow,
      @NonNull CheckBoxForRecharge cbRubbishBig, @NonNull CheckBoxForRecharge cbRubbishSmall,
      @NonNull CheckBoxForRecharge cbSale, @NonNull CheckBox cbSave,
      @NonNull CheckBoxForRecharge cbSelf, @NonNull CheckBoxForRecharge cbStandard2011,
      @NonNull CheckBoxForRecharge cbStandard2015, @NonNull CheckBoxForRecharge cbStatusswitch,
      @NonNull CheckBoxForRecharge cbTexi, @NonNull CheckBoxForRecharge cbThirdpart,
      @NonNull CheckBoxForRecharge cbTrunk, @NonNull CheckBoxForRecharge cbTypePrivate,
      @NonNull CheckBoxForRecharge cbTypePublic, @NonNull CheckBoxForRecharge cbUsed,
      @NonNull Button tvCancel, @NonNull TextView tvReset, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.cbBus = cbBus;
    this.cbCollect = cbCollect;
    this.cbFreepark = cbFreepark;
    this.cbPileTypeBattery = cbPileTypeBattery;
    this.cbPileTypeFast = cbPileTypeFast;
    this.cbPileTypeSlow = cbPileTypeSlow;
    this.cbRubbishBig = cbRubbishBig;
    this.cbRubbishSmall = cbRubbishSmall;
    this.cbSale = cbSale;
    this.cbSave = cbSave;
    this.cbSelf = cbSelf;
    this.cbStandard2011 = cbStandard2011;
    this.cbStandard2015 = cbStandard2015;
    this.cbStatusswitch = cbStatusswitch;
    this.cbTexi = cbTexi;
    this.cbThirdpart = cbThirdpart;
    this.cbTrunk = cbTrunk;
    this.cbTypePrivate = cbTypePrivate;
    this.cbTypePublic = cbTypePublic;
    this.cbUsed = cbUsed;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to build
   * layout params from. Use the three-argument form when the container is known.
   */
  @NonNull
  public static StationListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static StationListFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's layout params, but attach stays false here. The view
    // is added by hand below, so the value handed to bind is always the inflated root, never the
    // parent.
    View root = inflater.inflate(R.layout.station_list_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and throws on the first one that
   * is absent. A view that is present but of another class fails with ClassCastException at its
   * assignment. A root that is not a ScrollView fails at the cast in the return.
   */
  @NonNull
  public static StationListFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the failed lookup. It skips the return and
    // falls through to the throw below.
    missingId: {
      id = R.id.cb_bus;
      CheckBoxForRecharge cbBus = rootView.findViewById(id);
      if (cbBus == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBoxForRecharge cbCollect = rootView.findViewById(id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_freepark;
      CheckBoxForRecharge cbFreepark = rootView.findViewById(id);
      if (cbFreepark == null) {
        break missingId;
      }

      id = R.id.cb_pile_type_battery;
      CheckBoxForRecharge cbPileTypeBattery = rootView.findViewById(id);
      if (cbPileTypeBattery == null) {
        break missingId;
      }

      id = R.id.cb_pile_type_fast;
      CheckBoxForRecharge cbPileTypeFast = rootView.findViewById(id);
      if (cbPileTypeFast == null) {
        break missingId;
      }

      id = R.id.cb_pile_type_slow;
      CheckBoxForRecharge cbPileTypeSlow = rootView.findViewById(id);
      if (cbPileTypeSlow == null) {
        break missingId;
      }

      id = R.id.cb_rubbish_big;
      CheckBoxForRecharge cbRubbishBig = rootView.findViewById(id);
      if (cbRubbishBig == null) {
        break missingId;
      }

      id = R.id.cb_rubbish_small;
      CheckBoxForRecharge cbRubbishSmall = rootView.findViewById(id);
      if (cbRubbishSmall == null) {
        break missingId;
      }

      id = R.id.cb_sale;
      CheckBoxForRecharge cbSale = rootView.findViewById(id);
      if (cbSale == null) {
        break missingId;
      }

      // cb_save is bound as a plain CheckBox, unlike the CheckBoxForRecharge filters around it.
      // The layout element must therefore be a CheckBox or a subclass of it.
      id = R.id.cb_save;
      CheckBox cbSave = rootView.findViewById(id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.cb_self;
      CheckBoxForRecharge cbSelf = rootView.findViewById(id);
      if (cbSelf == null) {
        break missingId;
      }

      id = R.id.cb_standard_2011;
      CheckBoxForRecharge cbStandard2011 = rootView.findViewById(id);
      if (cbStandard2011 == null) {
        break missingId;
      }

      id = R.id.cb_standard_2015;
      CheckBoxForRecharge cbStandard2015 = rootView.findViewById(id);
      if (cbStandard2015 == null) {
        break missingId;
      }

      id = R.id.cb_statusswitch;
      CheckBoxForRecharge cbStatusswitch = rootView.findViewById(id);
      if (cbStatusswitch == null) {
        break missingId;
      }

      id = R.id.cb_texi;
      CheckBoxForRecharge cbTexi = rootView.findViewById(id);
      if (cbTexi == null) {
        break missingId;
      }

      id = R.id.cb_thirdpart;
      CheckBoxForRecharge cbThirdpart = rootView.findViewById(id);
      if (cbThirdpart == null) {
        break missingId;
      }

      id = R.id.cb_trunk;
      CheckBoxForRecharge cbTrunk = rootView.findViewById(id);
      if (cbTrunk == null) {
        break missingId;
      }

      id = R.id.cb_type_private;
      CheckBoxForRecharge cbTypePrivate = rootView.findViewById(id);
      if (cbTypePrivate == null) {
        break missingId;
      }

      id = R.id.cb_type_public;
      CheckBoxForRecharge cbTypePublic = rootView.findViewById(id);
      if (cbTypePublic == null) {
        break missingId;
      }

      id = R.id.cb_used;
      CheckBoxForRecharge cbUsed = rootView.findViewById(id);
      if (cbUsed == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. Arguments must follow the constructor's
      // parameter order. Swapping two of the same type would still compile but bind the wrong
      // views.
      return new StationListFilterDialogBinding((ScrollView) rootView, cbBus, cbCollect, cbFreepark,
          cbPileTypeBattery, cbPileTypeFast, cbPileTypeSlow, cbRubbishBig, cbRubbishSmall, cbSale,
          cbSave, cbSelf, cbStandard2011, cbStandard2015, cbStatusswitch, cbTexi, cbThirdpart,
          cbTrunk, cbTypePrivate, cbTypePublic, cbUsed, tvCancel, tvReset, tvSubmit);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing cb_save
    // gives a name ending in id/cb_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is raised as NullPointerException, so callers that handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
