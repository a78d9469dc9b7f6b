// Stand-in for the maker's SDK bean: a resource of the content, with the fields of a tag.
package stark.common.bean;

public class StkResBeanExtraData extends StkTagResBean {
}
