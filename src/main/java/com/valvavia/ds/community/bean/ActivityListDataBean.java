package com.valvavia.ds.community.bean;

/**
 * 社区-活动列表-接口数据
 */
public class ActivityListDataBean extends BaseCommunityListData {




}
