// Stand-in for the maker's SDK bean: a tag or resource of the content.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;
    private String url;
    private String cover;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }
}
