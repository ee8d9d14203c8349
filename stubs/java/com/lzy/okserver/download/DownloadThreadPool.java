// Stand-in for OkServer's DownloadThreadPool (com.lzy.okserver.download): owns the executor that
// runs the download tasks; setCorePoolSize sets how many run at once.
package com.lzy.okserver.download;

import com.lzy.okserver.task.XExecutor;

public class DownloadThreadPool {

    private static final int DEFAULT_CORE_POOL_SIZE = 3;
    private static final int MAX_CORE_POOL_SIZE = 5;

    private final XExecutor executor = new XExecutor(DEFAULT_CORE_POOL_SIZE);

    public XExecutor getExecutor() {
        return executor;
    }

    public void setCorePoolSize(int corePoolSize) {
        int size = Math.max(1, Math.min(corePoolSize, MAX_CORE_POOL_SIZE));
        if (size > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(size);
            executor.setCorePoolSize(size);
        } else {
            executor.setCorePoolSize(size);
            executor.setMaximumPoolSize(size);
        }
    }
}
