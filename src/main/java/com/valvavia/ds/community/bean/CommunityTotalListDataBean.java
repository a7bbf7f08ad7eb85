package com.valvavia.ds.community.bean;

/**
 * 社区-综合列表-接口数据
 */
public class CommunityTotalListDataBean extends BaseCommunityListData {


}
