/*
 * Sets StationDetailAc.routeData from the Serializable "ARouterData" extra of the activity's
 * current intent. It must run before applyRouteData reads that field.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.core.main.common.route.CouponRouteData;

public class StationDetailAc$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StationDetailAc substitute = (StationDetailAc) target;
    // A missing extra leaves routeData null, and applyRouteData then changes nothing.
    substitute.routeData = (CouponRouteData) substitute.getIntent().getSerializableExtra("ARouterData");
  }
}
