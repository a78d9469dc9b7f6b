// Stand-in for the maker's SDK API base: the paging parameters.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {
    /** page counts from 1; page 0 is the first page too. */
    public static Map<String, Integer> createParamMap(int page, int pageSize) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }
}
