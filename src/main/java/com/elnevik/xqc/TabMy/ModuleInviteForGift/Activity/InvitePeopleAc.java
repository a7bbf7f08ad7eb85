/*
 * Shows the invited-people screen from a fixed layout; its only action is the back button, which
 * finishes the activity.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

public class InvitePeopleAc extends BaseAc {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_people_ac);
    }


    public static void launch(Activity from) {
        from.startActivity(new Intent(from, InvitePeopleAc.class));
    }

    /**
     * Bound through InvitePeopleAc_ViewBinding, which attaches a listener for ib_left that reaches
     * this method.
     */
    @OnClick({R.id.ib_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }
}
