/*
 * Row of the followed-author list used by the indexable list, indexed by authorName through
 * getFieldIndexBy and setFieldIndexBy. Its isSelected flag is set by FollowListDialog from the
 * preselected ids and read when the user presses OK.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class ResFollowItemBean implements IndexableEntity, Serializable {

    /**
     * 作者头像
     */
    public String authorHeadPhoto;
    /**
     * 作者id
     */
    public String authorId;
    /**
     * 作者昵称
     */
    public String authorName;
    /**
     * 是否已关注
     */
    public Boolean followed = true;

    public String firstLetter;

    /**
     * 是否已选中
     */
    public boolean isSelected;

    @Override
    public String getFieldIndexBy() {
        return authorName;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        authorName = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyinByField) {

    }

}
