/*
 * Shows a full-width filter panel pinned to the bottom of the screen and keeps its check boxes in
 * step with a ReqGetStationBean that the caller passes in. Each multi-choice filter is stored in
 * the bean as a string of codes, each followed by a comma, for example "1,3,". Click listeners
 * edit that string in place, updateView turns it back into check states, and Reset swaps in a
 * fresh bean. Submit hands the bean to the registered CallBack and, when the save box is ticked,
 * writes it as JSON to MMKV storage. setReqGetStationBean must run before show() or any click,
 * since every path dereferences the bean without a null check.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.valvavia.ds.databinding.StationListFilterDialogBinding;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;

public class StationListFilterDialog extends Dialog {

    /**
     * View binding inflated once in the constructor; every listener and updateView reach the check
     * boxes through it.
     */
    private StationListFilterDialogBinding binding;
    /**
     * Held by reference, so clicks change the caller's own object directly, and those changes stay
     * even if the dialog is cancelled. After Reset it points to a new instance that the caller
     * only receives through the callback on submit.
     */
    private ReqGetStationBean reqGetStationBean;

    /**
     * Optional; may stay null, in which case submit only saves and dismisses.
     */
    private CallBack callBack;

    /**
     * Builds the whole view tree and wires the listeners at construction time, before any bean is
     * set. This works because each listener reads the reqGetStationBean field only when clicked.
     */
    public StationListFilterDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog background with an empty drawable, so only the layout's own
        // background is drawn around the sheet.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = StationListFilterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registers listeners once per dialog instance; calling show() again reuses them.
        init();

    }

    /**
     * Resizes the window to full width and content height, anchored at the bottom, on every show
     * rather than once in the constructor.
     */
    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The attributes are written back before super.show() so the window first appears at the
        // new size and position.
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        super.show();
        // Runs after each show, so reopening the dialog reflects any bean set through
        // setReqGetStationBean since the last time.
        updateView();
    }

    // Sync the check boxes with the comma-separated codes held in reqGetStationBean
    public void updateView() {
        // free is a nullable Boolean; null counts as unchecked, which avoids an unboxing
        // NullPointerException.
        binding.cbStatusswitch.setChecked(reqGetStationBean.free != null && reqGetStationBean.free);

        // Codes are found by substring search, so a null or empty stationType leaves both boxes
        // unchecked, and "1,2," checks both.
        binding.cbTypePublic.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationType) && reqGetStationBean.stationType.contains("1"));
        binding.cbTypePrivate.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationType) && reqGetStationBean.stationType.contains("2"));

        // Example: serviceType "1,3," checks Fast and Battery and leaves Slow unchecked.
        binding.cbPileTypeFast.setChecked(!TextUtils.isEmpty(reqGetStationBean.serviceType) && reqGetStationBean.serviceType.contains("1"));
        binding.cbPileTypeSlow.setChecked(!TextUtils.isEmpty(reqGetStationBean.serviceType) && reqGetStationBean.serviceType.contains("2"));
        binding.cbPileTypeBattery.setChecked(!TextUtils.isEmpty(reqGetStationBean.serviceType) && reqGetStationBean.serviceType.contains("3"));

        // stationCharacter uses two-digit codes "01" to "06", matched in the same way as the
        // single-digit fields above.
        binding.cbBus.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("01"));
        binding.cbTexi.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("02"));
        binding.cbTrunk.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("03"));
        binding.cbFreepark.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("04"));
        binding.cbRubbishBig.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("05"));
        binding.cbRubbishSmall.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("06"));

        // protocol code "2" drives cbStandard2015 and "1" drives cbStandard2011; the order here is
        // the reverse of the code values.
        binding.cbStandard2015.setChecked(!TextUtils.isEmpty(reqGetStationBean.protocol) && reqGetStationBean.protocol.contains("2"));
        binding.cbStandard2011.setChecked(!TextUtils.isEmpty(reqGetStationBean.protocol) && reqGetStationBean.protocol.contains("1"));

        // stationModel "1" maps to cbSelf and "2" to cbThirdpart.
        binding.cbSelf.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationModel) && reqGetStationBean.stationModel.contains("1"));
        binding.cbThirdpart.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationModel) && reqGetStationBean.stationModel.contains("2"));

        // otherConditions uses "1" for cbUsed, "3" for cbSale and "2" for cbCollect.
        binding.cbUsed.setChecked(!TextUtils.isEmpty(reqGetStationBean.otherConditions) && reqGetStationBean.otherConditions.contains("1"));
        binding.cbSale.setChecked(!TextUtils.isEmpty(reqGetStationBean.otherConditions) && reqGetStationBean.otherConditions.contains("3"));
        // By De Morgan this equals non-empty and containing "2", the same test as the two lines
        // above, just written in negated form.
        binding.cbCollect.setChecked(!(TextUtils.isEmpty(reqGetStationBean.otherConditions) || !reqGetStationBean.otherConditions.contains("2")));

        // Shows the bean's isSave flag. At submit, though, the box's current checked state decides
        // whether to save, and no listener in this class writes isSave back.
        binding.cbSave.setChecked(reqGetStationBean.isSave);
    }

    /**
     * Binds one listener per filter box plus the three buttons. Every multi-choice listener
     * follows the same add-or-remove pattern on its bean field, and each field is changed only
     * through its own codes.
     */
    private void init() {
        // Writes the switch state straight into the bean's free flag, replacing null with a
        // concrete true or false.
        binding.cbStatusswitch.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                reqGetStationBean.free = isChecked;
            }
        });

        // Same pattern for every code box below: turn null into "" first, so the string calls
        // cannot throw.
        binding.cbTypePublic.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationType == null) {
                    reqGetStationBean.stationType = "";
                }
                // Checking appends "1," unless the string already contains it, which keeps codes
                // unique; an empty string cannot contain "1,", so the length test never changes
                // the result. Unchecking removes every "1," through replaceAll; the pattern has no
                // regex metacharacters, so it matches literally. Trace: "" becomes "1," and then
                // "1,2,", and unchecking 1 leaves "2,". Clearing all boxes leaves "" and not null.
                reqGetStationBean.stationType = isChecked ? (reqGetStationBean.stationType.length() != 0 && reqGetStationBean.stationType.contains("1,") ? reqGetStationBean.stationType : reqGetStationBean.stationType + "1,") : (reqGetStationBean.stationType.contains("1,") ? reqGetStationBean.stationType.replaceAll("1,", "") : reqGetStationBean.stationType);
            }
        });
        binding.cbTypePrivate.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationType == null) {
                    reqGetStationBean.stationType = "";
                }
                reqGetStationBean.stationType = isChecked ? (reqGetStationBean.stationType.length() != 0 && reqGetStationBean.stationType.contains("2,") ? reqGetStationBean.stationType : reqGetStationBean.stationType + "2,") : (reqGetStationBean.stationType.contains("2,") ? reqGetStationBean.stationType.replaceAll("2,", "") : reqGetStationBean.stationType);
            }
        });

        // serviceType takes codes "1,", "2," and "3," from the three pile-type boxes, edited with
        // the same append or remove step.
        binding.cbPileTypeFast.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.serviceType == null) {
                    reqGetStationBean.serviceType = "";
                }
                reqGetStationBean.serviceType = isChecked ? (reqGetStationBean.serviceType.length() != 0 && reqGetStationBean.serviceType.contains("1,") ? reqGetStationBean.serviceType : reqGetStationBean.serviceType + "1,") : (reqGetStationBean.serviceType.contains("1,") ? reqGetStationBean.serviceType.replaceAll("1,", "") : reqGetStationBean.serviceType);
            }
        });
        binding.cbPileTypeSlow.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.serviceType == null) {
                    reqGetStationBean.serviceType = "";
                }
                reqGetStationBean.serviceType = isChecked ? (reqGetStationBean.serviceType.length() != 0 && reqGetStationBean.serviceType.contains("2,") ? reqGetStationBean.serviceType : reqGetStationBean.serviceType + "2,") : (reqGetStationBean.serviceType.contains("2,") ? reqGetStationBean.serviceType.replaceAll("2,", "") : reqGetStationBean.serviceType);
            }
        });
        binding.cbPileTypeBattery.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.serviceType == null) {
                    reqGetStationBean.serviceType = "";
                }
                reqGetStationBean.serviceType = isChecked ? (reqGetStationBean.serviceType.length() != 0 && reqGetStationBean.serviceType.contains("3,") ? reqGetStationBean.serviceType : reqGetStationBean.serviceType + "3,") : (reqGetStationBean.serviceType.contains("3,") ? reqGetStationBean.serviceType.replaceAll("3,", "") : reqGetStationBean.serviceType);
            }
        });

        // The six station-character boxes share stationCharacter with codes "01," through "06,".
        // Example: checking Bus and then Trunk gives "01,03,".
        binding.cbBus.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("01,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "01,") : (reqGetStationBean.stationCharacter.contains("01,") ? reqGetStationBean.stationCharacter.replaceAll("01,", "") : reqGetStationBean.stationCharacter);
            }
        });
        binding.cbTexi.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("02,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "02,") : (reqGetStationBean.stationCharacter.contains("02,") ? reqGetStationBean.stationCharacter.replaceAll("02,", "") : reqGetStationBean.stationCharacter);
            }
        });
        binding.cbTrunk.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("03,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "03,") : (reqGetStationBean.stationCharacter.contains("03,") ? reqGetStationBean.stationCharacter.replaceAll("03,", "") : reqGetStationBean.stationCharacter);
            }
        });
        binding.cbFreepark.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("04,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "04,") : (reqGetStationBean.stationCharacter.contains("04,") ? reqGetStationBean.stationCharacter.replaceAll("04,", "") : reqGetStationBean.stationCharacter);
            }
        });
        binding.cbRubbishBig.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("05,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "05,") : (reqGetStationBean.stationCharacter.contains("05,") ? reqGetStationBean.stationCharacter.replaceAll("05,", "") : reqGetStationBean.stationCharacter);
            }
        });
        binding.cbRubbishSmall.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationCharacter == null) {
                    reqGetStationBean.stationCharacter = "";
                }
                reqGetStationBean.stationCharacter = isChecked ? (reqGetStationBean.stationCharacter.length() != 0 && reqGetStationBean.stationCharacter.contains("06,") ? reqGetStationBean.stationCharacter : reqGetStationBean.stationCharacter + "06,") : (reqGetStationBean.stationCharacter.contains("06,") ? reqGetStationBean.stationCharacter.replaceAll("06,", "") : reqGetStationBean.stationCharacter);
            }
        });

        // protocol is edited the same way; this box owns code "2," and the next one owns "1,".
        binding.cbStandard2015.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.protocol == null) {
                    reqGetStationBean.protocol = "";
                }
                reqGetStationBean.protocol = isChecked ? (reqGetStationBean.protocol.length() != 0 && reqGetStationBean.protocol.contains("2,") ? reqGetStationBean.protocol : reqGetStationBean.protocol + "2,") : (reqGetStationBean.protocol.contains("2,") ? reqGetStationBean.protocol.replaceAll("2,", "") : reqGetStationBean.protocol);
            }
        });
        binding.cbStandard2011.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.protocol == null) {
                    reqGetStationBean.protocol = "";
                }
                reqGetStationBean.protocol = isChecked ? (reqGetStationBean.protocol.length() != 0 && reqGetStationBean.protocol.contains("1,") ? reqGetStationBean.protocol : reqGetStationBean.protocol + "1,") : (reqGetStationBean.protocol.contains("1,") ? reqGetStationBean.protocol.replaceAll("1,", "") : reqGetStationBean.protocol);
            }
        });

        // stationModel takes "1," from cbSelf and "2," from cbThirdpart.
        binding.cbSelf.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationModel == null) {
                    reqGetStationBean.stationModel = "";
                }
                reqGetStationBean.stationModel = isChecked ? (reqGetStationBean.stationModel.length() != 0 && reqGetStationBean.stationModel.contains("1,") ? reqGetStationBean.stationModel : reqGetStationBean.stationModel + "1,") : (reqGetStationBean.stationModel.contains("1,") ? reqGetStationBean.stationModel.replaceAll("1,", "") : reqGetStationBean.stationModel);
            }
        });
        binding.cbThirdpart.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.stationModel == null) {
                    reqGetStationBean.stationModel = "";
                }
                reqGetStationBean.stationModel = isChecked ? (reqGetStationBean.stationModel.length() != 0 && reqGetStationBean.stationModel.contains("2,") ? reqGetStationBean.stationModel : reqGetStationBean.stationModel + "2,") : (reqGetStationBean.stationModel.contains("2,") ? reqGetStationBean.stationModel.replaceAll("2,", "") : reqGetStationBean.stationModel);
            }
        });

        // otherConditions is shared by cbUsed ("1,"), cbSale ("3,") and cbCollect ("2,"), so the
        // order of clicks sets the order of codes in the string.
        binding.cbUsed.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.otherConditions == null) {
                    reqGetStationBean.otherConditions = "";
                }
                reqGetStationBean.otherConditions = isChecked ? (reqGetStationBean.otherConditions.length() != 0 && reqGetStationBean.otherConditions.contains("1,") ? reqGetStationBean.otherConditions : reqGetStationBean.otherConditions + "1,") : (reqGetStationBean.otherConditions.contains("1,") ? reqGetStationBean.otherConditions.replaceAll("1,", "") : reqGetStationBean.otherConditions);
            }
        });
        binding.cbSale.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.otherConditions == null) {
                    reqGetStationBean.otherConditions = "";
                }
                reqGetStationBean.otherConditions = isChecked ? (reqGetStationBean.otherConditions.length() != 0 && reqGetStationBean.otherConditions.contains("3,") ? reqGetStationBean.otherConditions : reqGetStationBean.otherConditions + "3,") : (reqGetStationBean.otherConditions.contains("3,") ? reqGetStationBean.otherConditions.replaceAll("3,", "") : reqGetStationBean.otherConditions);
            }
        });
        // Writes code "2,", which updateView reads back through the negated test on cbCollect.
        binding.cbCollect.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (reqGetStationBean.otherConditions == null) {
                    reqGetStationBean.otherConditions = "";
                }
                reqGetStationBean.otherConditions = isChecked ? (reqGetStationBean.otherConditions.length() != 0 && reqGetStationBean.otherConditions.contains("2,") ? reqGetStationBean.otherConditions : reqGetStationBean.otherConditions + "2,") : (reqGetStationBean.otherConditions.contains("2,") ? reqGetStationBean.otherConditions.replaceAll("2,", "") : reqGetStationBean.otherConditions);
            }
        });

        // Reset clears every filter by replacing the bean, not by editing the old one; the dialog
        // stays open.
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the bean here also unchecks cbSave on the next refresh, because a new
                // bean's isSave starts at its default.
                reqGetStationBean = new ReqGetStationBean();
                // Needed because replacing the bean does not fire any listener, so the boxes would
                // otherwise keep showing old states.
                updateView();
            }
        });
        // Closes without calling the callback, but any click already made has changed the shared
        // bean object.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Submit delivers the current bean, saves it if asked, then closes the dialog, in that
        // order.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the live bean instance, not a copy, so later clicks on a
                // reused dialog would also change what the receiver holds.
                if (callBack != null) {
                    callBack.callBack(reqGetStationBean);
                }
                // Reads the check box itself, not reqGetStationBean.isSave. When unchecked,
                // nothing is removed, so any earlier saved filter stays in storage.
                if (binding.cbSave.isChecked()) {
                    // Serialises the whole bean, including the comma-ended code strings, under a
                    // fixed key, so each save overwrites the previous one.
                    UserMsgData.getMMKV().encode("station_list_filter_key", GsonUtils.toJson(reqGetStationBean));
                }
                // Dismisses even when no callback is set.
                dismiss();
            }
        });
    }

    /**
     * Must be called with a non-null bean before show() and before any box can be clicked.
     */
    public void setReqGetStationBean(ReqGetStationBean reqGetStationBean) {
        this.reqGetStationBean = reqGetStationBean;
    }

    /**
     * Replaces any previous callback; passing null turns off delivery on submit.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the filter bean when Submit is pressed; it is not called on Cancel or Reset.
     */
    public interface CallBack {
        void callBack(ReqGetStationBean reqGetStationBean);
    }

}
