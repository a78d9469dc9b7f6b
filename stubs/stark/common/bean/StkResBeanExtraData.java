// Stand-in for the maker's SDK bean (not served by any registry): a resource of the content, with the
// same fields as a tag.
package stark.common.bean;

public class StkResBeanExtraData extends StkTagResBean {
}
