/*
 * Shows an about screen: a description built from string resources, plus a hotline number and the
 * app version.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.shared.core.util.device.info.DebugFlags;
import app.shared.core.util.store.ConsTypeStore;

public class AboutAc extends BaseAc {

  @BindView(R.id.tv_about_desc) public TextView tv_about_desc;
  @BindView(R.id.tv_phone_and_version) public TextView tv_phone_and_version;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_ac);
    setupViews();
  }

  /**
   * tv_center and ib_left come from BaseAc. The left button closes the screen.
   */
  public void setupViews() {
    tv_center.setText("");
    ib_left.setVisibility(View.VISIBLE);
    ib_left.setOnClickListener(v -> finish());

    // Six leading spaces indent the description like a paragraph.
    String phone1 = "      " + getString(R.string.applicationName) + getString(R.string.my_about);
    tv_about_desc.setText(phone1);

    // Uses the org_phone preference if set. When it is missing or empty, the hotline resource is
    // shown instead.
    String phone = ConsTypeStore.getInstance().preferences.getString("org_phone", null);
    String versionName = DebugFlags.getVersionName();
    String phone2 =
        TextUtils.isEmpty(phone) ? getString(R.string.about_hot_line) : "" + phone;
    // The phone and version are joined with no separator.
    String phone_and_version = phone2 + "" + versionName;
    tv_phone_and_version.setText(phone_and_version);
  }

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity, AboutAc.class));
  }
}
