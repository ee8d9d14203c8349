/*
 * Read-only response holding a list of results, each carrying just one URL string. results reads
 * null when absent.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class FuliBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
