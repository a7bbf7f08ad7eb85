// Stand-in for indexablerv's IndexableEntity (me.yokeyword.indexablerv): an item of an
// IndexableLayout, indexed by the text it gives and told that text's pinyin.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
