package com.valvavia.ds.community.bean;

/**
 * 社区-图文列表-接口数据
 */
public class InfomationListDataBean extends BaseCommunityListData {


}
