/*
 * Fills a CouponActivityAc's route data when ARouter injects it: inject looks up the serialization
 * service, casts the target and reads the serializable extra under the "ARouterData" key.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.main.core.data.event.CouponRouteData;

public class CouponActivityAc$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponActivityAc substitute = (CouponActivityAc)target;
    // An absent extra leaves routeData null; a different Serializable under this key makes the
    // cast throw ClassCastException.
    substitute.routeData = (CouponRouteData) substitute.getIntent().getSerializableExtra("ARouterData");
  }
}
