/*
 * Row of the fan list used by the indexable list. getFieldIndexBy gives the index library
 * authorName as the key to index by, and setFieldIndexBy writes whatever value it receives back
 * into authorName.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class ResFansItemBean implements IndexableEntity, Serializable {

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
    public boolean followed;

    public String firstLetter;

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
