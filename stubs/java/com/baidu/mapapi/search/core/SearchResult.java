/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.core.SearchResult), which no registry serves here: the common result base with its error status. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * This stub has three codes only. The SDK's ERRORNO has many more, such as network and key
     * errors.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
